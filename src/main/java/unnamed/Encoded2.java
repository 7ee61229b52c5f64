package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a parameter, the map's entries are the form fields (Retrofit's FieldMap); on a method, the
 * body is form-encoded (Retrofit's FormUrlEncoded). ServiceClientFactory reads it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface Encoded2 {
}
