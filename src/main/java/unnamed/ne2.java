package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butterknife's debouncing click listener whose click hook is named a(View).
 */
public abstract class ne2 extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}
