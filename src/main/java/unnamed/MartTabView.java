/*
 * Mart tab view that can flag new content with an order id and refresh its bottom tabs.
 */
package unnamed;

public interface MartTabView extends LoadingView {
    void showMartTabNew(boolean isNew, String orderId);

    void updateBottomTabUI();
}
