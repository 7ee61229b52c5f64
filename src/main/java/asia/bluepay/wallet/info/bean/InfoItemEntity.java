/*
 * Describes one info item, mapped from JSON by the Gson names on its fields and carried through a
 * Parcel. Every string field starts as an empty string, so an item built with the no-argument
 * constructor holds no null until a setter, Gson or the Parcel constructor puts one there.
 * writeToParcel and the Parcel constructor move fifteen strings in one fixed order, which both
 * must keep. mIsTheLastOne is not among them.
 */
package asia.bluepay.wallet.info.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InfoItemEntity implements Parcelable {
    @SerializedName("infoType")
    public String infoType = "";
    @SerializedName("id")
    public String infoId = "";
    @SerializedName("relativeId")
    public String infoRelativeId = "";
    /**
     * This field has no SerializedName, so Gson matches it by its own name infoCreateDate, unlike
     * the key createTime, which fills infoCreatedTime.
     */
    public String infoCreateDate = "";
    @SerializedName("createTime")
    public String infoCreatedTime = "";
    @SerializedName("infoTitle")
    public String infoTitle = "";
    @SerializedName("infoMsg")
    public String infoMsg = "";
    @SerializedName("infoIcon")
    public String infoIconUrl = "";
    @SerializedName("actionType")
    public String infoActionType = "";
    @SerializedName("wapUrl")
    public String infoWapUrl = "";
    @SerializedName("activity")
    public String infoActivity = "";
    /**
     * The JSON keys res0, res1 and res2 fill fields named infoReq0, infoReq1 and infoReq2, so the
     * annotation strings, not the field names, must match the payload.
     */
    @SerializedName("res0")
    public String infoReq0 = "";
    @SerializedName("res1")
    public String infoReq1 = "";
    @SerializedName("res2")
    public String infoReq2 = "";

    /**
     * Filled from the key new_api and written last in the Parcel.
     */
    @SerializedName("new_api")
    public String mNewApi = "";

    /**
     * Neither annotated nor parceled: Gson can set it only from a key named mIsTheLastOne, and an
     * item rebuilt from a Parcel always has it false.
     */
    public boolean mIsTheLastOne;

    /**
     * Leaves every string at its empty default.
     */
    public InfoItemEntity() {
    }

    public String getInfoActionType() {
        return infoActionType;
    }

    public String getInfoActivity() {
        return infoActivity;
    }

    public String getInfoCreateDate() {
        return infoCreateDate;
    }

    public String getInfoCreatedTime() {
        return infoCreatedTime;
    }

    public String getInfoIconUrl() {
        return infoIconUrl;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoMsg() {
        return infoMsg;
    }

    public String getInfoRelativeId() {
        return infoRelativeId;
    }

    public String getInfoReq0() {
        return infoReq0;
    }

    public String getInfoReq1() {
        return infoReq1;
    }

    public String getInfoReq2() {
        return infoReq2;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getInfoWapUrl() {
        return infoWapUrl;
    }

    public String getmNewApi() {
        return mNewApi;
    }

    public void setInfoActionType(String infoActionType) {
        this.infoActionType = infoActionType;
    }

    public void setInfoActivity(String infoActivity) {
        this.infoActivity = infoActivity;
    }

    public void setInfoCreateDate(String infoCreateDate) {
        this.infoCreateDate = infoCreateDate;
    }

    public void setInfoCreatedTime(String infoCreatedTime) {
        this.infoCreatedTime = infoCreatedTime;
    }

    public void setInfoIconUrl(String infoIconUrl) {
        this.infoIconUrl = infoIconUrl;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoMsg(String infoMsg) {
        this.infoMsg = infoMsg;
    }

    public void setInfoRelativeId(String infoRelativeId) {
        this.infoRelativeId = infoRelativeId;
    }

    public void setInfoReq0(String infoReq0) {
        this.infoReq0 = infoReq0;
    }

    public void setInfoReq1(String infoReq1) {
        this.infoReq1 = infoReq1;
    }

    public void setInfoReq2(String infoReq2) {
        this.infoReq2 = infoReq2;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setInfoWapUrl(String infoWapUrl) {
        this.infoWapUrl = infoWapUrl;
    }

    public void setmNewApi(String mNewApi) {
        this.mNewApi = mNewApi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel rebuild single items and typed lists of them, as InfoDataSubList does with
     * createTypedArrayList.
     */
    public static final Creator<InfoItemEntity> CREATOR = new Creator<InfoItemEntity>() {
        @Override
        public InfoItemEntity createFromParcel(Parcel in) {
            return new InfoItemEntity(in);
        }

        @Override
        public InfoItemEntity[] newArray(int size) {
            return new InfoItemEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire layout. A Parcel carries no field names, so reading depends only
        // on position, and a field added here must be added at the same place in the Parcel
        // constructor.
        parcel.writeString(infoType);
        parcel.writeString(infoId);
        parcel.writeString(infoRelativeId);
        parcel.writeString(infoCreateDate);

        parcel.writeString(infoCreatedTime);
        parcel.writeString(infoTitle);
        parcel.writeString(infoMsg);
        parcel.writeString(infoIconUrl);
        parcel.writeString(infoActionType);
        parcel.writeString(infoWapUrl);
        parcel.writeString(infoActivity);
        parcel.writeString(infoReq0);
        parcel.writeString(infoReq1);
        parcel.writeString(infoReq2);

        parcel.writeString(mNewApi);
    }

    /**
     * Reads back the fifteen strings in exactly the order writeToParcel wrote them. A field
     * written as null is read as null and replaces the empty default.
     */
    public InfoItemEntity(Parcel in) {
        infoType = in.readString();
        infoId = in.readString();
        infoRelativeId = in.readString();
        infoCreateDate = in.readString();

        infoCreatedTime = in.readString();
        infoTitle = in.readString();
        infoMsg = in.readString();
        infoIconUrl = in.readString();
        infoActionType = in.readString();
        infoWapUrl = in.readString();
        infoActivity = in.readString();
        infoReq0 = in.readString();
        infoReq1 = in.readString();
        infoReq2 = in.readString();

        mNewApi = in.readString();
    }

}
