/*
 * Lets the user pay a postpaid mobile bill. Picking a carrier in the action sheet sets telcoType
 * and resets the bill fields. The inquire button then either asks the presenter for the AIS bill
 * or opens the dialer with a code for DTAC. For AIS, a number that is neither the session's own
 * number nor in verifiedNumbers goes through checkMsisdn first; onPostCheckMsisdnFail offers OTP
 * verification in TopupPhoneVerifyActivity, and onActivityResult records the number and retries
 * inquire. onPostTelcoBill fills the amounts and enables paying, onPostAddProduct prices the order
 * with the cached discount and any voucher and hands it to the cashier service, and the
 * voucher-list callbacks show or hide the voucher bar.
 */
package asia.bluepay.client.business.module.main.topup.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ContactSetActivity;
import asia.bluepay.client.business.module.main.topup.bean.TelcoBillBean;
import asia.bluepay.client.business.module.main.topup.bean.TopUpPhoneNumber;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionSheetDialog;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.ContactTopUpPresenter;
import unnamed.DensityUtils;
import unnamed.AmountTextWatcher;
import unnamed.PostpaidTopupClickListener;
import unnamed.PostpaidTopupPresenterContract;
import unnamed.PostpaidVoucherListener;
import unnamed.SceneVoucherView3;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TopUpContactListener2;
import unnamed.UserSession;
import unnamed.VoucherCheckListener;
import unnamed.WalletUtils;

/**
 * @description 后付费
 */
@Route(path = "/topup/postpaid")
public class PostpaidTopupActivity extends BaseMvpActivity implements SceneVoucherView3 {

    /**
     * Analytics page name for every tracking call here, also returned by getAFPageName.
     */
    public static final String PAGE_NAME = "page_postpay";
    /**
     * Passed with the phone-verify route and matched again in onActivityResult, so both uses must
     * stay equal.
     */
    public static final int REQUEST_POSTPAID_FOR_PHONE_VERIFY = 10;
    /**
     * Cache key for the postpaid discount as a whole-number percentage; when nothing is cached,
     * onPostAddProduct falls back to "100", which leaves the price unchanged.
     */
    public static final String POSTPAY_DISCOUNT = "postpay_discount";

    public TopUpContactView contactView;
    public ImageView telcoIcon;
    public TextView telcoLabel;
    public Button inquireButton;
    public TextView selectedTelcoText;
    public RelativeLayout arrearsLayout;
    public EditText arrearsInput; // 欠费信息输入框
    public EditText dueAmountInput; // 后付费金额输入框
    public View unpaidAmountView; // 应付未付金额的view
    public TextView promotionText; // 折扣
    public Button payButton; // 立即支付
    public SceneVoucherSelectTipBarView voucherBar;

    /**
     * -1 means no carrier chosen yet, and while it is negative the inquire button opens the
     * selection dialog instead of inquiring. Only the two dialog items in showTelcoSelectDialog
     * set it, to 2 or 3.
     */
    public int telcoType = -1; // 运营商，ais：2、dtac：3
    /** 验证过的号码 */
    public List<String> verifiedNumbers = new ArrayList<>();

    /**
     * When true, the next onResume clears it and refreshes contactView once.
     */
    public boolean needsRefresh = false;

    /**
     * Every presenter call in this class casts presenter to PostpaidTopupPresenterContract, so the
     * object returned here must implement it or those casts throw ClassCastException.
     */
    @Override
    public ContactTopUpPresenter createPresenter() {
        return new ContactTopUpPresenter();
    }

