package unnamed;

/**
 * Posted when the stored chat sessions change. type 0: new messages were stored, 1: a session was
 * read, 2: a session was deleted.
 */
public class SessionChangedEvent {
    public final int type;

    public SessionChangedEvent(int type) {
        this.type = type;
    }
}
