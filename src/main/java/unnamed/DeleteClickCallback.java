/*
 * Asks for confirmation and then deletes the address open on the edit-address page. onClick only
 * builds and shows the dialog; its positive button runs deleteAddress, which sends the activity's
 * selectedAddressInfoId to the gateway. A reply with data closes the page, and a failure shows the
 * server message.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.wallet.orders.page.address.ShoppingReceiptInfoAct;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * "Delete" on the edit-address page: after the user confirms, the saved address is deleted and the
 * page closes with RESULT_OK so the list reloads.
 */
public class DeleteClickCallback implements View.OnClickListener {
    public final ShoppingReceiptInfoAct activity;

    public DeleteClickCallback(ShoppingReceiptInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
        builder.setTitle(StringResources2.orders_address_set_info_delete_dialog_title);
        builder.setNegativeButton(StringResources2.orders_address_set_info_delete_dialog_cancel, null);
        builder.setPositiveButton(StringResources2.orders_address_set_info_delete_dialog_sure, (dialog, which) -> deleteAddress());
        builder.show();
    }

    public final void deleteAddress() {
        HashMap<String, Object> params = new HashMap<>();
        // The id is read when the user confirms, not when the listener is created.
        params.put("myAddressId", activity.selectedAddressInfoId);
        // The request runs on the computation scheduler and its results come back on the main
        // thread, where the activity can be touched; the subscription is composed with the
        // activity's bindToDestroyEvent.
        ServiceClientFactory.getGatewayService(ShoppingWalletApi.class)
                .deleteMyAddress(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new DialogObserver<JsonObject>(activity.getLoadingDialog()) {
                    @Override
                    public void onData(JsonObject data) {
                        // The result has to be set before finish so that the calling screen
                        // receives RESULT_OK.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // An empty message shows no toast, so such a failure leaves the page open
                        // without notice.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg, 0);
                        }
                    }
                });
    }
}
