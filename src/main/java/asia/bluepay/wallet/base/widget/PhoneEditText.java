/*
 * An EditText for phone input that, on every text change, strips non-digits, cuts the number to a
 * maximum length chosen by its leading digits, and tells a PhoneLegalListener whether the result
 * is empty, legal or illegal. phoneType selects the rules: 1 runs the inline branch of
 * onTextChanged, and any other value runs formatPhoneText. phoneType also selects the regex
 * compiled into PhoneInputFilter, so setPhoneType rebuilds the filter. Every rewrite goes through
 * setTextSafely, whose setText re-enters onTextChanged. Each rewrite is followed by a return, so
 * the listener is only called from the nested pass that sees already-normalized text.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

import unnamed.StyleableRes;

public class PhoneEditText extends AppCompatEditText {
    /**
     * The initial 1 never survives construction: every constructor calls loadAttributes, which
     * assigns the XML value and falls back to 0 when the attribute is absent.
     */
    public int phoneType = 1;
    public PhoneLegalListener phoneLegalListener;
    /**
     * Read only by formatPhoneText, so it has an effect only when phoneType is not 1.
     */
    public boolean needCheckCitizenId;


    public PhoneEditText(Context context) {
        super(context);
        loadAttributes(null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    /**
     * Runs from every constructor. phoneType must be assigned before the filter is built, because
     * PhoneInputFilter's constructor reads it to pick its pattern.
     */
    public final void loadAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableRes.PhoneEditText);
        phoneType = ta.getInt(StyleableRes.PhoneEditText_editTextPhoneNumberCountryId, 0);
        ta.recycle();
        setInputType(InputType.TYPE_CLASS_PHONE);
        setFilters(new InputFilter[]{new PhoneInputFilter()});
        addTextChangedListener(new PhoneTextWatcher());
    }

    public void setNeedCheckCitizenId(boolean need) {
        needCheckCitizenId = need;
    }

    public void setPhoneLegalListener(PhoneLegalListener l) {
        this.phoneLegalListener = l;
    }

    /**
     * When a listener is set, each watcher pass that reaches validation calls exactly one of these
     * three methods. The argument is the normalized number for phoneLegal and the raw digits for
     * phoneIllegal.
     */
    public interface PhoneLegalListener {
        void phoneLegal(String phone);

        void phoneIllegal(String phone);

        void phoneEmpty();
    }

    /**
     * The filter's pattern is fixed when the filter is built, so changing the type must rebuild
     * it. Text already in the field is not re-checked until it next changes.
     */
    public void setPhoneType(int type) {
        phoneType = type;
        setFilters(new InputFilter[]{new PhoneInputFilter()});
    }

    public class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Case 0 and default behave the same; only 1 uses its own rules.
            switch (phoneType) {
                case 0: {
                    formatPhoneText(s);
                }
                break;
                case 1: {
                    // trim() then removing every non-digit means any extra character makes
                    // normalText shorter. For example, "0812-345" (8 chars) becomes "0812345" (7
                    // chars). In that case the text is rewritten and this pass stops, leaving the
                    // work to the nested pass.
                    String fullText = s.toString().trim();
                    int len = fullText.length();
                    String normalText = fullText.replaceAll("\\D", "");
                    if (normalText.length() < len) {
                        setTextSafely(normalText);
                        return;
                    }
                    // Each cap matches the top of the legal range checked below (0: 13, 620: 15,
                    // other 62: 14, 86: 13, 1: 11, anything else: 12). So once a number gets past
                    // these rewrites, it can only be judged illegal for being too short or, for 86
                    // and 1, not exactly the required length. For example, a pasted 16-digit
                    // "62..." number is cut to its first 14 digits.
                    if (normalText.startsWith("0") && normalText.length() >= 14) {
                        setTextSafely(normalText.substring(0, 13));
                        return;
                    } else if (normalText.startsWith("620") && normalText.length() > 15) {
                        setTextSafely(normalText.substring(0, 15));
                        return;
                    } else if (normalText.startsWith("62") && normalText.length() > 14 && !normalText.startsWith("620")) {
                        setTextSafely(normalText.substring(0, 14));
                        return;
                    } else if (normalText.startsWith("+62") && normalText.length() > 15) {
                        setTextSafely(normalText.substring(0, 15));
                        return;
                    } else if (normalText.startsWith("86") && normalText.length() >= 14) {
                        setTextSafely(normalText.substring(0, 13));
                        return;
                    } else if (normalText.startsWith("+86") && normalText.length() >= 15) {
                        setTextSafely(normalText.substring(0, 14));
                        return;
                    } else if (normalText.startsWith("1") && normalText.length() >= 12) {
                        setTextSafely(normalText.substring(0, 11));
                        return;
                    } else if (!(normalText.startsWith("0") || normalText.startsWith("62") || normalText.startsWith("86")) && normalText.length() >= 13) {
                        setTextSafely(normalText.substring(0, 12));
                        return;
                    }
                    // Keeps the cursor at the end of the digits after every change.
                    setSelection(normalText.length());
                    if (phoneLegalListener == null) return;
                    // Only used for the 62 branches below, which replace the prefix with a single
                    // "0".
                    StringBuilder resultPhoneBuilder = new StringBuilder(normalText);
                    if (TextUtils.isEmpty(normalText)) {
                        phoneLegalListener.phoneEmpty();
                    } else if (normalText.startsWith("0")) {
                        if (normalText.length() >= 9 && normalText.length() <= 13) {
                            phoneLegalListener.phoneLegal(normalText);
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    } else if (normalText.startsWith("620")) {
                        if (normalText.length() >= 11 && normalText.length() <= 15) {
                            resultPhoneBuilder.replace(0, 3, "0");
                            phoneLegalListener.phoneLegal(resultPhoneBuilder.toString());
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    } else if (normalText.startsWith("62")) {
                        if (normalText.length() >= 10 && normalText.length() <= 14) {
                            resultPhoneBuilder.replace(0, 2, "0");
                            phoneLegalListener.phoneLegal(resultPhoneBuilder.toString());
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    } else if (normalText.startsWith("+86")) {
                        if (normalText.length() == 14) {
                            phoneLegalListener.phoneLegal(normalText.substring(3, normalText.length()));
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    } else if (normalText.startsWith("86")) {
                        if (normalText.length() == 13) {
                            phoneLegalListener.phoneLegal(normalText.substring(2, normalText.length()));
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    } else if (normalText.startsWith("1")) {
                        if (normalText.length() == 11) {
                            phoneLegalListener.phoneLegal(normalText.substring(0, normalText.length()));
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    } else {
                        // Any other leading digit is legal at 8 to 12 digits, with no prefix
                        // rewrite.
                        if (normalText.length() >= 8 && normalText.length() <= 12) {
                            phoneLegalListener.phoneLegal(normalText);
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    }
                }
                break;
                default:
                    formatPhoneText(s);
                    break;
            }
        }

        // 规范化输入的号码并将校验结果通知监听器
        public final void formatPhoneText(CharSequence s) {
            // Same strip-and-rewrite step as the type-1 branch: if any non-digit was present, the
            // field is rewritten to digits only and validation waits for the nested pass.
            String fullText = s.toString().trim();
            int len = fullText.length();
            String normalText = fullText.replaceAll("\\D", "");
            if (normalText.length() < len) {
                setTextSafely(normalText);
                return;
            }
            // Handles a number whose first digit is not 0, 6, 8 or 1. Without the citizen-ID check
            // a "0" is prepended, so "912" becomes "0912" and the pass ends. With the check the
            // digits are capped at 13 and, with no return, the steps below still run on them.
            if (!normalText.startsWith("0")
                    && !normalText.startsWith("6")
                    && !normalText.startsWith("8")
                    && !normalText.startsWith("1")) {
                if (normalText.length() > 0) {
                    if (!needCheckCitizenId) {
                        StringBuilder sb = new StringBuilder(normalText);
                        sb.insert(0, '0');
                        setTextSafely(sb.toString());
                        return;
                    } else {
                        if (normalText.length() >= 13) {
                            normalText = normalText.substring(0, 13);
                        }
                        setTextSafely(normalText);
                    }
                }
            }
            // A "006" prefix followed by any digit other than 6 gets a 6 inserted at index 3. For
            // example, "0061" becomes "00661", which the nested pass then treats as a "0066"
            // number.
            if (normalText.startsWith("006") && normalText.length() > 3 && normalText.charAt(3) != '6') {
                StringBuilder sb = new StringBuilder(normalText);
                sb.insert(3, '6');
                setTextSafely(sb.toString());
                return;
            }
            if (normalText.startsWith("+")) {
                if (normalText.length() == 2 && normalText.charAt(1) != '6' && normalText.charAt(1) != '8') {
                    StringBuilder sb = new StringBuilder(normalText);
                    sb.insert(1, "66");
                    setTextSafely(sb.toString());
                    return;
                } else if (normalText.length() == 3 && normalText.charAt(2) != '6') {
                    StringBuilder sb = new StringBuilder(normalText);
                    sb.insert(2, "6");
                    setTextSafely(sb.toString());
                    return;
                }
            }

            // "0066" is tested before the plain "0" cap so that these 13-digit numbers are not cut
            // to 10.
            if (normalText.startsWith("0066") && normalText.length() >= 14) {
                setTextSafely(normalText.substring(0, 13));
                return;
            }
            // Numbers starting "00" are not capped here; a single leading 0 caps the number at 10
            // digits.
            if (normalText.startsWith("0") && normalText.length() >= 11) {
                if (normalText.charAt(1) != '0') {
                    setTextSafely(normalText.substring(0, 10));
                    return;
                }
            }
            if (normalText.startsWith("66") && normalText.length() >= 12) {
                setTextSafely(normalText.substring(0, 11));
                return;
            }
            if (normalText.startsWith("+66") && normalText.length() >= 13) {
                setTextSafely(normalText.substring(0, 12));
                return;
            }
            if (normalText.startsWith("86") && normalText.length() >= 14) {
                setTextSafely(normalText.substring(0, 13));
                return;
            }
            if (normalText.startsWith("+86") && normalText.length() >= 15) {
                setTextSafely(normalText.substring(0, 14));
                return;
            }

            // Without the citizen-ID check, a leading "1" caps the number at 11 digits. With the
            // check it allows up to 13 and falls through to validation without returning.
            if (normalText.startsWith("1")) {
                if (!needCheckCitizenId) {
                    if (normalText.length() >= 12) {
                        setTextSafely(normalText.substring(0, 11));
                        return;
                    }
                } else {
                    if (normalText.length() > 13) {
                        normalText = normalText.substring(0, 13);
                    }
                    setTextSafely(normalText);
                }
            }
            // From here on normalText is final for this pass. The first prefix that matches picks
            // the length rule, and "0066" must come before "0" because it also starts with "0".
            setSelection(normalText.length());
            if (phoneLegalListener == null) return;
            StringBuilder resultPhoneBuilder = new StringBuilder(normalText);
            if (TextUtils.isEmpty(normalText)) {
                phoneLegalListener.phoneEmpty();
            } else if (normalText.startsWith("0066")) {
                if (normalText.length() == 13) {
                    // For example, "0066812345678" (13 digits) becomes "0812345678": the
                    // four-digit prefix is replaced by "0".
                    resultPhoneBuilder.replace(0, 4, "0");
                    phoneLegalListener.phoneLegal(resultPhoneBuilder.toString());
                } else {
                    phoneLegalListener.phoneIllegal(normalText);
                }
            } else if (normalText.startsWith("0")) {
                if (normalText.length() == 10) {
                    phoneLegalListener.phoneLegal(normalText);
                } else {
                    phoneLegalListener.phoneIllegal(normalText);
                }
            } else if (normalText.startsWith("66")) {
                if (normalText.length() == 11) {
                    // For example, an 11-digit "66..." number has its "66" replaced by "0", giving
                    // 10 digits.
                    resultPhoneBuilder.replace(0, 2, "0");
                    phoneLegalListener.phoneLegal(resultPhoneBuilder.toString());
                } else {
                    phoneLegalListener.phoneIllegal(normalText);
                }
            } else if (normalText.startsWith("+66")) {
                if (normalText.length() == 12) {
                    resultPhoneBuilder.replace(0, 3, "0");
                    phoneLegalListener.phoneLegal(resultPhoneBuilder.toString());
                } else {
                    phoneLegalListener.phoneIllegal(normalText);
                }
            } else if (normalText.startsWith("+86")) {
                if (normalText.length() == 14) {
                    phoneLegalListener.phoneLegal(normalText.substring(3, normalText.length()));
                } else {
                    phoneLegalListener.phoneIllegal(normalText);
                }
            } else if (normalText.startsWith("86")) {
                if (normalText.length() == 13) {
                    phoneLegalListener.phoneLegal(normalText.substring(2, normalText.length()));
                } else {
                    phoneLegalListener.phoneIllegal(normalText);
                }
            } else {
                // This branch also handles numbers starting with "1" and citizen-ID input. With
                // the check, only 13 digits are legal; without it, only 11. Every other length is
                // illegal.
                if (normalText.length() == 11 || normalText.length() == 13) {
                    if (needCheckCitizenId) {
                        if (normalText.length() == 13) {
                            phoneLegalListener.phoneLegal(normalText);
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    } else {
                        if (normalText.length() == 11) {
                            phoneLegalListener.phoneLegal(normalText);
                        } else {
                            phoneLegalListener.phoneIllegal(normalText);
                        }
                    }
                } else {
                    phoneLegalListener.phoneIllegal(normalText);
                }
            }
        }

        /**
         * The equality check ends the recursion: the nested onTextChanged calls setTextSafely with
         * the same text, and nothing is set again. After a real change, the cursor moves to the
         * end.
         */
        public final void setTextSafely(String newText) {
            if (!newText.equals(getText().toString())) {
                setText(newText);
                if (TextUtils.isEmpty(getText())) {
                    setSelection(0);
                } else {
                    setSelection(getText().length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Built with the phoneType current at construction. It tests the existing text followed by the
     * inserted characters against the pattern.
     */
    public class PhoneInputFilter implements InputFilter {

        public Pattern pattern;

        public PhoneInputFilter() {
            // Type 0 and the default share the same pattern; only type 1 compiles a different one.
            switch (phoneType) {
                case 0:
                    pattern = Pattern.compile("(^((0{0,1})|0066{0,1}|(\\+{0,1}6{0,2}))\\s*(\\d\\s*){0,9}$)|(\\+{0,1}8{0,1}6{0,1}\\s*1{0,1}\\s*[3-9]\\s*(\\d\\s*){0,9}$)");
                    break;
                case 1:
                    pattern = Pattern.compile("((^(0{0,1}|62{0,1}|620{0,1})\\d{8,12}$))|(\\+{0,1}8{0,1}6{0,1}\\s*1{0,1}\\s*[3-9]\\s*(\\d\\s*){0,9}$)");
                    break;
                default:
                    pattern = Pattern.compile("(^((0{0,1})|0066{0,1}|(\\+{0,1}6{0,2}))\\s*(\\d\\s*){0,9}$)|(\\+{0,1}8{0,1}6{0,1}\\s*1{0,1}\\s*[3-9]\\s*(\\d\\s*){0,9}$)");
                    break;
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String dStr = dest.toString();
            String sStr = source.toString();
            // The candidate is always dest followed by source, whatever dstart and dend say about
            // where the insertion happens.
            if (pattern.matcher(dStr + sStr).matches()) {
                return null;
            } else {
                return sStr;
            }
        }
    }
}
