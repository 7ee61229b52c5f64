package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import android.widget.Toast;
import asia.bluepay.client.business.module.voucher.bigc.BigCBuyActivity;
import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of buying a Big C coupon. A bought coupon opens in the user's coupon detail, and the
 * stock shown here is fetched again on return; BC1019 (no coupons left) shows the sold-out dialog.
 */
public class BuyObserver extends DialogObserver<JsonObject> {
    public final BigCBuyActivity activity;

    public BuyObserver(BigCBuyActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject result) {
        // The stock changed: the list reloads, and this page does on return.
        EventBus.getDefault().post(new BigCBuyActivity.VoucherChangedEvent());
        activity.needReload = true;
        JsonElement couponId = result == null ? null : result.get("coupon_id");
        if (couponId != null && !couponId.isJsonNull() && !TextUtils.isEmpty(couponId.getAsString())) {
            BigCDetailActivity.start(activity, couponId.getAsString());
        } else {
            activity.loadCouponDetail();
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        if ("BC1019".equalsIgnoreCase(errorCode)) {
            activity.showSoldOutDialog();
        } else {
            ToastUtils.toast(errorMsg, Toast.LENGTH_SHORT);
        }
    }
}
