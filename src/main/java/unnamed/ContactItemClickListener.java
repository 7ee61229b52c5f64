package unnamed;

import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;

/**
 * Receives the contact tapped in the expanded loved-contacts row.
 */
public interface ContactItemClickListener {
    void onItemClick(ContactNewItem contact);
}
