/*
 * The constructor takes a nullable hp3 and a Throwable but stores neither.
 */
package unnamed;

import javax.annotation.Nullable;

public final class qp3<T> {


    public qp3(@Nullable hp3<T> body, @Nullable Throwable error) {
    }
}
