/*
 * Drives the contact set-up screen: loading contacts into ContactSetAdapter, a footer row for
 * adding, an edit mode for reordering, a monthly reminder switch and a carrier fee inquiry.
 * attachView adds the footer once, and each onResume builds a fresh adapter and calls
 * loadContacts. The result of loadContacts fills the adapter and shared contacts list, then
 * updateFooterView picks the footer state. Leaving edit mode appends the current order to the
 * adapter's dataPositions and posts it as JSON. The reminder flag and day are kept in per-user
 * cache keys that onClick and showReminderDateDialog both read and write.
 */
package asia.bluepay.client.business.module.main.topup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.calendarview.MonthDateView;
import asia.bluepay.client.business.module.main.topup.bean.ContactInfo;
import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextHolder;
import unnamed.ActionSheetDialog;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.CloseContactsApi;
import unnamed.ColorResources;
import unnamed.ContactSetCallback;
import unnamed.DateSelectDialog;
import unnamed.DialogObserver;
import unnamed.GsonHelper;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserConfig;
import unnamed.ViewUtils;

public class ContactSetPresenter extends BasePresenter<ContactSetActivity> implements
        AdapterView.OnItemClickListener, View.OnClickListener {
    public View footerView;
    public ContactSetAdapter adapter;
    /**
     * Mirrors adapter.editMode; while true, item clicks are ignored and adding is refused with a
     * toast.
     */
    public boolean isEditing;

    /**
     * The list from the last successful load, shared by reference with adapter.items, so adapter
     * swaps and deletes change it too.
     */
    public List<ContactNewItem> contacts;

    // 添加按钮的点击事件
    public View.OnClickListener addContactClickListener = view -> {
        // Adding is blocked in edit mode so the pending order isn't disturbed.
        if (isEditing) {
            ToastUtils.show(R.string.top_up_contact_set_up_sort_tip);
            return;
        }
        openContactDetail(null);
    };

    @Override
    public void attachView(@NonNull ContactSetActivity activity) {
        // The footer is inflated and added here once per attach, while onResume replaces the
        // adapter each time, so the footer outlives adapters.
        view = activity;
        footerView = View.inflate(activity,
                R.layout.lv_item__contact_set_up_footer, null);
        view.contactsList.addFooterView(footerView);
    }

    /**
     * The list loads each time the screen shows, so contacts saved on the set-up page appear on
     * return.
     */
    @Override
    public void onResume() {
        setupAdapter();
    }

    /**
     * A new adapter starts with null items, so the list shows empty until loadContacts fills it.
     */
    public void setupAdapter() {
        adapter = new ContactSetAdapter(view);
        view.contactsList.setAdapter(adapter);
        showLoadingState(true);
        loadContacts();
    }

    @Override
    public void onClick(View v) {
        // The click's view id is wrapped in a throttled observable and dispatched in the switch;
        // any error in a branch is swallowed.
        Observable2.just(v.getId())
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
                .subscribe(integer -> {
                    switch (integer) {
                        case R.id.tv_edit:
                            // A second fast click is dropped so edit mode doesn't toggle twice.
                            if (ViewUtils.isFastClick()) break;
                            isEditing = !isEditing;
                            view.editButton.setText(isEditing ? "Complete" : "Edit");
                            adapter.editMode = (isEditing);
                            adapter.notifyDataSetChanged();

                            // Only the switch from editing back to normal saves the order.
                            if (!isEditing) {
                                showLoadingState(true);
                                // 按当前顺序记录每个联系人的位置
                                for (int i = 0; i < adapter.items.size(); i++) {
                                    new HashMap<>();
                                    // Each remaining contact gets its current index, appended
                                    // after any -1 entries from deletes. For example, deleting id
                                    // B and then finishing with [A, C] gives (B,-1), (A,0), (C,1).
                                    ContactSetAdapter.DataPostion postion = adapter.new DataPostion(adapter.items.get(i).getId(), i);
                                    adapter.dataPositions.add(postion);
                                }

                                List<ContactSetAdapter.DataPostion> newlist = adapter.dataPositions;
                                System.out.println(GsonHelper.getGson().toJson(newlist));

                                Map<String, Object> params = new LinkedHashMap<>();

                                // The server receives the whole list as one JSON string under
                                // "sequence".
                                params.put("sequence", GsonHelper.getGson().toJson(newlist));

                                // The request runs on a background scheduler and delivers to the
                                // main thread. It is dropped when the activity is destroyed, and
                                // its result goes to ContactSetCallback with the loading dialog.
                                ServiceClientFactory.getGatewayService(CloseContactsApi.class).fetchCloseContactSequence(params)
                                        .subscribeOn(Schedulers.b)
                                        .observeOn(MainThreadScheduler.get())
                                        .compose(view.bindToDestroyEvent())
                                        .subscribe(new ContactSetCallback(this, view.getLoadingDialog()));
                            }

                            break;
                        case R.id.btn_inquire:
                            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(view);
                            // The three items are added in this order, and each passes the sheet's
                            // position to dialFeeCode, which maps it to a dial code.
                            builder.addColoredItem("ais", ContextCompat.getColor(builder.context, ColorResources.base_action_sheet_text_color), (position, item) -> dialFeeCode(position));
                            builder.addColoredItem("dtac", ContextCompat.getColor(builder.context, ColorResources.base_action_sheet_text_color), (position, item) -> dialFeeCode(position));
                            builder.addColoredItem("truemove", ContextCompat.getColor(builder.context, ColorResources.base_action_sheet_text_color), (position, item) -> dialFeeCode(position));
                            builder.create();
                            break;
                        // The cached flag "0" is treated as off, with "0" as the default. Tapping
                        // when "0" shows the on icon, enables the date text, opens the day dialog
                        // and stores "1". Tapping when "1" shows the off icon, hides the date text
                        // and stores "0".
                        case R.id.iv_switch_btn:

                            // 获取缓存中的开关最新值
                            String oldValue = CacheUtils.getString2(UserConfig.buildUidKey("reminder"), "0");
                            // 再利用获取的旧值给开关图标重新赋值
                            view.reminderSwitch.setImageResource(oldValue.equals("0") ? R.drawable.common_on_btn : R.drawable.common_off_btn);
                            // 根据旧值修改显示内容
                            if (oldValue.equals("0")) {
                                view.reminderDateText.setClickable(true);
                                showReminderDateDialog();
                            } else {
                                // Writes "0" here, and the write after the if/else writes "0"
                                // again for this branch.
                                CacheUtils.putString2(UserConfig.buildUidKey("reminder"), "0");
                                view.reminderDateText.setClickable(false);
                                view.reminderDateText.setVisibility(View.INVISIBLE);
                            }
                            // 最后开关旧值取反，并存入缓存中
                            CacheUtils.putString2(UserConfig.buildUidKey("reminder"), oldValue.equals("0") ? "1" : "0");

                            break;
                        case R.id.tv_frequent_date:
                            showReminderDateDialog();
                            break;

                        default:
                            break;
                    }


                }, throwable -> {
                }); // ignore error
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Rows can't be opened while reordering.
        if (isEditing) {
            return;
        }

        // Row 0 never opens the detail page.
        if (position == 0) {
            return;
        }

        ContactNewItem contact = null;
        // A position at or beyond the contact count, such as the footer at index size, leaves
        // contact null and falls through to the add flow.
        if (!AppHelper.isEmptyCollection(contacts) && position < contacts.size()) {
            contact = adapter.items.get(position);
        }

        // An existing contact opens the detail page with its data; otherwise the add listener
        // runs, which still applies the edit-mode check.
        if (contact != null) {
            Analytics.getInstance().logEvent("page_topup_edit_contact", "view_edit_common_contact", null);
            openContactDetail(contact);
        } else {
            if (addContactClickListener != null) {
                addContactClickListener.onClick(view);
            }

            Analytics.getInstance().logEvent("page_topup_edit_contact", "view_add_common_contact", null);
        }

    }

    /**
     * 取联系人数据
     *
     */
    public final void loadContacts() {
        // 请求参数
        Map<String, Object> params = StringUtils.mapOf(
                "channel", "2",
                "limit", "10");

        // The request sends channel "2", limit "10" and an empty "refer".
        params.put("refer", "");

        // Runs off the main thread, delivers on it, is dropped when the activity is destroyed, and
        // shows the loading dialog.
        ServiceClientFactory.getGatewayService(CloseContactsApi.class).searchCloseContacts(params)
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.get())
                .compose(view.bindToDestroyEvent())
                .subscribe(new DialogObserver(view.getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        ContactInfo contactInfo = (ContactInfo) data;
                        if (null != contactInfo) {

                            // The contacts field is replaced even when the list is empty, so the
                            // footer then shows the reload state.
                            contacts = contactInfo.data;
                            if (!AppHelper.isEmptyCollection(contacts)) {

                                // A non-empty list is cached as JSON under "close_contacts".
                                CacheUtils.putString2("close_contacts", GsonHelper.getGson().toJson(contacts));

                                // The adapter takes the same list object, and dataPositions starts
                                // fresh, so a new load discards any unsent deletes.
                                adapter.items = contacts;
                                adapter.dataPositions = new ArrayList<>();

                                adapter.dataPositions.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The footer is updated on success, no-data and failure alike, so it
                        // always matches the current contacts.
                        updateFooterView(ContactSetPresenter.this);
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        BlueLog.error("get contact error!");
                        ToastUtils.show(R.string.top_up_contact_set_up_get_data_error);
                        // On any error the kept contacts are emptied, which puts the footer into
                        // its tap-to-reload state.
                        if (!AppHelper.isEmptyCollection(contacts)) {
                            contacts.clear();
                        }
                        updateFooterView(ContactSetPresenter.this);
                    }

                    @Override
                    public void onFail(String code, String errTip) {
                        BlueLog.error("get contact error!");
                        ToastUtils.show(R.string.top_up_contact_set_up_get_data_error);
                        if (!AppHelper.isEmptyCollection(contacts)) {
                            contacts.clear();
                        }
                        updateFooterView(ContactSetPresenter.this);
                    }
                });
    }

    //显示弹窗
    public final void showReminderDateDialog() {
        DateSelectDialog dialog = new DateSelectDialog(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 默认选中已保存的提醒日，否则为当天
        int day = CacheUtils.getInt(UserConfig.buildUidKey("reminderdate"), Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1) + 1;
        // The day above is the cached "reminderdate" plus 1. With no cache the default is today's
        // day-of-month minus 1, so on the 15th it is 15; a cached 4 gives 5.
        BlueLog.info("day", StringUtils.concatInt("day==", day));
        dialog.hasPreselected = true;
        // The computed day is set as the dialog's preselection through this field.
        dialog.selectedYearMonth = day;
        // 点击日期后的回调
        dialog.dateClickListener = new MonthDateView.OnDateClickListener() {
            @Override
            public void onDateClick(int day) {
                dialog.dismiss();

                // The value passed to the callback is stored as-is and indexes the AlarmDates
                // array directly, while preselection adds 1 to the stored value.
                CacheUtils.putInt(UserConfig.buildUidKey("reminderdate"), day);
                String[] alarmDates = view.getResources().getStringArray(R.array.AlarmDates);
                view.reminderDateText.setVisibility(View.VISIBLE);
                view.reminderDateText.setText(alarmDates[day]);
                String oldValue = CacheUtils.getString2(UserConfig.buildUidKey("reminder"), "0");
                // Because the switch path stores "1" right after show() returns, the flag read
                // here is normally "1" when opened from the switch, and the event logs "on".
                Analytics.getInstance().logEvent("page_topup_edit_contact", "view_topup_reminder_switch", new String[]{oldValue.equals("1") ? "on" : "off", alarmDates[day]});


            }
        };
        dialog.show();
    }

    /**
     * Static and given the presenter, so the three footer states depend only on
     * presenter.contacts.
     */
    public static void updateFooterView(final ContactSetPresenter presenter) {
        CircleImageView avatar = (CircleImageView) presenter.footerView.findViewById(R.id.iv_add_icon_set_up_footer);
        TextView desc = (TextView) presenter.footerView.findViewById(R.id.tv_des_set_up_footer);
        // With no contacts the footer reads as an add row but tapping it reloads the whole list
        // through setupAdapter.
        if (AppHelper.isEmptyCollection(presenter.contacts)) {
            avatar.setVisibility(View.VISIBLE);
            desc.setText(R.string.top_up_contact_set_up_footer_add_text);
            presenter.footerView.setOnClickListener(v -> presenter.setupAdapter());
        } else if (presenter.contacts.size() < 10) {
            presenter.footerView.setOnClickListener(presenter.addContactClickListener);
            avatar.setVisibility(View.VISIBLE);
            desc.setText(R.string.top_up_contact_set_up_footer_add_text);
            desc.setGravity(Gravity.LEFT);
            desc.setTextColor(AppContextHolder.getAppContext().getResources().getColor(R.color.main_2d2f3b));
        } else {
            presenter.footerView.setOnClickListener(v -> {
                //do nothing
            });
            avatar.setVisibility(View.GONE);
            desc.setText(R.string.top_up_contact_set_up_footer_unable_add_text);
            desc.setGravity(Gravity.CENTER);
            desc.setTextColor(AppContextHolder.getAppContext().getResources().getColor(R.color.main_c4c5ce));
        }
    }

    /**
     * A non-null contact opens the detail route for editing with its data under
     * "contact_item_data"; null opens the same route empty for adding.
     */
    public final void openContactDetail(ContactNewItem contact) {
        if (null != contact) {
            ARouter.getInstance().build("/topup/postpaid/contact")
                    .withParcelable("contact_item_data", contact)
                    .navigation();
        } else {
            StringUtils.openRoute("/topup/postpaid/contact");
        }
    }

    public final void dialFeeCode(int position) {

        Analytics.getInstance().logEvent("page_topup_edit_contact", "view_query_fee", null);
        String inquireCode = "";
        // '#' is percent-encoded because a raw '#' in a tel URI would start a fragment and be
        // dropped from the number.
        String encodedHash = Uri.encode("#");
        // Positions 0, 1 and 2 map to *121#, *101# and *123#; any other position leaves the code
        // empty and nothing is dialled.
        switch (position) {
            case 0:
                inquireCode = StringUtils.concat("*121", encodedHash);
                break;
            case 1:
                inquireCode = StringUtils.concat("*101", encodedHash);
                break;
            case 2:
                inquireCode = StringUtils.concat("*123", encodedHash);
                break;
        }
        if (!TextUtils.isEmpty(inquireCode)) {
            try {
                // ACTION_DIAL only opens the dialer with the code filled in; the user must still
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + inquireCode));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.startActivity(intent);
            } catch (ActivityNotFoundException throwable) {
                // If no activity handles the first intent, it retries without the new-task flag,
                // setting the data separately.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + inquireCode));
                    view.startActivity(intent);
                } catch (Exception e) {
                    // When both attempts fail, the tel string is shown in a toast instead.
                    ToastUtils.showText("tel:" + inquireCode, 0);
                }
            }
        }
    }
}
