/*
 * Runs a payment dialog that stacks several pages in one inflated layout: order detail, pay-type
 * list, six-digit password entry, paying/result, password-free prompts and a pay-by-other panel.
 * It moves between them by toggling visibility, with slide animations once they are loaded. The
 * caller fills the public listener and callback fields, then calls showWithState with page state
 * 1, 2 or 3, which picks the first page and shows the dialog. Taps go through viewClickListener,
 * list picks through onItemClick (branching on bank_bd_id), and typed digits through
 * onTextChanged, which hands a full six-digit password to passwordCompleteListener. pageState
 * later decides whether going back returns to the detail page or dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.cashier.CashierRequest;
import asia.bluepay.wallet.cashier.bean.PayTypeItem;
import asia.bluepay.wallet.cashier.widget.PayResultCircle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the TextWatcher of the password field and the item-click listener of the usable pay-type
 * list, so both callbacks land in this instance.
 */
public class CashierPayDialog extends SafeDialog implements TextWatcher, AdapterView.OnItemClickListener {
    /**
     * Inflated once in the constructor and passed to setContentView in onCreate; every page view
     * below is looked up inside it.
     */
    public View contentView;
    /**
     * Holds the main pages and is set to 77.5% of the screen height in the constructor; closing
     * the pay-by-other panel makes it visible again.
     */
    public RelativeLayout rootLayout;

    // check detail layout
    public View detailCancelView;
    public TextView tradeNameText;
    public TextView payTypeText;
    public TextView priceText;
    public TextView tipText;
    public TextView adminFeeTipsText;
    public RelativeLayout adminFeeContainer;
    public TextView adminFeeText;
    public TextView adminFeeTitleText;
    public LinearLayout payDetailLayout;
    public LinearLayout payWayLayout;
    /**
     * A tap calls cashPayClickListener when payByCashMode is set, otherwise payClickListener;
     * setConfirmEnabled switches its background and clickability.
     */
    public Button confirmPayButton;
    /**
     * Shown by showCannotPayHint and hidden by showPasswordInput and updatePayTypeView; a tap is
     * forwarded to balanceLackClickListener.
     */
    public RelativeLayout balanceLackLayout;
    public TextView balanceLackText;
    public ImageView balanceLackArrow;
    /**
     * Visible only in pay-by-cash mode (see setPayByCashMode); a tap opens the pay-type list and
     * logs a tracking event.
     */
    public TextView otherChannelText;

    // pay type list layout
    public LinearLayout payWayListLayout;
    /**
     * Visible only when AppConfig.currentAppType is 1; a tap opens the add-card route, or the
     * login flow when the login is invalid.
     */
    public View addCardLayout;
    /**
     * Only this list gets an item-click listener; its positions index payTypes in onItemClick, so
     * both must hold the same items in the same order.
     */
    public ScrollviewListView usableListView;
    public ScrollviewListView unusableListView;
    public TextView payTypeDescText;
    public ImageView qaLinkIcon;

    // password page
    public ImageView passwordCloseIcon;
    public LinearLayout passwordLayout;
    /**
     * Every edit is handled by onTextChanged, which redraws the six indicators from the field's
     * current length.
     */
    public EditText passwordInput;
    /**
     * One indicator per password digit; pwdIndicator1 is filled first as digits are typed.
     */
    public ImageView pwdIndicator1;
    public ImageView pwdIndicator2;
    public ImageView pwdIndicator3;
    public ImageView pwdIndicator4;
    public ImageView pwdIndicator5;
    public ImageView pwdIndicator6;

    // paying page
    public LinearLayout payingLayout;
    public LinearLayout netNormalLayout;
    public LinearLayout netErrorLayout;
    /**
     * setCircleProgress resets its angles before redrawing; its callback object is created in the
     * constructor.
     */
    public PayResultCircle payResultCircle;
    public TextView payResultText;
    public TextView networkErrorText;
    /**
     * Not clickable while a payment runs (showPaying); showNetError makes it clickable again so
     * the user can leave the error page.
     */
    public View payingCancelView;

    // no pwd
    public View nonPwdPayLayout;
    public View nonPwdPayOpenLayout;
    public View nonPwdPayResultLayout;
    public View nonPwdSkipView;
    public TextView nonPwdTitleText;
    public TextView nonPwdAccountNameText;
    public TextView nonPwdPayTypeText;
    public TextView nonPwdTipText;
    public Button nonPwdConfirmButton;
    public ImageView nonPwdOpenResultIcon;
    public TextView nonPwdOpenResultText;
    public TextView openAgainText;
    public View nonPwdCancelView;

    // pay by other
    public View payByOtherRoot;

