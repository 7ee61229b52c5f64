/*
 * When the user-info response has user_follow_level "1" and the presenter has a callback, asks
 * that callback to show the comment dialog; null data or any other level does nothing.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.wallet.payresult.bean.UserInfo;

public class CommentCallback extends ApiCallback {
    public final ShakePayResultPresenter presenter;

    public CommentCallback(ShakePayResultPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        UserInfo userInfo = (UserInfo) data;
        if (null == userInfo || !"1".equals(userInfo.user_follow_level) || !presenter.hasCallback()) {
            return;
        }
        presenter.callback.showCommentDialog();
    }
}
