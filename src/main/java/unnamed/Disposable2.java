package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * The Rx Disposable under the name the code uses; wrap hands any Rx disposable on under this type.
 */
public interface Disposable2 extends Disposable {

    static Disposable2 wrap(final Disposable d) {
        if (d instanceof Disposable2) {
            return (Disposable2) d;
        }
        return new Disposable2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
