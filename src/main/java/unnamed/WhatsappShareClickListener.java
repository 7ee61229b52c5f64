package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;

public class WhatsappShareClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final String pageName;
    public final ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo info;
    public final ShoppingOrderListFragment fragment;
    public final AlertDialog dialog;

    public WhatsappShareClickListener(ShoppingOrderListFragment shoppingOrderListFragment, FragmentActivity fragmentActivity, ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo, AlertDialog dialog, String pageName) {
        this.fragment = shoppingOrderListFragment;
        this.activity = fragmentActivity;
        this.info = whatsappInfo;
        this.dialog = dialog;
        this.pageName = pageName;
    }

    @Override
    public void onClick(View view) {
        if (WalletUtils.isPackageInstalled(activity, "com.whatsapp")) {
            // Both values are percent-encoded with Uri.encode so spaces, plus signs or ampersands
            // can't break the query. For example, the message "A & B" becomes A%20%26%20B.
            Uri uri = Uri.parse("whatsapp://send?phone=" + Uri.encode(info.getNumber()) + "&text=" + Uri.encode(info.getSendMsg()));
            // The intent is started from the fragment. The activity is used only for the install
            // check.
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            // The dialog is dismissed only on this path. When the app is missing, the toast
            // appears and the dialog stays open.
            dialog.dismiss();
            Analytics.getInstance().logEventWithArgs("page_orderlist", "event_c_order_service_options",
                    new String[]{"from_page_orderlist", pageName, "WhatsApp"});
        } else {
            ToastUtils.show(StringResources2.orders_whatsApp_not_detected);
        }
    }
}
