/*
 * Gson-mapped description of one tab: its type, English and local titles, normal and highlight
 * icon URLs, a show flag, a jump URL and a red-point id. getTitle chooses which title to show from
 * the app type and the current language. A Drawable for the tab image can be attached at runtime.
 */
package asia.bluepay.wallet.main.bean;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import unnamed.AppConfig;
import unnamed.LanguageUtils;

/**
 * <br> ClassName:   MainTabItemData
 * <br> Description: 商城配置中 web和mart
 * <br>
 */
@Keep
public class MainTabItemData {
    public static final String TYPE_MART = "mart";
    public static final int SHOW = 1;
    @SerializedName("type")
    public String type;
    @SerializedName("title_en")
    public String titleEn;
    @SerializedName("title_local")
    public String titleLocal;
    @SerializedName("icon_normal_url")
    public String normalIconUrl;
    @SerializedName("icon_highlight_url")
    public String highlightIconUrl;
    @SerializedName("is_show")
    public int isShow;
    @SerializedName("jump_url")
    public String jumpUrl;

    /**
     * 红点id
     */
    @SerializedName("redpoint_id")
    public String redPointId;

    // DESC：tab图片
    public transient Drawable drawable;

    public Drawable getDrawable() {
        return drawable;
    }

    public String getHighlightIconUrl() {
        return highlightIconUrl;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getNormalIconUrl() {
        return normalIconUrl;
    }

    public String getRedPointId() {
        return redPointId;
    }

    /**
     * Returns titleLocal only for two app-type and language pairs: app type 1 with language "2",
     * or app type 2 with language "3". Every other combination, including an unknown language,
     * falls back to titleEn, which is null if the JSON had no title_en.
     */
    public String getTitle() {
        final boolean isInn = AppConfig.currentAppType == 1
                && "2".equals(LanguageUtils.getCurrentLanguage());
        final boolean isVn = AppConfig.currentAppType == 2
                && "3".equals(LanguageUtils.getCurrentLanguage());
        if (isInn || isVn) {
            return titleLocal;
        }
        return titleEn;
    }

    public String getType() {
        return type;
    }

    /**
     * The drawable field is transient, so Gson neither writes nor reads it; it must be set again
     * after each deserialization.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
