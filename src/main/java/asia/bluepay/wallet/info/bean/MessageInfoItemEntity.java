/*
 * Represents one message entry that Gson fills from the keys title, create_time, pic, url, endFlag
 * and id, and that passes between components as a Parcel. All six fields are strings and start
 * null. writeToParcel and the Parcel constructor move them in the same order, and only that order
 * ties a written value to the field it returns to.
 */
package asia.bluepay.wallet.info.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessageInfoItemEntity implements Parcelable {

    @SerializedName("title")
    public String mTitle;
    @SerializedName("create_time")
    public String mCreateTime;
    @SerializedName("pic")
    public String mPic;
    @SerializedName("url")
    public String mUrl;
    /**
     * endFlag arrives as a string, not a boolean. Its accessors keep the m prefix, as getmEndFlag
     * and setmEndFlag.
     */
    @SerializedName("endFlag")
    public String mEndFlag;
    @SerializedName("id")
    public String mId;


    public MessageInfoItemEntity() {
    }

    /**
     * Reads in the order title, create time, pic, url, end flag, id, matching writeToParcel.
     */
    public MessageInfoItemEntity(Parcel in) {
        mTitle = in.readString();
        mCreateTime = in.readString();
        mPic = in.readString();
        mUrl = in.readString();
        mEndFlag = in.readString();
        mId = in.readString();
    }

    /**
     * Used by Parcel to rebuild single entries and arrays of them.
     */
    public static final Creator<MessageInfoItemEntity> CREATOR = new Creator<MessageInfoItemEntity>() {
        @Override
        public MessageInfoItemEntity createFromParcel(Parcel in) {
            return new MessageInfoItemEntity(in);
        }

        @Override
        public MessageInfoItemEntity[] newArray(int size) {
            return new MessageInfoItemEntity[size];
        }
    };

    public String getCreateTime() {
        return mCreateTime;
    }

    public String getPic() {
        return mPic;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getmEndFlag() {
        return mEndFlag;
    }

    public String getmId() {
        return mId;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public void setPic(String pic) {
        mPic = pic;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setmEndFlag(String endFlag) {
        mEndFlag = endFlag;
    }

    public void setmId(String id) {
        this.mId = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mTitle);
        parcel.writeString(mCreateTime);
        parcel.writeString(mPic);
        parcel.writeString(mUrl);
        parcel.writeString(mEndFlag);
        parcel.writeString(mId);
    }
}
