/*
 * Fills a ShoppingRefundDetailActivity from a refund-detail reply. When the status is "BC200" and
 * data is present, it sets the amount, progress and method texts, shows or hides the friend-pay
 * area, and replaces the refund list rows. It then sizes the list view to the height of its rows
 * and stores the support phone and messaging info. The customer-service text is shown only when a
 * phone number is present. Missing data, any other status and a failed call each end in a short
 * toast.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import asia.bluepay.wallet.orders.entity.ShoppingRefundDetailResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingRefundDetailActivity;

import java.util.List;

public class ShoppingRefundDetailCallback extends ApiCallback<ShoppingRefundDetailResp> {
    /**
     * The callback writes straight into this activity's public views and fields.
     */
    public final ShoppingRefundDetailActivity activity;

    public ShoppingRefundDetailCallback(ShoppingRefundDetailActivity activity, Dialog loadingDialog) {
        super(loadingDialog);
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String msg) {
        ToastUtils.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(ShoppingRefundDetailResp content) {
        if ("BC200".equals(content.getStatus())) {
            ShoppingRefundDetailResp.DataBean dataBean = content.getData();
            if (dataBean != null) {
                activity.moneyText.setText(dataBean.getAmount());
                activity.statusText.setText(dataBean.getCurrentProgress());
                activity.methodText.setText(dataBean.getRefundMethod());
                // A friendPay value of 1 shows the area and loads the friend's avatar; any other
                // value hides it.
                if (dataBean.getFriendPay() == 1) {
                    activity.askFriendsArea.setVisibility(View.VISIBLE);
                    activity.friendNameText.setText(dataBean.getFriendName());
                    AppHelper.loadImageWithOptions(activity, activity.friendIcon, dataBean.getFriendAvatar(), null, null);
                } else {
                    activity.askFriendsArea.setVisibility(View.GONE);
                }
                List<ShoppingRefundDetailResp.ListBean> list = content.getData().getList();
                // A null or empty list leaves the adapter's earlier rows in place.
                if (list != null && list.size() > 0) {
                    activity.adapter.items.clear();
                    activity.adapter.items.addAll(list);
                    activity.adapter.notifyDataSetChanged();
                }
                // size the list view to the total height of its rows
                ListView listView = activity.refundListView;
                ListAdapter listAdapter = listView.getAdapter();
                if (listAdapter != null) {
                    // Rows are measured at most as wide as the list. A height spec of 0 is
                    // MeasureSpec.UNSPECIFIED, so each row takes its natural height.
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getMeasuredWidth(), View.MeasureSpec.AT_MOST);
                    int totalHeight = 0;
                    for (int i = 0; i < listAdapter.getCount(); i++) {
                        View itemView = listAdapter.getView(i, null, listView);
                        itemView.measure(widthSpec, 0);
                        totalHeight += itemView.getMeasuredHeight();
                    }
                    ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                    int dividerHeight = listView.getDividerHeight();
                    // For 3 rows of 100 px and a 1 px divider: (3 - 1) * 1 + 300 = 302. With no
                    // rows, the result is minus one divider height.
                    layoutParams.height = (listAdapter.getCount() - 1) * dividerHeight + totalHeight;
                    listView.setLayoutParams(layoutParams);
                }
                activity.phoneNumber = dataBean.getSupportPhone();
                activity.whatsappInfo = dataBean.getWhatsappInfo();
                if (TextUtils.isEmpty(activity.phoneNumber)) {
                    activity.csText.setVisibility(View.GONE);
                } else {
                    activity.csText.setVisibility(View.VISIBLE);
                    // This tracking event is logged only when the customer-service text is shown,
                    // tagged with the source page and the activity's refundOrderStatus.
                    Analytics.tracker().onEvent("event_v_order_service",
                            new String[]{"from_page_order_refundprogress", activity.refundOrderStatus});
                }
            } else {
                // The status is "BC200" but there is no data block, so a fixed string resource is
                // shown.
                ToastUtils.show(activity.getString(StringResources2.BC524), Toast.LENGTH_SHORT);
            }
        } else {
            content.getStatus();
            // Any other status shows the reply's wallet status message.
            ToastUtils.show(content.getWalletStatusMsg(), Toast.LENGTH_SHORT);
        }
    }

}
