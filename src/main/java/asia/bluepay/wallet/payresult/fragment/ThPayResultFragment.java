/*
 * Extends the shared pay result fragment with the exit navigation and the follow-up prompts shown
 * once a payment result arrives. exitToNextPage picks one destination from the SDK result code, a
 * close link or the payment channel, and then finishes the activity. handlePostResultActions may
 * pass the activity ad type to the presenter and fills a prize voucher section inflated from a
 * ViewStub on first use. It then shows at most one of the following: pop-up activities, an
 * activity dialog, an invitation dialog, the shake overlay, or a one-time fingerprint payment
 * setup dialog.
 */
package asia.bluepay.wallet.payresult.fragment;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;
import asia.bluepay.wallet.payresult.bean.PayResultPrize;
import asia.bluepay.wallet.payresult.databinding.PayresultFragmentPayResultBinding;
import asia.bluepay.wallet.payresult.view.FingerprintAgreementView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.CacheUtils;
import unnamed.ColorRes4;
import unnamed.CommonUtils;
import unnamed.DrawableRes3;
import unnamed.FingerprintHelper;
import unnamed.FingerprintSetDialog;
import unnamed.IdRes3;
import unnamed.LanguageUtils;
import unnamed.LayoutRes5;
import unnamed.PayResultDialog;
import unnamed.PayResultView;
import unnamed.PayResultView2;
import unnamed.StringUtils;
import unnamed.StyleRes3;
import unnamed.UserConfig;
import unnamed.WalletUtils;

public class ThPayResultFragment extends PayResultFragment implements PayResultView {

    /**
     * Null until the first prize arrives; once inflated from the ViewStub, this view and the three
     * child views below are reused, because a ViewStub can be inflated only once.
     */
    public View voucherView;
    public ImageView voucherIcon;
    public TextView voucherTitle;
    public Button voucherButton;

    public String resultCode;
    public String resultPkg;
    public String resultOrderId;

    public static ThPayResultFragment newFragment(@NonNull Bundle arguments) {
        ThPayResultFragment fragment = new ThPayResultFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        resultCode = arguments.getString("pay_sdk_result_code");
        resultPkg = arguments.getString("pay_sdk_result_pkg");
        resultOrderId = arguments.getString("pay_sdk_result_orderid");
    }

    @Override
    public void exitToNextPage() {
        if (getActivity() == null) {
            return;
        }
        // Destinations are checked in priority order: a non-empty SDK result code wins over a
        // close link, which wins over the channel checks. For example, with an empty resultCode,
        // an empty closeLink and channel "43", the pickup code is refreshed and the main activity
        // opens the pickup code list.
        if (!TextUtils.isEmpty(resultCode)) {
            WalletUtils.openPayResult(getActivity(), resultPkg, resultOrderId, resultCode, content);
        } else if (!TextUtils.isEmpty(closeLink)) {
            ARouter.getInstance().build("/main/activity")
                    .withString("jumpUrl", closeLink).navigation();
        } else if (resultEntity != null && "21".equals(resultEntity.getPaymentChannel())) {
            ARouter.getInstance().build("/main/activity").withInt("targetTab", 0).navigation();
        } else if (resultEntity != null && "43".equals(resultEntity.getPaymentChannel())) {
            Analytics.getPickupManager().refreshPickupCode();
            ARouter.getInstance().build("/main/activity")
                    .withString("jumpUrl", "/pickupcode/list").navigation();
        } else {
            StringUtils.navigate("/main/activity");
        }
        // Runs after every branch once the activity is known, so the result screen closes
        // whichever navigation was started.
        getActivity().finish();
    }

