/*
 * Reacts to the outcome of a request observed through DialogObserver for the receipt-address
 * screen it holds. A failure shows the message as a short toast. A success caches the selected
 * address per user, copies the screen's sub-address and checkbox state into the returned bean,
 * then opens order confirmation or returns the bean to the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoDefaultResp;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;
import asia.bluepay.wallet.orders.page.address.ShoppingReceiptInfoAct;
import asia.bluepay.wallet.orders.page.comfirm.VMPayOrderConfirmActivity;

public class ReceiptAddressCallback extends DialogObserver {
    public final ShoppingReceiptInfoAct receiptActivity;

    public ReceiptAddressCallback(ShoppingReceiptInfoAct activity, Dialog dialog) {
        super(dialog);
        this.receiptActivity = activity;
    }

    @Override
    public void onFail(String code, String msg) {
        // 失败的时候给提示
        ToastUtils.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object result) {
        // A null result passes the cast, but a result of another type throws ClassCastException.
        ShoppingReceiptInfoDefaultResp resp = (ShoppingReceiptInfoDefaultResp) result;
        //保存留存选中的 address
        CacheUtils.putString2(UserConfig.getInstance().getUid() + "shopping_select_address", receiptActivity.selectedAddress);
        // The cache write above runs even when resp is null; in that case nothing else follows and
        // this screen stays open.
        if (resp != null) {
            ShoppingReceiptInfoAct activity = receiptActivity;
            ShoppingReceiptInfoListResp.ReceiptInfoBean resultAddressData = resp.getData();
            String subAddress = receiptActivity.selectedSubAddress;
            boolean checked = receiptActivity.defaultCheckBox.isChecked();
            resultAddressData.setSubAddress(subAddress);
            // A ticked checkbox gives "1" and an unticked one gives "0".
            resultAddressData.setSelectFlag(checked ? "1" : "0");
            Intent intent = new Intent();
            intent.putExtra("resultAddressData", resultAddressData);
            intent.putExtra("isFromPayNow", activity.fromPayNow);
            // Go on to the order confirmation page, otherwise hand the address back to the caller
            if (!activity.fromPayNow && 3 == activity.fromType) {
                // This screen is not finished on this path, so it stays beneath the confirmation
                // screen.
                intent.setClass(activity, VMPayOrderConfirmActivity.class);
                activity.startActivity(intent);
            } else {
                // The caller reads the address from "resultAddressData".
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
