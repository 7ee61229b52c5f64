/*
 * Watches layout passes on the fragment's root and switches the fragment's password input between
 * two states, depending on how much of the window's bottom lies outside the visible frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;
import android.view.ViewTreeObserver;

import asia.bluepay.client.business.module.user.pwd.setpwd.SetPwdFragment;

// 键盘高度监听 实现类
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SetPwdFragment fragment;

    public KeyboardLayoutListener(SetPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();

        fragment.rootLayout.getWindowVisibleDisplayFrame(r);

        int oldHeight = fragment.rootLayout.getRootView().getHeight();
        // Height hidden below the visible frame: with a 2000px root view and r.bottom of 1200,
        // newHeight is 800, which is above 100, so state 1 is set.
        int newHeight = oldHeight - r.bottom;

        Log.v("SetPwdFragment", "SetPwdFragment   onGlobalLayout: fixKeyboardLayout" + newHeight);
        if (newHeight > 100) {
            fragment.passwordInput.setState(1);
        } else {
            fragment.passwordInput.setState(2);
        }
    }
}
