/*
 * Shows the progress of one shopping-order refund. launch() routes here with three string extras
 * and onCreate() injects them into fields. onCreate() then binds the amount, status, method and
 * ask-friends views and a list adapter, and requests the refund detail by refundId, handing the
 * response to ShoppingRefundDetailCallback on the main thread. Tapping the customer-service text
 * opens either a plain call dialog or a call-or-WhatsApp dialog, chosen from the phoneNumber and
 * whatsappInfo fields as they stand at the moment of the tap.
 */
package asia.bluepay.wallet.orders.page.shoppingOrder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import unnamed.AlertDialog2;
import unnamed.Analytics;
import unnamed.ApiFactory;
import unnamed.AppHelper;
import unnamed.CallServiceClickListener2;
import unnamed.CancelServiceClickListener;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.MainThreadScheduler;
import unnamed.RefundDetailAdapter;
import unnamed.RxSchedulers;
import unnamed.ShoppingRefundDetailCallback;
import unnamed.ShoppingWalletApi;
import unnamed.StringResources2;
import unnamed.StyleRes5;
import unnamed.WhatsappShareClickListener2;

/**
 * 退款详情
 */
@Route(path = "/orders/refundDetail")
public class ShoppingRefundDetailActivity extends BaseWalletActivity{

    public TextView csText;
    public ListView refundListView;

    public RelativeLayout askFriendsArea;
    public CircleImageView friendIcon;
    public TextView friendNameText;
    public TextView moneyText;
    public TextView statusText;
    public TextView methodText;

    public RefundDetailAdapter adapter;

    /**
     * Returned by getAFPageName() and used as the page key of the analytics event sent when
     * customer service is tapped.
     */
    public static final String AF_PAGE_NAME = "page_order_refundprogress";

    @Autowired(name = "refundID")
    public String refundId;

    @Autowired(name = "refundFrom")
    public String refundFrom;

    @Autowired(name = "refundOrderStatus")
    public String refundOrderStatus;

    /**
     * 客服电话
     */
    public String phoneNumber;
    /**
     * Read only when customer service is tapped; if it is null or has an empty number, the plain
     * call dialog is used instead of the WhatsApp one.
     */
    public ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo;

