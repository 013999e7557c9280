/*
 * Holds one recording quality's encoder settings as immutable values: a duration, a file format
 * and lists of audio and video profiles. The outer constructor copies both lists and wraps the
 * copies as unmodifiable, so the getters hand out read-only views that later edits to the caller's
 * lists cannot reach. AudioConfig and Resolution are plain holders of final fields, and their
 * static create methods only call their constructors. SessionConfigBuilder holds no state; its one
 * create method passes its four arguments straight to the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Encoder profiles of a recording quality: the default duration, the file format, and the audio
 * and video profiles.
 */
public final class SessionConfig2 {
    public final int defaultDuration;
    public final int fileFormat;
    @NonNull
    public final List<AudioConfig> audioProfiles;
    @NonNull
    public final List<Resolution> resolutions;

    /**
     * A null list makes the ArrayList copy throw NullPointerException, so both lists must be given
     * even when empty.
     */
    public SessionConfig2(int defaultDuration, int fileFormat, @NonNull List<AudioConfig> audioProfiles,
            @NonNull List<Resolution> resolutions) {
        this.defaultDuration = defaultDuration;
        this.fileFormat = fileFormat;
        // The list is copied first and then wrapped. Wrapping the caller's list directly would let
        // a later add or remove on that list change this config.
        this.audioProfiles = Collections.unmodifiableList(new ArrayList<>(audioProfiles));
        this.resolutions = Collections.unmodifiableList(new ArrayList<>(resolutions));
    }

    public int getDefaultDuration() {
        return defaultDuration;
    }

    public int getFileFormat() {
        return fileFormat;
    }

    @NonNull
    public List<AudioConfig> getAudioProfiles() {
        return audioProfiles;
    }

    @NonNull
    public List<Resolution> getResolutions() {
        return resolutions;
    }

    /**
     * Has no fields and no step-by-step setters, so there is nothing to reuse or reset between
     * calls.
     */
    public static final class SessionConfigBuilder {
        @NonNull
        public static SessionConfig2 create(int defaultDuration, int fileFormat,
                @NonNull List<AudioConfig> audioProfiles, @NonNull List<Resolution> resolutions) {
            return new SessionConfig2(defaultDuration, fileFormat, audioProfiles, resolutions);
        }
    }

    /** An audio encoder profile. */
    public static final class AudioConfig {
        public final int codec;
        @NonNull
        public final String mediaType;
        public final int bitrate;
        public final int sampleRate;
        public final int channels;
        public final int profile;

        /**
         * Every value is stored exactly as given; nothing here checks ranges or the media type
         * string.
         */
        public AudioConfig(int codec, @NonNull String mediaType, int bitrate, int sampleRate, int channels,
                int profile) {
            this.codec = codec;
            this.mediaType = mediaType;
            this.bitrate = bitrate;
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.profile = profile;
        }

        @NonNull
        public static AudioConfig create(int codec, @NonNull String mediaType, int bitrate, int sampleRate,
                int channels, int profile) {
            return new AudioConfig(codec, mediaType, bitrate, sampleRate, channels, profile);
        }
    }

    /** A video encoder profile. */
    public static final class Resolution {
        public final int codec;
        @NonNull
        public final String mediaType;
        public final int bitrate;
        public final int frameRate;
        public final int width;
        public final int height;
        public final int profile;
        public final int bitDepth;
        public final int chromaSubsampling;
        public final int hdrFormat;

        /**
         * All arguments except mediaType are int, so swapping two of them, such as width and
         * height, still compiles. Callers must keep this exact order.
         */
        public Resolution(int codec, @NonNull String mediaType, int bitrate, int frameRate, int width, int height,
                int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
            this.codec = codec;
            this.mediaType = mediaType;
            this.bitrate = bitrate;
            this.frameRate = frameRate;
            this.width = width;
            this.height = height;
            this.profile = profile;
            this.bitDepth = bitDepth;
            this.chromaSubsampling = chromaSubsampling;
            this.hdrFormat = hdrFormat;
        }

        @NonNull
        public static Resolution create(int codec, @NonNull String mediaType, int bitrate, int frameRate,
                int width, int height, int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
            return new Resolution(codec, mediaType, bitrate, frameRate, width, height, profile, bitDepth,
                    chromaSubsampling, hdrFormat);
        }

        /**
         * Reads the same public final field that callers can also read directly.
         */
        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