    /**
     * The Activity passed to the constructor; overridePageTransition casts it back to Activity.
     */
    public Context context;
    /**
     * Cast to ForwardingWrapper in onItemClick to reach the PayManager holding the shopping order
     * id.
     */
    public ShopCallback shopCallback;
    /**
     * Cast to DependencyHolder in onItemClick; list picks are checked only when this and
     * payMethodListener are both set.
     */
    public Dependency payChannelCallback;
    /**
     * Must be a PayTypeSelectedListener at runtime, because onItemClick casts it before reporting
     * the selection.
     */
    public PayMethodListener payMethodListener;
    /**
     * Receives the full six-character password from onTextChanged after the paying page is shown.
     */
    public PasswordCompleteListener passwordCompleteListener;
    /**
     * Cleared in the constructor; passed as the payment channel to the net-bank chooser.
     */
    public String payChannelId;
    /**
     * Cast to PayTypeSelectHandler: onCreate and onItemClick ask it for the fee (poundage), and
     * the default list branch resets its presenter's pendingAmount to "0".
     */
    public PayTypeListConfig adminFeeCallBack;
    /**
     * onItemClick moves its defaultPosition to the tapped row when a pay type is selected
     * directly.
     */
    public PayTypeListAdapter usableAdapter;
    public PayTypeListAdapter unusableAdapter;
    /**
     * Fallback statistics argument, used when statisticsExtras is null.
     */
    public String userAccount;

    // statistics
    public String[] statisticsExtras;

    /**
     * When set together with adminFeeCallBack, onCreate queries its fee with position -1.
     */
    public PayTypeItem initialPayType = null;
    /**
     * Read by list position in onItemClick, so it must match the usable list's order.
     */
    public List<PayTypeItem> payTypes;

    /**
     * All four slide animations stay null until the first tap through viewClickListener loads
     * them; every page switch checks for null, so earlier switches run unanimated.
     */
    public Animation slideCenterToLeftAnim;
    public Animation slideRightToCenterAnim;
    public Animation slideCenterToRightAnim;
    public Animation slideLeftToCenterAnim;

    /**
     * Chooses which listener the confirm button calls and whether tracking events for pay-by-cash
     * are sent.
     */
    public boolean payByCashMode;

    /**
     * 1 opens on the detail page, 2 on the password page, 3 on the paying page; the back handlers
     * return to detail only in state 1 and dismiss in state 2.
     */
    public int pageState;
    /**
     * Must be set before the confirm button or the balance-lack row is tapped, because these two
     * are called without a null check; qaLinkClickListener is checked first.
     */
    public View.OnClickListener payClickListener;
    public View.OnClickListener balanceLackClickListener;
    public View.OnClickListener qaLinkClickListener;
    public View.OnClickListener cashPayClickListener;

    /**
     * Builds and wires all pages up front. viewClickListener is a field initializer, so it already
     * holds its listener when this body runs and can be attached below.
     */
    public CashierPayDialog(Activity activity) {
        super(activity, R.style.BaseDialog_PayDialog);

        context = activity;
        payChannelId = null;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.cashier_fragment_pay_detail, null);
        // Makes the dialog content at least as wide as the screen.
        contentView.setMinimumWidth(DensityUtils.getScreenWidth(getContext()));

        rootLayout = contentView.findViewById(R.id.re_root);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // Example: on a screen 2000 px high, (int)(2000 * 0.775) gives a 1550 px root; the cast
        // drops any fraction.
        layoutParams.height = (int) (DensityUtils.getScreenHeight(context) * 0.775);
        rootLayout.setLayoutParams(layoutParams);

        // check detail page
        detailCancelView = contentView.findViewById(R.id.sl_pay_detail_cancel);
        ImageView detailCancelIcon = contentView.findViewById(R.id.iv_pay_detail_cancel);
        tradeNameText = contentView.findViewById(R.id.tv_pay_tradename);
        payTypeText = contentView.findViewById(R.id.tv_pay_paytype);
        priceText = contentView.findViewById(R.id.tv_pay_price);
        payDetailLayout = contentView.findViewById(R.id.re_pay_detail);
        payWayLayout = contentView.findViewById(R.id.re_pay_way);
        confirmPayButton = contentView.findViewById(R.id.btn_confirm_pay);
        balanceLackLayout = contentView.findViewById(R.id.rl_balance_lack);
        balanceLackText = contentView.findViewById(R.id.tv_balance_lack_Prompt);
        balanceLackArrow = contentView.findViewById(R.id.iv_balance_lack_arrow);
        otherChannelText = contentView.findViewById(R.id.tv_other_channel);
        tipText = contentView.findViewById(R.id.tip);
        adminFeeTipsText = contentView.findViewById(R.id.tv_admin_fee_tips);
        adminFeeContainer = contentView.findViewById(R.id.rl_admin_fee_container);
        adminFeeText = contentView.findViewById(R.id.tv_admin_fee);
        adminFeeTitleText = contentView.findViewById(R.id.tv_admin_fee_title);

