/*
 * Validates and normalizes phone numbers. isValidPhone picks one of two regex patterns by flag.
 * normalizeByCountry sends flag 1 through its own prefix rules and every other flag to
 * normalizePhone. Both normalizers trim the input, strip all non-digits, then either replace a
 * recognized country prefix with a leading 0 or drop it when the length fits that prefix, and
 * return an empty string otherwise.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class PhoneNumberUtils2 {
    /**
     * Accepts 0, 0066 or +66 followed by exactly nine digits, or eleven digits that start with 1
     * followed by 3 to 9.
     */
    public static Pattern strictPhonePattern = Pattern.compile("(^(0|0066|\\+66)\\d{9}$)|(^1[3-9]\\d{9}$)");

    /**
     * Accepts one of the listed optional prefixes followed by 8 to 12 digits, or the same
     * eleven-digit form as the strict pattern.
     */
    public static Pattern loosePhonePattern = Pattern.compile("(^(0{0,1}|62{0,1}|620{0,1})\\d{8,12}$)|(^1[3-9]\\d{9}$)");

    public static boolean isValidPhone(int flag, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        switch (flag) {
            case 0:
                return strictPhonePattern.matcher(phone).matches();
            case 1:
                return loosePhonePattern.matcher(phone).matches();
            // Any flag other than 0 or 1 falls back to the strict pattern.
            default:
                return strictPhonePattern.matcher(phone).matches();
        }
    }

    public static String normalizeByCountry(int flag, String phone) {
        if (flag != 0 && flag != 1) {
            return normalizePhone(phone);
        }
        if (flag == 0) {
            return normalizePhone(phone);
        }
        // Numbers with the 62 or 620 prefix are rewritten to a leading 0
        if (TextUtils.isEmpty(phone)) return "";
        String stripped = phone.trim().replaceAll("[^0-9]", "");
        StringBuilder sb = new StringBuilder(stripped);

        if (TextUtils.isEmpty(stripped)) {
            return "";
        } else if (stripped.startsWith("0")) {
            return stripped.length() >= 9 && stripped.length() <= 13 ? stripped : "";
        } else if (stripped.startsWith("620")) {
            if (stripped.length() >= 11 && stripped.length() <= 15) {
                sb.replace(0, 3, "0");
                return sb.toString();
            }
            return "";
        } else if (stripped.startsWith("62")) {
            if (stripped.length() >= 10 && stripped.length() <= 14) {
                sb.replace(0, 2, "0");
                return sb.toString();
            }
            return "";
        } else if (stripped.startsWith("+86")) {
            return stripped.length() == 14 ? stripped.substring(3, stripped.length()) : "";
        } else if (stripped.startsWith("86")) {
            return stripped.length() == 13 ? stripped.substring(2, stripped.length()) : "";
        } else if (stripped.length() >= 8 && stripped.length() <= 12) {
            return stripped;
        }
        return "";
    }

    public static String normalizePhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        String stripped = phone.trim().replaceAll("[^0-9]", "");
        StringBuilder sb = new StringBuilder(stripped);

        if (TextUtils.isEmpty(stripped)) {
            return "";
        } else if (stripped.startsWith("0066")) {
            if (stripped.length() == 13) {
                sb.replace(0, 4, "0");
                return sb.toString();
            }
            return "";
        } else if (stripped.startsWith("0")) {
            return stripped.length() == 10 ? stripped : "";
        } else if (stripped.startsWith("66")) {
            if (stripped.length() == 11) {
                sb.replace(0, 2, "0");
                return sb.toString();
            }
            return "";
        } else if (stripped.startsWith("+66")) {
            if (stripped.length() == 12) {
                sb.replace(0, 3, "0");
                return sb.toString();
            }
            return "";
        } else if (stripped.startsWith("+86")) {
            return stripped.length() == 14 ? stripped.substring(3, stripped.length()) : "";
        } else if (stripped.startsWith("86")) {
            return stripped.length() == 13 ? stripped.substring(2, stripped.length()) : "";
        } else if (stripped.length() == 11) {
            return stripped;
        }
        return "";
    }
}