    public static void launch(String refundID, String refundFrom, String refundOrderStatus) {
        ARouter.getInstance().build("/orders/refundDetail")
                .withString("refundID", refundID)
                .withString("refundFrom", refundFrom)
                .withString("refundOrderStatus", refundOrderStatus)
                .navigation();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public String[] getViewInfo() {
        // Holds refundFrom, which is null when the launching Intent had no "refundFrom" extra.
        return new String[]{refundFrom};

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes8.orders_activity_refund_details);
        // Must run before the request below, because it fills refundId, which becomes the
        // "refund_id" parameter.
        ARouter.getInstance().inject(this);
        //初始化actionbar
        getActionBarView().setTitle(getString(StringResources2.orders_refund_progress));

        //退款金额
        moneyText = findViewById(IdRes6.tv_refund_detail_money);
        //退款状态
        statusText = findViewById(IdRes6.tv_refund_detail_status);
        //退款方式
        methodText = findViewById(IdRes6.tv_refund_detail_method);

        //询问朋友的区域
        askFriendsArea = findViewById(IdRes6.rl_refund_detail_ask_friends);
        //询问朋友的名字
        friendNameText = findViewById(IdRes6.tv_refund_friend_name);
        //询问朋友的头像
        friendIcon = findViewById(IdRes6.civ_refund_friend_icon);

        refundListView = findViewById(IdRes6.lv_order_refund_detail);

        adapter = new RefundDetailAdapter();
        refundListView.setAdapter(adapter);

        csText = findViewById(IdRes6.tv_refund_detail_cs);

        csText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read at click time, not when the listener is created; while
                // phoneNumber is still empty the tap opens nothing, though the analytics event
                // below is still sent.
                showCustomerServiceDialog(phoneNumber, whatsappInfo);

                Analytics.getInstance().trackEvent(getAFPageName(), "event_c_order_service",
                        new String[]{"from_page_order_refundprogress", refundOrderStatus});
            }
        });

        showLoading();
        ShoppingWalletApi api = ApiFactory.create(ShoppingWalletApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("refund_id", refundId);
        // The request runs on the computation scheduler and its result comes back on the main
        // thread; bindToDestroyEvent() ties the subscription to the activity's destroy event, and
        // the loading dialog shown above is handed to the callback.
        api.getRefundDetail(params).subscribeOn(RxSchedulers.computationScheduler).observeOn(MainThreadScheduler.mainThread()).compose(bindToDestroyEvent()).subscribe(new ShoppingRefundDetailCallback(this, getLoadingDialog()));
    }

    /**
     * 根据电话地址,电话内容,选择显示 电话打开小窗
     * @param phoneNumber     电话
     * @param whatsappInfo    是否显示小窗
     */
    public void showCustomerServiceDialog(String phoneNumber, ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo) {
        // A null or empty phone number shows no dialog at all, even when a WhatsApp number exists.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // No usable WhatsApp number: show a two-button dialog titled with the phone number.
        if (whatsappInfo == null || TextUtils.isEmpty(whatsappInfo.getNumber())) {
            //显示电话号码,用户可以直接给客服打电话
            AlertDialog2.Builder builder = new AlertDialog2.Builder(null);

            builder.context = this;
            builder.title = phoneNumber;
            builder.canceledOnTouchOutside = true;
            builder.cancelable = true;

            // The method reference fits because dismissDialog has the same (DialogInterface, int)
            // shape as OnClickListener.onClick.
            DialogInterface.OnClickListener cancelListener = ShoppingRefundDetailActivity::dismissDialog;
            int negativeTextId = StringResources2.orders_detail_bill_help_dialog_cancel;
            builder.negativeText = getResources().getString(negativeTextId);
            builder.negativeListener = cancelListener;

            // The positive button dismisses the dialog and dials the number; see dialPhone.
            DialogInterface.OnClickListener doListener = (mDialog, which) -> {

                dialPhone(phoneNumber, mDialog, which);
            };
            int positiveTextId = StringResources2.orders_detail_bill_help_dialog_call;
            builder.positiveText = builder.context.getResources().getString(positiveTextId);
            builder.positiveListener = doListener;

            // The configured builder is attached only after construction, with cancel and dismiss
            // listeners cleared; unlike the WhatsApp dialog, this one closes when the user taps
            // outside it.
            AlertDialog2 dialog = new AlertDialog2(builder.context, null);
            dialog.setCancelable(builder.cancelable);
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            dialog.builder = builder;
            dialog.show();
        } else {
            AlertDialog dialog = null;
            View dialogView = null;
            // WhatsApp branch: a custom layout offering both WhatsApp and a phone call, and each
            // row's listener is given the dialog.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, StyleRes5.BaseDialog);

            //inflate自定义的dialog的xml文件
            dialogView = LayoutInflater.from(this).inflate(LayoutRes8.orders_dialog_customer_service, null);

            alertDialogBuilder.setView(dialogView);
            dialog = alertDialogBuilder.create();

            //设置点击外部弹窗不消失
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            RelativeLayout rl_whatsapp_area = dialogView.findViewById(IdRes6.rl_cs_whatsapp_area);
            rl_whatsapp_area.setOnClickListener(new WhatsappShareClickListener2(this, whatsappInfo, dialog));

            TextView tvWhatsappNumber = dialogView.findViewById(IdRes6.tv_cs_whatsapp_number);
            // whatsappInfo is non-null here because the condition above sends null to the other
            // branch.
            tvWhatsappNumber.setText(whatsappInfo.getNumber());

            RelativeLayout rl_call_area = dialogView.findViewById(IdRes6.rl_cs_call_area);
            rl_call_area.setOnClickListener(new CallServiceClickListener2(this, dialog, phoneNumber));

            TextView tvCallNumber = dialogView.findViewById(IdRes6.tv_cs_call_number);
            tvCallNumber.setText(phoneNumber);

            Button btnCancel = dialogView.findViewById(IdRes6.btn_cs_area_cancel);
            btnCancel.setOnClickListener(new CancelServiceClickListener(this, dialog));
            dialog.show();
        }

    }

    /**
     * Static so it can serve as a method-reference listener; the button index is ignored.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Dismisses the dialog first, then passes the number to AppHelper.dialPhone; the button index
     * is unused.
     */
    public void dialPhone(String phoneNumber, DialogInterface mDialog, int which) {
        mDialog.dismiss();
        AppHelper.dialPhone(this, phoneNumber);
    }
}
