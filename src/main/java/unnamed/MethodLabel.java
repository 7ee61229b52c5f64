/*
 * Runtime-retained annotation that attaches a string label, empty by default, to methods, so
 * reflection can read it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 被注解的方法，其标签
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
//表示只能修饰METHOD方法
@Target(value = {ElementType.METHOD})
public @interface MethodLabel {
	String value() default "";
}
