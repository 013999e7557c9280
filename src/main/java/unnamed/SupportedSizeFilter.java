/*
 * Narrows a SessionConfig2 to the resolutions whose width and height appear in the supported sizes
 * of every SizeProvider. The constructor copies the providers and computes their shared sizes
 * once. filterSupported and hasSupportedOutput then build a Size from each resolution and look it
 * up in that set. With no providers the filter is switched off: configs pass through unchanged,
 * and any resolution counts as supported.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Filters a {@link SessionConfig2} down to the resolutions whose sizes are supported by every
 * given {@link SizeProvider}.
 */
@RequiresApi(21)
public class SupportedSizeFilter {

    @NonNull
    public final List<SizeProvider> configs = new ArrayList<>();
    /**
     * Computed once in the constructor, so adding to configs later changes hasConfigs() but not
     * this set.
     */
    @NonNull
    public final Set<Size> supportedSizes;

    /**
     * Creates a filter with supported sizes list.
     * @param configs size providers, may be null
     */
    public SupportedSizeFilter(@Nullable List<SizeProvider> configs) {
        if (configs != null) {
            this.configs.addAll(configs);
        }
        supportedSizes = intersectSizes(configs);
    }

    /**
     * Filter the session config.
     *
     * @param sessionConfig session config.
     * @return the filtered config, or null if no resolution is supported.
     */
    @Nullable
    public SessionConfig2 filterSupported(@Nullable SessionConfig2 sessionConfig) {
        if (sessionConfig == null) {
            return null;
        }
        // No providers means no filtering, not an empty result.
        if (!hasConfigs()) {
            return sessionConfig;
        }
        final List<SessionConfig2.Resolution>  resolutions = new ArrayList<>();
        for (final SessionConfig2.Resolution resolution: sessionConfig.getResolutions()) {
            final Size size = new Size(resolution.getWidth(), resolution.getHeight());
            if (supportedSizes.contains(size)) {
                resolutions.add(resolution);
            }
        }
        // The rebuilt config keeps the default duration, file format and audio profiles, with only
        // the matching resolutions in their original order; if none match, the result is null.
        if (!resolutions.isEmpty()) {
            return SessionConfig2.SessionConfigBuilder.create(sessionConfig.getDefaultDuration(),
                    sessionConfig.getFileFormat(),
                    sessionConfig.getAudioProfiles(),
                    resolutions);
        }
        return null;
    }

    /**
     * Starts from a copy of the first provider's sizes and keeps only those that every later
     * provider also lists: {640x480, 1280x720} and {1280x720, 1920x1080} leave {1280x720}. Null or
     * empty input gives an empty immutable set.
     */
    @NonNull
    public final Set<Size> intersectSizes(@Nullable List<SizeProvider> configs) {
        if (configs == null || configs.isEmpty()) {
            return Collections.emptySet();
        }
        Set<Size> sizes = new HashSet<>(configs.get(0).getSupportedSizes());
        for (int i = 1; i < configs.size(); i++) {
            sizes.retainAll(configs.get(i).getSupportedSizes());
        }
        return sizes;
    }

    public boolean hasConfigs() {
        return !configs.isEmpty();
    }

    public boolean hasSupportedOutput(@Nullable SessionConfig2 sessionConfig) {
        boolean hasSupportedOutput = false;
        if (sessionConfig == null) {
            return hasSupportedOutput;
        }
        // Without providers this is true for any config with at least one resolution; otherwise
        // the loop stops at the first supported one.
        if (!hasConfigs()) {
            return !sessionConfig.getResolutions().isEmpty();
        } else {
            for (final SessionConfig2.Resolution resolution : sessionConfig.getResolutions()) {
                final Size size = new Size(resolution.getWidth(), resolution.getHeight());
                if (supportedSizes.contains(size)) {
                    hasSupportedOutput = true;
                    break;
                }
            }
        }
        return hasSupportedOutput;
    }
}
