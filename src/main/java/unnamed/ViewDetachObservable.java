/*
 * Emitter source that emits a shared marker object each time the given view is detached from its
 * window. Subscribing must happen on the main thread; it registers an attach-state listener, and
 * onDisposeOnMain removes it again.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

public final class ViewDetachObservable implements EmitterSource<Object> {

    public final View view;

    public static final Object DETACHED_SIGNAL = new Object();

    public ViewDetachObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribe(Emitter<Object> emitter) throws Exception {
        // Subscribing off the main thread throws IllegalStateException naming the current thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "Expected to be called on the main thread but was "
                            + Thread.currentThread().getName());
        }
        ViewDetachEmitter detachEmitter = new ViewDetachEmitter(emitter);

        emitter.setDisposable(detachEmitter);
        view.addOnAttachStateChangeListener(detachEmitter);
    }

    public class ViewDetachEmitter extends MainThreadDisposable implements View.OnAttachStateChangeListener {

        public final Emitter<Object> emitter;

        public ViewDetachEmitter(Emitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onDisposeOnMain() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // No completion is sent, so every later detach emits the same marker again while the
            // listener stays registered.
            emitter.onNext(DETACHED_SIGNAL);
        }
    }
}
