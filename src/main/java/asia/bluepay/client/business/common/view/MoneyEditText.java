/*
 * An amount input that regroups the typed number with thousands commas as the user types, and
 * reports whether the value is empty, below, inside or above a min/max range. MoneyTextWatcher's
 * onTextChanged normalizes leading zeros and points. formatAndSet then applies the length cap and
 * rewrites the field through formatNumber. lastValue holds the comma-free result; it stops the
 * setText re-entry and feeds the range check.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.math.RoundingMode;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.PasswordStyleable;

public class MoneyEditText extends EditText {

    public int maxLength = 0;//设置最大长度
    public int prepointDigits;// 小数点前的位数
    public int postpointDigits;//小数点后的位数

    public float maxValue;
    public float minValue;

    public String lastValue = "";//触发TextWatcher的onTextChanged后，记录该次结果

    public LegalListener legalListener;

    /**
     * The amount shown, as String.valueOf(float) writes it ("12.5", "500.0"), with no grouping commas
     * and without a float's rounding of large amounts' cents.
     */
    public String plainAmount() {
        // Example: lastValue "500" strips to 5E+2 with scale -2, and setScale(1) gives "500.0";
        // "12.50" becomes 12.5 and stays "12.5". An empty lastValue makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal amount = new BigDecimal(lastValue).stripTrailingZeros();
        return amount.setScale(Math.max(1, amount.scale())).toPlainString();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public int getPostpointDigits() {
        return postpointDigits;
    }

    public int getPrepointDigits() {
        return prepointDigits;
    }

    public void setLegalListener(LegalListener legalListener) {
        this.legalListener = legalListener;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setPostpointDigits(int postpointDigits) {
        this.postpointDigits = postpointDigits;
    }

    public void setPrepointDigits(int prepointDigits) {
        this.prepointDigits = prepointDigits;
    }

    public MoneyEditText(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);

    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PasswordStyleable.MoneyEditText);
        // Defaults: 5 integer digits, 2 decimals, a range of 0 to Float.MAX_VALUE, and no length
        // cap.
        prepointDigits = typedArray.getInteger(4, 5);
        postpointDigits = typedArray.getInteger(3, 2);
        minValue = typedArray.getFloat(2, 0f);
        maxValue = typedArray.getFloat(1, Float.MAX_VALUE);
        maxLength = typedArray.getInteger(0, Integer.MAX_VALUE);
        typedArray.recycle();

        //设置监听
        addTextChangedListener(new MoneyTextWatcher());

        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
                // Only DONE is consumed; other actions fall through to the IME's default handling.
                return actionId == EditorInfo.IME_ACTION_DONE;
            }
        });
    }

    public class MoneyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String text = s.toString().trim();
            // lastValue is stored without commas, so the comparison below must strip them from the
            // text too.
            String unformatted = text.replace(",", "");

            //如果较上次值相同，不做处理(另：如果setSelection(text.length())，则会回调onTextChanged()方法)
            if (lastValue.equals(unformatted)) {
                return;
            }

            //如果输入框被清空，回调onEmpty
            if (TextUtils.isEmpty(unformatted)) {
                if (null != legalListener)
                    legalListener.onEmpty(minValue, maxValue);

                return;
            }

            // A leading point gets a zero, so ".5" is formatted as "0.5".
            if (text.startsWith(".")) {
                formatAndSet("0" + text);
            } else {
                // A leading zero followed by a digit is dropped, so "05" becomes "5". Text like
                // "0.5" is formatted as it is.
                if (text.startsWith("0") && text.length() > 1) {
                    if (!text.substring(1, 2).equals(".")) {
                        formatAndSet(text.substring(1));
                    } else {
                        formatAndSet(text);
                    }
                } else {
                    formatAndSet(text);
                }
            }

            // 判断输入值是否在范围内
            if (null == legalListener) return;

            // The range is checked against the stored value, not the raw text, so an over-long
            // entry that was rejected reports the previous amount.
            if (!TextUtils.isEmpty(lastValue)) {
                // -1 stays if parsing fails, which reports below-min for any non-negative minimum.
                float value = -1;
                try {
                    value = Float.valueOf(lastValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (value < minValue) {
                    legalListener.onBelowMin(value, minValue);
                } else if (value > maxValue) {
                    legalListener.onAboveMax(value, maxValue);
                } else {
                    legalListener.onInRange(value, minValue, maxValue);
                }
            } else {
                legalListener.onEmpty(minValue, maxValue);
            }

        }

        public final void formatAndSet(String text) {

            // Input longer than maxLength (commas excluded, the point counted) is replaced by the
            // previous value, which rejects the keystroke.
            if (text.replaceAll(",", "").length() > maxLength)
                text = lastValue;

            try {
                // 格式化成2位小数，格式化前先去掉‘，’
                String s = formatNumber(text.replaceAll(",", ""), false);

                // Assigned before setText, so the onTextChanged call that setText triggers finds
                // the same value and returns at once.
                lastValue = s.toString().trim().replaceAll(",", "");
                /*
                如果和上次相同，不做处理，否则会引起循环嵌套：
                setText() -> afterTextChanged() 或 onTextChanged() -> setText()-> ……
                 */

                setText(s);
                if (!TextUtils.isEmpty(s)) {
                    setSelection(s.length());
                    MoneyEditText.this.setCursorVisible(true);
                } else {
                    setSelection(0);
                    MoneyEditText.this.setCursorVisible(false);
                }

            } catch (Exception e) {
                // If parsing fails, the text is shown unformatted and stored as lastValue as it
                // is.
                lastValue = text.replaceAll(",", "");
                setText(text);
                setSelection(text.length());
                MoneyEditText.this.setCursorVisible(true);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        /**
         * Groups only the integer part; the fraction is copied as typed and cut to
         * postpointDigits, never rounded. Example with 2 decimals: "1234567.891" gives value
         * 1234567 and sub ".89", so the result is "1,234,567.89". "12." keeps its point as "12."
         * so typing can continue.
         */
        public String formatNumber(String number, boolean srcNumberHasMoreDecimal) {

            double value;
            String sub = "";
            if (number.contains(".")) {
                int position = number.indexOf(".");
                int length = number.length();
                int subPos = position + 1 + postpointDigits;
                int len = length <= subPos ? number.length() : subPos;
                sub = number.substring(position, len);
                value = Double.parseDouble(number.substring(0, position));
            } else {
                value = Double.parseDouble(number);
            }

            // Locale.US fixes ',' as the grouping mark whatever the device locale is, and the
            // comma stripping elsewhere depends on that.
            DecimalFormat format = new DecimalFormat("#,##0.###", DecimalFormatSymbols.getInstance(Locale.US));
            format.setMaximumFractionDigits(2);
            format.setGroupingSize(3);
            // value is always a whole number here, so the fraction-digit limit and the rounding
            // mode do not change the digits shown.
            format.setRoundingMode(srcNumberHasMoreDecimal ? RoundingMode.HALF_UP : RoundingMode.FLOOR);
            return format.format(value) + sub;
        }

    }

    /**
     * Range callbacks fired after each formatted change; onEmpty also fires when the field is
     * cleared.
     */
    public interface LegalListener {

        void onInRange(float value, float minValue, float maxValue);

        void onAboveMax(float value, float maxValue);

        void onBelowMin(float value, float minValue);

        void onEmpty(float minValue, float maxValue);
    }

}
