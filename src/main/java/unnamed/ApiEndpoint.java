/*
 * Runtime-retained annotation for methods that records a request method, an optional path and
 * whether the request carries a body, so it can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口注解类
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiEndpoint {
    /**
     * Has no default, so every use of the annotation must set it.
     */
    String method();

    /**
     * Defaults to the empty string when a use gives no path.
     */
    String path() default "";

    /**
     * 是否携带Request Body
     */
    boolean hasBody() default false;
}
