package unnamed;

/**
 * Phone number (msisdn) helpers.
 */
public class UtilsMsisdn {

    /**
     * The number in its local form, or "" when it is not a valid mobile number. Spaces, dashes,
     * brackets and a leading "+" are dropped. For country 0 (Thailand) the "66" country code
     * becomes a leading "0", and a valid number has 10 digits starting with "0"; other countries
     * only get the cleanup.
     */
    public static String normalizeByCountry(int country, String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("[\\s\\-()+]", "");
        if (!digits.matches("[0-9]+")) {
            return "";
        }
        if (country != 0) {
            return digits;
        }
        if (digits.startsWith("66") && digits.length() == 11) {
            digits = "0" + digits.substring(2);
        }
        return digits.length() == 10 && digits.startsWith("0") ? digits : "";
    }
}
