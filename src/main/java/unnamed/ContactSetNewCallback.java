/*
 * Reacts to an item picked in an action sheet by setting the activity's telco id to 3 and showing
 * the dtac telco name, whatever position or name was picked.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

public class ContactSetNewCallback implements ActionSheetDialog.OnItemClickListener {

    public final ContactSetNewActivity activity;

    public ContactSetNewCallback(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, CharSequence name) {
        activity.mTelcoId = 3;
        activity.mTelcoTypeView.setText(activity.getString(R.string.telco_name_dtac));
    }
}
