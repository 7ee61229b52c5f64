/*
 * Wraps a PhoneOrCitizenIdEditText in a row with an optional title, a clear icon and a contact
 * icon, configured from the PasswordStyleable.PhoneEditView attributes. The field checks its text
 * for the current mode and calls back into this view. This view records the text, swaps the two
 * icons, closes the keyboard on valid or cleared input and forwards each event to checkListener.
 * setSelectInput sets the mode on both this view and the field and decides whether contacts are
 * enabled. openContacts and showPicker let the user pick a number into the field.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CheckEditInputListener;
import unnamed.ContactChooseDialog;
import unnamed.ErrorReporter;
import unnamed.PasswordStyleable;
import unnamed.PhoneNumberUtils2;
import unnamed.PhoneOrCitizenIdCallback;
import unnamed.KeyboardUtils;

public class PhoneOrCitizenIdEditView extends AutoLinearLayout implements View.OnClickListener, CheckEditInputListener,
        TextView.OnEditorActionListener, KeyboardUtils.KeyboardHiddenListener {
    /**
     * Whether the clear icon may be shown; read from attribute 10 with a default of true.
     */
    public boolean clearEnabled = false;
    /**
     * Every icon toggle below checks this flag and leaves the contact icon alone while it is
     * false.
     */
    public boolean contactEnabled = false;
    public boolean contactAllowed;
    /**
     * Read from attribute 2. When true, a tap shows icons according to whether the field has text;
     * when false, according to PhoneNumberUtils2.isValidPhone.
     */
    public boolean checkOnEdit;
    public AutoLinearLayout rootLayout;
    public TextView titleText;
    /**
     * Type of the last valid input the field reported; it stays 0 before any such report.
     */
    public int inputType;

    public PhoneOrCitizenIdEditText getEditText() {
        return editText;
    }

    public int selectInput = 0;
    public boolean isNeedTourist;
    public PhoneOrCitizenIdEditText editText;
    public ImageView clearIcon;
    public ImageView contactIcon;
    public PhoneActionListener clickedListener;
    public CheckEditInputListener checkListener;
    public View.OnClickListener contactClickListener;
    public String pageKey;
    public String pageTag;

    public void setIsNeedTourist(boolean isNeedTourist) {
        this.isNeedTourist = isNeedTourist;
    }

    /**
     * Holds the last text the field reported, valid or not. It is "" after a clear and null before
     * any report.
     */
    public String inputedContent;

    public String getInputedContent() {
        return inputedContent;
    }

    public PhoneOrCitizenIdEditText getPhoneEditText() {
        return editText;
    }

    public PhoneOrCitizenIdEditView(Context context) {
        this(context, null);
    }

    public PhoneOrCitizenIdEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneOrCitizenIdEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_phone_or_citizen_id_edit, this);

        rootLayout = findViewById(R.id.edit_view_root);
        titleText = findViewById(R.id.phone_or_citizen_id_title);
        editText = findViewById(R.id.phone_or_citizen_id_edittext);
        // inputType is still 0 here, so the field starts in mode 0 until setSelectInput runs.
        editText.setSelectInput(this.inputType);
        clearIcon = findViewById(R.id.phone_or_citizen_id_clear);
        contactIcon = findViewById(R.id.phone_or_citizen_id_contact);

        // Starting unfocusable routes the first tap to onClick, which enables focus and opens the
        // keyboard.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);

        editText.setOnClickListener(this);
        editText.setCheckEditInputListener(this);
        editText.setOnEditorActionListener(this);
        clearIcon.setOnClickListener(this);
        contactIcon.setOnClickListener(this);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                PasswordStyleable.PhoneEditView);

        pageKey = typedArray.getString(4);
        pageTag = typedArray.getString(3);
        checkOnEdit = typedArray.getBoolean(2, false);

        // Title visibility comes from attribute 9, defaulting to GONE. A non-empty title attribute
        // below makes it VISIBLE anyway.
        final int textVisibility = typedArray.getInt(9,
                View.GONE);
        setPhoneTitleVisibility(textVisibility);

        final String editTextTitle = typedArray.getString(8);
        if (!TextUtils.isEmpty(editTextTitle)) {
            setPhoneTitle(editTextTitle);
        }

        Drawable drawable = typedArray.getDrawable(5);
        if (drawable != null) {
            setClearIcon(drawable);
        }

        final String editTextHint = typedArray.getString(6);
        if (!TextUtils.isEmpty(editTextHint)) {
            setEditTextHint(editTextHint);
        }

        final float editTextSize = typedArray.getDimension(
                7,
                getResources().getDimension(R.dimen.text_size_16sp));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);

        clearEnabled = typedArray.getBoolean(10, true);
        // Requires both the attribute and mode 2. The attribute is kept, so setSelectInput can set
        // or clear this flag as the mode changes.
        contactAllowed = typedArray.getBoolean(11, false);
        // selectInput is 0 during construction, so contactEnabled starts false and the icon starts
        // hidden until setSelectInput(2).
        contactEnabled = contactAllowed && selectInput == 2;
        setPhoneContactVisibility(contactEnabled ? VISIBLE : GONE);

        final Drawable background = typedArray.getDrawable(0);
        if (background != null) {
            //noinspection deprecation
            rootLayout.setBackgroundDrawable(background);
        }


        // The TypedArray must be recycled after its last read; every attribute is read above this
        // line.
        typedArray.recycle();

        // 联系人按钮 Debounce
        ErrorReporter.clicks(contactIcon)
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe((o) -> openContacts(this));
    }

    @Override
    public void onInputChanged(String text, int type) {
        // hideKeyboard runs before the outer listener, so by the time it is called the contact
        // icon is back and the clear icon is hidden.
        inputedContent = text;
        inputType = type;
        hideKeyboard(editText);

        if (checkListener != null) {
            checkListener.onInputChanged(text, type);
        }
    }

    @Override
    public void onInputInvalid(String text) {
        inputedContent = text;
        // Invalid input keeps the keyboard open and swaps the clear icon in for the contact icon.
        showInputIcons();
        if (checkListener != null) {
            checkListener.onInputInvalid(text);
        }
    }

    @Override
    public void onKeyboardHidden() {
        // Hides the clear icon regardless of clearEnabled, unlike hideKeyboard.
        clearIcon.setVisibility(GONE);
        if (contactEnabled) contactIcon.setVisibility(VISIBLE);
    }


    @Override
    public void onInputCleared() {
        inputedContent = "";
        hideKeyboard(editText);
        if (checkListener != null) {
            checkListener.onInputCleared();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_or_citizen_id_edittext: {
                if (!TextUtils.isEmpty(pageKey) && !TextUtils.isEmpty(pageTag)) {
                    Analytics.getInstance().logEvent(pageKey, pageTag, null);
                }
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.setCursorVisible(true);
                KeyboardUtils.showKeyboard(getContext(), editText);
                editText.setSelection(editText.getText().length());
                // With checkOnEdit, non-empty text shows the clear icon and empty text shows the
                // contact icon.
                if (checkOnEdit) {
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        showInputIcons();
                    } else {
                        if (contactEnabled) contactIcon.setVisibility(VISIBLE);
                        if (clearEnabled) clearIcon.setVisibility(GONE);
                    }
                } else {
                    // Without checkOnEdit, icons switch only for text that
                    // PhoneNumberUtils2.isValidPhone accepts with 0 as its first argument; other
                    // text leaves them as they were.
                    if (PhoneNumberUtils2.isValidPhone(0, editText.getText().toString())) {
                        showInputIcons();
                    }
                }
            }
            break;
            case R.id.phone_or_citizen_id_clear:
                // The listener runs before the text is cleared, so it still sees the old number.
                if (clickedListener != null) {
                    clickedListener.onClearClick();
                }
                // setPhoneNumber("") empties the field. The field's own watcher ignores empty
                // text, so this path does not reach onInputCleared.
                setPhoneNumber("");
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(view);
            return true;
        }
        return false;
    }

    /**
     * Also called from onInputChanged and onInputCleared, so valid or cleared input closes the
     * keyboard.
     */
    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {//isActive 返回 true 表示输入法打开
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        // 显示 ContactIcon
        if (contactEnabled) contactIcon.setVisibility(VISIBLE);
        // 隐藏 ClearIcon
        if (clearEnabled) clearIcon.setVisibility(GONE);

        // 隐藏光标
        editText.setCursorVisible(false);
    }


    public void setPhoneNumber(String phoneNumber) {
        // Null or empty input goes to setText unchanged. Other input loses surrounding spaces and
        // every non-digit, so "+66 81-234-5678" becomes "66812345678", which mode 2 accepts.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = phoneNumber.trim();
            phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
        }
        editText.setText(phoneNumber);
    }

    public void setClearIcon(Drawable clearIcon) {
        this.clearIcon.setImageDrawable(clearIcon);
    }

    public void setClearIcon(int ClearRes) {
        this.clearIcon.setImageResource(ClearRes);
    }

    public void setPhoneContactIcon(Drawable contactIcon) {
        this.contactIcon.setImageDrawable(contactIcon);
    }

    public void setPhoneContactIcon(int contactRes) {
        this.contactIcon.setImageResource(contactRes);
    }

    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }

    public void setEditTextHint(int hintId) {
        editText.setHint(hintId);
    }

    public void setPhoneTitleVisibility(int visibility) {
        titleText.setVisibility(visibility);
    }

    public void setPhoneTitle(String string) {
        // Setting a title also makes it visible, overriding attribute 9.
        titleText.setText(string);
        setPhoneTitleVisibility(VISIBLE);
    }

    public void setPhoneTitle(int resId) {
        titleText.setText(resId);
        setPhoneTitleVisibility(VISIBLE);
    }

    public void setPhoneTitleLayoutParams(int width) {
        final LayoutParams layoutParams = (LayoutParams) titleText.getLayoutParams();
        layoutParams.width = width;
        titleText.setLayoutParams(layoutParams);
    }

    public void setPhoneContactVisibility(int visibility) {
        contactIcon.setVisibility(visibility);
    }

    /**
     * Runs the input's checks again on its current text, so the listeners hear the current state.
     */
    public void checkInput(android.widget.EditText input) {
        input.setText(input.getText());
    }

    public void setPhoneClearVisibility(int visibility) {
        clearIcon.setVisibility(visibility);
    }

    public void setCheckEditInputLegalListener(CheckEditInputListener checkEditInputListener) {
        this.checkListener = checkEditInputListener;
    }

    public void setPhoneContactClickListener(View.OnClickListener listener) {
        this.contactClickListener = listener;
    }

    public void setOnClickedListener(PhoneActionListener callback) {
        this.clickedListener = callback;
    }

    public void setHostRootView(View rootView) {
        if (rootView != null)
            KeyboardUtils.addKeyboardVisibilityListener(rootView, this);
    }

    public void setSelectInput(int selectInput) {
        this.selectInput = selectInput;
        // contactEnabled is true only when the layout enables the contact icon and the mode is 2.
        setPhoneContactVisibility((this.contactEnabled = selectInput == 2 & contactAllowed) ? View.VISIBLE : View.GONE);
        // The field applies the new mode from its next text change; the current text is checked
        // again only if checkInput is called.
        editText.setSelectInput(this.selectInput);
    }

    public void setPhoneEditTextBg(Drawable editTextBgId) {
        editText.setBackground(editTextBgId);
    }


    public interface PhoneActionListener {
        void onClearClick();

        void onContactClick();
    }

    // 显示 ClearIcon
    public final void showInputIcons() {
        // Shows the clear icon in place of the contact icon, each change made only if that icon is
        // enabled.
        if (contactEnabled) contactIcon.setVisibility(GONE);
        if (clearEnabled) clearIcon.setVisibility(VISIBLE);
    }

    public static void openContacts(PhoneOrCitizenIdEditView editView) {
        // A caller's listener replaces the built-in flow and receives the contact icon as the
        // clicked view.
        if (editView.contactClickListener != null) {
            editView.contactClickListener.onClick(editView.contactIcon);
        } else {
            // Otherwise a PhoneOrCitizenIdCallback bound to this view is passed to
            // AppHelper.openTransformActivity.
            final PhoneOrCitizenIdCallback callback = new PhoneOrCitizenIdCallback(editView);
            AppHelper.openTransformActivity(editView.getContext(), callback);
        }
    }

    public static void showPicker(PhoneOrCitizenIdEditView editView, List contacts) {
        // A null or empty list shows no dialog.
        if (contacts == null || contacts.size() < 1) {
            return;
        }
        final ContactChooseDialog chooseDialog = new ContactChooseDialog(editView.getContext());
        chooseDialog.contacts = contacts;
        // Contacts are assigned directly, so an existing adapter is told to reload.
        RecyclerView.Adapter adapter = chooseDialog.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A picked entry goes through setPhoneNumber, so it is stripped to digits before the field
        // checks it.
        chooseDialog.selectListener = editView::setPhoneNumber;
        chooseDialog.show();
    }
}
