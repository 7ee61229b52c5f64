/*
 * Response carrying a status and, under "data", a beta picture and a new-marker value.
 */
package asia.bluepay.wallet.mart.model.net;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MartTabNewResp {

    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public TabNewInfo data;

    public static class TabNewInfo {
        @SerializedName("betaPic")
        public String betaPic;

        /**
         * Kept as a string, not a boolean, so callers compare text.
         */
        @SerializedName("showNew")
        public String showNew;
    }
}
