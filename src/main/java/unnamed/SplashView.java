package unnamed;

import asia.bluepay.wallet.common.function.advert.bean.AdEntity;

/**
 * Screen contract for the splash page: moving to the privacy, login or main screens, and showing
 * an ad.
 */
public interface SplashView extends LoadingView{
    public void jumpToPrivacy();

    //跳转到登录
    public void jumpToLogin();

    public void jumpToMain();

    //广告页
    public void showAdView(AdEntity entity);
}
