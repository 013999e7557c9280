package unnamed;

import androidx.annotation.RestrictTo;

/**
 * An API that is library-private.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryApi {
}
