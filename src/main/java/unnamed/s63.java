package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * The Rx Disposable under its short name; wrap hands any Rx disposable on under this type.
 */
public interface s63 extends Disposable {

    static s63 wrap(final Disposable d) {
        if (d instanceof s63) {
            return (s63) d;
        }
        return new s63() {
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
