package unnamed;

/** Asks the main screen to open pageClass (a deep link to a wallet page). */
public class OpenPageEvent {
    public final Class<?> pageClass;

    public OpenPageEvent(Class<?> pageClass) {
        this.pageClass = pageClass;
    }
}
