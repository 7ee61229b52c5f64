/*
 * Drives a screen for picking money-packet recipients from three lists: learned contacts fetched
 * through a remote call, phone numbers read from the device contacts provider, and a single typed
 * number offered as an input row. attachView wires the list click listeners, creates the three
 * adapters, switches them to multi-select mode and starts both loads, each on a computation
 * scheduler with results delivered on the main thread. The combined selection is written into the
 * edit text by syncInputText. Edits to that text come back through afterTextChanged to filter the
 * lists by number, and a delete key press on a trailing comma drops the last selected entry.
 * Tapping a contact while its adapter is in mode 0 sends to that one number through
 * queryTransferTarget. EventBus subscriptions are registered in attachView and removed in
 * detachView.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.BigcApi;
import unnamed.CacheUtils;
import unnamed.ClearContactsEvent;
import unnamed.ConfirmDialog;
import unnamed.ContactsAdapter;
import unnamed.ContactsLoadCallback;
import unnamed.ContactsPermissionObserver;
import unnamed.GiftCardDialog;
import unnamed.MainThreadScheduler;
import unnamed.MapUtils;
import unnamed.MoneyPacketContactsCallback;
import unnamed.MoneyPacketSendCallback;
import unnamed.MoneyPacketSendDialog;
import unnamed.MovieTicketUtils;
import unnamed.NamedValue2;
import unnamed.Observable2;
import unnamed.RxSchedulers;
import unnamed.ServiceClientFactory;
import unnamed.ThrowingFunction;

public class MoneyPacketContactsActivityPresenter extends BasePresenter<MoneyPacketContactsActivity> implements View.OnKeyListener, TextWatcher
{
    /**
     * Cleared by enterSelectMode.
     */
    public boolean selectable = true;

    public boolean showRecentTitle = true; // show when get learned contacts
    public boolean showContactTitle = true; // show when get contacts

    /**
     * Unfiltered learned contacts: refreshSuggestions filters this list and resetSuggestions puts
     * it back into the adapter.
     */
    public List<BigcContactsData> learnContacts;

    /**
     * Unfiltered device contacts as returned by loadPhoneContacts, so it stays null when the
     * contacts query returned no cursor; every helper that reads it checks for an empty or null
     * collection first.
     */
    public List<BigcContactsData> phoneContacts;
    /**
     * Read from the launching intent in attachView and sent as the shoppingId parameter by
     * queryTransferTarget.
     */
    public String shoppingId;

    /**
     * Passed to every toggleItem call; while it stays "receive", the NamedValue2 subscriber does
     * nothing.
     */
    public String mode = "receive";

    public ContactsAdapter learnContactsAdapter;
    public ContactsAdapter phoneContactsAdapter;
    public ContactsAdapter inputAdapter;

    /**
     * Clicks on the typed-number row. Mode 0 opens a send dialog for that one number, and mode 1
     * toggles it in the shared selection.
     */
    public AdapterView.OnItemClickListener inputItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            switch (inputAdapter.mode)
            {
                case 0:
                    MoneyPacketSendDialog dialog = new MoneyPacketSendDialog(mView);
                    dialog.buildView();
                    // Typed items are built in refreshSuggestions with an empty user name, so the
                    // dialog shows the msisdn as the name.
                    dialog.showSingleImage(inputAdapter.items.get(position).getIcon());
                    String name = inputAdapter.items.get(position).getMsisdn();
                    dialog.nameView.setText(name);
                    dialog.listener = new MoneyPacketSendDialog.SendDialogListener()
                    {
                        @Override
                        public void onSend()
                        {
                            // The item is looked up by position when Send is pressed, not when the
                            // row was clicked.
                            queryTransferTarget(MoneyPacketContactsActivityPresenter.this, inputAdapter.items.get(position).getMsisdn());
                        }

                        @Override
                        public void onCancel()
                        {
                        }
                    };
                    dialog.show();
                    break;
                case 1:
                    // The cap of 50 counts selections across all three adapters. For example, 30
                    // learned + 19 phone + 1 typed = 50, so tapping an unchosen row shows the
                    // toast, while tapping a chosen row still toggles it off, leaving 49. The test
                    // uses == and so relies on the total never passing 50.
                    if ( learnContactsAdapter.selectedCount() + phoneContactsAdapter.selectedCount() + inputAdapter.selectedCount() == 50 && !inputAdapter.items.get(position).isChooseed )
                    {
                        Toast.makeText(mView.getApplicationContext(),R.string.money_packet_once_most_20,Toast.LENGTH_SHORT).show();
                    }else{
                        inputAdapter.toggleItem(position, mView.slv_input, mode);
                        updateSendButtonCount();
                    }
                    // Runs even when the toggle was refused, so the edit text and the lists are
                    // rebuilt after every click in select mode.
                    syncInputText();
                    break;
            }
        }
    };

    /**
     * Same two modes as the typed-row listener, except that the send dialog shows the contact's
     * user name instead of its number.
     */
    public AdapterView.OnItemClickListener learnItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            switch (learnContactsAdapter.mode)
            {
                case 0:
                    MoneyPacketSendDialog dialog = new MoneyPacketSendDialog(mView);
                    dialog.buildView();
                    dialog.showSingleImage(learnContactsAdapter.items.get(position).getIcon());
                    String name = learnContactsAdapter.items.get(position).getUserName();
                    dialog.nameView.setText(name);
                    dialog.listener = new MoneyPacketSendDialog.SendDialogListener()
                    {
                        @Override
                        public void onSend()
                        {
                            queryTransferTarget(MoneyPacketContactsActivityPresenter.this, learnContactsAdapter.items.get(position).getMsisdn());
                        }

                        @Override
                        public void onCancel()
                        {
                        }
                    };
                    dialog.show();
                    break;
                case 1:
                    if ( learnContactsAdapter.selectedCount() + phoneContactsAdapter.selectedCount() + inputAdapter.selectedCount() == 50 && !learnContactsAdapter.items.get(position).isChooseed )
                    {
                        Toast.makeText(mView.getApplicationContext(),R.string.money_packet_once_most_20,Toast.LENGTH_SHORT).show();
                    }else{
                        learnContactsAdapter.toggleItem(position, mView.slv_lear_contacts, mode);
                        updateSendButtonCount();
                    }
                    syncInputText();
                    break;
            }
        }
    };

    /**
     * Device-contacts counterpart of the learned listener, with the same 50-item cap across all
     * adapters.
     */
    public AdapterView.OnItemClickListener phoneItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            switch (phoneContactsAdapter.mode)
            {
                case 0:
                    MoneyPacketSendDialog dialog = new MoneyPacketSendDialog(mView);
                    dialog.buildView();
                    dialog.showSingleImage(phoneContactsAdapter.items.get(position).getIcon());
                    String name = phoneContactsAdapter.items.get(position).getUserName();
                    dialog.nameView.setText(name);
                    dialog.listener = new MoneyPacketSendDialog.SendDialogListener()
                    {
                        @Override
                        public void onSend()
                        {
                            queryTransferTarget(MoneyPacketContactsActivityPresenter.this, phoneContactsAdapter.items.get(position).getMsisdn());
                        }

                        @Override
                        public void onCancel()
                        {
                        }
                    };
                    dialog.show();
                    break;
                case 1:
                    if ( learnContactsAdapter.selectedCount() + phoneContactsAdapter.selectedCount()  + inputAdapter.selectedCount() == 50 && !phoneContactsAdapter.items.get(position).isChooseed )
                    {
                        Toast.makeText(mView.getApplicationContext(),R.string.money_packet_once_most_20,Toast.LENGTH_SHORT).show();
                    }else{
                        phoneContactsAdapter.toggleItem(position, mView.slv_phone_contacts, mode);
                        updateSendButtonCount();
                    }
                    syncInputText();
                    break;
            }
        }
    };

    /**
     * Raised by syncInputText just before it rewrites the edit text, so that afterTextChanged can
     * tell its own update from user typing; afterTextChanged lowers it again at its end.
     */
    public boolean textUpdating = false;

    /**
     * Set-up order matters: the adapters must exist before enterSelectMode and before any load
     * result arrives, because both use all three adapters.
     */
    @Override
    public void attachView(@NonNull MoneyPacketContactsActivity view)
    {
        mView = view;

        // event bus
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

        // listeners
        mView.slv_lear_contacts.setOnItemClickListener(learnItemClickListener);
        mView.slv_phone_contacts.setOnItemClickListener(phoneItemClickListener);
        mView.slv_input.setOnItemClickListener(inputItemClickListener);

        shoppingId = mView.getIntent().getStringExtra("intent_string_shoppingid");
        mView.getIntent().getStringExtra("intent_string_paymentchannel");
        // set adapter
        learnContactsAdapter = new ContactsAdapter(mView, new ArrayList<BigcContactsData>());
        mView.slv_lear_contacts.setAdapter(learnContactsAdapter);
        phoneContactsAdapter = new ContactsAdapter(mView, new ArrayList<BigcContactsData>());
        mView.slv_phone_contacts.setAdapter(phoneContactsAdapter);
        inputAdapter = new ContactsAdapter(mView, new ArrayList<BigcContactsData>());
        inputAdapter.type = "input";
        mView.slv_input.setAdapter(inputAdapter);

        // Puts all adapters into mode 1, so clicks toggle selection rather than opening the
        // single-send dialog.
        enterSelectMode();

        // get learned contacts
        showLoadingState(true);
        // The three empty arguments are passed as given. ContactsLoadCallback receives the result
        // and the loading dialog, and bindToDestroyEvent ends the subscription when the activity
        // is destroyed.
        MovieTicketUtils.getBigcContacts("", "", "").subscribeOn(RxSchedulers.computationScheduler).observeOn(MainThreadScheduler.instance()).compose(mView.bindToDestroyEvent()).subscribe(new ContactsLoadCallback(this, mView.getLoadingDialog()));

        // get phone contacts
        if (ContextCompat.checkSelfPermission(mView, Manifest.permission.READ_CONTACTS) == 0)
        {
            // just(1) is only a trigger, so the map step runs the blocking contacts query on the
            // computation scheduler.
            Observable2.just(1).subscribeOn(RxSchedulers.computationScheduler).map(new ThrowingFunction<Integer, List<BigcContactsData>>()
            {
                @Override
                public List<BigcContactsData> apply(Integer integer) throws Exception
                {
                    return loadPhoneContacts();
                }
            }).observeOn(MainThreadScheduler.instance()).compose(mView.bindToDestroyEvent()).forEach(result ->
            {
                // The result is stored even when null. A null result is treated like missing
                // access, and the no-permission notice is shown.
                phoneContacts = result;
                if (result != null)
                {
                    // attachView has already created this adapter, so the else branch is the usual
                    // path.
                    if (phoneContactsAdapter == null)
                    {
                        phoneContactsAdapter = new ContactsAdapter(mView, result);
                        mView.slv_phone_contacts.setAdapter(phoneContactsAdapter);
                    } else
                    {
                        phoneContactsAdapter.setData(result);
                    }
                    if (result.size() > 0)
                    {
                        showContactTitle = true;
                        updateContactTitle();
                    } else
                    {
                        showContactTitle = false;
                        updateContactTitle();
                    }
                } else
                {
                    showContactTitle = false;
                    mView.tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
                    updateContactTitle();
                }
            });
        } else
        {
            // When contacts access is not granted, an explanation dialog is built instead of
            // loading.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(mView);
            builder.setTitle(R.string.permission_contact_pre_title);
            builder.setMessage(R.string.permission_contact_pre_content);
            builder.setPositiveButton(R.string.permission_contact_pre_btn_allow, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // If the cached flag for this permission is set and the system reports that no
                    // rationale should be shown, a new request would not bring up a prompt, so the
                    // app settings page is opened instead.
                    if ( CacheUtils.getBoolean(Manifest.permission.READ_CONTACTS, false) && !ActivityCompat.shouldShowRequestPermissionRationale(mView, Manifest.permission.READ_CONTACTS) )
                    {
                        AppHelper.openAppSettings(mView);
                    }else{
                        mView.reqEachPermissions(Manifest.permission.READ_CONTACTS).subscribe(new ContactsPermissionObserver(MoneyPacketContactsActivityPresenter.this));
                    }
                }
            });
            builder.setNegativeButton(R.string.permission_contact_pre_btn_later, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Choosing later leaves the device list empty and shows the no-permission
                    // notice in its place.
                    showContactTitle = false;
                    mView.tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
                    updateContactTitle();
                }
            });
            builder.create();
        }
    }

    /**
     * Resets the action bar label to the plain send text, because no item is selected yet.
     */
    public final void enterSelectMode()
    {
        selectable = false;
        learnContactsAdapter.setMode(1);
        phoneContactsAdapter.setMode(1);
        inputAdapter.setMode(1);
        mView.getActionBarView().setRightText(mView.getString(R.string.money_packet_send));
    }

    /**
     * The condition reduces to: showContactTitle is false and showRecentTitle is true. For
     * example, recent=true and contact=false hides the contact title, while recent=false and
     * contact=false leaves it as it is. This method never makes the title visible.
     */
    public final void updateContactTitle()
    {
        if ( ( showRecentTitle || showContactTitle ) && !showContactTitle )
        {
            mView.tv_money_packet_contacct_title.setVisibility(View.GONE);
        }
    }


    /**
     * Pairs with the registration in attachView, so a detached presenter stops receiving events.
     */
    @Override
    public void detachView()
    {
        // event bus
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Joins learned names, then phone names, then typed numbers. This order is the same one onKey
     * uses to find the last selected item. Separators come from the adapter methods.
     */
    public final String buildSelectedText()
    {
        String lsText = learnContactsAdapter.selectedNames();
        String pcText = phoneContactsAdapter.selectedNames();
        String isText = inputAdapter.selectedMsisdns();
        return lsText + pcText + isText;
    }

    /**
     * Only the three selectedItems lists are emptied. Nothing here redraws the lists or rewrites
     * the edit text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearContactsEvent event)
    {
        learnContactsAdapter.selectedItems.clear();
        phoneContactsAdapter.selectedItems.clear();
        inputAdapter.selectedItems.clear();
    }

    /**
     * Subscribers
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NamedValue2 event)
    {
        if (!"receive".equals(mode))
        {
            String selectedUid = event.name;
            unselectOthers(selectedUid, learnContacts);
            unselectOthers(selectedUid, phoneContacts);
            unselectOthers(selectedUid, inputAdapter.items);
        }

    }

    /**
     * Clears only the isChooseed flag on each other item. The adapters' selectedItems lists are
     * left untouched. A null or empty list is skipped, and selectedUid must not be null because
     * equals is called on it.
     */
    public final void unselectOthers(String selectedUid, List<BigcContactsData> contacts)
    {
        if (!AppHelper.isEmptyCollection(contacts))
        {
            for (int i = 0; i < contacts.size(); i++)
            {
                if (!selectedUid.equals(contacts.get(i).getUid()))
                {
                    contacts.get(i).setChooseed(false);
                }
            }
        }
    }

    /**
     * After rewriting the text, the cursor is moved to its end so that typing continues after the
     * last recipient. The full unfiltered lists are then restored, and the typed-number row is
     * hidden.
     */
    public final void syncInputText()
    {
        textUpdating = true;
        mView.et_money_packet_contacts.setText(buildSelectedText());
        mView.et_money_packet_contacts.setSelection(buildSelectedText().length());
        updateSendButtonCount();
        resetSuggestions();
    }

    /**
     * With 2 learned, 3 phone and 0 typed items selected, the label becomes the send string
     * followed by "(5)". With no selection it is the bare send string.
     */
    public final void updateSendButtonCount()
    {
        int lc = learnContactsAdapter.selectedCount();
        int pc = phoneContactsAdapter.selectedCount();
        int ic = inputAdapter.selectedCount();
        int count = lc + pc + ic;
        if (count > 0)
            mView.getActionBarView().setRightText(mView.getString(R.string.money_packet_send) + "(" + count + ")");
        else
            mView.getActionBarView().setRightText(mView.getString(R.string.money_packet_send));
    }

    /**
     * Titles are only turned on here, for lists that are not empty; an empty list leaves its title
     * as it was.
     */
    public final void resetSuggestions()
    {
        if (!AppHelper.isEmptyCollection(learnContacts))
        {
            mView.tv_money_packet_recent_title.setVisibility(View.VISIBLE);
        }

        if (!AppHelper.isEmptyCollection(phoneContacts))
        {
            mView.tv_money_packet_contacct_title.setVisibility(View.VISIBLE);
        }
        learnContactsAdapter.setData(learnContacts);
        phoneContactsAdapter.setData(phoneContacts);
        mView.ll_input_select.setVisibility(View.GONE);
    }

    /**
     * Reads the phone-number rows of the contacts provider, sorted by the primary sort key, so a
     * contact with two numbers yields two entries. Each entry's uid and indexInAdapter come from
     * its position in the returned list. The method blocks and must run off the main thread. It
     * returns null when the query gives no cursor.
     */
    public List<BigcContactsData> loadPhoneContacts()
    {
        List<BigcContactsData> resultList = new ArrayList<>();
        ContentResolver cr = getContext2().getContentResolver();
        long start = new Date().getTime();
        String[] projection =
                new String[]{
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.PHOTO_ID,


                };
        String sortString = ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY; // The sort order for the returned Cursor

        Cursor phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, sortString);

        if (phoneCursor != null)
        {
            try
            {
                // Reset on every row so that a photo from one contact never carries over to the
                // next.
                byte[] data = null;
                if (phoneCursor.getCount() > 0)
                {
                    int index = 0;
                    while (phoneCursor.moveToNext())
                    {
                        String contactId = phoneCursor.getString(0);
                        String phoneNumber = phoneCursor.getString(1);
                        String name = phoneCursor.getString(2);
                        long photoId = phoneCursor.getLong(3);
                        // A photo id above zero means the contact has a photo. It is fetched with
                        // a second query per row.
                        if (photoId > 0)
                        {
                            Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
                            String selection = ContactsContract.RawContactsEntity.CONTACT_ID
                                    + " = ?"
                                    + " and "
                                    + ContactsContract.RawContactsEntity.MIMETYPE
                                    + " = ? and "
                                    + ContactsContract.RawContactsEntity.DELETED
                                    + " = ?";
                            String[] selectionArgs =
                                    new String[]{contactId, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"};
                            // data15 is the column that holds the photo blob for photo rows. The
                            // selection limits the query to this contact's photo rows that are not
                            // marked deleted.
                            Cursor cur = cr.query(uri, new String[]{"data15"}, selection, selectionArgs, null);
                            data = null;
                            if (cur.moveToNext())
                            {
                                data = cur.getBlob(0);
                            }
                            cur.close();
                        } else
                        {
                            data = null;
                        }
                        // Strips a leading "+86" or "86" prefix, then removes brackets, plus
                        // signs, asterisks, dots, hashes, dashes and spaces. For example, "+86
                        // 138-0013-8000" becomes " 138-0013-8000" and then "13800138000".
                        String processedPhone = phoneNumber.replaceAll("^(\\+86)", "");
                        processedPhone = processedPhone.replaceAll("^(86)", "");
                        processedPhone = processedPhone.replaceAll("\\(|\\)|\\+|\\*", "");
                        processedPhone = processedPhone.replaceAll("\\.", "");
                        processedPhone = processedPhone.replaceAll("#", "");
                        processedPhone = processedPhone.replaceAll("-", "");
                        processedPhone = processedPhone.replaceAll(" ", "");
                        processedPhone = processedPhone.trim();

                        BigcContactsData _oc = new BigcContactsData();

                        if (data != null)
                            _oc.setIcon(AppHelper.bitmapToBase64(BitmapFactory.decodeByteArray(data, 0, data.length)));
                        _oc.setMsisdn(processedPhone);
                        // Positional uid, unique within one load only. Reloading reuses the same
                        // uids for different contacts if the order changes.
                        _oc.setUid("bluepayPhone" + index);
                        _oc.setUserName(name);
                        // onKey passes this value back to toggleItem, so it must equal the item's
                        // position in the phone adapter.
                        _oc.setIndexInAdapter(index);
                        _oc.setItemType("type_contact");
                        resultList.add(_oc);
                        index++;
                    }
                }
                // If a row throws an exception, the cursor is closed in the catch block and the
                // rows read so far are still returned.
                phoneCursor.close();
            } catch (Exception ignored)
            {
                phoneCursor.close();
            }
            long end = new Date().getTime();
            // Logs the time taken by the whole query in milliseconds.
            Log.e("contact_blue", "time used " + (end - start) + " ms");
            return resultList;
        } else
        {
            return null;
        }
    }

    /**
     * Required by TextWatcher; all handling happens in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    /**
     * Case-insensitive substring match on the msisdn only; names are not searched. For example,
     * keyword "0013" keeps "13800138000". An empty keyword keeps every item, and a null or empty
     * input gives an empty list.
     */
    public final ArrayList<BigcContactsData> filterContacts(String keyword, List<BigcContactsData> input)
    {
        ArrayList<BigcContactsData> result = new ArrayList<>();
        if (!AppHelper.isEmptyCollection(input))
        {
            for (int i = 0; i < input.size(); i++)
            {
                String msisdn = input.get(i).getMsisdn();
                if (msisdn.toLowerCase().contains(keyword.toLowerCase()))
                {
                    result.add(input.get(i));
                }
            }
        }
        return result;
    }


    /**
     * Filters both contact lists by the keyword. Only when neither list has a match does it offer
     * the raw text as a typed-number row, which hides both section titles.
     */
    public final void refreshSuggestions(String ncw)
    {
        ArrayList<BigcContactsData> learnContactsFiltered = filterContacts(ncw, learnContacts);
        learnContactsAdapter.setData(learnContactsFiltered);
        ArrayList<BigcContactsData> contactsFiltered = filterContacts(ncw, phoneContacts);
        phoneContactsAdapter.setData(contactsFiltered);

        if (AppHelper.isEmptyCollection(learnContactsFiltered) && AppHelper.isEmptyCollection(contactsFiltered))
        {
            // Only text 9 to 13 characters long is offered as a number. For example, a
            // 10-character entry is offered, while an 8-character one hides everything.
            if (ncw.length() >= 9 && ncw.length() <= 13)
            {
                BigcContactsData result = null;
                // If the same number is already selected as a typed item, that object is reused so
                // the row keeps its chosen state.
                List<BigcContactsData> tmp = inputAdapter.selectedItems;
                if ( tmp != null && tmp.size() > 0 )
                {
                    for ( BigcContactsData item : inputAdapter.selectedItems )
                    {
                        if ( ncw.equals(item.getMsisdn()) )
                        {
                            result = item;
                            break;
                        }
                    }
                }
                ArrayList<BigcContactsData> inputAdapterListData = new ArrayList<>();
                if ( result == null )
                {
                    BigcContactsData item = new BigcContactsData();
                    // (Math.random()*9+1)*100000 falls between 100000 and 999999.99, so the uid
                    // ends in a random six-digit number and two typed items can clash.
                    item.setUid("inputitem" + (int)((Math.random()*9+1)*100000));
                    item.setMsisdn(ncw);
                    item.setIcon("");
                    item.setUserName("");
                    item.setItemType("type_input");
                    item.setIndexInAdapter(0);
                    item.setChooseed(false);
                    inputAdapterListData.add(item);
                }else{
                    inputAdapterListData.add(result);
                }
                inputAdapter.setData(inputAdapterListData);
                mView.ll_input_select.setVisibility(View.VISIBLE);
                mView.tv_money_packet_recent_title.setVisibility(View.GONE);
                mView.tv_money_packet_contacct_title.setVisibility(View.GONE);
            } else
            {
                mView.ll_input_select.setVisibility(View.GONE);
                mView.tv_money_packet_recent_title.setVisibility(View.GONE);
                mView.tv_money_packet_contacct_title.setVisibility(View.GONE);
            }
        } else
        {
            // When something matched, the typed-number row is hidden and each title follows
            // whether its own filtered list is empty.
            mView.ll_input_select.setVisibility(View.GONE);
            if (!AppHelper.isEmptyCollection(learnContactsFiltered))
            {
                mView.tv_money_packet_recent_title.setVisibility(View.VISIBLE);
            } else
            {
                mView.tv_money_packet_recent_title.setVisibility(View.GONE);
            }

            if (!AppHelper.isEmptyCollection(contactsFiltered))
            {
                mView.tv_money_packet_contacct_title.setVisibility(View.VISIBLE);
            } else
            {
                mView.tv_money_packet_contacct_title.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Text without a comma is used whole as the filter. With commas, only the part after the last
     * comma, trimmed, is used. For example, "Ann, Bob, 0812" filters on "0812".
     */
    @Override
    public void afterTextChanged(Editable s)
    {
        String ncw = s.toString();
        if (ncw.contains(","))
        {
            // A text ending in ", " that the user typed means a new recipient is starting, so the
            // full lists are shown. The same ending written by syncInputText falls through to the
            // split instead.
            if (ncw.endsWith(", ") && !textUpdating)
            {
                resetSuggestions();
            } else
            {
                String[] ss = ncw.split(",");
                // a text made only of commas splits into an empty array
                String filterText = ss.length > 0 ? ss[ss.length - 1] : "";
                // A last part that is empty or only spaces changes nothing. For example, split
                // turns "Ann, Bob, " into a last part of " ", which is skipped.
                if (!TextUtils.isEmpty(filterText) && !TextUtils.isEmpty(filterText.trim()))
                {
                    filterText = filterText.trim();
                    refreshSuggestions(filterText);
                }
            }
        } else
        {
            refreshSuggestions(ncw);
        }
        // Cleared on every path, so only the change right after syncInputText counts as a
        // programmatic update.
        textUpdating = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    /**
     * Delete pressed while the text ends with a comma removes the last selected recipient instead
     * of one character, and the event is consumed. In all other cases the method returns false so
     * the editor deletes normally.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_DEL)
        {
            if (event.getAction() == KeyEvent.ACTION_DOWN)
            {
                String ncw = mView.et_money_packet_contacts.getText().toString().trim();
                if (ncw.endsWith(","))
                {
                    List<BigcContactsData> allSelected = new ArrayList<>();
                    allSelected.addAll(learnContactsAdapter.selectedItems);
                    allSelected.addAll(phoneContactsAdapter.selectedItems);
                    allSelected.addAll(inputAdapter.selectedItems);
                    if (allSelected.isEmpty())
                    {
                        return false;
                    }

                    // Because the list is built as learned, then phone, then typed, the last item
                    // is the newest typed selection if there is one, otherwise the last phone
                    // selection, otherwise the last learned one.
                    BigcContactsData lastItem = allSelected.get(allSelected.size() - 1);
                    if ( "type_lear".equals(lastItem.getItemType()) )
                    {
                        learnContactsAdapter.toggleItem(lastItem.indexInAdapter, mView.slv_lear_contacts, mode);
                    }else if ( "type_contact".equals(lastItem.getItemType()) ){
                        phoneContactsAdapter.toggleItem(lastItem.indexInAdapter, mView.slv_phone_contacts, mode);
                    }else if ( "type_input".equals(lastItem.getItemType()) ){
                        // Typed items are dropped straight from selectedItems, with no toggleItem
                        // call.
                        if (!AppHelper.isEmptyCollection(inputAdapter.selectedItems))
                        {
                            List<BigcContactsData> inputSelected = inputAdapter.selectedItems;
                            inputSelected.remove(inputSelected.size() - 1);
                        }
                    }
                    syncInputText();
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a centered failure dialog from its own layout, shows msg as the title, and uses the
     * dialog itself as the OK button's click listener. MoneyPacketContactsCallback receives the
     * dialog's listener events.
     */
    public static void showSendFailedDialog(MoneyPacketContactsActivityPresenter presenter, String msg)
    {

        GiftCardDialog dialog = new GiftCardDialog(presenter.mView);
        View dialogView = LayoutInflater.from(dialog.context).inflate(R.layout.dialog_money_packet_send_failed_dialog, null);
        dialog.contentView = dialogView;
        dialog.titleText = (TextView) dialogView.findViewById(R.id.tv_money_packet_send_failed_msg);
        RelativeLayout okBtn = (RelativeLayout) dialogView.findViewById(R.id.rl_money_packet_send_failed_ok);
        okBtn.setOnClickListener(dialog);
        Window window = dialog.dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialog.configure(dialog, false, false, lp);
        dialog.titleText.setText(msg);
        dialog.listener = new MoneyPacketContactsCallback(presenter);
        dialog.show();

    }


    /**
     * Shows the loading state, then sends one msisdn to the gateway together with shoppingId and
     * the fixed walletCurrency and api parameters. MoneyPacketSendCallback handles the reply on
     * the main thread until the activity is destroyed.
     */
    public static void queryTransferTarget(MoneyPacketContactsActivityPresenter presenter, String target)
    {
        presenter.showLoadingState(true);
        HashMap<String, String> params = MapUtils.mapOf("walletCurrency", "2", "shoppingId", presenter.shoppingId);
        params.put("msisdn", target);
        params.put("api", "1");
        ServiceClientFactory.getGatewayService(BigcApi.class).sendBigcMsg(params)
                .subscribeOn(RxSchedulers.computationScheduler).observeOn(MainThreadScheduler.instance()).compose(presenter.mView.bindToDestroyEvent())
                .subscribe(new MoneyPacketSendCallback(presenter, presenter.mView.getLoadingDialog()));
    }


    /**
     * With showRecentTitle now false, updateContactTitle's condition can no longer be true, so
     * after this call it leaves the contact title as it is.
     */
    public static void hideRecentSection(MoneyPacketContactsActivityPresenter presenter)
    {
        presenter.mView.tv_money_packet_recent_title.setVisibility(View.GONE);
        presenter.showRecentTitle = false;
        presenter.updateContactTitle();
    }
}
