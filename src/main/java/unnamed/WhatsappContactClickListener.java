/*
 * Opens a WhatsApp chat with an order's contact number and a prefilled message when the WhatsApp
 * package is installed. It then dismisses the options dialog and logs which service option was
 * picked. Without WhatsApp it shows a not-detected toast instead.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;

public class WhatsappContactClickListener implements View.OnClickListener {

    public final String pageName;
    public final ShoppingOrderDetailActivity activity;
    public final ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsAppInfo;
    public final AlertDialog dialog;

    public WhatsappContactClickListener(ShoppingOrderDetailActivity activity, ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsAppInfo, AlertDialog dialog, String pageName) {

        this.activity = activity;
        this.whatsAppInfo = whatsAppInfo;
        this.dialog = dialog;
        this.pageName = pageName;
    }

    @Override
    public void onClick(View v) {
        if (WalletUtils.isPackageInstalled(activity, "com.whatsapp")) {
            // The number and message are URI-encoded before joining, so spaces or "&" cannot break
            // the query. Example: "hi & bye" becomes "hi%20%26%20bye".
            Uri uri = Uri.parse(StringUtils.builderOf("whatsapp://send?phone=").append(Uri.encode(whatsAppInfo.getNumber())).append("&text=").append(Uri.encode(whatsAppInfo.getSendMsg())).toString());
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            // The dialog closes only on this path; without WhatsApp it stays open behind the
            // toast.
            dialog.dismiss();
            Analytics.getInstance().trackEvent("page_view_order_details", "event_c_order_service_options", new String[]{"from_page_view_order_details", pageName, "WhatsApp"});
        } else {
            ToastUtils.showRes(StringResources2.orders_whatsApp_not_detected);
        }
    }
}
