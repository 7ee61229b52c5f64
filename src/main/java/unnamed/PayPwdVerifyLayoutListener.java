package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import asia.bluepay.client.business.module.user.pwd.PayPwdVerifyFragment;

/**
 * Tracks whether the soft keyboard covers the password screen: more than 100 px hidden below the
 * visible frame counts as shown.
 */
public class PayPwdVerifyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PayPwdVerifyFragment fragment;

    public PayPwdVerifyLayoutListener(PayPwdVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.rootContainer == null) {
            return;
        }
        Rect visibleFrame = new Rect();
        fragment.rootContainer.getWindowVisibleDisplayFrame(visibleFrame);
        int hidden = fragment.rootContainer.getRootView().getHeight() - visibleFrame.bottom;
        fragment.isKeyBoardShown = hidden > 100;
        fragment.isFirstDrawLayout = true;
    }
}
