/*
 * Checks typed text against a phone-number pattern. The candidate is built by appending the
 * inserted text to the whole current field, regardless of dstart and dend.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 简易手机号过滤器
 */
public class PhoneNumberInputFilter implements InputFilter {

    /**
     * For example "0812345678" matches the first branch: a leading 0, then nine digits.
     */
    public Pattern pattern = Pattern.compile(
            "(^((0{0,1})|0066{0,1}|(\\+{0,1}6{0,2}))\\s*(\\d\\s*){0,9}$)" +
                    "|(\\+{0,1}8{0,1}6{0,1}\\s*1{0,1}\\s*[3-9]\\s*(\\d\\s*){0,9}$)" +
                    "|(\\d{13})");


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 插入的结果
        String result = dest.toString() + source.toString();

        Matcher matcher = pattern.matcher(result);
        // A match returns null; otherwise the source is returned as a String.
        if (!matcher.matches()) {
            return source.toString();
        }
        return null;
    }
}
