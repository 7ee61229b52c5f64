/*
 * Data callback for a group product list view that adds countdown and progress controls.
 */
package unnamed;

public interface TimedView extends DataCallback<GroupProductListView> {
    void setCountdown(long timeLeft);

    void startCountdown();

    void hideProgress();
}
