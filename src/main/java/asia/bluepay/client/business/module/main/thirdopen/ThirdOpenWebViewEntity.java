/*
 * Holds a page title and a web address, filled by Gson from the JSON keys page_title and url, and
 * passed between Android components as a Parcelable.
 */
package asia.bluepay.client.business.module.main.thirdopen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdOpenWebViewEntity implements Parcelable {

    @SerializedName("page_title")
    public String mPageTitle;

    @SerializedName("url")
    public String mWebUrl;

    public String getPageTitle() {
        return mPageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.mPageTitle = pageTitle;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String webUrl) {
        this.mWebUrl = webUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The title is written first and the URL second; the Parcel constructor must read them in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPageTitle);
        dest.writeString(this.mWebUrl);
    }

    /**
     * Gson can use this no-arg constructor, which leaves both fields null until they are set.
     */
    public ThirdOpenWebViewEntity() {
    }

    public ThirdOpenWebViewEntity(Parcel in) {
        mPageTitle = in.readString();
        mWebUrl = in.readString();
    }

    /**
     * Rebuilds an entity through the Parcel constructor.
     */
    public static final Parcelable.Creator<ThirdOpenWebViewEntity> CREATOR = new Parcelable.Creator<ThirdOpenWebViewEntity>() {
        public ThirdOpenWebViewEntity createFromParcel(Parcel in) {
            return new ThirdOpenWebViewEntity(in);
        }

        @Override
        public ThirdOpenWebViewEntity[] newArray(int size) {
            return new ThirdOpenWebViewEntity[size];
        }
    };
}
