/*
 * Opens a terms-of-use dialog for a voucher when its view is clicked, showing the text of the
 * voucher's first usage condition. The listener builds the dialog from the adapter's context and
 * inflates its layout. It then looks up the message, close and scroll views, centres the window,
 * and sends close-button clicks back to the dialog itself.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.adapter.VoucherInvalidAdapter;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemEntity;
import asia.bluepay.wallet.cashier.bean.VoucherItemUseConditionEntity;

public class VoucherTermsClickListener implements View.OnClickListener {

    public final VoucherInvalidAdapter adapter;
    public final VoucherItemEntity voucherItem;

    public VoucherTermsClickListener(VoucherInvalidAdapter adapter, VoucherItemEntity voucherItem) {

        this.adapter = adapter;
        this.voucherItem = voucherItem;
    }

    @Override
    public void onClick(View v) {
        // A null or empty condition list makes the click do nothing, which also keeps get(0) below
        // from failing.
        if (this.voucherItem.getUsageCondition() == null || this.voucherItem.getUsageCondition().size() <= 0) {
            return;
        }

        TermsDialog dialog = new TermsDialog(this.adapter.context);
        // The layout has to be inflated before the findViewById lookups that follow, because they
        // search inside contentView.
        dialog.contentView = LayoutInflater.from(dialog.context)
                .inflate(R.layout.dialog_voucher_term_of_use_dialog, null);
        dialog.messageView = (TextView) dialog.contentView.findViewById(R.id.tv_dialog_msg);
        dialog.closeView = (ImageView) dialog.contentView.findViewById(R.id.iv_close);
        dialog.scrollView = (ScrollView) dialog.contentView.findViewById(R.id.sv_aapay_send_sms_bg);

        WindowManager.LayoutParams attributes = dialog.dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        dialog.configure(dialog, true, true, attributes);
        // The dialog itself receives close clicks, so TermsDialog has to implement
        // View.OnClickListener.
        dialog.closeView.setOnClickListener(dialog);

        // Only the first condition's val is displayed; any later entries in the list are ignored.
        String message = ((VoucherItemUseConditionEntity) this.voucherItem.getUsageCondition().get(0)).val;

        dialog.messageView.setText(message);

        dialog.show();
    }
}
