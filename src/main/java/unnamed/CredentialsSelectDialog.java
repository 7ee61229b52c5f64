/*
 * Bottom-sheet dialog whose clicks all go through one onClick. The three item views set
 * selectedType and rebind every item; Done closes the sheet and then reports selectedType; Cancel
 * only closes it. setup copies rootView into contentView before configure, so rootView must be set
 * first. initViews and initListeners are empty, so the item views and their click listeners come
 * from the caller.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.CredentialsSelectItemView;

/**
 * Bottom sheet to pick the PromptPay target type: 0 e-wallet id, 1 citizen id, 2 mobile number.
 * The caller inflates and wires the views; Done reports the highlighted type, Cancel closes.
 */
public class CredentialsSelectDialog extends BaseDialogBuilder<CredentialsSelectDialog> implements View.OnClickListener {

    public interface OnCredentialsSelectListener {
        void onCredentialsTypeSelected(int type);
    }

    public View rootView;
    public View doneView;
    public View cancelView;
    public CredentialsSelectItemView ewalletIdItem;
    public CredentialsSelectItemView citizenIdItem;
    public CredentialsSelectItemView mobileNumberItem;
    public OnCredentialsSelectListener listener;
    /**
     * Starts at 0, so Done without any pick reports the e-wallet id type. The items stay unbound
     * until select first runs.
     */
    public int selectedType = 0;

    public CredentialsSelectDialog(Activity activity) {
        super(activity, CredentialsSelectDialog.class.getSimpleName(), R.style.ActionSheetDialogStyle);
    }

    /** Uses rootView as the dialog content. */
    public void setup(CredentialsSelectDialog this_, boolean cancelable, boolean touchOutside, WindowManager.LayoutParams lp) {
        contentView = rootView;
        configure(this_, cancelable, touchOutside, lp);
    }

    public void showDialog() {
        show();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so only views the caller registered with this dialog as
        // their click listener reach these branches.
        if (v == doneView) {
            // The sheet is dismissed before the listener is told. With a null listener, Done only
            // closes it.
            dismiss();
            if (listener != null) {
                listener.onCredentialsTypeSelected(selectedType);
            }
        } else if (v == cancelView) {
            dismiss();
        } else if (v == ewalletIdItem) {
            select(0);
        } else if (v == citizenIdItem) {
            select(1);
        } else if (v == mobileNumberItem) {
            select(2);
        }
    }

    /**
     * Rebinds all three rows so that exactly one is marked; e.g. select(1) passes true for citizen
     * id and false for the other two. The third argument is false only for the mobile number row.
     */
    public final void select(int type) {
        selectedType = type;
        ewalletIdItem.bindItem(context.getString(R.string.transfer_confirm_ewallet_id), type == 0, true);
        citizenIdItem.bindItem(context.getString(R.string.transfer_confirm_citizen_id), type == 1, true);
        mobileNumberItem.bindItem(context.getString(R.string.transfer_confirm_mobile_number), type == 2, false);
    }
}
