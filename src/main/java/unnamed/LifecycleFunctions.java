/*
 * Holds two shared Rx callbacks for lifecycle binding: one turns an OutsideLifecycleException into
 * true and rethrows anything else, and the other passes a Boolean through as its test result.
 */
package unnamed;

import com.trello.rxlifecycle3.OutsideLifecycleException;

import io.reactivex.internal.util.ExceptionHelper;

public final class LifecycleFunctions {

  public static final ThrowingFunction<Throwable, Boolean> outsideLifecycleToTrue =
      new ThrowingFunction<Throwable, Boolean>() {
        @Override public Boolean apply(final Throwable throwable) throws Exception {
          if (throwable instanceof OutsideLifecycleException) {
            return true;
          } else {
            // ExceptionHelper.wrapOrThrow throws an Error directly, returns a RuntimeException as
            // is, and wraps a checked exception in a RuntimeException, which is then thrown from
            // here.
            throw ExceptionHelper.wrapOrThrow(throwable);
          }
        }
      };

  public static final MatchTest<Boolean> nonNullPredicate =
      new MatchTest<Boolean>() {
        @Override public boolean test(final Boolean bool) throws Exception {
          // Unboxes the value, so a null Boolean throws NullPointerException; true passes the test
          // and false fails it.
          return bool;
        }
      };
}
