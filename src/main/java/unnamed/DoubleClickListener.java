package unnamed;

/**
 * Listener for double click
 */
public interface DoubleClickListener {
    /**
     * Generated when double click
     */
    void onDoubleClick();
}
