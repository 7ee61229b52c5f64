package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingRefundDetailActivity;

public class WhatsappShareClickListener2 implements View.OnClickListener {

    public final ShoppingRefundDetailActivity activity;
    public final ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo info;
    public final AlertDialog dialog;

    public WhatsappShareClickListener2(ShoppingRefundDetailActivity activity, ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo info, AlertDialog dialog){
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (WalletUtils.isPackageInstalled(this.activity, "com.whatsapp")) {
            // Uri.encode escapes characters that would break the query, so a message "a b&c" is
            // sent as "a%20b%26c" and cannot cut off the text parameter.
            Uri uri = Uri.parse("whatsapp://send?phone="
                    + Uri.encode(info.getNumber())
                    + "&text="
                    + Uri.encode(info.getSendMsg()));
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            dialog.dismiss();
            Analytics.eventTracker().onEvent("page_order_refundprogress", "event_c_order_service_options", new String[]{"from_page_order_refundprogress", this.activity.refundOrderStatus, "WhatsApp"});
        } else {
            ToastUtils.show(StringResources2.orders_whatsApp_not_detected);
        }
    }
}
