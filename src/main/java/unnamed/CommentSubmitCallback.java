/*
 * Handles the reply to a food comment submission. On success it clears the cached comment text,
 * resets the cached star rating for this user and merchant, shows a success toast and closes the
 * screen. No-data and failure replies are reported with toasts.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.presenter.FoodCommentActivityPresenter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class CommentSubmitCallback extends DialogObserver {
    public final FoodCommentActivityPresenter presenter;

    public CommentSubmitCallback(FoodCommentActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object obj) {
        ResponseBaseEntity responseBaseEntity = (ResponseBaseEntity) obj;
        // Example key: uid 42 and merchant 7 give "42comment_context7".
        String contextKey = new StringBuilder().append(UserSession.getInstance().getUid()).append("comment_context").append(this.presenter.merchantId).toString();
        CacheUtils.remove2(contextKey);
        String merchantId = this.presenter.merchantId;
        String uid = UserSession.Holder.INSTANCE.getUid();
        // The star key uses the same layout, so uid 42 and merchant 7 give "42comment_star7".
        String starKey = uid + "comment_star" + merchantId;
        try {
            // The rating is overwritten with "0.0" rather than removed. A save failure is
            // swallowed and printed only when CacheUtils.debug is set.
            CacheUtils.saveRaw(starKey, String.valueOf(0.0f));
        } catch (Exception e) {
            if (CacheUtils.debug) {
                e.printStackTrace();
            }
        }
        Toast.makeText(this.presenter.view.getApplicationContext(), this.presenter.view.getString(R.string.Success), Toast.LENGTH_SHORT).show();
        // Finishing comes after the toast, which uses the application context so it outlives the
        // activity.
        this.presenter.view.finish();
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        StringUtils.handleNoData(blueNoDataException, this.presenter.view.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // The server's errorMsg is shown as is and the screen stays open.
        Toast.makeText(this.presenter.view.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
