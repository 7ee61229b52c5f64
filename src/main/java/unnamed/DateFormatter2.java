/*
 * Formats the current moment as a GMT timestamp string, using a US-locale SimpleDateFormat built
 * for each call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter2 {
    public static TimeZone gmtZone = TimeZone.getTimeZone("GMT");

    /**
     * A new formatter per call means callers never share one SimpleDateFormat, which is not
     * thread-safe; Locale.US keeps the digits and separators independent of the device locale.
     */
    public static SimpleDateFormat createFormat(String format, TimeZone timeZone){
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        formatter.setTimeZone(timeZone);
        return formatter;
    }

    /**
     * get current time with GMT
     *
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String currentTimestamp(){
        Date date = Calendar.getInstance().getTime();
        return createFormat("yyyy-MM-dd HH:mm:ss", gmtZone).format(date);
    }
}
