/*
 * View contract that adds calls to show and hide a loading indicator.
 */
package unnamed;

public interface TopUpView extends BaseView {

    void showLoading();
    void hideLoading();

}
