/*
 * Group-buy address picker that reuses the parent's address selection and adds a distance check in
 * front of it. An address whose distance is under 5000 goes straight to the parent's
 * selectAddress. A farther one first opens a confirm dialog, and only its OK button passes the
 * address on. The routed "from" value is reported as the page's view info.
 */
package asia.bluepay.wallet.orders;

import android.content.DialogInterface;

import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;
import asia.bluepay.wallet.orders.page.address.ShoppingAddressSelectAct;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.AppHelper;
import unnamed.ConfirmDialog;
import unnamed.LayoutRes8;
import unnamed.StringResources2;

/**
 * 拼单选择地址, 和购物车选择地址代码没区别, 只是多了个距离检测
 */
@Route(path = "/orders/groupBuyAddress")
public class GroupBuyAddressSelectAct extends ShoppingAddressSelectAct {
    public static final String AF_PAGE_NAME = "page_group_address";

    @Autowired(name = "from")
    public String from;

    @Override
    public int getLayoutId() {
        return LayoutRes8.orders_groupbuy_address_pick;
    }

    @Override
    public String[] getViewInfo() {
        // Returns a one-element array holding the routed "from" value, passed through
        // AppHelper.nullToEmpty.
        return new String[]{AppHelper.nullToEmpty((Object) from)};
    }

    /**
     * 选择地址
     */
    @Override
    public void selectAddress(final ShoppingDeliveryAddressResp.DataBean.AddressListBean item) {
        // Distance stays 0 when the field is null or not a number, so such addresses pass without
        // a dialog. For example "4999.5" selects at once, "5000" opens the dialog, and "abc"
        // becomes 0 and selects at once.
        float distance = 0;
        try {
            if (item.getDistance() != null) {
                distance = Float.parseFloat(item.getDistance());
            }
        } catch (NumberFormatException ignored) {
        }

        if (distance < 5000) {
            super.selectAddress(item);
        } else {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
            builder.context = this;
            builder.message = getString(StringResources2.orders_distance_too_far, item.getAddress());
            int okRes = StringResources2.ok;
            // OK calls the parent's selectAddress directly and skips this override, so the
            // distance check does not run again. Cancel has no listener and only closes the
            // dialog.
            DialogInterface.OnClickListener positiveListener = (dialog, which) -> GroupBuyAddressSelectAct.super.selectAddress(item);
            builder.positiveText = builder.context.getResources().getString(okRes);
            builder.positiveListener = positiveListener;
            int cancelRes = StringResources2.cancel;
            builder.negativeText = builder.context.getResources().getString(cancelRes);
            builder.negativeListener = null;
            // The dialog is assembled by hand from the builder's fields. Cancelable, touch-outside
            // and cancel/dismiss listeners keep whatever the builder holds by default, since none
            // are set above. The key listener is attached only when one exists, and the builder is
            // handed to the dialog before show().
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

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
