/*
 * Plain holder for a report record's data string, time and id; toString lists all three fields in
 * one line.
 */
package unnamed;

/**
 * Represents a report record and its related attributes
 *
 */
@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public class ReportRecord {
    public String data;
    public long time;
    public int id;

    @Override
    public String toString() {
        return "ReportRecord{" +
                "data='" + data + '\'' +
                ", time=" + time +
                ", id=" + id +
                '}';
    }
}
