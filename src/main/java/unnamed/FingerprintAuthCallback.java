/*
 * Action-sheet handler on the contact setup screen that ignores which item was picked and always
 * sets telco id 1 with its matching label.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

public class FingerprintAuthCallback implements ActionSheetDialog.OnItemClickListener {
    public final ContactSetNewActivity activity;

    public FingerprintAuthCallback(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int which, CharSequence name) {
        activity.mTelcoId = 1;
        activity.mTelcoTypeView.setText(activity.getString(R.string.telco_name_true));
    }
}
