/*
 * Handles a tap on one merchant-receive row. When the adapter has a delete callback, it shows a
 * confirmation dialog and passes the row's position, entity, holder and the dialog button details
 * to that callback. The callback runs only when the positive button is pressed. The negative
 * button closes the dialog without any action.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;

public class MerchantReceiveClickListener3 implements View.OnClickListener {
    public final MerchantReceiveAdapter adapter;
    public final int position;
    public final MerchantReceiveItemEntity entity;
    public final MerchantReceiveAdapter.ViewHolder holder;

    public MerchantReceiveClickListener3(MerchantReceiveAdapter adapter, int position,
            MerchantReceiveItemEntity entity, MerchantReceiveAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so one set after this listener was created still
        // applies. A null callback means the tap is ignored.
        MerchantReceiveAdapter.ItemDeleteCallback deleteListener = adapter.deleteListener;
        if (null != deleteListener) {
            MerchantReceiveAdapter.ItemDeleteCallback handler = deleteListener;
            // Ask for confirmation before deleting the item
            CommonDialog.Builder builder = new CommonDialog.Builder(adapter.context);
            builder.setMessage(R.string.bills_delete_content);
            builder.setPositiveButton(R.string.bills_delete_ok,
                    (dialog, which) -> handler.onReceiveItemAction(position, entity, holder, dialog, which));
            builder.setNegativeButton(R.string.bills_delete_cancel, null);
            builder.show();
        }
    }
}
