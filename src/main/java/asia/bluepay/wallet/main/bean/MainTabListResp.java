/*
 * Gson-mapped response for the tab list: a status string and the "data" array of MainTabItemData,
 * which stays null when the JSON has no data key.
 */
package asia.bluepay.wallet.main.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * <br> ClassName:   MainTabListResp
 * <br> Description: 商城配置返回bean
 * <br>
 */
@Keep
public class MainTabListResp {
    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public MainTabItemData[] tabList;

    public String getStatus() {
        return status;
    }

    public MainTabItemData[] getTabList() {
        return tabList;
    }
}
