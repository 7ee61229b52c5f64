package asia.bluepay.wallet.pickupcode.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banners of the pickup-code list (/api/system/bluead/ad/showAd, type 27).
 */
@Keep
public class PickupCodeAdEntity {
    @SerializedName("status")
    public String status;
    @SerializedName("ad")
    public List<ItemEntity> ad;

    public String getStatus() {
        return status;
    }

    public List<ItemEntity> getAd() {
        return ad;
    }

    /**
     * One banner: picture, where it leads (url) and how (url_type: 5 and 6 in-app route, 7
     * browser, 4 nothing).
     */
    @Keep
    public static class ItemEntity {
        @SerializedName("id")
        public String id;
        @SerializedName("pic")
        public String picUrl;
        @SerializedName("url_type")
        public String urlType;
        @SerializedName("url")
        public String skipUrl;

        public String getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getUrlType() {
            return urlType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }
    }
}
