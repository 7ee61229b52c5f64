package asia.bluepay.client.business.module.main.topup.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;
import asia.bluepay.client.business.module.main.topup.bean.TopUpPhoneNumber;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CacheUtils;
import unnamed.ContactChooseDialog;
import unnamed.GsonHelper;
import unnamed.PermissionCallback;
import unnamed.PhoneInputWatcher;
import unnamed.TopUpConstants;
import unnamed.TopUpContactListener;
import unnamed.TopUpNumberHistoryAdapter;
import unnamed.UtilsMsisdn;

/**
 * The phone number field of the top-up screens: a number input, a button that picks a number from
 * the phone's contacts, and a drop-down of the close contacts cached under "close_contacts".
 * The number field is a PhoneEditView whose PhoneInputWatcher reports a complete number, typed or
 * picked, to the callback's onNumberPicked, and lists the saved top-up numbers that begin with the
 * digits typed so far below the field (contactPicker), where a tap picks one.
 */
public class TopUpContactView extends LinearLayout {

    public interface PickerCallback {
        void onNumberPicked(String number);

        void onNumberTyped(String number);

        void onPanelShown();

        void onPanelHidden();
    }

    public PhoneEditView phoneEditView;
    /** The text field of phoneEditView. */
    public EditText numberInput;
    public TextView contactButton;
    public PickerCallback numberCallback;
    public ListPopupWindow panel;
    /** The saved top-up numbers (WalletUtils.saveRecentTopUpNumber) that the typed digits filter. */
    public List<TopUpPhoneNumber> contactList = new ArrayList<>();
    /** The saved numbers that begin with the typed digits, shown in numberPanel while there are any. */
    public TopUpNumberHistoryAdapter contactPicker;
    public ListPopupWindow numberPanel;

    public TopUpContactView(Context context) {
        this(context, null);
    }

    public TopUpContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        phoneEditView = new PhoneEditView(context);
        numberInput = phoneEditView.getPhoneEditText();
        // the field's full height, as the typed number is shown large (PhoneInputWatcher)
        phoneEditView.editViewRoot.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        addView(phoneEditView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        contactButton = new TextView(context);
        contactButton.setText("+");
        contactButton.setGravity(Gravity.CENTER);
        contactButton.setPadding(24, 0, 24, 0);
        addView(contactButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        contactPicker = new TopUpNumberHistoryAdapter(context, new TopUpContactListener(this));
        numberPanel = new ListPopupWindow(context);
        numberPanel.setAnchorView(this);
        numberPanel.setAdapter(contactPicker);
        contactPicker.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (contactPicker.getCount() == 0 || getWindowToken() == null) {
                    numberPanel.dismiss();
                } else {
                    numberPanel.show();
                }
            }
        });
        refreshHistory();
        phoneEditView.setPhoneLegalListener(new PhoneInputWatcher(this));
        numberInput.setOnClickListener(v -> {
            phoneEditView.onClick(v);
            showCloseContacts();
        });
        contactButton.setOnClickListener(v -> pickFromContacts());
    }

    public void setNumberCallback(PickerCallback callback) {
        this.numberCallback = callback;
    }

    public String getPhoneNumberTxt() {
        return numberInput.getText().toString().trim();
    }

    /** Shows the number, which the field's PhoneInputWatcher reports (as picked when it is complete). */
    public void setPhoneNumberTxt(String number) {
        phoneEditView.setPhoneNumber(number == null ? "" : number);
    }

    /** Forgets the recent top-up numbers (the clear row of TopUpNumberHistoryAdapter). */
    public static void clearHistory(TopUpContactView view) {
        CacheUtils.putString2(TopUpConstants.loadTopUpHistory(), "[]");
    }

    /** Closes the drop-downs and reads the saved numbers again, as the history changed. */
    public void refreshHistory() {
        if (panel != null) {
            panel.dismiss();
        }
        List<TopUpPhoneNumber> saved = null;
        try {
            saved = GsonHelper.getGson().fromJson(CacheUtils.getString2(TopUpConstants.loadTopUpHistory(), "[]"),
                    new TypeToken<List<TopUpPhoneNumber>>() {}.getType());
        } catch (Exception ignored) {
        }
        contactList = saved == null ? new ArrayList<>() : saved;
        contactPicker.numbers.clear();
        contactPicker.notifyDataSetChanged();
    }

    /** Reports the shown number again, e.g. after the screen comes back. */
    public void refresh() {
        setPhoneNumberTxt(getPhoneNumberTxt());
    }

    /** Opens the drop-down of cached close contacts below the field; nothing opens without any. */
    public void showCloseContacts() {
        List<ContactNewItem> items = null;
        try {
            items = GsonHelper.getGson().fromJson(CacheUtils.getString2("close_contacts", "[]"),
                    new TypeToken<List<ContactNewItem>>() {}.getType());
        } catch (Exception ignored) {
        }
        if (items == null || items.isEmpty() || getWindowToken() == null) {
            return;
        }
        final List<String> numbers = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (ContactNewItem item : items) {
            if (TextUtils.isEmpty(item.msisdn)) {
                continue;
            }
            numbers.add(item.msisdn);
            labels.add(TextUtils.isEmpty(item.userName) ? item.msisdn : item.userName + "  " + item.msisdn);
        }
        if (numbers.isEmpty()) {
            return;
        }
        if (panel == null) {
            panel = new ListPopupWindow(getContext());
            panel.setAnchorView(this);
            panel.setModal(true);
            panel.setOnDismissListener(() -> {
                if (numberCallback != null) {
                    numberCallback.onPanelHidden();
                }
            });
        }
        panel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        panel.setOnItemClickListener((parent, view, position, id) -> {
            panel.dismiss();
            setPhoneNumberTxt(numbers.get(position));
        });
        panel.show();
        if (numberCallback != null) {
            numberCallback.onPanelShown();
        }
    }

    /** Reads a number from the phone's contacts; several numbers are offered in a chooser. */
    public void pickFromContacts() {
        AppHelper.openTransformActivity(getContext(), new PermissionCallback() {
            @Override
            public void onResult(List<String> numbers) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (numbers == null || numbers.isEmpty()) {
                        return;
                    }
                    if (numbers.size() == 1) {
                        setPhoneNumberTxt(UtilsMsisdn.normalizeByCountry(0, numbers.get(0)));
                        return;
                    }
                    ContactChooseDialog dialog = new ContactChooseDialog(getContext());
                    dialog.contacts = numbers;
                    dialog.selectListener = number -> setPhoneNumberTxt(UtilsMsisdn.normalizeByCountry(0, number));
                    dialog.show();
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
