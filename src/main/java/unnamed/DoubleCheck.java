/*
 * Wraps a Provider so that its value is computed once and then cached, using double-checked
 * locking on this instance; the delegate is dropped after the first successful call.
 */
package unnamed;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {

  /**
   * A private sentinel means "not yet computed", so a delegate that returns null still gets
   * cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> factory;
  public volatile Object cachedValue = UNINITIALIZED;

  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
    if (delegate == null) {
      throw null;
    }
    // An existing DoubleCheck is returned as is rather than wrapped again.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck(delegate);
  }

  public DoubleCheck(Provider<T> delegate) {
    this.factory = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cachedValue;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // If factory.get() called get() recursively on this same thread and stored a value, both
          // results must be the same object, otherwise an IllegalStateException is thrown.
          checkReentrantResult(cachedValue, result);
          cachedValue = result;
          // Clearing the factory after caching means the delegate is never called again.
          factory = null;
        }
      }
    }
    return (T) result;
  }

  public static Object checkReentrantResult(Object cached, Object result) {
    boolean cachedIsInitialized = cached != UNINITIALIZED;
    if (cachedIsInitialized && cached != result) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + cached
              + " & "
              + result
              + ". This is likely due to a circular dependency.");
    }
    return result;
  }
}
