/*
 * A numeric EditText that uses a PhoneNumberInputFilter and checks its text after every change
 * against the rule for its current mode. It reports the result to a single CheckEditInputListener.
 * setSelectInput sets the mode: mode 0 wants 15 characters, mode 1 wants 13, and mode 2 wants a
 * 10- or 11-digit number with a set prefix. The watcher also writes the trimmed text back and
 * keeps the cursor at the end.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CheckEditInputListener;
import unnamed.PhoneNumberInputFilter;

public class PhoneOrCitizenIdEditText extends EditText {
    public CheckEditInputListener checkEditInputListener;
    /**
     * Holds the mode number. Values other than 0, 1 and 2 run no length check at all.
     */
    public int selectInput = 0;

    public PhoneOrCitizenIdEditText(Context context) {
        super(context);
    }

    public PhoneOrCitizenIdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInput();
    }

    public PhoneOrCitizenIdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupInput();
    }

    public final void setupInput() {
        // setFilters replaces any filters set from XML with this single filter.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{
                new PhoneNumberInputFilter()
        });
        addTextChangedListener(new PhoneTextWatcher());
    }

    public void setCheckEditInputListener(CheckEditInputListener listener) {
        this.checkEditInputListener = listener;
    }

    public void setSelectInput(int selectInput) {
        this.selectInput = selectInput;
    }

    /**
     * Matches any run of ASCII digits, including the empty string. Used with matches(), so the
     * whole text must be digits.
     */
    public static final Pattern DIGITS_PATTERN = Pattern.compile("[0-9]*");
    /**
     * Holds the most recent matcher; it is reassigned on each 10- or 11-character check in mode 2.
     */
    public Matcher matcher;

    public class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text skips every check and callback, including onInputCleared.
            if(!TextUtils.isEmpty(s)){
                String inputText = s.toString().trim();

                // Without a listener, nothing is checked or rewritten.
                if(checkEditInputListener==null){
                    return;
                }
                if (selectInput == 1) {
                    // Mode 1 checks only the length, so any 13 characters are reported valid with
                    // type 1.
                    if (inputText.length() == 13) {
                        checkEditInputListener.onInputChanged(inputText, 1);
                    } else {
                        checkEditInputListener.onInputInvalid(inputText);
                    }
                } else if (selectInput == 2) {
                    // Mode 2 accepts 10 digits starting with "0" or 11 starting with "66", e.g.
                    // "0812345678" or "66812345678". At those lengths a wrong prefix is reported
                    // as invalid.
                    if (inputText.length() == 10) {
                        matcher = DIGITS_PATTERN.matcher(inputText);
                        if (matcher.matches() && inputText.startsWith("0")) {
                            checkEditInputListener.onInputChanged(inputText, 2);
                        } else {
                            checkEditInputListener.onInputInvalid(inputText);
                        }
                    } else if (inputText.length() == 11) {
                        matcher = DIGITS_PATTERN.matcher(inputText);
                        if (matcher.matches() && inputText.startsWith("66")) {
                            checkEditInputListener.onInputChanged(inputText, 2);
                        } else {
                            checkEditInputListener.onInputInvalid(inputText);
                        }
                    } else {
                        checkEditInputListener.onInputInvalid(inputText);
                    }
                } else if (selectInput == 0) {
                    // Mode 0 likewise checks only for 15 characters.
                    if (inputText.length() == 15) {
                        checkEditInputListener.onInputChanged(inputText, 0);
                    } else {
                        checkEditInputListener.onInputInvalid(inputText);
                    }
                }

                // Writing back the trimmed text fires this watcher again with that text. It then
                // equals getText(), so the recursion stops after one round, and the listener hears
                // the trimmed text a second time.
                if (!TextUtils.isEmpty(inputText)) {
                    if (!inputText.equals(getText().toString())) {
                        setText(inputText);
                        if (TextUtils.isEmpty(getText())) {
                            setSelection(0);
                        } else {
                            setSelection(getText().length());
                        }
                    }
                }

                // Runs even when nothing was written back, so the cursor stays at the end after
                // every change.
                setSelection(inputText.length());

                // inputText can be empty here only when the text was all whitespace, because empty
                // text returned earlier.
                if (TextUtils.isEmpty(inputText)) {
                    checkEditInputListener.onInputCleared();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
