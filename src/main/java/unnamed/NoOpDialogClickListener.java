/*
 * Shared, stateless dialog button handler that does nothing, for buttons that need a listener but
 * no action. The private constructor keeps INSTANCE as the only instance.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 用于取消Dialog点击事件
 */

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();


    private NoOpDialogClickListener() {}


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
