/*
 * Handles the result of a close-contacts request that shows a dialog while it runs. On data, each
 * returned row is copied field by field into a ContactNewItem, and the list is turned into JSON
 * with the shared Gson and cached under the key "close_contacts". Every outcome, including a
 * failure or no data, then asks the presenter's callback to close the activity. The cache is
 * written only when both the response and its row list are non-null.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.main.topup.bean.CloseContact;
import asia.bluepay.client.business.module.main.topup.bean.CloseContacts;
import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CloseContactsCallback extends DialogObserver {
    public final FriendAddPresenter listener;

    public CloseContactsCallback(FriendAddPresenter listener, Dialog dialog) {
        super(dialog);
        this.listener = listener;
    }

    @Override
    public void onData(Object data) {
        CloseContacts list = (CloseContacts) data;
        if (list != null) {
            List<CloseContact> rows = list.getData();
            if (rows != null) {
                // An empty row list still gets written, as the JSON text "[]".
                ArrayList<ContactNewItem> items = new ArrayList<>();
                for (int i = 0, len = rows.size(); i < len; i++) {
                    CloseContact row = rows.get(i);
                    ContactNewItem item = new ContactNewItem();
                    item.setRelationShip(row.getRelationship());
                    item.setUserName(row.getUser_name());
                    item.setTelco(row.getTelco());
                    item.setUserType(row.getUser_type());
                    item.setId(row.getContact_id());
                    item.setMsisdn(row.getMsisdn());
                    item.setUserIcon(row.getUser_pic());
                    items.add(item);
                }
                Gson gson = GsonHelper.getGson();
                String json = gson.toJson(items);
                CacheUtils.putString2("close_contacts", json);
            }
        }
        // Runs even when the response or its rows are null, in which case the cache keeps its
        // earlier value.
        listener.getCallback().closeActivity();
    }

    @Override
    public void onFail(String message, String errorCode) {
        // A failure leaves the cached contacts unchanged.
        listener.getCallback().closeActivity();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        listener.getCallback().closeActivity();
    }
}
