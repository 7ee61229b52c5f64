/*
 * Reacts to any pick in the action sheet by setting the contact activity's paid type to 2 and
 * showing the post-paid label, whatever position or item was chosen.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

public class ContactTypeSelectListener implements ActionSheetDialog.OnItemClickListener {
    public final ContactSetNewActivity activity;

    public ContactTypeSelectListener(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, CharSequence item) {
        activity.mPaidType = 2;
        activity.mPaidTypeView.setText(activity.getString(R.string.contact_set_item_type_post_paid));
    }
}
