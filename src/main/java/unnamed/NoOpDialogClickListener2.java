/*
 * A shared dialog click listener whose onClick ignores both the dialog and the button index; the
 * private constructor leaves INSTANCE as the only object, and it holds no state.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener2 INSTANCE = new NoOpDialogClickListener2();

    private NoOpDialogClickListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
