/*
 * Only declares the contract. The loads take flags such as forceUpdate and forceRefresh or
 * noLoading, and getTemplateItems returns the template rows as ListItem.
 */
package unnamed;

import java.util.List;

/** What the home tab asks of its presenter (HomePresenter). */
public interface HomePresenterOps {
    void loadUserIcon();

    void loadFloatVoucher();

    void loadNavigation(boolean forceUpdate, boolean forceRefresh);

    void loadTemplate(boolean forceUpdate, boolean forceRefresh);

    void tryShowGuide();

    List<ListItem> getTemplateItems();

    void loadPlaceData(boolean noLoading, boolean isRequestLocation);

    void markGuideShown(int guideType);

    void loadPopups(boolean notFetchNow);

    void loadAdvertPopup(boolean enableDelay);
}
