package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

/**
 * The ais item of the contact's telco sheet: sets telco 2 and its label.
 */
public class TelcoAisListener implements ActionSheetDialog.OnItemClickListener {
    public final ContactSetNewActivity activity;

    public TelcoAisListener(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, CharSequence name) {
        activity.mTelcoId = 2;
        activity.mTelcoTypeView.setText(activity.getString(R.string.telco_name_ais));
    }
}
