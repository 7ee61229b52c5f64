package asia.bluepay.client.business.module.main.topup.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CacheUtils;
import unnamed.ContactChooseDialog;
import unnamed.GsonHelper;
import unnamed.PermissionCallback;
import unnamed.TopUpConstants;
import unnamed.UtilsMsisdn;

/**
 * The phone number field of the top-up screens: a number input, a button that picks a number from
 * the phone's contacts, and a drop-down of the close contacts cached under "close_contacts".
 * A complete number (10 digits), typed or picked, goes to the callback's onNumberPicked.
 */
public class TopUpContactView extends LinearLayout {

    public interface PickerCallback {
        void onNumberPicked(String number);

        void onNumberTyped(String number);

        void onPanelShown();

        void onPanelHidden();
    }

    public static final int PHONE_LENGTH = 10;

    public EditText numberInput;
    public TextView contactButton;
    public PickerCallback callback;
    public ListPopupWindow panel;
    /** Set while the text is changed from code, so that it is reported once, as a pick. */
    public boolean settingText;

    public TopUpContactView(Context context) {
        this(context, null);
    }

    public TopUpContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        numberInput = new EditText(context);
        numberInput.setInputType(InputType.TYPE_CLASS_PHONE);
        numberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PHONE_LENGTH)});
        numberInput.setSingleLine(true);
        addView(numberInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        contactButton = new TextView(context);
        contactButton.setText("+");
        contactButton.setGravity(Gravity.CENTER);
        contactButton.setPadding(24, 0, 24, 0);
        addView(contactButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingText || callback == null) {
                    return;
                }
                String number = s.toString();
                callback.onNumberTyped(number);
                if (number.length() == PHONE_LENGTH) {
                    callback.onNumberPicked(number);
                }
            }
        });
        numberInput.setOnClickListener(v -> showCloseContacts());
        contactButton.setOnClickListener(v -> pickFromContacts());
    }

    public void setNumberCallback(PickerCallback callback) {
        this.callback = callback;
    }

    public String getPhoneNumberTxt() {
        return numberInput.getText().toString().trim();
    }

    /** Shows the number and reports it as picked when it is complete. */
    public void setPhoneNumberTxt(String number) {
        settingText = true;
        numberInput.setText(number == null ? "" : number);
        numberInput.setSelection(numberInput.getText().length());
        settingText = false;
        if (callback != null && number != null && number.length() == PHONE_LENGTH) {
            callback.onNumberPicked(number);
        }
    }

    /** Forgets the recent top-up numbers (the clear row of TopUpNumberHistoryAdapter). */
    public static void clearHistory(TopUpContactView view) {
        CacheUtils.putString2(TopUpConstants.loadTopUpHistory(), "[]");
    }

    /** Closes the drop-down, which shows the numbers as they were before the history changed. */
    public void refreshHistory() {
        if (panel != null) {
            panel.dismiss();
        }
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
                if (callback != null) {
                    callback.onPanelHidden();
                }
            });
        }
        panel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        panel.setOnItemClickListener((parent, view, position, id) -> {
            panel.dismiss();
            setPhoneNumberTxt(numbers.get(position));
        });
        panel.show();
        if (callback != null) {
            callback.onPanelShown();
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
