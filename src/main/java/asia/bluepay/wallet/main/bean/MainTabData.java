/*
 * Gson-mapped holder for a config object with two tab entries, read from the JSON keys "web" and
 * "mart", each a MainTabItemData; the getters and setters only read and replace these two public
 * fields.
 */
package asia.bluepay.wallet.main.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * <br> ClassName:   MainTabData
 * <br> Description: 商城配置bean
 * <br>
 */
@Keep
public class MainTabData {
    @SerializedName("web")
    public MainTabItemData webData;
    @SerializedName("mart")
    public MainTabItemData martData;

    public MainTabItemData getMartData() {
        return martData;
    }

    public MainTabItemData getWebData() {
        return webData;
    }

    public void setMartData(MainTabItemData martData) {
        this.martData = martData;
    }

    public void setWebData(MainTabItemData webData) {
        this.webData = webData;
    }
}