    /**
     * 判断电话号码归属地
     *   运营商时AIS的话进行运营商接口查询
     *   Dtac是直接调用拨号界面，拨打*121#
     */
    public final void inquire() {
        // The default branch covers -1, where no carrier has been picked, and shows a prompt
        // instead.
        switch (telcoType) {
            case 2: // ais
                // Only a logged-in user reaches the bill query, but the inquire event is tracked
                // either way.
                if (Analytics.account().checkLogin()) {
                    String phoneNumber = contactView.getPhoneNumberTxt();
                    // 判断是否绑定后付费的手机号码
                    boolean bindPhone = phoneNumber.equals(UserSession.getInstance().getMsisdn());
                    if(!bindPhone) {
                        bindPhone = verifiedNumbers.contains(phoneNumber);
                    }

                    // Verified numbers go straight to the bill query. Others go to checkMsisdn,
                    // whose failure path leads to OTP verification and then back into inquire
                    // through onActivityResult.
                    if(bindPhone) {
                        ((PostpaidTopupPresenterContract) presenter).queryTelcoBill(phoneNumber, telcoType);
                    } else {
                        ((PostpaidTopupPresenterContract) presenter).checkMsisdn(phoneNumber, telcoType);
                    }
                }
                Analytics.tracker().track(PAGE_NAME, "view_post_pay_inquire", new String[]{"Ais"});
                break;
            case 3: // dtac
                // The code is encoded before it goes into the tel: URI because an unencoded '#'
                // would be parsed as the start of a URI fragment and cut off.
                String encodePhone = Uri.encode("*121#");
                Intent dIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + encodePhone));
                AppHelper.startActivitySafely(this, dIntent);
                Analytics.tracker().track(PAGE_NAME, "view_post_pay_inquire", new String[]{"Dtac"});
                break;
            default:
                ToastUtils.show(getString(R.string.top_up_select_telco_prompt), Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Builds a two-item action sheet with no title and a cancel button; each item reconfigures the
     * whole form for its carrier.
     */
    public final void showTelcoSelectDialog() {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
        ActionSheetDialog.Params params = builder.params;
        params.showTitle = false;
        params.showCancelButton = true;
        builder.addItem(getString(R.string.telco_name_ais), new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, CharSequence item) {
                        telcoIcon.setImageResource(R.drawable.contact_ais);
                        telcoIcon.setVisibility(View.VISIBLE);
                        telcoLabel.setText("(" + getString(R.string.top_up_click_to_change) + ")");
                        telcoLabel.setTextColor(Color.parseColor("#c4c5ce"));
                        inquireButton.setText(R.string.topup_postpaid_inquire_operator);
                        // The inquire button is enabled only when the contact view holds a phone
                        // number.
                        if(TextUtils.isEmpty(contactView.getPhoneNumberTxt())) {
                            inquireButton.setEnabled(false);
                        } else {
                            inquireButton.setEnabled(true);
                        }
                        selectedTelcoText.setText(getString(R.string.top_up_postpaid_ais_tip));
                        // For AIS the arrears row is shown and the due amount is read-only, since
                        // onPostTelcoBill fills both from the bill; pay stays disabled until that
                        // bill arrives.
                        arrearsLayout.setVisibility(View.VISIBLE);
                        arrearsInput.setText("");
                        dueAmountInput.setText("");
                        dueAmountInput.setEnabled(false);
                        unpaidAmountView.setVisibility(View.INVISIBLE);
                        payButton.setEnabled(false);
                        telcoType = 2; // ais的运营商标识
                        Analytics.tracker().track(PAGE_NAME, "view_select_telco", new String[]{"ais"});
                    }
                });
        builder.addItem(getString(R.string.telco_name_dtac), new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, CharSequence item) {
                        telcoIcon.setImageResource(R.drawable.contact_dtac);
                        telcoIcon.setVisibility(View.VISIBLE);
                        telcoLabel.setText("(" + getString(R.string.top_up_click_to_change) + ")");
                        telcoLabel.setTextColor(Color.parseColor("#c4c5ce"));
                        inquireButton.setText(R.string.topup_postpaid_call_operator);
                        if(TextUtils.isEmpty(contactView.getPhoneNumberTxt())) {
                            inquireButton.setEnabled(false);
                        } else {
                            inquireButton.setEnabled(true);
                        }
                        selectedTelcoText.setText(getString(R.string.top_up_postpaid_dtac_tip));
                        // For DTAC there is no bill query, so the arrears row is hidden and the
                        // user types the due amount directly.
                        arrearsLayout.setVisibility(View.GONE);
                        arrearsInput.setText("");
                        dueAmountInput.setText("");
                        dueAmountInput.setEnabled(true);
                        unpaidAmountView.setVisibility(View.VISIBLE);
                        payButton.setEnabled(false);
                        telcoType = 3; // dtac的运营商标识
                        Analytics.tracker().track(PAGE_NAME, "view_select_telco", new String[]{"dtac"});
                    }
                });
        builder.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_postpaid_topup;
    }

    @Override
    public void initView() {
        // Injects ARouter-autowired fields before any other setup.
        ARouter.getInstance().inject(this);

        ((PostpaidTopupPresenterContract) presenter).queryPostpayConfig();
        getActionBarView().setTitle(getString(R.string.home_postpaid));

        // Adds a settings icon to the action bar that opens ContactSetActivity, but only for a
        // logged-in user.
        ImageView iamgeView = new ImageView(this);
        iamgeView.setImageResource(R.drawable.selector_ic_setup_bg);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dp2px(this, 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        getActionBarView().setRightView(iamgeView, params, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.tracker()
                        .track("page_topup", "view_topup_setup", null);
                if (Analytics.account().checkLogin()) {
                    Intent intent = new Intent(PostpaidTopupActivity.this, ContactSetActivity.class);
                    startActivity(intent);
                }
            }
        });

        contactView = findViewById(R.id.tucv_phone_contact);
        telcoIcon = findViewById(R.id.iv_telco_icon);
        telcoLabel = findViewById(R.id.tv_telcon_dsp);
        inquireButton = findViewById(R.id.btn_telcon_inquery);
        selectedTelcoText = findViewById(R.id.tv_selected_telco_dsp);
        arrearsLayout = findViewById(R.id.rl_amount_arrears_area);
        arrearsInput = findViewById(R.id.et_amount_arrears);
        dueAmountInput = findViewById(R.id.et_amount_due);
        unpaidAmountView = findViewById(R.id.view_unpaid_amount);
        promotionText = findViewById(R.id.tv_activity_promotion);
        payButton = findViewById(R.id.btn_pay_now);
        voucherBar = findViewById(R.id.svst_voucher_view);

        // Falls back to a fixed default number when the session has no msisdn.
        String phoneNumber = TextUtils.isEmpty(UserSession.getInstance().getMsisdn()) ? "0600000000" : UserSession.getInstance().getMsisdn();
        contactView.setPhoneNumberTxt(phoneNumber);
        contactView.setNumberCallback(new TopUpContactListener2(this));
        telcoIcon.setOnClickListener(v -> showTelcoSelectDialog());
        telcoLabel.setOnClickListener(v -> showTelcoSelectDialog());
        // The red "click to select" label is the initial state; choosing a carrier changes it to
        // grey "click to change".
        telcoLabel.setText("(" + getString(R.string.top_up_click_to_select) + ")");
        telcoLabel.setTextColor(Color.parseColor("#ff5555"));
        // The inquire button doubles as the carrier picker until telcoType is set.
        inquireButton.setOnClickListener(v -> {
            if(telcoType < 0) {
                showTelcoSelectDialog(); // 当未选择运营商时，显示选择运营商的dialog
            } else {
                inquire(); // 调用查询归属地
            }
        });
        // All inputs and actions start disabled; carrier selection and the bill result enable them
        // step by step.
        inquireButton.setEnabled(false);
        arrearsInput.setEnabled(false);
        // Numeric keyboard that also allows a decimal point, so amounts such as 499.50 can be
        // typed.
        dueAmountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dueAmountInput.addTextChangedListener(new AmountTextWatcher(this));
        dueAmountInput.setEnabled(false);
        payButton.setOnClickListener(new PostpaidTopupClickListener(this));
        payButton.setEnabled(false);
        voucherBar.setOnCheckChangedListener(new VoucherCheckListener(this));
        voucherBar.setCallback(new PostpaidVoucherListener(this));
        // Stays invisible until onQueryPostVoucherList delivers a list.
        voucherBar.setVisibility(View.INVISIBLE);

        ((PostpaidTopupPresenterContract) presenter).queryPostVoucherList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked before the number is
        // treated as verified.
        if(requestCode == REQUEST_POSTPAID_FOR_PHONE_VERIFY && data != null) { // 号码验证结果(直接进行运营商查询)
            // Adding the number first makes the contains check in inquire succeed, so this call
            // goes to queryTelcoBill rather than checkMsisdn again.
            verifiedNumbers.add(contactView.getPhoneNumberTxt());
            inquire();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so each time it is set causes exactly one
        // refresh.
        if(needsRefresh) {
            needsRefresh = false;
            if(contactView != null) {
                contactView.refresh();
            }
        }
    }

    /**
     * 发起后付费账单支付
     */
    @Override
    public void onPostAddProduct(String product_price, String tradeName, String id, final String telco) { // product_price是支付金额
        String.valueOf(telcoType);
        // Example: cached "95" and product_price "500" give 500 × 95 / 100 = 475.0, sent as
        // "475.0". A non-integer cached value makes parseInt throw, and a non-numeric
        // product_price makes parseDouble throw.
        int percentage = Integer.parseInt(CacheUtils.getString(POSTPAY_DISCOUNT, "100")); // 后付费折扣
        double price = Double.parseDouble(product_price) * percentage / 100D;
        String discountPrice = String.valueOf(price);
        // The voucher bar, original price and discounted price go to computeSceneVoucherPrice, and
        // its result is the discount_price sent to the cashier.
        discountPrice = WalletUtils.computeSceneVoucherPrice(voucherBar, product_price, discountPrice);
        // Read once and captured so the pay callbacks use the number that was paid for, even if
        // the field changes later.
        final String phoneNumber = contactView.getPhoneNumberTxt();
        ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
        payRequest.context = AppContextHolder.getAppContext();
        // Payment channel "7" is also written into the result map in onFailure, so the two values
        // must match.
        payRequest.payment_channel = "7";
        payRequest.tradeName = tradeName;
        payRequest.discount_price = discountPrice;
        payRequest.id = id;
        payRequest.msisdn = phoneNumber;
        payRequest.product_price = product_price;
        // The selected voucher's card number travels in ref2, and its description in mPayTypeDesc.
        payRequest.ref2 = voucherBar.getSelectedVoucherCardNo();
        payRequest.mPayTypeDesc = voucherBar.getSelectSceneVoucherDesc();
        Analytics.cashierService().payWithCallback("TH", this, payRequest, new ICashierService.PayCallback() {
            @Override
            public void onFailure(String id, String data) {
                // Builds the pay-result map with status "0", opens the result page, and then
                // stores the number in the recent top-up list.
                HashMap<String, String> ui = StringUtils.mapOf("pay_result_status", "0");
                ui.put("pay_result_content", AppContextHolder.getAppContext().getString(R.string.pay_result_topup_success_content));
                ui.put("pay_result_payment_channel", "7");
                ui.put("pay_result_shopping_id", id);
                ui.put("pay_result_top_up_msisdn", phoneNumber);
                // The single-argument URLEncoder.encode uses the platform default charset.
                ui.put("telco", URLEncoder.encode(telco));
                ui.put("pay_result_data", data);
                ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable(
                        "ui", ui).navigation();

                TopUpPhoneNumber topUpPhoneNumber = new TopUpPhoneNumber(
                        phoneNumber);
                topUpPhoneNumber.setNumber(phoneNumber);
                WalletUtils.saveRecentTopUpNumber(topUpPhoneNumber);
            }

            @Override
            public void onError(String statusCode, String statusMsg, String data) {
                // Opens the result page with status "1" and the server's message as content.
                StringUtils.navigateWithMap("/payresult/PayResultActivity", "ui", StringUtils
                        .mapOfPairs("pay_result_status", "1", "pay_result_content",
                                statusMsg));
            }
        });
    }

    @Override
    public void onPostCheckMsisdnFail() {
        // Asks whether to verify the number by OTP. "Yes" opens the verify screen for a result,
        // which comes back through onActivityResult.
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = this;
        alertParams.message = getString(R.string.top_up_otp_dialog_msg);
        alertParams.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The extra key matches the @Autowired name of phoneNumber in
                // TopupPhoneVerifyActivity.
                ARouter.getInstance().build("/topup/postpaid/phoneVerify")
                        .withString("topup_phone_verify", contactView.getPhoneNumberTxt())
                        .navigation(PostpaidTopupActivity.this, REQUEST_POSTPAID_FOR_PHONE_VERIFY);
            }
        };
        alertParams.positiveText = alertParams.context.getResources().getString(R.string.yes);
        alertParams.negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog(dialog, which);
            }
        };
        alertParams.negativeText = alertParams.context.getResources().getString(R.string.no);
        alertParams.canceledOnTouchOutside = false;
        // The dialog is created without params, so each AlertParams setting, including the default
        // cancelable and listener values, is copied onto it by hand before show.
        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
        dialog.setCancelable(alertParams.cancelable);
        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        dialog.setOnCancelListener(alertParams.cancelListener);
        dialog.setOnDismissListener(alertParams.dismissListener);
        if (alertParams.keyListener != null) {
            dialog.setOnKeyListener(alertParams.keyListener);
        }
        dialog.alertParams = alertParams;
        dialog.show();
    }

    @Override
    public void onPostTelcoBill(int type, TelcoBillBean bean) {
        // Assumes the bean has content; a null content would throw here.
        String billAmount = bean.getContent().getBillAmount();
        switch (type) {
            case 2: // ais
                // AIS shows the bill amount both as arrears and as the amount to pay, then enables
                // paying. DTAC needs nothing here because its amount is typed by the user.
                arrearsInput.setText(billAmount);
                dueAmountInput.setText(billAmount);
                payButton.setEnabled(true);
                break;
            case 3: // dtac
                break;
            default:
                break;
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
    }

    /**
     * 弹出框
     */
    public void showDialogOnlyConfirm(String message) {
        // Single-button OK dialog built the same way as in onPostCheckMsisdnFail, with an outside
        // touch not closing it.
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = this;
        alertParams.message = message;
        alertParams.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog(dialog, which);
            }
        };
        alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
        alertParams.canceledOnTouchOutside = false;
        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
        dialog.setCancelable(alertParams.cancelable);
        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        dialog.setOnCancelListener(alertParams.cancelListener);
        dialog.setOnDismissListener(alertParams.dismissListener);
        if (alertParams.keyListener != null) {
            dialog.setOnKeyListener(alertParams.keyListener);
        }
        dialog.alertParams = alertParams;
        dialog.show();
    }

    @Override
    public void onQueryPostVoucherList(List<SceneVoucherItemEntity> entities) {
        // Shown only once a list has arrived.
        voucherBar.setVisibility(View.VISIBLE);
        voucherBar.setData(entities);
    }

    @Override
    public void queryPostVoucherListFail() {
        // A failed voucher query also hides the promotion text.
        promotionText.setVisibility(View.INVISIBLE);
        voucherBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public String getAFPageName() {
        return PAGE_NAME;
    }

    /**
     * 弹出框
     */
    @Override
    public void showDialogOnlyConfirm(int messageStr) {
        // Same dialog as the String overload, with the message taken from a string resource id.
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = this;
        alertParams.message = getString(messageStr);
        alertParams.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog(dialog, which);
            }
        };
        alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
        alertParams.canceledOnTouchOutside = false;
        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
        dialog.setCancelable(alertParams.cancelable);
        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        dialog.setOnCancelListener(alertParams.cancelListener);
        dialog.setOnDismissListener(alertParams.dismissListener);
        if (alertParams.keyListener != null) {
            dialog.setOnKeyListener(alertParams.keyListener);
        }
        dialog.alertParams = alertParams;
        dialog.show();
    }

}
