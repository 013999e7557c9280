/*
 * Runtime-visible parameter annotation with a value string, empty by default, and an encoding
 * string defaulting to "binary".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodingParam {

  String value() default "";
  String encoding() default "binary";

}
