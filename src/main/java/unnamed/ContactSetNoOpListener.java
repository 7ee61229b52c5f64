/*
 * Listener for action sheet item clicks that does nothing on any click; its constructor takes an
 * activity but keeps no reference to it.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

public class ContactSetNoOpListener implements ActionSheetDialog.OnItemClickListener {
    public ContactSetNoOpListener(ContactSetNewActivity contactSetNewActivity) {
    }

    @Override
    public void onItemClick(int position, CharSequence name) {

    }
}
