/*
 * View contract that receives ReviewDeleteView data and can be told to refresh.
 */
package unnamed;

public interface MvpPresenterView extends DataCallback<ReviewDeleteView> {
    void refresh();
}
