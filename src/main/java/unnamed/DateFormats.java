package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the tracker, by pattern name. Each call formats with its own SimpleDateFormat,
 * so they are safe on any thread.
 */
public final class DateFormats {
    /** Local day, such as 2024-03-05; the statistics rows are keyed and compared by this text. */
    public static final DateFormats yyyy_MM_dd = new DateFormats("yyyy-MM-dd");

    public final String pattern;

    public DateFormats(String pattern) {
        this.pattern = pattern;
    }

    public String format(Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
