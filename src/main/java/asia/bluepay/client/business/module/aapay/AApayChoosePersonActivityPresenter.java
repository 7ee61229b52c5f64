/*
 * Drives a recipient picker for splitting an amount: setView reads the type and amount from the
 * intent, builds three ContactsAdapter lists (recent entries from ResourceUtil.getBigcContacts,
 * device phone numbers read by loadPhoneContacts, and one typed-number row) and wires their item
 * clicks. Taps toggle recipients up to 20 in total across the three lists, and each change goes
 * through updateSummary, which writes the selection into the recipient edit text, recomputes the
 * per-person share in "receive" mode and enables the send button. Text changes reach
 * afterTextChanged and handleInput, which filter the full lists by number, while the textUpdating
 * flag separates programmatic rewrites from user edits. The send button either checks registration
 * first or calls sendAAPay, and EventBus events clear selections or narrow them to one contact.
 */
package asia.bluepay.client.business.module.aapay;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AAChoosePersonClickListener;
import unnamed.AaChoosePersonClickListener;
import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.CashierPayDialog;
import unnamed.ChoosePersonCallback;
import unnamed.ClearContactsEvent;
import unnamed.ConfirmDialog;
import unnamed.ContactsAdapter;
import unnamed.ContactsLoadSubscriber;
import unnamed.GodutchApi;
import unnamed.MainThreadScheduler;
import unnamed.NamedValue2;
import unnamed.Observable2;
import unnamed.PaySuccessEvent;
import unnamed.PermissionResultObserver;
import unnamed.ResourceUtil;
import unnamed.StringUtils;
import unnamed.ThrowingFunction;
import unnamed.WalletUtils;
import unnamed.RxSchedulers;

/**
 * Implements the key, text and click listener interfaces so one object can serve the delete key,
 * edit text changes and the send button. setView must run before any other method, because every
 * method casts view to AApayChoosePersonActivity and uses the adapters it creates.
 */
public class AApayChoosePersonActivityPresenter extends BasePresenter implements View.OnKeyListener, TextWatcher, View.OnClickListener {

    public CashierPayDialog dialogHelper;

    /**
     * The recent, device-contact and typed-number adapters each keep their own selectedItems. The
     * 20-person limit, the summary text and the number list are all computed across the three.
     */
    public ContactsAdapter learAdapter;
    public ContactsAdapter phoneAdapter;
    public ContactsAdapter inputAdapter;
    /**
     * Full, unfiltered lists: handleInput copies filtered subsets into the adapters and
     * refreshSuggestions puts these full lists back, so they must not be replaced by filtered
     * copies.
     */
    public List<BigcContactsData> phoneContacts;
    public List<BigcContactsData> learContacts;

    /**
     * Created lazily by getHandler on the activity's main looper and cleared in onDestroy.
     */
    public Handler handler;

    /**
     * Read by updateContactsTitle to decide whether the contact heading is hidden.
     */
    public boolean isShowRecentTitle = true;
    public boolean isShowPhoneContactTitle = true;

    /**
     * Taken from the intent: "receive" selects the request flow with per-person shares, while
     * "pay" and "pay_info" make the send button check registration first.
     */
    public String aapayType;
    /**
     * Kept without commas, so it can be parsed, divided in updateSummary and sent as the price;
     * formattedAmount is the truncated display form from formatAmount.
     */
    public String amount;
    public String formattedAmount = "";

