/*
 * Lets a user who has applied for account closure either return to settings or confirm the
 * deletion review. The continue tap casts the presenter to DeleteReviewActions and calls
 * deleteReview, and the outcome arrives in onUserDeleteReview. On success it marks the session
 * account state and opens the closed-account screen in closed-account mode, passing the returned
 * date. On failure it shows the returned message in a dialog that can only be closed with OK.
 */
package asia.bluepay.wallet.login.ui.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.DataCallback;
import unnamed.ConfirmDialog;
import unnamed.DeleteReviewActions;
import unnamed.DeleteReviewPresenter;
import unnamed.IdRes10;
import unnamed.LayoutRes2;
import unnamed.ReviewDeleteView;
import unnamed.StringResourceIds2;
import unnamed.StringUtils;
import unnamed.UserSession;

@Route(path = "/login/CloseAccountResult")
public class CloseAccountResultActivity extends BaseMvpActivity
        implements ReviewDeleteView{

    public Button cancelButton;
    public Button continueButton;

    @Override
    public DataCallback createPresenter() {
        return new DeleteReviewPresenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.wallet_login_close_account_result;
    }

    @Override
    public void initView() {

        // Unlike CloseAccountActivity, this screen keeps the action bar and shows the redeem title
        // in it.
        getActionBarView().setTitle(getString(StringResourceIds2.wallet_login_close_account_redeem));

        cancelButton = findViewById(IdRes10.btn_close_result_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel routes to settings by path and does not finish this activity, so it stays
                // in the back stack.
                StringUtils.navigate("/wallet/settings");
            }
        });

        continueButton = findViewById(IdRes10.btn_close_result_continue);
        // The presenter from createPresenter must implement DeleteReviewActions, or this click
        // throws ClassCastException.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DeleteReviewActions) presenter).deleteReview();
            }
        });
    }

    /**
     * date is used only on success, where it becomes the closure date shown on the next screen;
     * info is used only on failure, as the dialog message.
     */
    @Override
    public void onUserDeleteReview(boolean isSuccess, String date, String info) {
        if (isSuccess) {
            // UserSession is updated before navigating, so the next screen opens with the new
            // account state already in place.
            UserSession.getInstance().setAccountStateOn();
            // 显示注销账号页面
            ARouter.getInstance()
                    .build("/login/CloseAccount")
                    .withBoolean("closeAccountLogin",true)
                    .withString("closeAccountDate", date)
                    .withBoolean("closeAccountSettings",true)
                    .navigation();
        } else {
            // The dialog is built the same way as in CloseAccountActivity: the context is set
            // before the OK text is resolved through it, and with cancelable false, only the OK
            // button dismisses it.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
            builder.context = this;
            builder.message = info;
            builder.canceledOnTouchOutside = false;
            builder.cancelable = false;
            int okTextId = StringResourceIds2.ok;
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            builder.positiveText = builder.context.getResources().getString(okTextId);
            builder.positiveListener = okListener;
            ConfirmDialog confirmDialog = new ConfirmDialog(builder.context, null);
            confirmDialog.setCancelable(builder.cancelable);
            confirmDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(builder.onCancelListener);
            confirmDialog.setOnDismissListener(builder.onDismissListener);
            DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
            if (keyListener != null) {
                confirmDialog.setOnKeyListener(keyListener);
            }
            confirmDialog.builder = builder;
            confirmDialog.show();
        }
    }
}
