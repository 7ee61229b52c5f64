/*
 * Holds one advert item that Gson parses from JSON, with keys mapped to fields through
 * SerializedName. It is Parcelable, so it can be passed between Android components, and it also
 * serves as an ImageSlideDialog image entry by returning its picture URL. The Parcel constructor
 * and writeToParcel must handle the same seven fields in the same order.
 */
package asia.bluepay.wallet.common.function.advert.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import unnamed.ImageSlideDialog;

/**
 * Keeps the class and its fields from being stripped or renamed by code shrinking, which Gson's
 * reflection-based field matching depends on.
 */
@Keep
public class AdEntity implements Parcelable, ImageSlideDialog.ImageItem {
    @SerializedName("pic")
    public String mPicUrl;
    @SerializedName("url_type")
    public String mJumpType;
    @SerializedName("detail_msg")
    public String mDetailMsg;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("show_flag")
    public String mShowFlag;
    @SerializedName("id")
    public String id;
    /**
     * It has no SerializedName, so Gson matches it by the field name itself. It is the only int
     * field and goes into the parcel last.
     */
    public int index;


    public AdEntity() {
    }

    public String getDetailMsg() {
        return mDetailMsg;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getJumpType() {
        return mJumpType;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getShowFlag() {
        return mShowFlag;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setDetailMsg(String msg) {
        mDetailMsg = msg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setJumpType(String jumpType) {
        mJumpType = jumpType;
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    public void setShowFlag(String showFlag) {
        mShowFlag = showFlag;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel values are read back by position, not by name. This order of six strings and then the
     * int must match AdEntity(Parcel) exactly, so any new field has to go in at the same spot in
     * both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPicUrl);
        dest.writeString(mJumpType);
        dest.writeString(mDetailMsg);
        dest.writeString(mUrl);
        dest.writeString(mShowFlag);
        dest.writeString(id);
        dest.writeInt(index);
    }

    /**
     * Android rebuilds Parcelable objects through a static field that must be named CREATOR.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<AdEntity> CREATOR = new Creator<AdEntity>() {
        @Override
        public AdEntity createFromParcel(Parcel in) {
            return new AdEntity(in);
        }

        @Override
        public AdEntity[] newArray(int size) {
            return new AdEntity[size];
        }
    };

    /**
     * Reads in writeToParcel's order; if one read is out of place, every later field receives its
     * neighbour's value.
     */
    public AdEntity(Parcel in) {
        mPicUrl = in.readString();
        mJumpType = in.readString();
        mDetailMsg = in.readString();
        mUrl = in.readString();
        mShowFlag = in.readString();
        id = in.readString();
        index = in.readInt();
    }

    /**
     * Gives ImageSlideDialog the same value as getPicUrl.
     */
    @Override
    public String getImageUrl() {
        return mPicUrl;
    }
}