    /**
     * 选中某一个recent
     */
    public AdapterView.OnItemClickListener learItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            // Acts only in mode 1, which setView sets on this adapter; in any other mode the tap
            // is only logged.
            if (learAdapter.mode == 1) {
                //最多20个人
                int phoneEnterLength = learAdapter.selectedCount() + phoneAdapter.selectedCount();
                // Limit example: with 12 recent, 7 contact and 1 typed selection the total is 20,
                // so tapping an unchosen item only shows the toast, while tapping a chosen one
                // still toggles it off and brings the count back to 19.
                int total = phoneEnterLength + inputAdapter.selectedCount();
                if (total >= 20) {
                    if (!learAdapter.items.get(position).isChooseed) {
                        //选中最多20人
                        Toast.makeText(((AApayChoosePersonActivity) view).getApplicationContext(), R.string.money_packet_once_most_20, Toast.LENGTH_SHORT).show();
                    } else {
                        learAdapter.toggleItem(position, ((AApayChoosePersonActivity) view).slv_lear_contacts, aapayType);
                    }
                } else {
                    learAdapter.toggleItem(position, ((AApayChoosePersonActivity) view).slv_lear_contacts, aapayType);
                }
                // Runs after every tap in mode 1, even a refused one, so the edit text, share and
                // button state are always redrawn.
                updateSummary();
            }
            // Logged on every tap, whether or not a toggle happened.
            if ("receive".equals(aapayType)) {
                Analytics.getInstance().logEvent("aa_request", "view_aa_request_recent", null);
            } else {
                Analytics.getInstance().logEvent("aa_pay", "view_aa_pay_recent", null);
            }
        }
    };
    /**
     * 选中某一个phone
     */
    public AdapterView.OnItemClickListener phoneItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            // Same rule as the recent list, counted over all three adapters, but it toggles rows
            // in the device-contact list.
            if (phoneAdapter.mode == 1) {
                //最多20个人
                int mLearLength = learAdapter.selectedCount();
                int phoneEnterLength = phoneAdapter.selectedCount();
                int total = mLearLength + phoneEnterLength + inputAdapter.selectedCount();
                if (total >= 20) {
                    if (!phoneAdapter.items.get(position).isChooseed) {
                        //选中最多20人
                        Toast.makeText(((AApayChoosePersonActivity) view).getApplicationContext(), R.string.money_packet_once_most_20, Toast.LENGTH_SHORT).show();
                    } else {
                        phoneAdapter.toggleItem(position, ((AApayChoosePersonActivity) view).slv_phone_contacts, aapayType);
                    }
                } else {
                    phoneAdapter.toggleItem(position, ((AApayChoosePersonActivity) view).slv_phone_contacts, aapayType);
                }
                updateSummary();

            }
            if ("receive".equals(aapayType)) {
                Analytics.getInstance().logEvent("aa_request", "view_aa_request_contact", null);
            } else {
                Analytics.getInstance().logEvent("aa_pay", "view_aa_pay_contact", null);
            }
        }
    };
    /**
     * 选中了某一个输入框
     */
    public AdapterView.OnItemClickListener inputItemClickListener = new AdapterView.OnItemClickListener() {
        // Unlike the other two listeners there is no mode check here, so typed rows are always
        // selectable within the 20-person limit.
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            //最多20个人
            int mLearLength = learAdapter.selectedCount();
            int phoneEnterLength = phoneAdapter.selectedCount();
            int total = mLearLength + phoneEnterLength + inputAdapter.selectedCount();
            if (total >= 20) {
                if (!inputAdapter.items.get(position).isChooseed) {
                    //选中最多20人
                    Toast.makeText(((AApayChoosePersonActivity) view).getApplicationContext(), R.string.money_packet_once_most_20, Toast.LENGTH_SHORT).show();
                } else {
                    inputAdapter.toggleItem(position, ((AApayChoosePersonActivity) view).slv_input, aapayType);
                }
            } else {
                inputAdapter.toggleItem(position, ((AApayChoosePersonActivity) view).slv_input, aapayType);
            }
            updateSummary();
        }
    };

    /**
     * Static helper that hides the recent heading and records that in isShowRecentTitle before
     * updateContactsTitle reads the flags.
     */
    public static void hideRecentTitle(AApayChoosePersonActivityPresenter presenter) {
        ((AApayChoosePersonActivity) presenter.view).tv_money_packet_recent_title.setVisibility(View.GONE);
        presenter.isShowRecentTitle = false;
        presenter.updateContactsTitle();
    }

    @Override
    public void setView(@NonNull Object paramActivity) {
        view = (AApayChoosePersonActivity) paramActivity;
        // The guard prevents a second registration if setView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ((AApayChoosePersonActivity) view).slv_lear_contacts.setOnItemClickListener(learItemClickListener);
        ((AApayChoosePersonActivity) view).slv_phone_contacts.setOnItemClickListener(phoneItemClickListener);
        ((AApayChoosePersonActivity) view).slv_input.setOnItemClickListener(inputItemClickListener);

        aapayType = ((AApayChoosePersonActivity) view).getIntent().getStringExtra("intent_string_aapay_type");
        amount = ((AApayChoosePersonActivity) view).getIntent().getStringExtra("intent_string_aapay_amount");
        // Commas are stripped before parsing, so "1,234.50" becomes "1234.50"; the extra must be
        // present and numeric, or these lines throw.
        amount = amount.replaceAll(",", "");
        // Display text truncates rather than rounds; see formatAmount.
        formattedAmount = formatAmount(Double.parseDouble(amount), false);

        StringUtils.appendAndSetText(new StringBuilder().append(((AApayChoosePersonActivity) view).getString(R.string.pay_currency_text)), formattedAmount, ((AApayChoosePersonActivity) view).tv_aapay_amount);
        ((AApayChoosePersonActivity) view).getActionBarView().setTitle(((AApayChoosePersonActivity) view).getString(R.string.pay_currency_text) + formattedAmount);
        ((AApayChoosePersonActivity) view).tv_aapay_amount_everyone.setText(String.format(((AApayChoosePersonActivity) view).getString(R.string.aapay_everyone), formattedAmount, 1));

        // Only "receive" shows the everyone-pays row; other types set it INVISIBLE, so it still
        // takes up layout space.
        if ("receive".equals(aapayType)) {
            ((AApayChoosePersonActivity) view).btn_aapay_pay.setText(R.string.aapay_main_request);
            ((AApayChoosePersonActivity) view).layout_everyone_pay.setVisibility(View.VISIBLE);
            ((AApayChoosePersonActivity) view).tv_to.setText(((AApayChoosePersonActivity) view).getString(R.string.aapay_request_to));
        } else {
            ((AApayChoosePersonActivity) view).btn_aapay_pay.setText(R.string.aapay_main_pay);
            ((AApayChoosePersonActivity) view).layout_everyone_pay.setVisibility(View.INVISIBLE);
            ((AApayChoosePersonActivity) view).tv_to.setText(((AApayChoosePersonActivity) view).getString(R.string.aapay_to));
        }
        ((AApayChoosePersonActivity) view).et_aapay_choose_person.setOnClickListener(new AaChoosePersonClickListener(this));
        ((AApayChoosePersonActivity) view).et_aapay_wish.setOnClickListener(new AAChoosePersonClickListener(this));

        // The adapters are created empty before any loading starts, so the click listeners, onKey
        // and handleInput always find non-null adapters.
        learAdapter = new ContactsAdapter((Context) view, new ArrayList<BigcContactsData>());
        ((AApayChoosePersonActivity) view).slv_lear_contacts.setAdapter(learAdapter);
        phoneAdapter = new ContactsAdapter((Context) view, new ArrayList<BigcContactsData>());
        ((AApayChoosePersonActivity) view).slv_phone_contacts.setAdapter(phoneAdapter);

        // The typed-number adapter is the only one given a type here.
        inputAdapter = new ContactsAdapter((Context) view, new ArrayList<BigcContactsData>());
        inputAdapter.type = "input";
        ((AApayChoosePersonActivity) view).slv_input.setAdapter(inputAdapter);

        // Mode 1 enables selection in the recent and contact listeners; the input listener ignores
        // mode.
        learAdapter.setMode(1);
        phoneAdapter.setMode(1);

        ((AApayChoosePersonActivity) view).getActionBarView().setRightText(((AApayChoosePersonActivity) view).getString(R.string.money_packet_send));
        showLoading(true);
        // Recent recipients load on the computation scheduler and arrive on the main thread in
        // ContactsLoadSubscriber. The chain is bound to the activity's destroy event, so no result
        // is delivered after destroy.
        ResourceUtil.getBigcContacts("", "", "")
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((AApayChoosePersonActivity) view).bindToDestroyEvent())
                .subscribe(new ContactsLoadSubscriber(this, ((AApayChoosePersonActivity) view).getLoadingDialog()));
        // Device contacts are read only when READ_CONTACTS is already granted; otherwise a dialog
        // explains the request before anything is asked of the system.
        if (ContextCompat.checkSelfPermission((Context) view, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            // A one-value stream only moves loadPhoneContacts onto the computation scheduler and
            // hands its list back on the main thread.
            Observable2.just(1).subscribeOn(RxSchedulers.computationScheduler)
                    .map((ThrowingFunction<Integer, List>) integer -> loadPhoneContacts())
                    .observeOn(MainThreadScheduler.mainThread()).compose(((AApayChoosePersonActivity) view).bindToDestroyEvent())
                    .subscribe(phoneContactDatas -> {
                        // phoneContacts keeps the full list for later filtering. A null list means
                        // the provider query gave no cursor, and it is shown the same way as
                        // missing permission.
                        phoneContacts = phoneContactDatas;
                        if (phoneContactDatas != null) {
                            // The adapter already exists from the lines above, so setData is the
                            // usual path; the constructor branch only covers a null adapter.
                            if (phoneAdapter == null) {
                                phoneAdapter = new ContactsAdapter((Context) view, phoneContactDatas);
                                ((AApayChoosePersonActivity) view).slv_phone_contacts.setAdapter(phoneAdapter);
                            } else {
                                phoneAdapter.setData(phoneContactDatas);
                            }
                            // An empty contact list hides the contact heading through the flag,
                            // just as a missing cursor does.
                            if (phoneContactDatas.size() > 0) {
                                isShowPhoneContactTitle = true;
                                updateContactsTitle();
                            } else {
                                isShowPhoneContactTitle = false;
                                updateContactsTitle();
                            }
                        } else {
                            //没有权限
                            isShowPhoneContactTitle = false;
                            ((AApayChoosePersonActivity) view).tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
                            updateContactsTitle();
                        }
                    });
        } else {
            //dialog去申请权限
            ConfirmDialog.Builder noPwDialog = new ConfirmDialog.Builder((Context) view);
            noPwDialog.setTitle(R.string.permission_contact_pre_title);
            noPwDialog.setMessage(R.string.permission_contact_pre_content);
            noPwDialog.setPositiveButton(R.string.permission_contact_pre_btn_allow, (dialog, which) -> {
                // Settings open only when a true flag is stored under the permission's name and
                // Android reports no rationale to show, the state Android gives after a permanent
                // denial. Otherwise the system request runs and PermissionResultObserver receives
                // the result.
                if (CacheUtils.getBoolean(Manifest.permission.READ_CONTACTS, false)
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) view, Manifest.permission.READ_CONTACTS)) {
                    //去设置界面申请
                    AppHelper.openAppSettings((Context) view);
                } else {
                    ((AApayChoosePersonActivity) view).reqEachPermissions(Manifest.permission.READ_CONTACTS).subscribe(new PermissionResultObserver(AApayChoosePersonActivityPresenter.this));
                }
            });
            // Choosing later shows the no-permission text and keeps the contact heading hidden.
            noPwDialog.setNegativeButton(R.string.permission_contact_pre_btn_later, (dialog, which) -> {
                isShowPhoneContactTitle = false;
                ((AApayChoosePersonActivity) view).tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
                updateContactsTitle();
            });
            noPwDialog.create();
        }
    }

    /**
     * Reads every phone row from the contacts provider, sorted by sort_key, into one
     * BigcContactsData per phone number, so a contact with two numbers gives two entries. Returns
     * null only when the query gives no cursor; otherwise it returns a list, possibly empty.
     */
    public List<BigcContactsData> loadPhoneContacts() {
        List<BigcContactsData> list = new ArrayList<>();

        ContentResolver resolver = getContext().getContentResolver();
        long timeStart = System.currentTimeMillis();
        // 联系人URI
        Uri uri1 = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // 获取字段
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_ID};

        // 查询
        Cursor cursor = resolver.query(uri1, projection, null, null, "sort_key");
        if (cursor == null) {
            return null;
        }
        try {

            // 从游标当中获取数据
            if (cursor.getCount() > 0) {
                // phoneId counts the entries created and becomes both the uid suffix and the
                // adapter index: the third row gets uid "bluepayPhone2" and index 2, which onKey
                // later uses to toggle it.
                int phoneId = 0;
                byte[] contactsPhone = null;
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String num = cursor.getString(1);
                    String name = cursor.getString(2);
                    Long photoid = cursor.getLong(3);
                    // A second query runs only for rows with a positive PHOTO_ID and fetches the
                    // non-deleted photo blob by contact id. contactsPhone is reset for every row,
                    // so a photo never carries over to the next contact.
                    if (photoid > 0) {
                        contactsPhone = null;
                        Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
                        Cursor cursor1 = resolver.query(uri, new String[]{
                                        ContactsContract.CommonDataKinds.Photo.PHOTO}, ContactsContract.RawContactsEntity.CONTACT_ID + " = ? and " + ContactsContract.RawContactsEntity.MIMETYPE + " = ? and " +
                                        ContactsContract.RawContactsEntity.DELETED + " = ?",
                                new String[]{id, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"
                                }, null);
                        if (cursor1.moveToNext()) {
                            contactsPhone = cursor1.getBlob(0);
                        }
                        cursor1.close();
                    } else {
                        contactsPhone = null;
                    }
                    // Normalisation example: "+86 (12) 345-678" loses the leading "+86", then the
                    // parentheses, the spaces and the dash, giving "12345678"; a bare leading
                    // "86", as in "8612345678", is also removed.
                    String temp = num.replaceAll("^(\\+86)", "");
                    temp = temp.replaceAll("^(86)", "");
                    temp = temp.replaceAll("\\(|\\)|\\+|\\*", "");
                    temp = temp.replaceAll("\\.", "");
                    temp = temp.replaceAll("#", "");
                    temp = temp.replaceAll("-", "");
                    temp = temp.replaceAll(" ", "");
                    temp = temp.trim();

                    BigcContactsData phoneContactData = new BigcContactsData();
                    if (contactsPhone != null) {
                        // The photo bytes are decoded and stored as Base64 text from AppHelper;
                        // contacts without a photo get no icon.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(contactsPhone, 0, contactsPhone.length);
                        String icon = AppHelper.bitmapToBase64(bitmap);
                        phoneContactData.setIcon(icon);
                    }
                    phoneContactData.setMsisdn(temp);
                    phoneContactData.setUid("bluepayPhone" + phoneId);
                    phoneContactData.setUserName(name);
                    phoneContactData.setIndexInAdapter(phoneId);
                    phoneContactData.setItemType("type_contact");
                    list.add(phoneContactData);
                    phoneId++;
                }
            }
            // The cursor is closed on both paths. If a row throws, the loop stops and the entries
            // read so far are still returned.
            cursor.close();
        } catch (Exception ex) {
            cursor.close();
        }
        // The elapsed time is logged at error level under the tag contact_blue.
        long timeUsed = new Date().getTime() - timeStart;
        Log.e("contact_blue", StringUtils.builderOf("time used ").append(timeUsed).append(" ms").toString());
        return list;
    }

    @Override
    public void onClick(View v) {
        // Only the send button is handled; clicks from other views fall through.
        if (v.getId() == R.id.btn_aapay_pay) {
            // For "pay" and "pay_info" the selected numbers go to checkRegister first, and
            // ChoosePersonCallback continues from its result. Any other type, including "receive",
            // sends the request directly.
            if ("pay".equals(aapayType) || "pay_info".equals(aapayType)) {
                //请求检查用户是否存在
                showLoading(true);
                Map<String, String> map = StringUtils.mapOf("walletCurrency", "2", "msisdn", getSelectedMsisdns());
                map.put("api", "1");
                ApiFactory.getGatewayService(GodutchApi.class)
                        .checkRegister(map)
                        .subscribeOn(RxSchedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .compose(((AApayChoosePersonActivity) view).bindToDestroyEvent())
                        .subscribe(new ChoosePersonCallback(this, ((AApayChoosePersonActivity) view).getLoadingDialog()));
            } else {
                //request pay
                sendAAPay(getSelectedMsisdns());
            }
            // Analytics is logged as soon as the request starts, not when it completes.
            if ("receive".equals(aapayType)) {
                Analytics.getInstance().logEvent("aa_request", "view_aa_request", null);
            } else {
                Analytics.getInstance().logEvent("aa_pay", "view_aa_pay", null);
            }
        }
    }

    /**
     * 发送数据
     */
    public final void sendAAPay(String msisdns) {
        // Builds the split request: type "2" for "receive" and "1" otherwise, comma-separated
        // numbers, the wish text or the default title when it is empty, and the comma-free amount
        // as the price.
        showLoading(true);
        String type;
        if ("receive".equals(aapayType)) {
            type = "2";
        } else {
            type = "1";
        }
        String message = ((AApayChoosePersonActivity) view).et_aapay_wish.getText().toString();
        if(TextUtils.isEmpty(message)){
            message = ((AApayChoosePersonActivity) view).getString(R.string.aapay_main_title);
        }
        // The raw amount is sent, not the display text, so an amount shown as "1,234.5" goes out
        // as "1234.50".
        String amount = this.amount;
        Map<String, String> map = StringUtils.mapOf("walletCurrency", "2", "type", type);
        map.put("msisdn", msisdns);
        map.put("msg", message);
        map.put("price", amount);
        map.put("api", "1");

        ApiFactory.getGatewayService(GodutchApi.class).sendMessage(map).subscribeOn(RxSchedulers.computationScheduler).observeOn(MainThreadScheduler.mainThread()).compose(((AApayChoosePersonActivity) view).bindToDestroyEvent()).subscribe(new ApiCallback<ResponseBaseEntity>(((AApayChoosePersonActivity) view).getLoadingDialog()) {
            @Override
            public void onData(ResponseBaseEntity responseBaseEntity) {
                // On success, "receive" posts PaySuccessEvent and opens the result screen with the
                // selected contacts; every other type opens AApaySMSSuccessActivity.
                if ("receive".equals(aapayType)) {
                    EventBus.getDefault().post(new PaySuccessEvent());
                    WalletUtils.openAApayResult((Context) view, aapayType, formattedAmount, getSelectedContacts());
                } else {
                    Intent intent = new Intent((Context) view, AApaySMSSuccessActivity.class);
                    ((AApayChoosePersonActivity) view).startActivity(intent);
                }
            }

            @Override
            public void onNoNet(BlueNoNetException e) {
            }

            @Override
            public void onNoData(BlueNoDataException e) {
                // A no-data error goes to StringUtils.handleNoDataException, and a failure shows
                // the server message as a toast.
                StringUtils.handleNoDataException(e, ((AApayChoosePersonActivity) view).getApplicationContext(), 0);
            }

            @Override
            public void onFail(String code, String message) {
                Toast.makeText(((AApayChoosePersonActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Outside "receive" mode this narrows every list to the single entry whose uid equals
     * namedValue.name, so only one recipient stays chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NamedValue2 namedValue) {
        if (!"receive".equals(aapayType)) {
            String selectedMsisdn = namedValue.name;
            deselectOthers(selectedMsisdn, learContacts);
            deselectOthers(selectedMsisdn, phoneContacts);
            deselectOthers(selectedMsisdn, inputAdapter.items);
        }
    }

    /**
     * 取消其他选中
     */
    public final void deselectOthers(String selectedMsisdn, List<BigcContactsData> contacts) {
        // Null or empty lists are skipped, which covers phoneContacts before loading or without
        // permission.
        if (AppHelper.isEmptyCollection(contacts)) {
            return;
        }

        for (int i = 0; i < contacts.size(); i++) {
            // Compares against the uid, not the number, and only clears the chosen flag;
            // selectedItems and the displayed rows are left unchanged.
            if (!selectedMsisdn.equals(contacts.get(i).getUid())) {
                contacts.get(i).setChooseed(false);
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // On a delete key press, when the trimmed text ends with a comma and something is
        // selected, the last recipient is removed as a whole instead of one character.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (((AApayChoosePersonActivity) view).et_aapay_choose_person.getText().toString().trim().endsWith(",")
                    && !getSelectedContacts().isEmpty()) {
                //按了删除键 恰好输入框是以逗号结尾的。
                ArrayList<BigcContactsData> list = getSelectedContacts();
                // The last entry follows the order of getSelectedContacts (recent, then contacts,
                // then typed), so deletion removes typed numbers first.
                BigcContactsData data = list.get(list.size() - 1);
                // Recent and contact entries are toggled by their stored index; typed numbers are
                // popped straight off selectedItems.
                if ("type_lear".equals(data.getItemType())) {
                    learAdapter.toggleItem(data.indexInAdapter, ((AApayChoosePersonActivity) view).slv_lear_contacts, aapayType);
                } else if ("type_contact".equals(data.getItemType())) {
                    phoneAdapter.toggleItem(data.indexInAdapter, ((AApayChoosePersonActivity) view).slv_phone_contacts, aapayType);
                } else if ("type_input".equals(data.getItemType())) {
                    if (!AppHelper.isEmptyCollection(inputAdapter.selectedItems)) {
                        inputAdapter.selectedItems.remove(inputAdapter.selectedItems.size() - 1);
                    }
                }
                updateSummary();
                // Returning true consumes the key so the comma stays; false lets the edit text
                // delete normally.
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a fresh list on each call in a fixed order: recent, contacts, typed. The count in
     * updateSummary and the last entry in onKey both rely on this order.
     */
    public final ArrayList<BigcContactsData> getSelectedContacts() {
        ArrayList<BigcContactsData> selectedContacts = new ArrayList<>();
        selectedContacts.addAll(learAdapter.selectedItems);
        selectedContacts.addAll(phoneAdapter.selectedItems);
        selectedContacts.addAll(inputAdapter.selectedItems);
        return selectedContacts;
    }

    /**
     * 获取发送给的人的msisdn
     */
    public final String getSelectedMsisdns() {
        // Joins the recent and contact numbers with a comma when both are non-empty, so recent "A"
        // and contacts "B" give "A,B". The result and a comma then go to
        // StringUtils.concatToBuilder, and the typed numbers are appended.
        String selectedMsisdn;
        if (TextUtils.isEmpty(learAdapter.getSelectedMsisdns())) {
            selectedMsisdn = phoneAdapter.getSelectedMsisdns();
        } else {
            selectedMsisdn = learAdapter.getSelectedMsisdns();
            if (!TextUtils.isEmpty(phoneAdapter.getSelectedMsisdns())) {
                selectedMsisdn += ("," + phoneAdapter.getSelectedMsisdns());
            }
        }
        selectedMsisdn = StringUtils.concatToBuilder(selectedMsisdn, ",").append(inputAdapter.getSelectedMsisdns()).toString();
        return selectedMsisdn;
    }

    /**
     * The summary written into the edit text is the recent names, the contact names and the typed
     * numbers appended with no separator added here; any separator comes from the adapter methods.
     */
    public final String getSelectedText() {
        String selectedText = new StringBuilder().append(learAdapter.selectedNames()).append(phoneAdapter.selectedNames()).append(inputAdapter.selectedMsisdns()).toString();
        return selectedText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Empties all three selection lists but leaves the chosen flags, the text and the button
     * unchanged until the next updateSummary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearContactsEvent clearContactsEvent) {
        //clear数据
        learAdapter.selectedItems.clear();
        phoneAdapter.selectedItems.clear();
        inputAdapter.selectedItems.clear();
    }

    /**
     * Created on first use, so this never returns null.
     */
    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(((AApayChoosePersonActivity) view).getMainLooper());
        }
        return handler;
    }

    /**
     * 有权限或者没有权限条件下 刷新联系人列表和最近联系人
     */
    public final void refreshSuggestions() {
        // Restores the full lists after filtering and hides the typed-number row; headings are
        // only ever shown here, never hidden.
        if (!AppHelper.isEmptyCollection(learContacts)) {
            ((AApayChoosePersonActivity) view).tv_money_packet_recent_title.setVisibility(View.VISIBLE);
        }
        if (!AppHelper.isEmptyCollection(phoneContacts)) {
            ((AApayChoosePersonActivity) view).tv_money_packet_contacct_title.setVisibility(View.VISIBLE);
        }
        if (learAdapter != null) {
            learAdapter.setData(learContacts);
        }
        if (phoneAdapter != null) {
            phoneAdapter.setData(phoneContacts);
        }
        ((AApayChoosePersonActivity) view).ll_input_select.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Because getHandler creates a handler if none exists, the null check always passes and
        // pending callbacks are always removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * form summary & write in edit text
     */
    public boolean textUpdating = false;

    public final void updateSummary() {
        // Set before setText so that afterTextChanged, which setText triggers, treats the change
        // as programmatic and does not restore the lists on a trailing ", "; afterTextChanged
        // clears the flag.
        textUpdating = true;
        ((AApayChoosePersonActivity) view).et_aapay_choose_person.setText(getSelectedText());
        ((AApayChoosePersonActivity) view).et_aapay_choose_person.setSelection(getSelectedText().length());
        if ("receive".equals(aapayType)) {
            // The plus one counts the requester: 100 with 2 selected gives 3 people, and 33.333…
            // is rounded up by formatAmount to 33.34 each, so the shares never add up to less than
            // the amount.
            int selectedPersonCount = getSelectedContacts().size() + 1;
            ((AApayChoosePersonActivity) view).tv_aapay_amount_everyone.setText(String.format(((AApayChoosePersonActivity) view).getString(R.string.aapay_everyone), formattedAmount, selectedPersonCount));
            double everyAmount = Double.parseDouble(amount) / selectedPersonCount;
            String formatted = formatAmount(everyAmount, true);
            ((AApayChoosePersonActivity) view).tv_aapay_amount.setText(((AApayChoosePersonActivity) view).getString(R.string.pay_currency_text) + formatted);
            ((AApayChoosePersonActivity) view).getActionBarView().setTitle(((AApayChoosePersonActivity) view).getString(R.string.pay_currency_text) + formatted);
        }

        // The button is enabled only with at least one recipient.
        if (AppHelper.isEmptyCollection(getSelectedContacts())) {
            ((AApayChoosePersonActivity) view).btn_aapay_pay.setEnabled(false);
        } else {
            ((AApayChoosePersonActivity) view).btn_aapay_pay.setEnabled(true);
        }
        // Each selection change ends by restoring the unfiltered lists.
        refreshSuggestions();
    }

    /**
     * With toPlus true, the value is rounded up to two decimals, printed as "0.00" with US symbols
     * and passed to WalletUtils.formatNumber. With false, it is truncated to at most two decimals
     * with the default-locale NumberFormat, so in a US locale 1234.567 gives "1,234.56" and 50
     * gives "50".
     */
    public final String formatAmount(double value, boolean toPlus) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        if (toPlus) {
            // Ceiling rounds toward positive infinity: 33.331 becomes 33.34 and 25 becomes 25.00.
            double roundedUp = bigDecimal.setScale(2, BigDecimal.ROUND_CEILING).doubleValue();
            DecimalFormat df = new DecimalFormat("0.00", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
            String amount = df.format(roundedUp);
            amount = WalletUtils.formatNumber(amount, false);
            return amount;
        }
        java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance();
        // 保留两位小数
        nf.setMaximumFractionDigits(2);
        // 如果不需要四舍五入，可以使用RoundingMode.DOWN
        nf.setRoundingMode(RoundingMode.DOWN);
        return nf.format(value);
    }

    /**
     * 更新 contact title
     */
    public final void updateContactsTitle() {
        // True exactly when the recent flag is set and the contact flag is not; this method only
        // hides the contact heading and never shows it.
        if ((isShowRecentTitle || isShowPhoneContactTitle) && !isShowPhoneContactTitle) {
            ((AApayChoosePersonActivity) view).tv_money_packet_contacct_title.setVisibility(View.GONE);
        }
    }

    /**
     * Case-insensitive substring match on the number into a new list, leaving the source
     * untouched. A null or empty source gives an empty result, and an empty query matches every
     * entry.
     */
    public final ArrayList<BigcContactsData> filterByMsisdn(String s, List<BigcContactsData> contacts) {
        ArrayList<BigcContactsData> filtered = new ArrayList<>();
        if (!AppHelper.isEmptyCollection(contacts)) {
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).getMsisdn().toLowerCase().contains(s.toLowerCase())) {
                    filtered.add(contacts.get(i));
                }
            }
        }
        return filtered;
    }


    /**
     * 同一个号码输入
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Only the last comma-separated segment is searched, so "Ann,Bob,1234" searches "1234";
        // text without a comma is searched whole.
        String value = s.toString();
        //非用户选择的情况
        if (value.contains(",")) {
            // A trailing ", " typed by the user restores the full lists instead of searching. The
            // early return skips the reset, but textUpdating is already false on this path.
            if (value.endsWith(", ") && !textUpdating) {
                refreshSuggestions();
                return;
            }
            // split drops trailing empty strings, so "Ann," gives ["Ann"] and "Ann" is searched,
            // while "," alone gives an empty array and searches nothing.
            String[] valueSplitted = value.split(",");
            if (valueSplitted.length > 0) {
                String lastValue = valueSplitted[valueSplitted.length - 1];

                if (!TextUtils.isEmpty(lastValue) && !TextUtils.isEmpty(lastValue.trim())) {
                    handleInput(lastValue.trim());
                }
            }
        } else {
            handleInput(value);
        }
        // Cleared so that the next edit counts as a user edit.
        textUpdating = false;
    }

    /**
     * Filters both full lists into their adapters by number. Only when neither list matches and
     * the text has 9 to 13 characters is it offered as a typed-number row; "123456789" qualifies,
     * while "1234" hides every section.
     */
    public final void handleInput(String s) {
        //过滤recent
        ArrayList<BigcContactsData> filteredLear = filterByMsisdn(s, learContacts);
        //刷新
        if (learAdapter == null) {
            learAdapter = new ContactsAdapter((Context) view, new ArrayList<BigcContactsData>());
            ((AApayChoosePersonActivity) view).slv_lear_contacts.setAdapter(learAdapter);
        }
        learAdapter.setData(filteredLear);
        //过滤到的contact
        ArrayList<BigcContactsData> filteredPhone = filterByMsisdn(s, phoneContacts);
        phoneAdapter.setData(filteredPhone);
        //输入的
        if (AppHelper.isEmptyCollection(filteredLear) && AppHelper.isEmptyCollection(filteredPhone)) {
            BigcContactsData target = null;
            if (s.length() >= 9 && s.length() <= 13) {
                //过滤新输入的
                if ((inputAdapter.selectedItems != null) && (inputAdapter.selectedItems.size() > 0)) {
                    for (BigcContactsData contacts : inputAdapter.selectedItems) {
                        if (s.equals(contacts.getMsisdn())) {
                            target = contacts;
                            break;
                        }
                    }
                }

                ArrayList<BigcContactsData> phoneDatas = new ArrayList<>();
                if (target == null) {
                    BigcContactsData phoneContactData = new BigcContactsData();
                    // The uid is "inputitem" plus an integer from 100000 to 999999, since ranNum
                    // lies in [1, 10).
                    double ranNum = Math.random() * 9 + 1;
                    int ran2 = (int) (100000 * ranNum);
                    String uid = new StringBuilder().append("inputitem").append(ran2).toString();

                    phoneContactData.setUid(uid);
                    phoneContactData.setMsisdn(s);
                    phoneContactData.setIcon("");
                    phoneContactData.setUserName("");
                    phoneContactData.setItemType("type_input");
                    // Index 0, because the input adapter only ever receives this one row.
                    phoneContactData.setIndexInAdapter(0);
                    phoneContactData.setChooseed(false);
                    phoneDatas.add(phoneContactData);
                } else {
                    phoneDatas.add(target);
                }
                inputAdapter.setData(phoneDatas);
                ((AApayChoosePersonActivity) view).ll_input_select.setVisibility(View.VISIBLE);
                ((AApayChoosePersonActivity) view).tv_money_packet_recent_title.setVisibility(View.GONE);
                ((AApayChoosePersonActivity) view).tv_money_packet_contacct_title.setVisibility(View.GONE);
            } else {
                ((AApayChoosePersonActivity) view).ll_input_select.setVisibility(View.GONE);
                ((AApayChoosePersonActivity) view).tv_money_packet_recent_title.setVisibility(View.GONE);
                ((AApayChoosePersonActivity) view).tv_money_packet_contacct_title.setVisibility(View.GONE);
            }
        } else {
            ((AApayChoosePersonActivity) view).ll_input_select.setVisibility(View.GONE);
            // Each heading follows whether its filtered list is non-empty.
            if (!AppHelper.isEmptyCollection(filteredLear)) {
                ((AApayChoosePersonActivity) view).tv_money_packet_recent_title.setVisibility(View.VISIBLE);
            } else {
                ((AApayChoosePersonActivity) view).tv_money_packet_recent_title.setVisibility(View.GONE);
            }
            if (!AppHelper.isEmptyCollection(filteredPhone)) {
                ((AApayChoosePersonActivity) view).tv_money_packet_contacct_title.setVisibility(View.VISIBLE);
            } else {
                ((AApayChoosePersonActivity) view).tv_money_packet_contacct_title.setVisibility(View.GONE);
            }
        }
    }
}
