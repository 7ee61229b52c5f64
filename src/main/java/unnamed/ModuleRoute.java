/*
 * Runtime annotation naming the BasePresenter subclass for an annotated type; subclasses inherit
 * it.
 */
package unnamed;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleRoute {
    Class<? extends BasePresenter> value();
}
