package asia.bluepay.wallet.unread;

/**
 * One badge as the server reports it: the text to show (a count, or empty for none) and how to
 * show it (UnReadLayout.TYPE_DOT or TYPE_NUMBER).
 */
public class UnReadInfo {
    public String text;
    public int type;

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