        TextView currencyText = contentView.findViewById(R.id.tv_detail_text_currency_text);
        // The currency label may be absent from the layout, so it is filled only when found.
        if (currencyText != null) {
            currencyText.setText(CommonUtils.getCurrencyName(context));
        }

        // All four detail-page targets share viewClickListener, which dispatches on the view id.
        payWayLayout.setOnClickListener(viewClickListener);
        confirmPayButton.setOnClickListener(viewClickListener);
        balanceLackLayout.setOnClickListener(viewClickListener);
        otherChannelText.setOnClickListener(viewClickListener);

        // pay type list page
        payWayListLayout = contentView.findViewById(R.id.lin_pay_way);
        View payTypeBackView = contentView.findViewById(R.id.sl_pay_type_back);
        ImageView payTypeBackIcon = contentView.findViewById(R.id.iv_pay_type_back);
        addCardLayout = contentView.findViewById(R.id.rl_pay_type_add_card);
        usableListView = contentView.findViewById(R.id.lv_usable);
        unusableListView = contentView.findViewById(R.id.lv_unusable);
        payTypeDescText = contentView.findViewById(R.id.tv_pay_type_desc);
        qaLinkIcon = contentView.findViewById(R.id.iv_qa_link);

        usableListView.setOnItemClickListener(this);
        qaLinkIcon.setOnClickListener(viewClickListener);
        payTypeBackView.setOnClickListener(viewClickListener);
        addCardLayout.setOnClickListener(viewClickListener);

