package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Turns a "yyyy-MM-dd" date into display text such as "5 March 2543": day, month name and the
 * year plus yearOffset (543 for the Buddhist era, 0 for the Gregorian year).
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Null or blank gives ""; text that is not a y-m-d date is shown unchanged. */
    public static String format(Context context, String date, int yearOffset) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(date.trim())) {
            return "";
        }
        String[] parts = date.trim().split("-");
        try {
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            String[] months = context.getResources().getStringArray(R.array.bills_month);
            return day + " " + months[month - 1] + " " + (year + yearOffset);
        } catch (RuntimeException e) {
            return date;
        }
    }

    public static String formatBuddhistDate(Context context, String date, int yearOffset) {
        return format(context, date, yearOffset);
    }
}
