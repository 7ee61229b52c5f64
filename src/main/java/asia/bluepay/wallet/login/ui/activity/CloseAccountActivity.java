/*
 * Shows one of two account-closure screens, chosen by the closeAccountLogin intent extra. One is
 * an apply view, where the user must tick a policy box before continuing. The other is a
 * closed-account view that shows the closure date and offers to revoke the closure or register a
 * new account. Button taps are forwarded to the presenter through a CloseAccountActions cast, and
 * the results arrive in onPrecheckCloseAccount and onCancelCloseAccount. A successful precheck
 * moves on to phone verification, and a successful revoke updates UserSession before routing to
 * settings or the main screen, depending on the closeAccountSettings extra. Failures show a dialog
 * that can only be closed with OK.
 */
package asia.bluepay.wallet.login.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.Analytics;
import unnamed.DataCallback;
import unnamed.CloseAccountActions;
import unnamed.CloseAccountPresenter;
import unnamed.CloseAccountView;
import unnamed.ConfirmDialog;
import unnamed.DrawableRes2;
import unnamed.IdRes10;
import unnamed.LayoutRes2;
import unnamed.LoginHelper;
import unnamed.StringResourceIds2;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * ARouter resolves this path to this activity, and callers such as CloseAccountResultActivity
 * reach it by building this path with extras.
 */
