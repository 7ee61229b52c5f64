/*
 * Plain holder for a month's number, its display text and an effect flag, all set in the
 * constructor and still writable afterwards.
 */
package unnamed;

public class MonthItem {

    public String monthNum;
    public String monthText;
    public boolean mIsEffect;

    public MonthItem(String monthNum, String monthText, boolean mIsEffect) {
        this.monthNum = monthNum;
        this.monthText = monthText;
        this.mIsEffect = mIsEffect;
    }
}
