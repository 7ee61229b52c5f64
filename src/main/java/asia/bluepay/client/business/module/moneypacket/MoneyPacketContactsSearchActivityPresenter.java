/*
 * Loads the phone's contacts, shows them in a multi-select list, and narrows that list by name as
 * the user types. attachView wires the list to an empty adapter and builds the cancel and OK
 * controls in the action bar. If READ_CONTACTS has not been granted, it builds a permission
 * dialog. Otherwise it runs loadContacts on a computation thread and hands the result to the
 * adapter on the main thread. The click listener toggles entries in the adapter's
 * selectedPositions, up to 50, and writes the count into the OK label. afterTextChanged rebuilds
 * the adapter's list from the full contacts and clears the selection, so any selection applies
 * only to the list currently shown.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.CloseClickListener;
import unnamed.ConfirmDialog;
import unnamed.MainThreadScheduler;
import unnamed.MoneyPacketContactAdapter;
import unnamed.MoneyPacketContactsPermissionObserver;
import unnamed.Observable2;
import unnamed.RxSchedulers;

public class MoneyPacketContactsSearchActivityPresenter extends BasePresenter implements TextWatcher {
    /**
     * The adapter holds the list that is currently shown, either full or filtered, and its
     * selectedPositions are indexes into that shown list.
     */
    public MoneyPacketContactAdapter adapter;//通讯录联系人
    /**
     * This is the full, unfiltered list, replaced when loading finishes; the search reads from it
     * and never changes it.
     */
    public List<BigcContactsData> contacts = new ArrayList<>();//通讯录联系人数据

    @Override
    public void attachView(@NonNull Object view) {
        // The view is kept as the base field type, so every later use casts it back to the
        // activity.
        this.view = (MoneyPacketContactsSearchActivity) view;

        //通讯录
        ((MoneyPacketContactsSearchActivity) this.view).slv_phone_contacts.setOnItemClickListener(itemClickListener);
        // The adapter starts with an empty list so the list view is usable before loading
        // finishes; the result of the load replaces its contents later.
        adapter = new MoneyPacketContactAdapter((Context) this.view, new ArrayList<>());
        ((MoneyPacketContactsSearchActivity) this.view).slv_phone_contacts.setAdapter(adapter);
        // switch the adapter to check mode 1 with an empty selection
        adapter.checkMode = 1;
        adapter.selectedPositions.clear();
        adapter.notifyDataSetChanged();

//      设置导航栏
        TextView textView = new TextView((Context) this.view);
        // Builds a bold, blue, vertically centered cancel label and uses it as the action bar's
        // left view, with clicks going to the close listener.
        textView.setText(((MoneyPacketContactsSearchActivity) this.view).getString(R.string.money_packet_cancel));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(((MoneyPacketContactsSearchActivity) this.view).getResources().getColor(R.color.cl_primary_blue));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        ((MoneyPacketContactsSearchActivity) this.view).getActionBarView().setLeftCustomView(textView, layoutParams, new CloseClickListener(this));
        ((MoneyPacketContactsSearchActivity) this.view).getActionBarView().setRightText(((MoneyPacketContactsSearchActivity) this.view).getString(R.string.money_packet_ok));

//      加载通讯录
        if (ContextCompat.checkSelfPermission((Context) this.view, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

            // Before the system prompt, this dialog explains why the app needs access to contacts.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) this.view);
            builder.setTitle(R.string.permission_contact_pre_title);
            builder.setMessage(R.string.permission_contact_pre_content);
            builder.setPositiveButton(R.string.permission_contact_pre_btn_allow, (dialog, which) -> {
                // When the cached flag for this permission is true and the system would show no
                // rationale, a new request could not bring up a prompt. In that case the app
                // settings screen is opened instead; in every other case the permission is
                // requested and the result goes to the permission observer.
                if (CacheUtils.getBoolean(Manifest.permission.READ_CONTACTS, false)
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) this.view, Manifest.permission.READ_CONTACTS)) {
                    AppHelper.openAppSettings((Context) this.view);
                } else {
                    ((MoneyPacketContactsSearchActivity) this.view).reqEachPermissions(Manifest.permission.READ_CONTACTS)
                            .subscribe(new MoneyPacketContactsPermissionObserver(this));
                }
            });
            // Choosing "later" only dismisses the dialog, so the list stays empty.
            builder.setNegativeButton(R.string.permission_contact_pre_btn_later, null);
            builder.create();

        } else {
            //加载列表
            showLoadingState(true);
            // A single item triggers the work: loadContacts runs on the computation scheduler, the
            // result is delivered on the main thread, and the chain is tied to the activity's
            // destroy event.
            Observable2.just(1).subscribeOn(RxSchedulers.COMPUTATION)
                    .map(integer -> loadContacts())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((MoneyPacketContactsSearchActivity) this.view).bindToDestroyEvent())
                    .subscribe(list -> {
                        hideLoadingState();
                        // A null result, which happens when the contacts query returns no cursor,
                        // leaves the current list unchanged; only the loading state is hidden.
                        if (list != null) {
                            contacts = list;
                            // The adapter was already created earlier in this method, so normally
                            // the else branch runs and reuses it.
                            if (adapter == null) {
                                adapter = new MoneyPacketContactAdapter((Context) this.view, list);
                                ((MoneyPacketContactsSearchActivity) this.view).slv_phone_contacts.setAdapter(adapter);

                            } else {
                                adapter.contacts = list;
                                // The old positions refer to the previous list, so they are
                                // cleared together with the swap.
                                adapter.selectedPositions.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }, throwable -> hideLoadingState());
        }

    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clicks count only in check mode 1, which attachView sets; in any other mode a click
            // does nothing.
            if (adapter.checkMode == 1) {
                // at the limit only an already selected contact may be clicked (to deselect it)
                if (adapter.selectedPositions.size() == 50) {
                    boolean hasCheck = false;
                    if (adapter.selectedPositions.size() > 0) {
                        for (int j = 0; j < adapter.selectedPositions.size(); j++) {
                            if (position == adapter.selectedPositions.get(j)) {
                                hasCheck = true;
                                break;
                            }
                        }
                    }
                    if (!hasCheck) {
                        Toast.makeText(((MoneyPacketContactsSearchActivity) MoneyPacketContactsSearchActivityPresenter.this.view).getApplicationContext(), R.string.money_packet_once_most_20, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                ScrollviewListView listView = ((MoneyPacketContactsSearchActivity) MoneyPacketContactsSearchActivityPresenter.this.view).slv_phone_contacts;
                // toggle the selection of the clicked contact
                if (adapter.selectedPositions.size() > 0) {
                    boolean removed = false;
                    for (int j = 0; j < adapter.selectedPositions.size(); j++) {
                        if (position == adapter.selectedPositions.get(j)) {
                            // remove(j) drops the j-th entry, the one that matched, not the entry
                            // whose value is j.
                            adapter.selectedPositions.remove(j);
                            adapter.refreshItemCheck(position, listView, false);
                            removed = true;
                            break;
                        }
                    }
                    if (!removed) {
                        adapter.selectedPositions.add(position);
                        adapter.refreshItemCheck(position, listView, true);
                    }
                } else {
                    adapter.selectedPositions.add(position);
                    adapter.refreshItemCheck(position, listView, true);
                }
                // The label shows the count in parentheses only while at least one contact is
                // selected.
                int checkedCount = adapter.selectedPositions.size();
                if (checkedCount > 0) {
                    ((MoneyPacketContactsSearchActivity) MoneyPacketContactsSearchActivityPresenter.this.view).getActionBarView().setRightText(((MoneyPacketContactsSearchActivity) MoneyPacketContactsSearchActivityPresenter.this.view).getString(R.string.money_packet_ok) + "(" + checkedCount + ")");
                } else {
                    ((MoneyPacketContactsSearchActivity) MoneyPacketContactsSearchActivityPresenter.this.view).getActionBarView().setRightText(((MoneyPacketContactsSearchActivity) MoneyPacketContactsSearchActivityPresenter.this.view).getString(R.string.money_packet_ok));
                }
            }
        }
    };

    /**
     * Only afterTextChanged is used, so this callback and onTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The match is a case-insensitive substring of the user name, so "an" matches both "Anna"
        // and "Brian". An empty key matches every contact, so clearing the box brings back the
        // full list.
        String key = s.toString();
        List<BigcContactsData> searchContacts = new ArrayList<>();
        if (!AppHelper.isEmptyCollection(contacts)) {
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).getUserName().toLowerCase().contains(key.toLowerCase())) {
                    searchContacts.add(contacts.get(i));
                }
            }
        }
        // The shown list is replaced on every edit, and the selection is cleared with it, so
        // contacts picked before an edit are no longer selected.
        adapter.contacts = searchContacts;
        adapter.selectedPositions.clear();
        adapter.notifyDataSetChanged();
    }

    //通讯录加载
    public List<BigcContactsData> loadContacts() {
        // This runs off the main thread. It yields one entry per phone row, so a contact with two
        // numbers appears twice, in the provider's primary sort-key order.
        List<BigcContactsData> strList = new ArrayList<>();
        ContentResolver cr = getContext2().getContentResolver();
        Date date = new Date();
        long a = date.getTime();
        String[] fields = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,//联系人_ID
                ContactsContract.CommonDataKinds.Phone.NUMBER, //电话号码
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, //联系人姓名
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
        };
        String sortOrder = ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY; //按照什么排序
        // The query returns no cursor in this case, and the method returns null, which the caller
        // treats as "keep the current list".
        Cursor phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, fields, null, null, sortOrder);
        if (phoneCursor == null)
            return null;
        try {
            if (phoneCursor.getCount() > 0) {
                // photo blob of the current row, reset for each row
                byte[] d = null;
                // The counter gives each entry the uid "bluepayPhone" plus its row position in
                // this load, so uids depend on row order and are not tied to the contact.
                int i = 0;
                while (phoneCursor.moveToNext()) {
                    // These column indexes follow the order of the fields array above.
                    String contactId = phoneCursor.getString(0);
                    String phoneNumber = phoneCursor.getString(1);
                    String name = phoneCursor.getString(2);
                    long photoid = phoneCursor.getLong(3); //获得头像图片ID
                    d = null;
                    // A contact with a photo id costs one more query per row: the first matching
                    // blob with the photo mime type, for this contact id and not marked deleted,
                    // is used as the picture.
                    if (photoid > 0) {
                        Cursor cursor = cr.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                                ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Contacts.Photo.MIMETYPE + "=? AND "
                                        + ContactsContract.RawContacts.DELETED + "=?", new String[]{contactId,
                                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);
                        if (cursor.moveToNext()) {
                            d = cursor.getBlob(0); //按字节数组存放
                        }
                        cursor.close();
                    } else {
                        d = null;
                    }
                    // The number is normalized in order: a leading "+86" is removed, then a
                    // leading "86", then parentheses, "+", "*", dots, "#", dashes and spaces. For
                    // example, "+86 138-0000-1111" becomes "13800001111". A number that only
                    // starts with 86 also loses those two digits.
                    String phoneString = phoneNumber.replaceAll("^(\\+86)", "");
                    phoneString = phoneString.replaceAll("^(86)", "");
                    phoneString = phoneString.replaceAll("\\(|\\)|\\+|\\*", "");
                    phoneString = phoneString.replaceAll("\\.", "");
                    phoneString = phoneString.replaceAll("#", "");
                    phoneString = phoneString.replaceAll("-", "");
                    phoneString = phoneString.replaceAll(" ", "");
                    phoneString = phoneString.trim();

                    BigcContactsData data = new BigcContactsData();

                    if (d != null) {
                        // The photo bytes are decoded to a bitmap and stored as a Base64 string;
                        // contacts without a photo get no icon.
                        data.setIcon(AppHelper.bitmapToBase64(BitmapFactory.decodeByteArray(d, 0, d.length)));
                    }

                    data.setMsisdn(phoneString);
                    data.setUid("bluepayPhone" + i);
                    data.setUserName(name);
                    strList.add(data);
                    i++;
                }
            }
            // The cursor is closed on both the normal path and the error path. After an exception,
            // the entries read so far are still returned.
            phoneCursor.close();
        } catch (Exception e) {
            phoneCursor.close();
        }
        Date date1 = new Date();
        long b = date1.getTime();
        // Logs the time the load took, in milliseconds, measured from the dates taken at the
        // start.
        Log.e("contact_blue", "time used " + (b - a) + " ms");

        return strList;
    }

}
