/*
 * View contract that is a DataCallback of MartPresenter and adds a refresh hook.
 */
package unnamed;

public interface MartView extends DataCallback<MartPresenter> {
    void refresh();
}
