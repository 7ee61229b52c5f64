package unnamed;

/** Posted when the main screen switches tab; tabIndex is the tab shown (2 is find). */
public class MainPageSelectEvent {
    public final int tabIndex;

    public MainPageSelectEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
