/*
 * A LinearLayout that inflates a title, a PhoneEditText and clear and contact icons, and registers
 * itself as the edit text's click, legal-state and editor-action listener. The field starts
 * non-focusable, so the first tap goes to onClick, which enables focus and opens the keyboard.
 * Each typed change then flows from PhoneEditText's watcher to phoneEmpty, phoneIllegal or
 * phoneLegal. These store inputedPhone, switch between the clear and contact icons, and forward
 * the result to the outer phoneLegalListener. The clear icon notifies OnPhoneClickedListener and
 * empties the text, which comes back through the watcher as phoneEmpty.
 */
package asia.bluepay.wallet.base.widget;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BlueLog;
import unnamed.Dimen;
import unnamed.IdRes;
import unnamed.KeyboardUtils;
import unnamed.LayoutRes;
import unnamed.PhoneEditClickListener;
import unnamed.PhoneNumberUtils2;
import unnamed.StyleableRes;

/**
 * 带清除按钮的手机号编辑 view
 */
public class PhoneEditView extends LinearLayout implements View.OnClickListener, PhoneEditText.PhoneLegalListener, TextView.OnEditorActionListener, KeyboardUtils.KeyboardHiddenListener {
    public TextView phoneTitle;
    public PhoneEditText phoneEditText;
    public ImageView phoneClear;
    public ImageView phoneContact;
    public LinearLayout editViewRoot;
    /**
     * In pixels; the constructor applies it with COMPLEX_UNIT_PX.
     */
    public float phoneTextSize;
    /**
     * Both flags gate every visibility change made by showClearButton and showContactButton. The
     * constructor overwrites showPhoneClear with the XML value, which defaults to true.
     */
    public boolean showPhoneClear = false;
    public boolean showPhoneContact = false;
    // 是否需要校验身份证
    public boolean needCheckCitizenId;
    /**
     * Used for the validity check in onClick. Only setPhoneType also passes it to phoneEditText,
     * which otherwise reads its own XML attribute.
     */
    public int phoneType;

    /**
     * Holds the last reported value: "" after phoneEmpty, the prefix-rewritten number after
     * phoneLegal, or the raw digits after phoneIllegal. It is null until the first callback.
     */
    public String inputedPhone;
    public OnPhoneClickedListener onClickedListener;
    public PhoneEditText.PhoneLegalListener phoneLegalListener;
    // 是否是游客身份
    public boolean needTourist;

    public PhoneEditView(Context context) {
        this(context, null);
    }

