/*
 * Callback contract that joins CombinedCallbacks and RefreshStateListener and adds change and
 * visibility notifications for a RefreshPanel and a RefreshItem; the Detail variants also pass
 * velocity, fraction and offset values.
 */
package unnamed;

public interface ViewStateListener extends CombinedCallbacks, RefreshStateListener {

    void onPanelChanged(RefreshPanel headerFooter, boolean applyToChildren);

    void onPanelChangedDetail(RefreshPanel headerFooter, boolean fromTouch, float xVelocity, int originalOffset, int spinnerTranslation, int finalOffset);


    void onItemChanged(RefreshItem headerFooter, int lastState, int spinnerTranslation);

    void onItemVisibility(RefreshItem headerFooter, boolean footerShowing);

    void onItemVisibilityDetail(RefreshItem headerFooter, boolean footerShowing, float heightFraction, int footerInsetStart, int maxDragHeight, int fallbackPopUpTo);

}
