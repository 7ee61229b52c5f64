/*
 * Declares what a presenter can tell the home screen to show: the user icon, navigation, head
 * item, template list and place data, each with an update call, and error calls for navigation,
 * templates and place. There are also calls for the floating voucher window, big ad, new user
 * guide, popups and route jumps, and it inherits LoadingView's methods.
 */
package unnamed;

import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;
import asia.bluepay.wallet.home.bean.ActivityPopup;
import asia.bluepay.wallet.home.bean.FloatWindowResp;
import asia.bluepay.wallet.home.bean.HomeBigAdBean;
import asia.bluepay.wallet.home.bean.HomeNavResp;
import asia.bluepay.wallet.home.bean.PlaceBean;
import asia.bluepay.wallet.home.bean.UserGuideInfo;

import java.util.List;

/** The home tab screen as HomePresenter sees it (HomeMartFragment). */
public interface HomeView extends LoadingView {
    void updateUserIcon(String userIcon);

    void showFloatVoucherWindow(boolean isShow, FloatWindowResp data);

    void updateNavigation(List<HomeNavResp.DataBean> data);

    void onLoadNavigationError();

    void updateHead(ListItem head);

    void onTemplateDataChange(List<ListItem> list);

    void onLoadTemplateError();

    /**
     * The caller's showToast choice reaches the view here and in onLoadPlaceDataError, so one load
     * decides it for both outcomes.
     */
    void onPlaceDataChange(boolean showToast, PlaceBean data);

    void onLoadPlaceDataError(boolean showToast);

    void showBigAd(HomeBigAdBean.AdBean data);

    void hideBigAd();

    void showNewUserGuide(UserGuideInfo data);

    void showCutPopup(ActivityPopup.DataBean data);

    void showAdvertPopup(AdWrapperEntity entity);

    void jumpToUrlPage(String routeUrl);
}