        // App type 1 shows the add-card row with its divider; any other type hides both.
        if(AppConfig.currentAppType == 1){
            addCardLayout.setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.add_card_divider).setVisibility(View.VISIBLE);
        }else {
            addCardLayout.setVisibility(View.GONE);
            contentView.findViewById(R.id.add_card_divider).setVisibility(View.GONE);
        }

        // password page
        View passwordCancelView = contentView.findViewById(R.id.sl_pay_password_cancel);
        passwordCloseIcon = contentView.findViewById(R.id.iv_pay_password_cancel);
        passwordLayout = contentView.findViewById(R.id.lin_pass);
        passwordInput = contentView.findViewById(R.id.et_pay_pwd);
        pwdIndicator1 = contentView.findViewById(R.id.iv_shape_1);
        pwdIndicator2 = contentView.findViewById(R.id.iv_shape_2);
        pwdIndicator3 = contentView.findViewById(R.id.iv_shape_3);
        pwdIndicator4 = contentView.findViewById(R.id.iv_shape_4);
        pwdIndicator5 = contentView.findViewById(R.id.iv_shape_5);
        pwdIndicator6 = contentView.findViewById(R.id.iv_shape_6);
        TextView forgetPwdText = contentView.findViewById(R.id.tv_pay_forget_pwd);

        // Registers this dialog as the watcher, so onTextChanged drives the indicators and the
        // completion callback.
        passwordInput.addTextChangedListener(this);
        passwordCancelView.setOnClickListener(viewClickListener);
        forgetPwdText.setOnClickListener(viewClickListener);

        // paying page
        payingLayout = contentView.findViewById(R.id.ll_paying);
        netNormalLayout = contentView.findViewById(R.id.ll_pay_detail_net_normal);
        netErrorLayout = contentView.findViewById(R.id.ll_pay_detail_net_error);
        payResultCircle = contentView.findViewById(R.id.pay_result_circle);
        payResultText = contentView.findViewById(R.id.tv_pay_result);
        networkErrorText = contentView.findViewById(R.id.tv_pay_network_error);

        networkErrorText.setOnClickListener(new NetworkErrorClickListener(this));

        payingCancelView = contentView.findViewById(R.id.sl_paying_cancel);
        payingCancelView.setOnClickListener(new PayingCancelClickListener(this));

        payResultCircle.setCallback(new PayResultCircleCallback(this));

        // no pwd
        nonPwdPayLayout = contentView.findViewById(R.id.ll_non_pwd_pay_detail);
        nonPwdPayOpenLayout = contentView.findViewById(R.id.ll_non_pwd_pay_open_detail);
        nonPwdPayResultLayout = contentView.findViewById(R.id.ll_non_pwd_pay_result_detail);
        nonPwdSkipView = contentView.findViewById(R.id.sl_non_pwd_pay_detail_skip);
        nonPwdTitleText = contentView.findViewById(R.id.tv_non_pwd_detail_text_title);
        nonPwdAccountNameText = contentView.findViewById(R.id.tv_non_pwd_pay_account_name);
        nonPwdPayTypeText = contentView.findViewById(R.id.tv_non_pwd_pay_paytype);
        nonPwdTipText = contentView.findViewById(R.id.tv_non_pwd_tip);
        nonPwdConfirmButton = contentView.findViewById(R.id.btn_non_pwd_confirm);
        nonPwdOpenResultIcon = contentView.findViewById(R.id.iv_non_pwd_open_result_icon);
        nonPwdOpenResultText = contentView.findViewById(R.id.iv_non_pwd_open_result_text);
        openAgainText = contentView.findViewById(R.id.tv_cashier_pwd_free_open_again);
        nonPwdCancelView = contentView.findViewById(R.id.sl_non_pwd_pay_detail_cancel);

        // pay by other
        payByOtherRoot = contentView.findViewById(R.id.rl_root_pay_by_other);
        View payByOtherWhatsappLayout = contentView.findViewById(R.id.rl_whatsapp_pay_by_other);
        View payByOtherQrLayout = contentView.findViewById(R.id.rl_qr_pay_by_other);
        View payByOtherDividerView = contentView.findViewById(R.id.view_divider_pay_by_other);
        TextView priceByOtherText = contentView.findViewById(R.id.tv_price_pay_by_other);
        View closeByOtherIcon = contentView.findViewById(R.id.iv_close_pay_by_other);

        closeByOtherIcon.setOnClickListener(viewClickListener);

        // Gives the pay-by-other panel the same 77.5% screen height as rootLayout so the two can
        // swap in place.
        ViewGroup.LayoutParams payByOtherLayoutParams = payByOtherRoot.getLayoutParams();
        payByOtherLayoutParams.height = (int) (DensityUtils.getScreenHeight(context) * 0.775);
        payByOtherRoot.setLayoutParams(payByOtherLayoutParams);
    }

    /**
     * Resets the circle to a full 360-degree range starting at angle 0 with the given progress,
     * then invalidates it so it redraws; nothing happens if the view is missing.
     */
    public void setCircleProgress(int progress) {
        if (payResultCircle != null) {
            payResultCircle.maxAngle = 360;
            payResultCircle.progress = progress;
            payResultCircle.currentAngle = 0.0F;
            payResultCircle.invalidate();
        }
    }

    /**
     * Handles only the first ACTION_DOWN of BACK. With the password page visible it dismisses
     * through backKeyDialog and returns false; otherwise it returns true so the caller can leave
     * the wallet. Other keys and repeats return false.
     */
    public boolean handleBackKeyForDialog(BackKeyDialog backKeyDialog, DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean exitWallet = false;

        // press BACK
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (passwordLayout.getVisibility() == View.VISIBLE) {
                backKeyDialog.dismissDialog();
            } else {
                exitWallet = true;
            }
        }

        return exitWallet;
    }

    public void clearPasswordInput() {
        passwordInput.setText("");
    }

    /**
     * Does not call super.cancel(); cancelling runs this class's dismiss path.
     */
    @Override
    public void cancel() {
        dismiss();
    }

    /**
     * Logs the check-detail page with statisticsExtras, or, when that is null, a one-element array
     * holding userAccount passed through AppHelper.nullToEmpty.
     */
    public final void reportCheckDetail() {
        Analytics.getService().logPageEvent("page_counter_checkdetail",
                (statisticsExtras == null) ? new String[]{AppHelper.nullToEmpty(userAccount)} : statisticsExtras);
    }

    /**
     * Same argument choice as reportCheckDetail, for the password-entry page.
     */
    public final void reportEnterPassport() {
        Analytics.getService().logPageEvent("page_counter_enterpassport",
                (statisticsExtras == null) ? new String[]{AppHelper.nullToEmpty(userAccount)} : statisticsExtras);
    }

    /**
     * Each view is checked for null before it is hidden.
     */
    public void hideAdminFee() {
        if (adminFeeContainer != null) {
            adminFeeContainer.setVisibility(View.GONE);
        }

        if (adminFeeTipsText != null) {
            adminFeeTipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Switches from the paying page back to password entry without animation; the password field
     * is not cleared here.
     */
    public void showPasswordPage() {
        payingLayout.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.VISIBLE);
        reportEnterPassport();
    }

    /**
     * Uses the password field's window token, so it works whichever page is showing.
     */
    public void hideKeyboard() {
        InputMethodManager service = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        service.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
    }

    public void showCannotPayHint() {
        balanceLackLayout.setVisibility(View.VISIBLE);
        balanceLackText.setText(StringResources.cashier_pay_comp_can_not_pay_click_for_more_details);
    }

    /**
     * In state 1 it slides the detail page back in, logs it, slides the password page out and
     * clears the field (which also resets the indicators). In state 2 there is no page behind, so
     * the dialog is dismissed; state 3 does nothing.
     */
    public final void backFromPassword() {
        if (!ViewUtils.isFastClick()) {
            hideKeyboard();

            if (pageState == 1) {
                if (slideLeftToCenterAnim != null) {
                    payDetailLayout.startAnimation(slideLeftToCenterAnim);
                }
                payDetailLayout.setVisibility(View.VISIBLE);
                reportCheckDetail();

                if (slideCenterToRightAnim != null) {
                    passwordLayout.startAnimation(slideCenterToRightAnim);
                }
                passwordLayout.setVisibility(View.GONE);
                passwordInput.setText("");
            }
            else if (pageState == 2){
                dismiss();
            }
        }
    }

    /**
     * Mirrors backFromPassword for the pay-type list; the password field is cleared here as well,
     * which resets the indicators through onTextChanged.
     */
    public void backFromPayType() {
        if (!ViewUtils.isFastClick()) {
            hideKeyboard();

            if (pageState == 1) {
                if (slideLeftToCenterAnim != null) {
                    payDetailLayout.startAnimation(slideLeftToCenterAnim);
                }
                payDetailLayout.setVisibility(View.VISIBLE);
                reportCheckDetail();

                if (slideCenterToRightAnim != null) {
                    payWayListLayout.startAnimation(slideCenterToRightAnim);
                }
                payWayListLayout.setVisibility(View.GONE);
                passwordInput.setText("");
            }
            else if (pageState == 2){
                dismiss();
            }
        }
    }

    /**
     * Loads each slide animation once, on the first tap, then branches on the tapped view's id.
     */
    public View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (slideCenterToLeftAnim == null) {
                slideCenterToLeftAnim = AnimationUtils.loadAnimation(context, R.anim.slide_center_to_left);
            }
            if (slideRightToCenterAnim == null) {
                slideRightToCenterAnim = AnimationUtils.loadAnimation(context, R.anim.slide_right_to_center);
            }
            if (slideCenterToRightAnim == null) {
                slideCenterToRightAnim = AnimationUtils.loadAnimation(context, R.anim.slide_center_to_right);
            }
            if (slideLeftToCenterAnim == null) {
                slideLeftToCenterAnim = AnimationUtils.loadAnimation(context, R.anim.slide_left_to_center);
            }

            int id = view.getId();

            if (id == R.id.re_pay_way) {
                showPayWayList();
                // Opening the list logs a channel event only in pay-by-cash mode.
                if (payByCashMode) {
                    TrackingEvent.Builder builder = new TrackingEvent.Builder(2);
                    builder.pageName = "page_counter_paybycash";
                    builder.eventName = "event_c_counter_channel";
                    builder.reportable = true;
                    TrackingEvent event = builder.build();
                    Analytics.getService().setCallback(event);
                }
            } else if (id == R.id.btn_confirm_pay) {
                if (payByCashMode) {
                    cashPayClickListener.onClick(view);
                } else {
                    payClickListener.onClick(view);
                }
            } else if (id == R.id.tv_other_channel) {
                showPayWayList();

                TrackingEvent.Builder builder = new TrackingEvent.Builder(2);
                builder.pageName = "page_counter_paybycash";
                builder.eventName = "event_c_counter_otherchannel";
                builder.reportable = true;
                TrackingEvent event = builder.build();
                Analytics.getService().setCallback(event);
            } else if (id == R.id.sl_pay_type_back) {
                backFromPayType();
            } else if (id == R.id.rl_pay_type_add_card) {
                // A login check decides the target: with a valid login the add-card route opens
                // with a custom transition; otherwise the phone login route opens.
                Analytics.getService().logEventWithArgs("bm_component_cashier", "view_add_card", null);
                if (!UserConfig.getInstance().isLoginInvalid()) {
                    StringUtils.navigate("/bankcard/addCard");
                    overridePageTransition();
                } else {
                    // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task,
                    // replacing the activities in that task.
                    ARouter.getInstance().build("/login/PhoneSmsSend").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                }
            } else if (id == R.id.sl_pay_password_cancel) {
                backFromPassword();
            } else if (id == R.id.rl_balance_lack) {
                balanceLackClickListener.onClick(view);
                if (payByCashMode) {
                    TrackingEvent.Builder builder = new TrackingEvent.Builder(2);
                    builder.pageName = "page_counter_paybycash";
                    builder.eventName = "event_c_counter_topup";
                    builder.reportable = true;
                    TrackingEvent event = builder.build();
                    Analytics.getService().setCallback(event);
                }
            } else if (id == R.id.tv_pay_forget_pwd) {
                Analytics.getService().logEventWithArgs("bm_component_cashier", "view_forget_pwd", null);
                ARouter.getInstance().build("/pwd/forgetPwdVerify").navigation();
                overridePageTransition();
            } else if(view.getId() == R.id.iv_close_pay_by_other) {
                if(rootLayout.getVisibility() == View.GONE) {
                    if (slideLeftToCenterAnim != null) {
                        rootLayout.startAnimation(slideLeftToCenterAnim);
                    }

                    rootLayout.setVisibility(View.VISIBLE);
                }

                if(payByOtherRoot.getVisibility() == View.VISIBLE) {
                    if (slideCenterToRightAnim != null) {
                        payByOtherRoot.startAnimation(slideCenterToRightAnim);
                    }

                    payByOtherRoot.setVisibility(View.GONE);
                }
            } else if (view.getId() == R.id.iv_qa_link) {
                if (qaLinkClickListener != null) {
                    qaLinkClickListener.onClick(view);
                }
            }
        }
    };

    /**
     * Holds only because the constructor takes an Activity; a plain Context here would fail the
     * cast.
     */
    public void overridePageTransition() {
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Slides the detail page out to the left and the list in from the right, then logs the
     * channel-selection page with no extra arguments.
     */
    public void showPayWayList() {
        if (slideCenterToLeftAnim != null) {
            payDetailLayout.startAnimation(slideCenterToLeftAnim);
        }
        payDetailLayout.setVisibility(View.GONE);

        if (slideRightToCenterAnim != null) {
            payWayListLayout.startAnimation(slideRightToCenterAnim);
        }
        payWayListLayout.setVisibility(View.VISIBLE);

        Analytics.getService().logPageEvent("page_counter_selectpaychannel", new String[0]);
    }

    /**
     * Shows the in-progress view of the paying page and locks its cancel target until showNetError
     * unlocks it; the keyboard is hidden because the password field is no longer visible.
     */
    public void showPaying() {
        // SHOW PAYING LAYOUT
        if (payDetailLayout.getVisibility() == View.VISIBLE) {
            payDetailLayout.setVisibility(View.GONE);
        }

        passwordLayout.setVisibility(View.GONE);
        payingLayout.setVisibility(View.VISIBLE);
        netNormalLayout.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
        if(payingCancelView != null){
            payingCancelView.setClickable(false);
        }

        hideKeyboard();
    }

    /**
     * Only hides the detail page when the slide-out animation has been loaded; the password page
     * is then shown, logged, and given the keyboard.
     */
    public void showPasswordInput() {
        // SHOW PASSWORD INPUT LAYOUT
        balanceLackLayout.setVisibility(View.GONE);
        if (payDetailLayout != null && slideCenterToLeftAnim != null) {
            payDetailLayout.startAnimation(slideCenterToLeftAnim);
            payDetailLayout.setVisibility(View.GONE);
        }
        if (slideRightToCenterAnim != null) {
            passwordLayout.startAnimation(slideRightToCenterAnim);
        }
        passwordLayout.setVisibility(View.VISIBLE);
        reportEnterPassport();

        showKeyboard();
    }

    /**
     * Sets the content once, then sizes the window to the full screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            AppHelper.setStatusBarTransparent(window);
            // ADJUST_NOTHING stops the keyboard from resizing or panning the pages when the
            // password field takes focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // Fetches the fee for the preselected pay type; -1 signals that it has no list position.
        if (initialPayType != null && adminFeeCallBack != null) {
            ((PayTypeSelectHandler) adminFeeCallBack).queryPoundage(initialPayType, -1);
        }
    }

    /**
     * Handles a tap on the usable list. Example: in app type 1, a tapped id "12345" (length 5)
     * triggers a fee query, while id "12" hides the fee row and selects directly. The tip text
     * updates for any tapped item, even when the pick is refused.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        // Tapped rows are ignored while ViewUtils.isFastClick() returns true or payTypes is null.
        if (!ViewUtils.isFastClick() && payTypes != null && payTypes.size() >= position) {
            final PayTypeItem item = payTypes.get(position);
            if (payMethodListener != null) {
                if (payChannelCallback != null) {
                    DependencyHolder holder = (DependencyHolder) payChannelCallback;
                    CashierRequest request = holder.component.cashierRequest;
                    boolean channelSupported = false;
                    // Without a cashier request nothing is selected; the channel check below runs
                    // only when the request exists.
                    if (request != null) {
                        // App type 2 accepts every channel; other app types accept only
                        // channel_type "1", "2" or "3" and show the item's paytype_supplement
                        // message otherwise.
                        if (AppConfig.currentAppType == 2 || "1".equals(item.channel_type)
                                || "2".equals(item.channel_type) || "3".equals(item.channel_type)) {
                            channelSupported = true;
                        } else {
                            PayManager presenter = holder.component;
                            presenter.showMessageDialog(item.paytype_supplement);
                        }
                    }

                    if (channelSupported) {
                        Analytics.getService().logEventWithArgs("bm_component_cashier", "view_pay_method", null);
                        PayTypeItem selected = payTypes.get(position);
                        // bank_bd_id must be non-null here: "-10" starts the shopping checkout,
                        // "-3" opens the net-bank chooser, and any other id is treated as a direct
                        // pay type.
                        if (selected.bank_bd_id.equals("-10")) {
                            // shopping channel
                            if (shopCallback != null) {
                                PayManager presenter = ((ForwardingWrapper) shopCallback).delegate;
                                // Checkout starts only when the request carries a shopping order
                                // id.
                                if (!TextUtils.isEmpty(presenter.cashierRequest.shopping_id)) {
                                    Analytics.getOrderService().startOrderPayment(presenter.getActivity(),
                                            presenter.cashierRequest.shopping_id, "from_page_counter_selectpaychannel",
                                            null, new ShopCheckoutCallback(presenter));
                                }
                            }
                        } else if (selected.bank_bd_id.equals("-3")) {
                            // net bank: let the user choose a bank first
                            HashMap map = new HashMap<>();
                            // The selected fee and payChannelId go to the chooser inside a
                            // serializable "ui" map, alongside the pay price.
                            map.put("net_bank_fee", selected.poundage);
                            map.put("net_bank_payment_channel", payChannelId);
                            StringUtils.buildPostcard(map, "payPrice", selected.payPrice,
                                    "/wallet_cashier/cashier/activity/ChooseNetBankActivity")
                                    .withSerializable("ui", map).navigation();
                            overridePageTransition();
                        } else {
                            ((PayTypeSelectHandler) adminFeeCallBack).presenter.pendingAmount = "0";
                            // Ids of length 4 or more in app type 1 first go through the fee
                            // query, which receives the position; in that branch this method does
                            // not update the label or the adapter itself.
                            if (AppConfig.currentAppType == 1 && selected.bank_bd_id.length() >= 4) {
                                if (adminFeeCallBack != null) {
                                    ((PayTypeSelectHandler) adminFeeCallBack).queryPoundage(selected, position);
                                }
                            } else {
                                // Direct selection: drop the fee row, notify the listener, show
                                // the new label (returning to the detail page), and move the
                                // list's highlighted row.
                                hideAdminFee();
                                ((PayTypeSelectedListener) payMethodListener).onPayTypeSelected(selected);
                                showSelectedPayType(selected);
                                usableAdapter.defaultPosition = position;
                                usableAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            if (item != null) {
                setTipText(item.tip);
            }
        }
    }

    /**
     * Filters the list in place and returns the same instance; null or empty input is returned
     * unchanged. Example in app type 1: ids ["-4", "12345", "-3"] become ["12345", "-3"]. Other
     * app types remove ids "0" and "1". The list must support Iterator.remove.
     */
    public final List<PayTypeItem> removeBankPayTypes(List<PayTypeItem> payTypes) {
        if (payTypes != null && payTypes.size() > 0) {
            Iterator<PayTypeItem> iterator = payTypes.iterator();
            while (iterator.hasNext()) {
                String id = iterator.next().bank_bd_id;
                boolean removable = false;
                if(AppConfig.currentAppType == 1){
                    removable = "-4".equals(id) || "-5".equals(id) || "-6".equals(id) || "-7".equals(id);
                }else {
                    removable = "0".equals(id) || "1".equals(id);
                }
                if (removable) {
                    iterator.remove();
                }
            }
        }

        return payTypes;
    }

    /**
     * Text stays white in both states; only the background and clickability change.
     */
    public void setConfirmEnabled(boolean enabled) {
        if (enabled) {
            confirmPayButton.setBackgroundResource(R.drawable.common_bg_blue_btn_selector);
            confirmPayButton.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            confirmPayButton.setBackgroundResource(R.drawable.common_bg_blue_btn_disable);
            confirmPayButton.setTextColor(context.getResources().getColor(android.R.color.white));
        }

        confirmPayButton.setClickable(enabled);
    }

    /**
     * Sets the label, then slides the detail page in and the list out, each only if it is not
     * already in that state.
     */
    public void showSelectedPayType(PayTypeItem item) {
        payTypeText.setText(CommonUtils.getPayTypeLabel(item));
        if (payDetailLayout.getVisibility() == View.GONE) {
            if (slideLeftToCenterAnim != null) {
                payDetailLayout.startAnimation(slideLeftToCenterAnim);
            }
            payDetailLayout.setVisibility(View.VISIBLE);
        }

        if (payWayListLayout.getVisibility() == View.VISIBLE) {
            if (slideCenterToRightAnim != null) {
                payWayListLayout.startAnimation(slideCenterToRightAnim);
            }
            payWayListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads the whole field rather than the change range. Example: three digits fill indicators
     * 1-3 and clear 4-6. At six digits the paying page is shown before passwordCompleteListener
     * gets the password; lengths above six change nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String pwd = passwordInput.getText().toString();
        switch (pwd.length()) {
            case 0:
                pwdIndicator1.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator2.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator3.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator4.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator5.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator6.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                break;
            case 1:
                pwdIndicator1.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator2.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator3.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator4.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator5.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator6.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                break;
            case 2:
                pwdIndicator1.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator2.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator3.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator4.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator5.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator6.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                break;
            case 3:
                pwdIndicator1.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator2.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator3.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator4.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator5.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator6.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                break;
            case 4:
                pwdIndicator1.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator2.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator3.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator4.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator5.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                pwdIndicator6.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                break;
            case 5:
                pwdIndicator1.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator2.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator3.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator4.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator5.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator6.setImageResource(R.drawable.cashier_icon_rect_pwd_unset);
                break;
            case 6:
                pwdIndicator1.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator2.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator3.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator4.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator5.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);
                pwdIndicator6.setImageResource(R.drawable.cashier_icon_rect_pwd_seted);

                showPaying();

                if (passwordCompleteListener != null) {
                    passwordCompleteListener.onComplete(pwd);
                }
                break;
            default:
        }
    }

    /**
     * Focuses the password field before asking the input method to show, since showSoftInput
     * targets the focused view.
     */
    public void showKeyboard() {
        passwordInput.requestFocus();
        passwordInput.setFocusable(true);
        InputMethodManager service = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        service.showSoftInput(passwordInput, 0);
    }

    /**
     * Delays the keyboard by 400 ms. In showWithState this is posted before super.show(), so the
     * runnable runs only after the dialog is shown.
     */
    public void postShowKeyboard() {
        if (contentView != null) {
            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard();
                }
            }, 400);
        }
    }

    /**
     * Switches the paying page to its error view and makes the cancel target clickable again; each
     * view is checked for null first.
     */
    public void showNetError() {
        if (netNormalLayout != null) {
            netNormalLayout.setVisibility(View.GONE);
        }
        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.VISIBLE);
        }
        if(payingCancelView != null){
            payingCancelView.setClickable(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Stores the mode and updates the confirm button text and the other-channel link to match it.
     */
    public void setPayByCashMode(boolean payByCashMode) {
        this.payByCashMode = payByCashMode;
        if (payByCashMode) {
            otherChannelText.setVisibility(View.VISIBLE);
            confirmPayButton.setText(StringResources.cashier_pay_by_cash);
        } else {
            otherChannelText.setVisibility(View.GONE);
            confirmPayButton.setText(StringResources.cashier_pay_comp_detail_pay_btn_text);
        }
    }

    /**
     * Checks pages in a fixed order: detail dismisses through backKeyDialog, the list and the
     * password page step back, and any other page returns true so the caller exits. Only the first
     * ACTION_DOWN of BACK counts.
     */
    public boolean handleBackKey(BackKeyDialog backKeyDialog, DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean exitWallet = false;

        // press BACK
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (payDetailLayout.getVisibility() == View.VISIBLE) {
                backKeyDialog.dismissDialog();
            }
            // SHOW PAY CHANNEL LIST PAGE
            else if (payWayListLayout.getVisibility() == View.VISIBLE) {
                backFromPayType();
            }
            // SHOW PASSWORD PAGE
            else if (passwordLayout.getVisibility() == View.VISIBLE) {
                backFromPassword();
            }
            // SHOW PAYING RESULT PAGE
            else {
                exitWallet = true;
            }
        }

        return  exitWallet;
    }

    /**
     * Stores the state, prepares its first page, closes the dialog if it is already showing, then
     * clears the password (which resets the indicators) and shows it. State 1 keeps the layout
     * as-is and only logs; any other value just shows the dialog.
     */
    public void showWithState(int pageState) {
        this.pageState = pageState;
        if (pageState == 1) {
            reportCheckDetail();
        }else if(2 == pageState){
            passwordCloseIcon.setImageResource(R.drawable.common_icon_close);
            payDetailLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
            reportEnterPassport();
            postShowKeyboard();
        }else if(3 == pageState){
            passwordCloseIcon.setImageResource(R.drawable.common_icon_close);
            showPaying();
        }

        if (isShowing()) {
            dismiss();
        }
        clearPasswordInput();
        super.show();
    }

    /** A pay type picked outside the list (net bank) has no balance to fall short of: confirm is enabled. */
    public void updatePayTypeView() {
        balanceLackLayout.setVisibility(View.GONE);
        setConfirmEnabled(true);
    }

    /**
     * An empty or null tip hides the tip row instead of showing blank text.
     */
    public void setTipText(String tip) {
        if (TextUtils.isEmpty(tip)) {
            tipText.setVisibility(View.GONE);
        } else {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(tip);
        }
    }

    public interface  PayDialogListener {
        /** Reports the finished payment and ends the session (skip on the password-free prompt). */
        void onPaySuccess();

        /** Opens password-free pay (confirm or open again on the prompt). */
        void openPasswordFreePay();
    }
}
