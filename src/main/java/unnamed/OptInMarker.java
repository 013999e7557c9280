/*
 * Defines an opt-in requirement annotation, recorded in class files but not kept at runtime.
 */
package unnamed;

import androidx.annotation.RequiresOptIn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
public @interface OptInMarker {
}
