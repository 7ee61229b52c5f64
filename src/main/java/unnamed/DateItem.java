package unnamed;

/**
 * One row of the date picker: the text shown and the timestamp handed to the click listener.
 */
public class DateItem {
    public String dateStr;
    public String timeStamp;

    public String getDateStr() {
        return dateStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
