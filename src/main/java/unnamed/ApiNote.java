package unnamed;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A note attached to a method.
 *
 * <p>It has no runtime or binary dependency, thus is declared with retention level SOURCE.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public @interface ApiNote {
  /**
   * The note text. It is kept in source only, so reflection cannot read it at run time.
   */
  String value();
}
