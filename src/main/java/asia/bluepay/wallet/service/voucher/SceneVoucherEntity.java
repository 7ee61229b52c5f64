/*
 * Wraps a scene voucher reply: Gson maps the status, walletStatusMsg and data keys onto three
 * fields, and Parcelable lets the whole reply, item list included, be written to and rebuilt from
 * a Parcel.
 */
package asia.bluepay.wallet.service.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SceneVoucherEntity implements Parcelable {

    @SerializedName("status")
    public String mStatus;

    @SerializedName("walletStatusMsg")
    public String mWalletStatusMsg;

    @SerializedName("data")
    public List<SceneVoucherItemEntity> mSceneVoucherItemEntities;

    public static final Creator<SceneVoucherEntity> CREATOR =
            new Creator<SceneVoucherEntity>() {

                @Override
                public SceneVoucherEntity createFromParcel(Parcel in) {
                    return new SceneVoucherEntity(in);
                }

                @Override
                public SceneVoucherEntity[] newArray(int size) {
                    return new SceneVoucherEntity[size];
                }
            };

    /**
     * Declared because the Parcel constructor would otherwise remove the default one; Gson and
     * plain callers build instances through it.
     */
    public SceneVoucherEntity() {}

    public static Creator<SceneVoucherEntity> getCREATOR() {
        return CREATOR;
    }

    public List<SceneVoucherItemEntity> getSceneVoucherItemEntities() {
        return mSceneVoucherItemEntities;
    }

    public String getWalletStatusMsg() {
        return mWalletStatusMsg;
    }

    public String getmStatus() {
        return mStatus;
    }

    /**
     * Reads status, message, then the item list in exactly the order writeToParcel writes them;
     * swapping the two string reads would swap mStatus and mWalletStatusMsg.
     */
    public SceneVoucherEntity(Parcel in) {
        mStatus = in.readString();
        mWalletStatusMsg = in.readString();
        // Each item is rebuilt by SceneVoucherItemEntity.CREATOR; a list written as null comes
        // back null, not empty.
        mSceneVoucherItemEntities = in.createTypedArrayList(SceneVoucherItemEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mWalletStatusMsg);
        dest.writeTypedList(mSceneVoucherItemEntities);
    }

    public void setSceneVoucherItemEntities(
            List<SceneVoucherItemEntity> sceneVoucherItemEntities) {
        mSceneVoucherItemEntities = sceneVoucherItemEntities;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        mWalletStatusMsg = walletStatusMsg;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }
}
