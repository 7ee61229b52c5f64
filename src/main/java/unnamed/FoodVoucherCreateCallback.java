/*
 * Handles a voucher creation request started from the food voucher banner. Success shows a
 * localized success toast and opens the voucher screen. Failure shows the server message as a
 * toast, or an empty toast when the message is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.adapter.FoodVoucherBannerAdapter;
import asia.bluepay.client.business.module.food.bean.FoodVoucherCreateEntity;
import asia.bluepay.client.business.module.voucher.VoucherActivity;

public class FoodVoucherCreateCallback extends ApiCallback {
    public final FoodVoucherBannerAdapter adapter;

    public FoodVoucherCreateCallback(FoodVoucherBannerAdapter adapter, Dialog progressDialog) {
        super(progressDialog);
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object resp) {
        FoodVoucherCreateEntity entity = (FoodVoucherCreateEntity) resp;
        // The toast uses the application context, so it stays tied to the app rather than to the
        // activity that starts the voucher screen next.
        Toast.makeText(this.adapter.activity.getApplicationContext(), this.adapter.activity.getString(R.string.Success), Toast.LENGTH_SHORT).show();
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, VoucherActivity.class));
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(this.adapter.activity.getApplicationContext(), AppHelper.nullToEmpty(msg), Toast.LENGTH_SHORT).show();
    }
}
