/*
 * Optional lookup of a string for a type and value; DEFAULT, and any implementation that does not
 * override resolve, returns null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface StringResolver {
    StringResolver DEFAULT = new StringResolver(){};

    @Nullable
    default String resolve(@NonNull String type, @NonNull String value) {
        return null;
    }
}
