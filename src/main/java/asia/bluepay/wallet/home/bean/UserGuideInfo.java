/*
 * Describes one user-guide step: its guide type, whether it is needed, the banner or nav position
 * it marks, and where it jumps. The three int constants are the intended guideType values.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

/**
 * @Description 用户指引信息类
 */
@Keep
public class UserGuideInfo {

    //售币机
    public static final int GUIDE_TYPE_VM = 1;
    //新人专区
    public static final int GUIDE_TYPE_NEW_USER_ZONE = 2;
    //首页登录后
    public static final int GUIDE_TYPE_FIRST_LOGIN = 3;

    //当前banner的index(用来标记第几个引导)
    public int bannerIndex;
    //当前nav的index(用来标记第几个引导)
    public int navIndex;
    //是否需要引导
    public boolean isNeedGuide;
    //引导类型
    public int guideType;
    //跳转的url
    public String jumpUrl;

    /**
     * Not checked against the constants, so any int is stored; an unset value reads as 0, which
     * matches none of them.
     */
    public int getGuideType() {
        return guideType;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isNeedGuide() {
        return isNeedGuide;
    }

    public void setNeedGuide(boolean needGuide) {
        isNeedGuide = needGuide;
    }

    /**
     * Both indexes default to 0, the same value as the first position.
     */
    public int getBannerIndex() {
        return bannerIndex;
    }

    public void setBannerIndex(int bannerIndex) {
        this.bannerIndex = bannerIndex;
    }

    public int getNavIndex() {
        return navIndex;
    }

    public void setNavIndex(int navIndex) {
        this.navIndex = navIndex;
    }
}