    public PhoneEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.base_view_phone_edit, this);
        editViewRoot = findViewById(IdRes.phone_edit_view_root);
        phoneTitle = findViewById(IdRes.phone_title);
        phoneEditText = findViewById(IdRes.phone_edittext);
        phoneClear = findViewById(IdRes.phone_clear);
        phoneContact = findViewById(IdRes.phone_contact);

        // Starting non-focusable routes the first tap to onClick instead of straight into editing.
        phoneEditText.setFocusable(false);
        phoneEditText.setFocusableInTouchMode(false);
        phoneEditText.setOnClickListener(this);
        phoneEditText.setPhoneLegalListener(this);
        phoneEditText.setOnEditorActionListener(this);
        phoneClear.setOnClickListener(this);
        phoneContact.setOnClickListener(this);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.PhoneEditView);
        phoneType = ta.getInt(StyleableRes.PhoneEditView_editViewPhoneNumberCountryId, 0);
        ta.getString(StyleableRes.PhoneEditView_page_name);
        ta.getString(StyleableRes.PhoneEditView_page_click_event_name);
        needCheckCitizenId = ta.getBoolean(StyleableRes.PhoneEditView_needCheckCitizenId, false);
        phoneEditText.setNeedCheckCitizenId(needCheckCitizenId);
        // The title stays GONE unless the attribute says otherwise; setting a title text below
        // makes it VISIBLE.
        int titleVisibility = ta.getInt(StyleableRes.PhoneEditView_phoneTitleVisible, GONE);
        setPhoneTitleVisibility(titleVisibility);
        String title = ta.getString(StyleableRes.PhoneEditView_phoneTitleText);
        if (!TextUtils.isEmpty(title)) {
            setPhoneTitle(title);
        }
        Drawable clearIcon = ta.getDrawable(StyleableRes.PhoneEditView_phoneClearIcon);
        if (clearIcon != null) {
            setPhoneClearIcon(clearIcon);
        }

        String hint = ta.getString(StyleableRes.PhoneEditView_phoneHint);
        if (!TextUtils.isEmpty(hint)) {
            setPhoneHint(hint);
        }
        float defaultSize = getResources().getDimension(Dimen.text_size_16sp);
        phoneTextSize = ta.getDimension(StyleableRes.PhoneEditView_phoneTextSize, defaultSize);
        // getDimension returns pixels, so the size is applied in PX to avoid scaling it twice.
        phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, phoneTextSize);
        showPhoneClear = ta.getBoolean(StyleableRes.PhoneEditView_showPhoneClear, true);
        showPhoneContact = ta.getBoolean(StyleableRes.PhoneEditView_showPhoneContact, false);
        setPhoneContactVisibility(showPhoneContact ? VISIBLE : GONE);

        Drawable boxBgDrawable = ta.getDrawable(StyleableRes.PhoneEditView_boxBackground);
        if (boxBgDrawable != null) {
            editViewRoot.setBackgroundDrawable(boxBgDrawable);
        }
        ta.recycle();

        // Replaces the click listener set on phoneContact earlier, so taps on the contact icon go
        // to PhoneEditClickListener rather than onClick.
        phoneContact.setOnClickListener(new PhoneEditClickListener(this));
    }

    public PhoneEditText getPhoneEditText() {
        return phoneEditText;
    }

    public String getInputedPhone() {
        return inputedPhone;
    }

    public float getPhoneTextSizse() {
        return phoneTextSize;
    }

    public interface OnPhoneClickedListener {
        void onClearClick();

        void onStateChanged(boolean isLegal);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id because the edit text and the clear icon share this listener.
        int i = v.getId();
        if (i == IdRes.phone_edittext) {
            phoneEditText.setFocusable(true);
            phoneEditText.setFocusableInTouchMode(true);
            phoneEditText.requestFocus();
            phoneEditText.setCursorVisible(true);
            KeyboardUtils.showKeyboard(getContext(), phoneEditText);
            phoneEditText.setSelection(phoneEditText.getText().length());

            // With the citizen-ID check, the clear icon shows for any non-empty text. Without it,
            // the clear icon shows only when PhoneNumberUtils2.isValidPhone accepts the text for
            // phoneType, and nothing changes otherwise.
            if (needCheckCitizenId) {
                if (!TextUtils.isEmpty(phoneEditText.getText().toString())) {
                    showClearButton();
                } else {
                    if (showPhoneContact) {
                        phoneContact.setVisibility(VISIBLE);
                    }
                    if (showPhoneClear) {
                        phoneClear.setVisibility(GONE);
                    }
                }
            } else {
                boolean validPhone = PhoneNumberUtils2.isValidPhone(phoneType, phoneEditText.getText().toString());
                if (validPhone) {
                    showClearButton();
                }
            }
        } else if (i == IdRes.phone_clear) {
            // The listener is called before the text is cleared, so it can still read the old
            // number.
            if (onClickedListener != null) {
                onClickedListener.onClearClick();
            }
            setPhoneNumber("");
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only DONE is consumed, by returning true; other actions return false and get the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            showContactButton();

            return true;
        }
        return false;
    }

    @Override
    public void phoneEmpty() {
        // Local state is updated before forwarding, so the outer listener sees the new
        // inputedPhone through getInputedPhone.
        inputedPhone = "";
        showContactButton();
        if (phoneLegalListener != null) {
            phoneLegalListener.phoneEmpty();
        }
    }

    @Override
    public void phoneIllegal(String phone) {
        inputedPhone = phone;
        // An illegal number offers the clear icon; empty and legal results show the contact icon
        // instead.
        showClearButton();
        if (phoneLegalListener != null) {
            phoneLegalListener.phoneIllegal(phone);
        }
    }

    @Override
    public void phoneLegal(String phone) {
        inputedPhone = phone;
        showContactButton();
        if (phoneLegalListener != null) {
            phoneLegalListener.phoneLegal(phone);
        }
    }

    public final void showClearButton() {
        if (showPhoneContact) {
            phoneContact.setVisibility(GONE);
        }
        if (showPhoneClear) {
            phoneClear.setVisibility(VISIBLE);
        }
    }

    /**
     * Besides swapping the icons, this hides the cursor, which onClick turns back on when the
     * field is tapped again.
     */
    public final void showContactButton() {
        if (showPhoneContact) {
            phoneContact.setVisibility(VISIBLE);
        }
        if (showPhoneClear) {
            phoneClear.setVisibility(GONE);
        }
        phoneEditText.setCursorVisible(false);
    }

    @Override
    public void onKeyboardHidden() {
        // Unlike showContactButton, this hides the clear icon even when showPhoneClear is false,
        // and it leaves the cursor as it is.
        phoneClear.setVisibility(GONE);
        if (showPhoneContact) {
            phoneContact.setVisibility(VISIBLE);
        }
    }

    /**
     * 最终输入的手机号
     */
    public void setPhoneLegalListener(PhoneEditText.PhoneLegalListener listener) {
        this.phoneLegalListener = listener;
    }

    public void setOnClickedListener(OnPhoneClickedListener listener) {
        this.onClickedListener = listener;
    }

    public void setPhoneTitle(String title) {
        phoneTitle.setText(title);
        setPhoneTitleVisibility(VISIBLE);
    }

    public void setPhoneTitle(@StringRes int title) {
        phoneTitle.setText(title);
        setPhoneTitleVisibility(VISIBLE);
    }

    public void setPhoneHint(@StringRes int hint) {
        phoneEditText.setHint(hint);
    }

    public void setPhoneContactClickListener(OnClickListener listener) {

    }

    /**
     * 默认不可见
     */
    public void setPhoneTitleVisibility(int visibility) {
        phoneTitle.setVisibility(visibility);
    }

    public void setPhoneEditTextBg(Drawable background) {
        phoneEditText.setBackground(background);
    }

    public void setPhoneHint(String hint) {
        phoneEditText.setHint(hint);
    }

    public void setPhoneClearIcon(Drawable drawable) {
        phoneClear.setImageDrawable(drawable);
    }

    public void setPhoneClearIcon(@DrawableRes int resId) {
        phoneClear.setImageResource(resId);
    }

    public void setPhoneContactIcon(@DrawableRes int resId) {
        phoneContact.setImageResource(resId);
    }

    public void setPhoneContactIcon(Drawable dwawable) {
        phoneContact.setImageDrawable(dwawable);
    }

    public void setPhoneContactVisibility(int visibility) {
        phoneContact.setVisibility(visibility);
    }

    /**
     * {@link android.view.View#VISIBLE}
     */
    public void setPhoneClearVisibility(int visibility) {
        phoneClear.setVisibility(visibility);
    }

    public void setPhoneTextSize(@DimenRes int dimen) {
        phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimen));
    }

    public void setPhoneNumber(String phoneNumber) {

        BlueLog.info("==============setPhoneNumber");
        // Null is ignored. Otherwise all non-digits are removed, so "+66 81-234" becomes
        // "6681234". setText then runs PhoneEditText's watcher, which applies its own caps and
        // notifies the listeners.
        if (phoneNumber == null) {
            return;
        }
        phoneNumber = phoneNumber.trim();
        // 去掉所有非数字字符
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(phoneNumber);
        phoneNumber = m.replaceAll("").trim();
        phoneEditText.setText(phoneNumber);
    }

    public void setPhoneType(int type) {
        // Keeps this view's phoneType and the edit text's filter and rules in step.
        phoneType = type;
        phoneEditText.setPhoneType(type);
    }

    public void setIsNeedTourist(boolean need) {
        needTourist = need;
    }
    public void setHostRootView(View view) {
        // A null root is ignored; otherwise onKeyboardHidden is called when the keyboard hides
        // over that view.
        if (view != null) {
            KeyboardUtils.addKeyboardVisibilityListener(view, this);
        }
    }
}
