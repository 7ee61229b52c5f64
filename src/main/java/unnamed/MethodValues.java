/*
 * Runtime-retained method annotation carrying a string array, so the values can be read by
 * reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({
        ElementType.METHOD
}
)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodValues {

    String[] value();
}
