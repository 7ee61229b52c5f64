package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

/**
 * The CAT item of the contact's telco sheet: sets telco 4 and its label.
 */
public class TelcoCatListener implements ActionSheetDialog.OnItemClickListener {
    public final ContactSetNewActivity activity;

    public TelcoCatListener(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, CharSequence name) {
        activity.mTelcoId = 4;
        activity.mTelcoTypeView.setText(activity.getString(R.string.telco_name_cat));
    }
}
