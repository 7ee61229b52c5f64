/*
 * An InputFilter for amount fields that admits only digits and dots and caps the resulting value
 * at 9999998. filter() first checks the typed text against pattern and the dot and leading-zero
 * rules. It either hands back the typed text or returns the replaced dest span, which refuses the
 * edit. When allowDecimal is set, dot-free results are passed through formatNumber for thousands
 * grouping.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    //判断是否符合数字或小数的规则
    public Pattern pattern = Pattern.compile("([0-9]|\\.)*");

    //格式化输入的数字展示
    public static String formatNumber(String value){
        String result = "";
        if(TextUtils.isEmpty(value)){
            return result;
        }
        if(".".equals(value)){
            return value;
        }
        // Strips every non-digit, dots and grouping commas included, so "1,234" parses as 1234;
        // text with no digits leaves an empty string, which parseDouble rejects with
        // NumberFormatException.
        String regEx="[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(value);
        double number = Double.parseDouble(m.replaceAll("").trim());
        //格式化千分位数字
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        // ",###" groups by threes, so 1234567 becomes "1,234,567" with the default locale's
        // separator.
        result = decimalFormat.format(number);
        return result;
    }

    //为true时按千分位格式化输出
    public boolean allowDecimal = false;

    public DecimalInputFilter(boolean allowDecimal){
        this.allowDecimal = allowDecimal;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceStr = source.toString();
        String destStr = dest.toString();
        if(TextUtils.isEmpty(sourceStr)) {
            return "";
        }
        //匹配输入的内容
        Matcher matcher = pattern.matcher(source);
        if (destStr.contains(".")) {
            if(!matcher.matches()){
                return "";
            }else {
                // A lone dot is refused when dest already holds one.
                if (!".".equals(source)) {
                    int index = destStr.indexOf(".");
                    // len counts characters from the dot to the insertion point: with dest "12.34"
                    // and the cursor at the end, dend is 5 and index is 2, so len is 3 and the
                    // digit is refused; typing before the dot gives len at most 0 and passes.
                    int len = dend - index;
                    if (len > 2) {
                        // For a plain insertion dstart equals dend, so this span is empty and
                        // returning it drops the typed characters.
                        return dest.subSequence(dstart, dend);
                    }
                }else{
                    return "";
                }
            }
        }else {
            if(!matcher.matches()){
                return "";
            } else{
                if(".".equals(source)){
                    // A dot may not be the first character.
                    if(TextUtils.isEmpty(destStr)){
                        return "";
                    }
                }
                //解决第一位为0的问题
                if("0".equals(destStr)){
                    // When dest is exactly "0" only a dot may follow, so "05" cannot be typed but
                    // "0.5" can.
                    if (!".".equals(sourceStr)) {
                        return "";
                    }
                }
            }
        }

        //输入后的数值不能超过9999998
        double sourceNumber = 0;
        try {
            // Grouping commas are ignored; if parsing still fails, the input is refused.
            sourceNumber = Double.parseDouble((destStr + sourceStr).replace(",", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return dest.subSequence(dstart, dend);
        }
        if(sourceNumber > 9999998){
            CharSequence value = dest.subSequence(dstart, dend);
            if(allowDecimal) {
                value = formatNumber(value.toString());
            }
            return value;
        } else {
            CharSequence value = dest.subSequence(dstart, dend) + source.toString();
            // Text with a dot is left ungrouped because formatNumber would strip the dot.
            if(allowDecimal && !value.toString().contains(".")) {
                value = formatNumber(value.toString());
            }
            return value;
        }
    }


}
