/*
 * Offers two ways to have a friend pay an order: sharing a link through WhatsApp or opening a QR
 * payment page. onCreateDialog() reads the price, share URL, QR URL, jump URL and orientation from
 * the fragment arguments and builds the inner FriendPayDialog in vertical or horizontal style. Its
 * WhatsApp and QR buttons set the fragment's actionTaken flag. When the fragment later resumes
 * with that flag set and a non-empty jumpUrl, it closes itself and the cashier dialog and routes
 * to the main activity with jumpUrl.
 */
package asia.bluepay.wallet.orders.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import asia.bluepay.wallet.service.orders.IOrderService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.CashierPayDialog;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.PackageActionHelper;
import unnamed.PageRouter;
import unnamed.SafeDialog;
import unnamed.ShopCheckoutCallback;
import unnamed.StringResources2;
import unnamed.StyleRes5;

public class FriendPaySelectDialog extends DialogFragment {

    /**
     * When non-null it must be a ShopCheckoutCallback, because onResume() casts it to reach the
     * cashier dialog.
     */
    public IOrderService.OrderPaymentCallback orderCallback;

    // 是否有操作
    public boolean actionTaken = false;
    // 跳转地址
    public String jumpUrl = "";

    // 判断次数
    public int resumeCount = 0;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Arguments must be set before the fragment is shown, since each value here is read from
        // getArguments() without a null check.
        final String price = getArguments().getString("price");
        final String whatsAppUrl = getArguments().getString("whatsAppUrl");
        final String qrPayUrl = getArguments().getString("qrPayUrl");
        // Kept in a field because onResume() needs it after the dialog has been built.
        jumpUrl = getArguments().getString("jumpUrl");

        final  boolean isHorizontal = getArguments().getBoolean("isHorizontal");

        if (isHorizontal){
            return new FriendPayDialog(getActivity(), isHorizontal, price, whatsAppUrl, qrPayUrl);
        }
        // The vertical style is the default; isHorizontal only picks the constructor.
        return new FriendPayDialog(getActivity(), price, whatsAppUrl, qrPayUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pre-increment means the first resume logs 1.
        BlueLog.info("FriendPaySelectDialog", "onResume(),size" + (++resumeCount), new Object[0]);
        // Redirects only on a resume that follows a WhatsApp or QR tap; with an empty jumpUrl
        // nothing happens and the dialog stays open.
        if (resumeCount > 0 && actionTaken && !TextUtils.isEmpty(jumpUrl)){
            dismiss();
            if (orderCallback != null) {
                WeakReference<CashierPayDialog> dialogRef = ((ShopCheckoutCallback) orderCallback).owner.dialogRef;
                // The cashier dialog is held weakly, so a missing reference or a cleared referent
                // is simply skipped.
                CashierPayDialog cashierDialog = dialogRef != null ? dialogRef.get() : null;
                if (cashierDialog != null) {
                    cashierDialog.dismiss();
                }
            }
            ARouter.getInstance().build("/main/activity")
                    .withString("jumpUrl", jumpUrl)
                    .navigation();
        }
    }

    /**
     * An inner, non-static class, so its click handlers write the enclosing fragment's actionTaken
     * field.
     */
    public class FriendPayDialog extends SafeDialog {

        public Context context;
        public RelativeLayout qrArea;
        public RelativeLayout whatsappArea;
        public TextView priceText;
        public String shareText;
        public String qrUrl;
        public String price;
        public AutoRelativeLayout rootLayout;
        public ImageView closeButton;
        public View divider;

        public FriendPayDialog(@NonNull Context context, String price, String whatsAppUrl, String qrPayUrl) {
            super(context, StyleRes5.CommonVerticalDialogShow);
            this.shareText = whatsAppUrl;
            this.qrUrl = qrPayUrl;
            this.price = price;
            this.context = context;
        }

        /**
         * The boolean is not stored; calling this constructor is what selects the horizontal
         * style.
         */
        public FriendPayDialog(@NonNull Context context, boolean isHorizontal, String price, String whatsAppUrl, String qrPayUrl) {
            super(context, StyleRes5.CommonHorizontalDialogShow);
            this.shareText = whatsAppUrl;
            this.qrUrl = qrPayUrl;
            this.price = price;
            this.context = context;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(LayoutRes8.orders_dialog_friend_pay_select);

            priceText = findViewById(IdRes6.tv_price);
            whatsappArea = findViewById(IdRes6.rl_whatsapp);
            qrArea = findViewById(IdRes6.rl_qr);
            rootLayout = findViewById(IdRes6.re_root);
            closeButton = findViewById(IdRes6.iv_close);
            divider = findViewById(IdRes6.view_divider);

            // Shown as the currency name, a space, then the formatted amount.
            priceText.setText(String.format("%s %s", CommonUtils.getCurrencyName(getContext()), CommonUtils.formatAmount(price)));

            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            final List<String> packageNames = new ArrayList<>();
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    packageNames.add(pinfo.get(i).packageName);
                }
            }
            // The WhatsApp row and its divider appear only when the installed-package list
            // contains "com.whatsapp"; a null list hides both.
            if (packageNames.contains("com.whatsapp")) {
                whatsappArea.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            } else {
                whatsappArea.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            whatsappArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionTaken = true;
                    Analytics.getInstance().trackEvent("page_counter_friendpay", "event_c_friendpay_whatsapp", new String[0]);
                    // The shared text is the localized share title followed directly by the
                    // whatsAppUrl argument.
                    PackageActionHelper.getInstance().launchIfInstalled(context, "", getString(StringResources2.orders_order_friend_pay_share_title) + shareText);
                }
            });

            qrArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionTaken = true;
                    Analytics.getInstance().trackEvent("page_counter_friendpay", "event_c_friendpay_scan", new String[0]);
                    // qrUrl holds the "qrPayUrl" argument and is opened through PageRouter.
                    PageRouter.route(getContext(), qrUrl);
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // The window is stretched to fill the screen; the visible panel's height is set
            // separately below.
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }


            FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            // The panel is 77.5% of the screen height, truncated: a 2000-px screen gives 1550 px.
            // The cast requires the root's parent to give it FrameLayout params.
            rootParams.height = (int) ((double) DensityUtils.getScreenHeight(getContext()) * 0.775);
            rootLayout.setLayoutParams(rootParams);
        }

    }

}