@Route(path = "/login/CloseAccount")
public class CloseAccountActivity extends BaseMvpActivity
        implements CloseAccountView {

    public ImageView closeIcon;
    public TextView logOutText;

    public ScrollView applyCloseScrollView;
    public CheckBox policyCheckBox;
    public Button continueButton;

    public ScrollView loginCloseScrollView;
    public TextView closeWalletDateView;
    public Button revokeRedeemButton;
    public Button registerNewAccountButton;

    /**
     * Read once from the intent in initView; it later decides where onCancelCloseAccount navigates
     * after a successful revoke.
     */
    public boolean closeAccountSettings;


    /**
     * The presenter created here is the object the click handlers cast to CloseAccountActions, so
     * it must implement that interface or the cast throws ClassCastException on click.
     */
    @Override
    public DataCallback createPresenter() {
        return new CloseAccountPresenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.wallet_login_close_account;
    }

    @Override
    public void initView() {

        // The action bar is hidden because this layout supplies its own close icon and title row.
        getActionBarView().setVisibility(View.GONE);

        closeIcon = findViewById(IdRes10.iv_close_title_close);
        logOutText = findViewById(IdRes10.iv_title_log_out);
        applyCloseScrollView = findViewById(IdRes10.sv_apply_close_account);
        policyCheckBox = findViewById(IdRes10.cb_close_account_policy);
        // An empty StateListDrawable draws nothing, which removes the default check-box glyph so
        // only the layout's own styling shows.
        policyCheckBox.setButtonDrawable(new StateListDrawable());
        continueButton = findViewById(IdRes10.btn_close_account_continue);
        loginCloseScrollView = findViewById(IdRes10.sv_login_close_account);
        closeWalletDateView = findViewById(IdRes10.tv_close_wallet_date);
        revokeRedeemButton = findViewById(IdRes10.btn_revoke_account_redeem);
        registerNewAccountButton = findViewById(IdRes10.btn_register_new_account);


        // Defaults to false when the extra is absent, which makes a successful revoke go to the
        // main screen instead of settings.
        closeAccountSettings = getIntent().getBooleanExtra("closeAccountSettings", false);

        // Closed-account mode: the user is treated as locked out, so the close icon leaves the app
        // instead of returning to an earlier screen.
        if (getIntent().getBooleanExtra("closeAccountLogin", false)) {
            // 点击关闭按钮，退出登录并回到桌面
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs out first, then launches the home screen with ACTION_MAIN and
                    // CATEGORY_HOME, which sends the user to the device launcher rather than
                    // finishing this activity.
                    LoginHelper.logout();
                    Intent home = new Intent(Intent.ACTION_MAIN);
                    home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.addCategory(Intent.CATEGORY_HOME);
                    startActivity(home);
                }
            });

            // The title log-out text is hidden in both modes, so this click listener only fires if
            // the view is made visible.
            logOutText.setVisibility(View.GONE);
            logOutText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Analytics.getInstance().startLogin(CloseAccountActivity.this, false, false);
                }
            });

            // 隐藏申请注销页面视图，显示注销账号页面视图
            applyCloseScrollView.setVisibility(View.GONE);
            // Only one of the two scroll views is visible at a time; the other branch applies the
            // opposite visibility.
            loginCloseScrollView.setVisibility(View.VISIBLE);
        } else {
            // Apply mode: closing just finishes this activity and returns to the previous screen.
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            logOutText.setVisibility(View.GONE);

            applyCloseScrollView.setVisibility(View.VISIBLE);
            loginCloseScrollView.setVisibility(View.GONE);
        }

        // Keeps the continue button in step with the policy box, toggling its enabled state and
        // swapping between two background drawables.
        policyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    continueButton.setEnabled(true);
                    continueButton.setBackgroundResource(DrawableRes2.bg_solid_ff0055f1_corners4);
                } else {
                    continueButton.setEnabled(false);
                    continueButton.setBackgroundResource(DrawableRes2.bg_solid_330055f1_corners4);
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //pre-check 关闭账号 request
                ((CloseAccountActions) presenter).precheckCloseAccount();
            }
        });
        // Starts disabled because setting the listener does not fire it for the box's initial
        // unchecked state; the user must tick the box to enable continuing.
        continueButton.setEnabled(false);


        // Set in both modes even though only the closed-account view shows it. A missing extra
        // gives null, and TextView shows null as empty text.
        closeWalletDateView.setText(getIntent().getStringExtra("closeAccountDate"));
        revokeRedeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 提交撤销关闭步骤
                ((CloseAccountActions) presenter).cancelCloseAccount();
            }
        });


        // Registering a new account reuses the same login entry point as the hidden log-out text.
        registerNewAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().startLogin(CloseAccountActivity.this, false, false);
            }
        });
    }

    /**
     * In closed-account mode the back press is ignored, so the user must use the close icon,
     * revoke or register; in apply mode, back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (!getIntent().getBooleanExtra("closeAccountLogin", false)) {
            super.onBackPressed();
        }
    }

    /**
     * Receives the revoke result. On success it updates UserSession, navigates away and finishes;
     * on failure it shows info in a dialog and leaves the screen as it is.
     */
    @Override
    public void onCancelCloseAccount(boolean isSuccess, String info) {
        if (isSuccess) {
            // 从账户设置页面进入时返回账户设置页面，否则返回首页
            if (closeAccountSettings) {
                // Coming from settings, the session account state is turned off and this navigates
                // back there.
                UserSession.getInstance().setAccountStateOff();
                // Both branches make the same UserSession call, and only the destination differs
                // with closeAccountSettings.
                StringUtils.navigate("/wallet/settings");
            } else {
                UserSession.getInstance().setAccountStateOff();
                // CLEAR_TOP with SINGLE_TOP reuses an existing main activity and removes the
                // screens above it, while NEW_TASK allows the launch from this context.
                ARouter.getInstance().build("/main/activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
            // Finishing after navigation takes this screen off the back stack, so back from the
            // destination does not return here.
            finish();
        } else {
            // The builder only receives a context, the message, the OK text and listener, and
            // cancelable and canceledOnTouchOutside set to false. The remaining listener fields
            // copied below are whatever the builder already holds.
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
            // Resolves the text through builder.context, so the context must be assigned above
            // before this line, or the call fails with a NullPointerException.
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
            // The dialog gets the builder itself, since the message and the positive button data
            // are not passed in any other way.
            confirmDialog.builder = builder;
            confirmDialog.show();
        }
    }

    @Override
    public void onPrecheckCloseAccount(boolean isSuccess, String info) {
        if (isSuccess) {
            // On success, phone verification opens next, and this activity stays in the back
            // stack.
            StringUtils.navigate("/login/PhoneVerification");
        } else {
            // The failure dialog is built the same way as in onCancelCloseAccount: it cannot be
            // cancelled, and only OK dismisses it.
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
