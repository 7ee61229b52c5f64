package asia.bluepay.wallet.mart.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One banner of a mart event: its picture, the page it routes to and the id logged on a click.
 */
public class MartBanner implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("pic")
    public String pic;

    @SerializedName("url")
    public String url;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
