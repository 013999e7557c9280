/*
 * On and off integer values, 1 and 0, with a source-retained Mode annotation restricted to the
 * library group.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RequiresApi(21)
public class ModeConstants {
    public static final int ON = 1;

    public static final int OFF = 0;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface Mode {
    }
}
