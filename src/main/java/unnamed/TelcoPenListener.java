package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

/**
 * The PEN item of the contact's telco sheet: sets telco 5 and its label.
 */
public class TelcoPenListener implements ActionSheetDialog.OnItemClickListener {
    public final ContactSetNewActivity activity;

    public TelcoPenListener(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, CharSequence name) {
        activity.mTelcoId = 5;
        activity.mTelcoTypeView.setText(activity.getString(R.string.telco_name_pen));
    }
}
