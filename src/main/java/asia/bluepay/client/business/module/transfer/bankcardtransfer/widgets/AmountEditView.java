/*
 * Wraps a MoneyEditText in a row with an optional left title and a clear icon, configured from the
 * PasswordStyleable.PhoneEditView attributes. The text field starts unfocusable, so a tap reaches
 * onClick, which makes it editable, opens the keyboard and may show the clear icon. MoneyEditText
 * reports each change through the LegalListener callbacks. These store the amount in inputAmount,
 * toggle the clear icon and pass the event on to the listener set by setAmountLegalListener. The
 * Done action, an empty field and a keyboard-hidden report from a root view registered with
 * setHostRootView all hide the clear icon; the first two do so only when clearIconAutoHide is set.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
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

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.Analytics;
import unnamed.KeyboardUtils;
import unnamed.PasswordStyleable;
import unnamed.PhoneNumberUtils2;

/**
 * 金额 EditView
 */
public class AmountEditView extends AutoLinearLayout implements View.OnClickListener, MoneyEditText.LegalListener,
        TextView.OnEditorActionListener, KeyboardUtils.KeyboardHiddenListener {

    public float textSize;
    public AutoLinearLayout rootLayout;
    public TextView leftTitle;
    public MoneyEditText editText;
    public ImageView clearIcon;

    public OnClearClickListener clearClickListener;
    public MoneyEditText.LegalListener legalListener;
    /**
     * When true, showClearIcon and hideKeyboard show and hide the clear icon; when false they
     * leave it alone. The constructor overwrites it from attribute 10 with a default of true, so
     * false holds only until that read.
     */
    public boolean clearIconAutoHide = false;
    /**
     * Holds the last amount MoneyEditText reported, as String.valueOf(float), so 1500 becomes
     * "1500.0". It is null after onEmpty and before the first report.
     */
    public String inputAmount;
    /**
     * Analytics page key and tag, logged on each tap of the field. Nothing is logged unless both
     * are non-empty.
     */
    public String pageKey;
    public String pageTag;

    public AmountEditView(Context context) {
        this(context, null);
    }

    public AmountEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so the findViewById calls below find children of the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.transfer_to_bank_account_amount_edit, this);

        rootLayout = findViewById(R.id.amount_edit_view_root);
        leftTitle = findViewById(R.id.amount_left_title);
        editText = findViewById(R.id.amount_edittext);
        clearIcon = findViewById(R.id.amount_clear);

        // Reads the shared PhoneEditView styleable. The numeric indexes below pick its entries by
        // position, so they must match that array's order.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                PasswordStyleable.PhoneEditView);

        pageKey = typedArray.getString(4);
        pageTag = typedArray.getString(3);

        final String leftTitleString = typedArray.getString(8);
        if (!TextUtils.isEmpty(leftTitleString)) {
            leftTitle.setText(leftTitleString);
        }

        Drawable drawable = typedArray.getDrawable(5);
        if (drawable != null) {
            clearIcon.setImageDrawable(drawable);
        }

        final String editTextHint = typedArray.getString(6);
        if (!TextUtils.isEmpty(editTextHint)) {
            editText.setHint(editTextHint);
        }
        // getDimension returns pixels, hence COMPLEX_UNIT_PX on the next line; passing the value
        // as sp would scale it a second time.
        textSize = typedArray.getDimension(
                7,
                getResources().getDimension(R.dimen.text_size_16sp));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        clearIconAutoHide = typedArray.getBoolean(10, true);

        // The background goes on the inner root layout, not on this view.
        Drawable background = typedArray.getDrawable(0);
        if (background != null) {
            //noinspection deprecation
            rootLayout.setBackgroundDrawable(background);
        }

        // The TypedArray must be recycled after its last read; every attribute is read above this
        // line.
        typedArray.recycle();

        // Sets the maximum that MoneyEditText compares amounts against to 40000.
        editText.setMaxValue(40000.0F);

        // Starting unfocusable keeps a tap from focusing the field and raising the keyboard on its
        // own; onClick enables focus instead.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);

        editText.setOnClickListener(this);
        editText.setLegalListener(this);
        editText.setOnEditorActionListener(this);
        clearIcon.setOnClickListener(this);


        // The fixed width applies only when the title attribute is non-empty; otherwise the title
        // keeps its layout width.
        if (!TextUtils.isEmpty(leftTitleString)) {
            // 设置 LeftTitle 的宽度
            // 按参考文字测量宽度
            String title = getResources().getString(R.string.transfer_confirm_mobile_number);
            // Measures the reference string at the 16sp size in pixels, so the title gets that
            // text's width rather than its own. setPhoneTitleLayoutParams can override it later.
            TextPaint tp = new TextPaint();
            tp.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_16sp));
            int width = (int) tp.measureText(title);
            // 设置 Title的宽度
            AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) leftTitle.getLayoutParams();
            layoutParams.width = width;
            leftTitle.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onInRange(float money, float minAmount, float maxAmount) {
        inputAmount = String.valueOf(money);
        showClearIcon();
        if (legalListener != null)
            legalListener.onInRange(money, minAmount, maxAmount);
    }

    @Override
    public void onAboveMax(float money, float maxAmount) {
        inputAmount = String.valueOf(money);
        showClearIcon();
        if (legalListener != null)
            legalListener.onAboveMax(money, maxAmount);
    }

    @Override
    public void onBelowMin(float money, float minAmount) {
        inputAmount = String.valueOf(money);
        showClearIcon();
        if (legalListener != null)
            legalListener.onBelowMin(money, minAmount);
    }

    @Override
    public void onEmpty(float minAmount, float maxAmount) {
        // An empty field hides the keyboard and resets inputAmount.
        inputAmount = null;
        // hideKeyboard also hides the cursor, and hides the clear icon when clearIconAutoHide is
        // set.
        hideKeyboard(editText);
        if (legalListener != null) {
            legalListener.onEmpty(minAmount, maxAmount);
        }
    }

    @Override
    public void onKeyboardHidden() {
        // Runs when a root view registered through setHostRootView reports the keyboard hidden. It
        // hides the clear icon whatever clearIconAutoHide holds.
        clearIcon.setVisibility(View.GONE);
    }


    public MoneyEditText getEditText() {
        return editText;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.amount_edittext: {
                if (!TextUtils.isEmpty(pageKey) && !TextUtils.isEmpty(pageTag)) {
                    Analytics.getInstance().logEvent(pageKey, pageTag, null);
                }
                // Focus must be enabled before requestFocus, because a non-focusable view refuses
                // focus.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                editText.setCursorVisible(true);
                KeyboardUtils.showKeyboard(getContext(), editText);
                // Puts the cursor after the last character.
                editText.setSelection(editText.getText().length());
                // The clear icon appears only when there is text to clear.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    showClearIcon();
                }
            }
            break;
            case R.id.amount_clear:
                // The listener runs before the text is cleared, so it still sees the old text in
                // the field.
                if (clearClickListener != null) {
                    clearClickListener.onClear();
                }
                setAmount("");
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the Done action is consumed; returning false for any other action lets the field
        // handle it as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(view);
            return true;
        }
        return false;
    }

    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {//isActive 返回 true 表示输入法打开
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        // 隐藏 ClearIcon
        if (clearIconAutoHide)
            clearIcon.setVisibility(View.GONE);
        // 隐藏光标
        editText.setCursorVisible(false);
    }

    /**
     * Trims the text and drops every non-digit, so "1,250.50" becomes "125050"; decimal points are
     * removed too. A null amount leaves the field unchanged.
     */
    public void setAmount(String amount) {
        if (amount != null) {
            amount = amount.trim();
            amount = amount.replaceAll("[^0-9]", "");

            editText.setText(amount);
        }
    }

    public void setPhoneTitleLayoutParams(int width) {
        if (leftTitle == null) return;
        // The width changes only while the title has text, so an empty title keeps its layout
        // width.
        if (!TextUtils.isEmpty(leftTitle.getText().toString())) {
            final AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) leftTitle.getLayoutParams();
            layoutParams.width = width;
            leftTitle.setLayoutParams(layoutParams);
        }
    }

    public void setAmountTextSize(int dimenId) {
        // Reads the dimension resource in pixels and applies it with COMPLEX_UNIT_PX, as the
        // constructor does.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenId));
    }

    public void setAmountClearVisibility(int visibility) {
        // Sets visibility directly, ignoring clearIconAutoHide.
        clearIcon.setVisibility(visibility);
    }

    /**
     * Runs the input's checks again on its current text, so the listeners hear the current state.
     */
    public void checkInput(android.widget.EditText input) {
        input.setText(input.getText());
    }

    public void setAmountLegalListener(MoneyEditText.LegalListener legalListener) {
        this.legalListener = legalListener;
    }

    public void setHostRootView(View rootView) {
        // A null root view registers nothing, and onKeyboardHidden is then not wired to any root
        // view here.
        if (rootView != null)
            KeyboardUtils.addKeyboardVisibilityListener(rootView, this);
    }

    // 显示 Clear 图标
    public final void showClearIcon() {
        // With clearIconAutoHide false, the icon keeps whatever visibility the layout or
        // setAmountClearVisibility gave it.
        if (clearIconAutoHide)
            clearIcon.setVisibility(View.VISIBLE);
    }

    public void setOnClearClickListener(OnClearClickListener clearClickListener) {
        this.clearClickListener = clearClickListener;
    }

    public interface OnClearClickListener {
        void onClear();
    }
}
