/*
 * One ad entry: picture URL, jump URL and its type, detail text, show and login flags, display
 * sequence and id, all held as strings mapped from JSON keys through @SerializedName. It is
 * Parcelable, so HomeAdData can write lists of entries and rebuild them through CREATOR. Because
 * the sequence is text, comparing two entries as strings would put "10" before "9", so any
 * ordering needs a numeric parse.
 */
package asia.bluepay.wallet.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeAdItem implements Parcelable {
    @SerializedName("pic")
    public String mPicUrl;
    @SerializedName("url")
    public String mSkipUrl;
    @SerializedName("url_type")
    public String mUrlType;
    @SerializedName("detail_msg")
    public String mDetailMsg;
    @SerializedName("show_flag")
    public String mShowFlag;
    /**
     * This key is camel case, unlike the snake_case keys of the other fields, so the string must
     * stay exactly as written to match.
     */
    @SerializedName("loginFlag")
    public String mLoginFlag;
    /**
     * 展示顺序
     */
    @SerializedName("sequence")
    public String mSequence;

    /**
     * The id is a string here, not a number, so it is compared and carried as text.
     */
    @SerializedName("id")
    public String id;

    /**
     * The no-argument constructor lets an entry be built empty and then filled through the
     * setters.
     */
    public HomeAdItem() {
    }

    /**
     * The read order follows writeToParcel, not the order the fields are declared in: mUrlType
     * comes second and mSkipUrl fourth. A new field must be added at the same position on both
     * sides.
     */
    public HomeAdItem(Parcel in) {
        mPicUrl = in.readString();
        mUrlType = in.readString();
        mDetailMsg = in.readString();
        mSkipUrl = in.readString();
        mShowFlag = in.readString();
        mLoginFlag = in.readString();
        mSequence = in.readString();
        id = in.readString();
    }

    public static final Creator<HomeAdItem> CREATOR = new Creator<HomeAdItem>() {
        @Override
        public HomeAdItem createFromParcel(Parcel in) {
            return new HomeAdItem(in);
        }

        @Override
        public HomeAdItem[] newArray(int size) {
            return new HomeAdItem[size];
        }
    };

    public String getDetailMsg() {
        return mDetailMsg;
    }

    public String getId() {
        return id;
    }

    public String getLoginFlag() {
        return mLoginFlag;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getSequence() {
        return mSequence;
    }

    public String getShowFlag() {
        return mShowFlag;
    }

    public String getSkipUrl() {
        return mSkipUrl;
    }

    public String getUrlType() {
        return mUrlType;
    }

    public void setDetailMsg(String detailMsg) {
        mDetailMsg = detailMsg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginFlag(String loginFlag) {
        mLoginFlag = loginFlag;
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    public void setSequence(String sequence) {
        mSequence = sequence;
    }

    public void setShowFlag(String showFlag) {
        mShowFlag = showFlag;
    }

    public void setSkipUrl(String skipUrl) {
        mSkipUrl = skipUrl;
    }

    public void setUrlType(String urlType) {
        mUrlType = urlType;
    }

    @Override
    public int describeContents() {
        // 0 because the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPicUrl);
        dest.writeString(mUrlType);
        dest.writeString(mDetailMsg);
        dest.writeString(mSkipUrl);
        dest.writeString(mShowFlag);
        dest.writeString(mLoginFlag);
        dest.writeString(mSequence);
        dest.writeString(id);
    }
}
