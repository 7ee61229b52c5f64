package unnamed;

/**
 * One row of the "me" menu: icon, title, an optional action icon and value text on the right, the
 * unread badge key, the go arrow and the divider type (2 = segment, otherwise a line).
 */
public class MenuItem2 {
    public int id;
    public int iconRes;
    public String titleText;
    /** Action icon beside the title; 0 for none. */
    public int rightIcon;
    public CharSequence valueText;
    public boolean showGo;
    public String unReadId;
    public int type;

    public MenuItem2(int id, int iconRes, String titleText, int rightIcon, CharSequence valueText,
                     boolean showGo, String unReadId, int type) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.showGo = showGo;
        this.unReadId = unReadId;
        this.type = type;
    }
}
