/*
 * Gson fills this server configuration, mapping snake_case JSON keys onto m-prefixed fields
 * through @SerializedName. Every one of the 19 fields is a String, flags and version included. The
 * class is Parcelable so it can be passed between components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel stores values by
 * position, not by name. The getters and setters are plain field accessors.
 */
package asia.bluepay.wallet.common.function.update;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ServerConfigInfo implements Parcelable {

    @SerializedName("httpCode")
    public String mHttpCode;
    @SerializedName("ssl_flag")
    public String mSslFlag;
    /**
     * Three groups follow, each with a flag, a message and a title: force_*, preview_* and
     * update_*. All three are kept as raw strings and none is interpreted in this class.
     */
    @SerializedName("force_flag")
    public String mForceUpdateFlag;
    @SerializedName("force_msg")
    public String mForceUpdateMsg;
    @SerializedName("force_title")
    public String mForceUpdateTitle;
    /**
     * The JSON keys are preview_*, but the Java fields and their accessors are named
     * ForceUpdatePreview*.
     */
    @SerializedName("preview_flag")
    public String mForceUpdatePreviewFlag;
    @SerializedName("preview_msg")
    public String mForceUpdatePreviewMsg;
    @SerializedName("preview_title")
    public String mForceUpdatePreviewTitle;
    @SerializedName("update_flag")
    public String mNormalUpdateFlag;
    @SerializedName("update_msg")
    public String mNormalUpdateMsg;
    @SerializedName("update_title")
    public String mNormalUpdateTitle;
    /**
     * A separate key from update_flag and stored independently of it.
     */
    @SerializedName("update_show_flag")
    public String mNormalUpdateShowFlag;
    @SerializedName("download_url")
    public String mDownloadUrl;
    @SerializedName("https_flag")
    public String mHttpsFlag;
    /**
     * Kept as text. Comparing it with another version requires parsing first, since as strings
     * "10" sorts before "9".
     */
    @SerializedName("new_version")
    public String mNewVersionCode;
    @SerializedName("lua_flag")
    public String mUseLuaFlag;
    /**
     * res0 to res2 are carried through unchanged. Nothing here reads or checks them.
     */
    @SerializedName("res0")
    public String mRes0;
    @SerializedName("res1")
    public String mRes1;
    @SerializedName("res2")
    public String mRes2;

    /**
     * Gson can use this no-arg constructor. Any field missing from the JSON stays null.
     */
    public ServerConfigInfo() {

    }

    /**
     * Each accessor only reads or assigns its field, with no trimming, defaulting or validation.
     */
    public String getHttpCode() {
        return mHttpCode;
    }

    public void setHttpCode(String httpCode) {
        mHttpCode = httpCode;
    }

    public String getSslFlag() {
        return mSslFlag;
    }

    public void setSslFlag(String sslFlag) {
        mSslFlag = sslFlag;
    }

    public String getForceUpdateFlag() {
        return mForceUpdateFlag;
    }

    public void setForceUpdateFlag(String forceUpdateFlag) {
        mForceUpdateFlag = forceUpdateFlag;
    }

    public String getForceUpdateMsg() {
        return mForceUpdateMsg;
    }

    public void setForceUpdateMsg(String forceUpdateMsg) {
        mForceUpdateMsg = forceUpdateMsg;
    }

    public String getForceUpdateTitle() {
        return mForceUpdateTitle;
    }

    public void setForceUpdateTitle(String forceUpdateTitle) {
        mForceUpdateTitle = forceUpdateTitle;
    }

    public String getNormalUpdateFlag() {
        return mNormalUpdateFlag;
    }

    public void setNormalUpdateFlag(String normalUpdateFlag) {
        mNormalUpdateFlag = normalUpdateFlag;
    }

    public String getNormalUpdateMsg() {
        return mNormalUpdateMsg;
    }

    public void setNormalUpdateMsg(String normalUpdateMsg) {
        mNormalUpdateMsg = normalUpdateMsg;
    }

    public String getNormalUpdateTitle() {
        return mNormalUpdateTitle;
    }

    public void setNormalUpdateTitle(String normalUpdateTitle) {
        mNormalUpdateTitle = normalUpdateTitle;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public String getNewVersionCode() {
        return mNewVersionCode;
    }

    public void setNewVersionCode(String newVersionCode) {
        mNewVersionCode = newVersionCode;
    }

    public String getUseLuaFlag() {
        return mUseLuaFlag;
    }

    public void setUseLuaFlag(String useLuaFlag) {
        mUseLuaFlag = useLuaFlag;
    }

    public String getForceUpdatePreviewFlag() {
        return mForceUpdatePreviewFlag;
    }

    public void setForceUpdatePreviewFlag(String forceUpdatePreviewFlag) {
        mForceUpdatePreviewFlag = forceUpdatePreviewFlag;
    }

    public String getForceUpdatePreviewMsg() {
        return mForceUpdatePreviewMsg;
    }

    public void setForceUpdatePreviewMsg(String forceUpdatePreviewMsg) {
        mForceUpdatePreviewMsg = forceUpdatePreviewMsg;
    }

    public String getForceUpdatePreviewTitle() {
        return mForceUpdatePreviewTitle;
    }

    public void setForceUpdatePreviewTitle(String forceUpdatePreviewTitle) {
        mForceUpdatePreviewTitle = forceUpdatePreviewTitle;
    }

    public String getHttpsFlag() {
        return mHttpsFlag;
    }

    public void setHttpsFlag(String httpsFlag) {
        mHttpsFlag = httpsFlag;
    }

    public String getRes0() {
        return mRes0;
    }

    public void setRes0(String res0) {
        mRes0 = res0;
    }

    public String getRes1() {
        return mRes1;
    }

    public void setRes1(String res1) {
        mRes1 = res1;
    }

    public String getRes2() {
        return mRes2;
    }

    public void setRes2(String res2) {
        mRes2 = res2;
    }

    public String getNormalUpdateShowFlag() {
        return mNormalUpdateShowFlag;
    }

    public void setNormalUpdateShowFlag(String normalUpdateShowFlag) {
        mNormalUpdateShowFlag = normalUpdateShowFlag;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. Adding a field here but not at the same position in the
        // Parcel constructor shifts every later value by one slot. writeString accepts null, and
        // readString gives the null back.
        dest.writeString(this.mHttpCode);
        dest.writeString(this.mSslFlag);
        dest.writeString(this.mForceUpdateFlag);
        dest.writeString(this.mForceUpdateMsg);
        dest.writeString(this.mForceUpdateTitle);
        dest.writeString(this.mForceUpdatePreviewFlag);
        dest.writeString(this.mForceUpdatePreviewMsg);
        dest.writeString(this.mForceUpdatePreviewTitle);
        dest.writeString(this.mNormalUpdateFlag);
        dest.writeString(this.mNormalUpdateMsg);
        dest.writeString(this.mNormalUpdateTitle);
        dest.writeString(this.mNormalUpdateShowFlag);
        dest.writeString(this.mDownloadUrl);
        dest.writeString(this.mHttpsFlag);
        dest.writeString(this.mNewVersionCode);
        dest.writeString(this.mUseLuaFlag);
        dest.writeString(this.mRes0);
        dest.writeString(this.mRes1);
        dest.writeString(this.mRes2);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. CREATOR calls this
     * constructor.
     */
    public ServerConfigInfo(Parcel in) {
        this.mHttpCode = in.readString();
        this.mSslFlag = in.readString();
        this.mForceUpdateFlag = in.readString();
        this.mForceUpdateMsg = in.readString();
        this.mForceUpdateTitle = in.readString();
        this.mForceUpdatePreviewFlag = in.readString();
        this.mForceUpdatePreviewMsg = in.readString();
        this.mForceUpdatePreviewTitle = in.readString();
        this.mNormalUpdateFlag = in.readString();
        this.mNormalUpdateMsg = in.readString();
        this.mNormalUpdateTitle = in.readString();
        this.mNormalUpdateShowFlag = in.readString();
        this.mDownloadUrl = in.readString();
        this.mHttpsFlag = in.readString();
        this.mNewVersionCode = in.readString();
        this.mUseLuaFlag = in.readString();
        this.mRes0 = in.readString();
        this.mRes1 = in.readString();
        this.mRes2 = in.readString();
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ServerConfigInfo> CREATOR = new Parcelable.Creator<ServerConfigInfo>() {
        @Override
        public ServerConfigInfo createFromParcel(Parcel source) {
            return new ServerConfigInfo(source);
        }

        @Override
        public ServerConfigInfo[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new ServerConfigInfo[size];
        }
    };
}
