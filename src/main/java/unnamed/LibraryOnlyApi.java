package unnamed;

import androidx.annotation.RestrictTo;

/** See {@link androidx.annotation.RestrictTo.Scope#LIBRARY} */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyApi {}