    @Override
    public void handlePostResultActions(PayResultMsgEntity payResultMsgEntity) {
        // The ad type is skipped in the shake scene, when it is empty, and for channels "36" and
        // "37"; that channel check reads the paymentChannel field, not the entity's channel.
        boolean isShakeScene = "1".equals(payResultMsgEntity.getShakeFlag());
        if (!isShakeScene && !TextUtils.isEmpty(payResultMsgEntity.getActivityAdType())
                && !"36".equals(paymentChannel)
                && !"37".equals(paymentChannel)) {
            ((PayResultView2) presenter).showError(payResultMsgEntity.getActivityAdType());
        }

        boolean actFlag = "1".equals(payResultMsgEntity.getActFlag());
        boolean inviteFlag = "1".equals(payResultMsgEntity.getInviteFlag());

        PayResultPrize prize = payResultMsgEntity.getPrize();
        // A prize counts only when it has a non-empty prize ID; without one, the voucher section
        // is neither inflated nor updated.
        if (prize != null && !TextUtils.isEmpty(prize.getPrizeId())) {
            if (voucherView == null) {
                ViewStub stubPayResultVoucherReceive = ((PayresultFragmentPayResultBinding) binding).viewStubVoucherReceive;
                voucherView = stubPayResultVoucherReceive.inflate();
                voucherIcon = voucherView.findViewById(IdRes3.iv_pay_result_voucher_receive);
                voucherTitle = voucherView.findViewById(IdRes3.tv_pay_result_voucher_receive);
                voucherButton = voucherView.findViewById(IdRes3.btn_pay_result_voucher_receive);
            }
            StringUtils.getImageLoader()
                    .load(prize.getPrizeIcon())
                    .placeholder(DrawableRes3.payresult_pay_result_voucher)
                    .into(voucherIcon);
            voucherTitle.setText(prize.getPrizeTitle());
            voucherButton.setText(prize.getPrizeButtion());
            // Each call sets a new listener capturing the current prize, replacing the previous
            // one; a click shows loading before the presenter receives the task and prize IDs.
            voucherButton.setOnClickListener(v -> {
                Analytics.getPageTracker().trackEvent("page_pay_result", "Receive", null);
                showLoading();
                ((PayResultView2) presenter).showPaySuccess(prize.getPrizeTaskId(), prize.getPrizeId());
            });
        }

        List<PayResultMsgEntity.PopUpActivityBean> popUpActivityList = payResultMsgEntity.getPopUpActivityList();
        // Only the first matching branch runs: a non-empty pop-up list takes precedence over
        // actFlag, then inviteFlag, then the shake scene, and the fingerprint check runs only when
        // none of these apply.
        if (popUpActivityList != null && popUpActivityList.size() > 0) {
            showPopUpActivities(popUpActivityList);
        } else if (actFlag) {
            // PayResultDialog may leave its dialog null, in which case nothing is shown.
            PayResultDialog payResultDialog = new PayResultDialog(getActivity(), payResultMsgEntity);
            Dialog dialog = payResultDialog.dialog;
            if (dialog != null) {
                dialog.show();
            }
        } else if (inviteFlag) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), StyleRes3.BaseDialog_Alert).create();
            View viewInviteTip = getLayoutInflater().inflate(LayoutRes5.payresult_layout_invitation_tip_dialog, null);
            viewInviteTip.findViewById(IdRes3.btn_maybe_later).setOnClickListener(v -> {
                Analytics.getPageTracker().trackEvent("page_pay_result", "maybelater_button_click", null);
                alertDialog.dismiss();
            });
            viewInviteTip.findViewById(IdRes3.btn_invite_myfriends).setOnClickListener(v -> {
                alertDialog.dismiss();
                Analytics.getPageTracker().trackEvent("page_pay_result", "invitemyfriends_button_click", null);
                HashMap<String, String> extraParams = new HashMap<>();
                StringUtils.buildRoute(extraParams, "go_to_invitation_from", "from_pay_succ_result", "/wallet/invitation").withSerializable("ui", extraParams).navigation();
            });
            viewInviteTip.findViewById(IdRes3.iv_close).setOnClickListener(view -> {
                alertDialog.dismiss();
            });
            alertDialog.setView(viewInviteTip);
            // Not cancelable, so the dialog closes only through the dismiss calls in its three
            // click listeners.
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else if (isShakeScene) {
            // The shake container is told whether the paid amount equals the original price, that
            // is, whether compareAmounts returns zero.
            showShakeContainer(CommonUtils.compareAmounts(payPrice, originPrice) == 0);
            showHandShakeOverlay();
        } else {
            ((PayResultView2) presenter).hideLoading();
            //指纹支付弹框提示
            FingerprintHelper.getInstance();
            // Becomes true only if the stored prompt flag is still false, the per-user
            // fingerprint_flag entry (the key plus the user ID) equals "1", fingerprint is
            // available, and the per-user open key is not "1"; a missing entry defaults to "2" and
            // so blocks the prompt.
            boolean showFingerprintDialog = false;
            // only once, and only when fingerprint pay is enabled for the user but not yet opened
            if (!CacheUtils.getBoolean(Analytics.getFingerprintPromptKey(), false)
                    && "1".equals(CacheUtils.getString(StringUtils.newStringBuilder("fingerprint_flag")
                    .append(UserConfig.getInstance().getUserId()).toString(), "2"))) {
                boolean fingerprintAvailable;
                // Availability requires the permission plus detected hardware, a secure keyguard
                // and at least one enrolled fingerprint; any exception from these checks counts as
                // unavailable.
                if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), "android.permission.USE_FINGERPRINT")
                        == PackageManager.PERMISSION_GRANTED) {
                    try {
                        fingerprintAvailable = FingerprintHelper.fingerprintManager.isHardwareDetected()
                                && FingerprintHelper.keyguardManager.isKeyguardSecure()
                                && FingerprintHelper.fingerprintManager.hasEnrolledFingerprints();
                    } catch (Exception e) {
                        fingerprintAvailable = false;
                    }
                } else {
                    fingerprintAvailable = false;
                }
                if (fingerprintAvailable
                        && !"1".equals(CacheUtils.getString(StringUtils.newStringBuilder("fingerprint_pay_open_key")
                        .append(UserConfig.getInstance().getUserId()).toString(), "2"))) {
                    showFingerprintDialog = true;
                }
            }
            if (showFingerprintDialog) {
                FingerprintSetDialog fingerprintSetDialog = new FingerprintSetDialog(getActivity());
                FingerprintAgreementView.OnClickAgreementListener listener = () -> {
                    String url = "";
                    // Language code "2" selects one agreement page and every other code selects
                    // the other; the chosen page opens in the web activity with an empty title.
                    if ("2".equals(LanguageUtils.getCurrentLanguage())) {
                        url = "https://m.wallet.example/en/activity/fingerprint_th.html";
                    } else {
                        url = "https://m.wallet.example/en/activity/fingerprint_en.html";
                    }
                    ARouter.getInstance().build("/web/WebActivity")
                            .withString("af_page_name", "page_info_detail")
                            .withString("pageTitle", "")
                            .withString("url_key", url)
                            .navigation();
                };
                fingerprintSetDialog.fingerprintAgreementView.setOnClickAggrement(listener);
                // The open action is clickable and tinted blue only while the agreement box is
                // checked; unchecking it makes the action unclickable and gray again.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
                    if (isChecked) {
                        fingerprintSetDialog.openLayout.setClickable(true);
                        fingerprintSetDialog.openTextView.setTextColor(fingerprintSetDialog.getContext().getResources().getColor(ColorRes4.common_blue));
                    } else {
                        fingerprintSetDialog.openLayout.setClickable(false);
                        fingerprintSetDialog.openTextView.setTextColor(fingerprintSetDialog.getContext().getResources().getColor(ColorRes4.payresult_cl_primary_gray));
                    }
                };
                fingerprintSetDialog.fingerprintAgreementView.setOnCheckedChangeListener(onCheckedChangeListener);
                fingerprintSetDialog.show();
                FingerprintHelper.getInstance();
                // Stored right after showing the dialog, whatever the user then chooses, so later
                // calls skip the prompt while this flag remains stored.
                CacheUtils.putBoolean(Analytics.getFingerprintPromptKey(), true);
            }
        }
    }
}
