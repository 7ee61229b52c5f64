/*
 * Reacts to a choice in an action-sheet dialog by setting the contact screen's paid type to 1 and
 * its label to the top-up text.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

public class ContactTypeListener implements ActionSheetDialog.OnItemClickListener {
    public final ContactSetNewActivity activity;

    public ContactTypeListener(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i, CharSequence charSequence) {
        // Whichever item is clicked, the index and text passed in are not consulted, so every
        // choice gives the same result.
        activity.mPaidType = 1;
        activity.mPaidTypeView.setText(activity.getString(R.string.contact_set_item_type_top_up));

    }
}
