/*
 * Splits a millisecond timestamp into year, 1-based month, day, hour and minute in the default
 * time zone, or marks itself unset when the timestamp is zero.
 */
package unnamed;

import java.util.Calendar;

public class DateFields {

    public int year;

    public int month;

    public int day;

    public int hour;

    public int minute;

    public boolean isUnset;

    public DateFields(long timestamp) {
        // Zero means no time at all. All fields then stay 0, so read isUnset before using them.
        if(timestamp == 0){
            this.isUnset=true;
        }else{
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTimeInMillis(timestamp);
            this.year =calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so January (0) is stored as 1.
            this.month =calendar.get(Calendar.MONTH)+1;
            this.day =calendar.get(Calendar.DAY_OF_MONTH);
            this.hour =calendar.get(Calendar.HOUR_OF_DAY);
            this.minute =calendar.get(Calendar.MINUTE);
        }
    }
}
