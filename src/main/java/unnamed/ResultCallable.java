/*
 * Narrows Callable so that call throws no checked exception to its callers.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ResultCallable<T> extends Callable<T> {

	@Override
	T call();

}
