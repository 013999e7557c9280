package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A value object holding a tag and an index.
 */
@RequiresApi(21)
public abstract class CaptureSettings {

    /**
     * Gets the index.
     */
    public abstract int getIndex();

    /**
     * Gets the tag.
     */
    @NonNull
    public abstract String getTag();

    /**
     * Builder for a {@link CaptureSettings}.
     */
    public abstract static class Builder<B> {
        /**
         * Sets the index.
         */
        @NonNull
        public abstract B setIndex(int stageId);

        /**
         * Sets the tag.
         */
        @NonNull
        public abstract B setTag(@NonNull String tag);

        /**
         * Builds a new {@link CaptureSettings}
         *
         * @return a newly built CaptureSettings
         */
        @NonNull
        public abstract CaptureSettings build();

    }
}
