/*
 * Lookup keyed by an int surface configuration. isSupported reports support and getEntry returns a
 * SessionConfig2 or null. EMPTY supports nothing and always returns null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface EntryLookup {
    EntryLookup EMPTY = new EntryLookup() {
        @Override
        public boolean isSupported(int surfaceConfig) {
            return false;
        }

        @Nullable
        @Override
        public SessionConfig2 getEntry(int surfaceConfig) {
            return null;
        }
    };

    boolean isSupported(int surfaceConfig);

    @Nullable
    SessionConfig2 getEntry(int surfaceConfig);
}
