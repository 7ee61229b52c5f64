package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * BaseDialogBuilder under the name the newer dialogs extend, with their names for its members.
 */
public abstract class BaseDialog<T extends BaseDialog> extends BaseDialogBuilder<T> {

    // Another name for dialog.
    public final Dialog baseDialog;

    public BaseDialog(@Nullable Context context, @Nullable String tag, @StyleRes int themeResId) {
        super(context, tag, themeResId);
        baseDialog = dialog;
    }

    // Other names for configure and show.
    public void setupWindow(@Nullable T this_, boolean cancelable, boolean touchOutside, WindowManager.LayoutParams lp) {
        configure(this_, cancelable, touchOutside, lp);
    }

    public void initDialog(@Nullable T this_, boolean cancelable, boolean touchOutside, WindowManager.LayoutParams lp) {
        configure(this_, cancelable, touchOutside, lp);
    }

    public void showDialog() {
        show();
    }
}
