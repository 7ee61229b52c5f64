/*
 * Holds one ad or featured item parsed from JSON, where Gson maps each annotated key to its field,
 * and lets the item pass between Android components as a Parcelable. Every field is a String.
 * writeToParcel writes all nine in a fixed order and the Parcel constructor reads them back in
 * that same order, so a new field must be added at the same position in both, or every later value
 * shifts into the wrong field.
 */
package asia.bluepay.client.business.module.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdEntity implements Parcelable{
    //显示非全屏
    public static  final String NOT_FULL_SCREEN = "1";
    //显示全屏
    public static final String FULL_SCREEN = "2";

    @SerializedName(value = "pic")
    public String mPicUrl = "";
    @SerializedName("url_type")
    public String mJumpType;
    @SerializedName("detail_msg")
    public String mDetailMsg;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("show_flag")
    public String mShowFlag;

    public String id;

    @SerializedName("loginFlag")
    public String mLoginFlag;

    @SerializedName("score")
    public String starValue;

    @SerializedName("name")
    public String movieName;



    public String getDetailMsg() {
        return mDetailMsg;
    }

    public String getId() {
        return id;
    }

    public String getJumpType() {
        return mJumpType;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getShowFlag() {
        return mShowFlag;
    }

    public String getStarValue() {
        return starValue;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setDetailMsg(String detailMsg) {
        mDetailMsg = detailMsg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpType(String jumpType) {
        mJumpType = jumpType;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    public void setShowFlag(String showFlag) {
        mShowFlag = showFlag;
    }

    public void setStarValue(String starValue) {
        this.starValue = starValue;
    }

    public void setUrl(String url) {
        mUrl = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPicUrl);
        dest.writeString(mJumpType);
        dest.writeString(mDetailMsg);
        dest.writeString(mUrl);
        dest.writeString(mShowFlag);
        dest.writeString(id);
        dest.writeString(mLoginFlag);
        dest.writeString(starValue);
        dest.writeString(movieName);
    }

    public AdEntity(){

    }


    public static final Creator<AdEntity> CREATOR = new Creator<AdEntity>() {
        public AdEntity createFromParcel(Parcel source) {
            return new AdEntity(source);
        }

        public AdEntity[] newArray(int size) {
            return new AdEntity[size];
        }
    };

    /**
     * Reads in writeToParcel's order; CREATOR calls this for each parcelled AdEntity, including
     * those nested in AdWrapperEntity's list.
     */
    public AdEntity(Parcel in){
        mPicUrl = in.readString();
        mJumpType = in.readString();
        mDetailMsg = in.readString();
        mUrl = in.readString();
        mShowFlag = in.readString();
        id = in.readString();
        mLoginFlag = in.readString();
        starValue = in.readString();
        movieName = in.readString();
    }


}
