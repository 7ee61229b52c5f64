/*
 * Wraps a voucher list response: Gson maps the JSON keys data, status and walletStatusMsg onto its
 * fields, and the object can also be passed inside an Android Parcel. The Parcel constructor and
 * writeToParcel use one fixed order: status, message, then the item list. The list is written with
 * each item's own writeToParcel and rebuilt through SceneVoucherItemEntity.CREATOR.
 */
package asia.bluepay.client.business.module.scenevoucher.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SceneVoucherEntity implements Parcelable {

    /**
     * Items found under the JSON key data; null when not set.
     */
    @SerializedName("data")
    public ArrayList<SceneVoucherItemEntity> mSceneVoucherItemEntities;

    @SerializedName("status")
    public String mStatus;
    @SerializedName("walletStatusMsg")
    public String mWalletStatusMsg;

    /**
     * Reads values in exactly the order writeToParcel writes them; changing only one side misreads
     * every later value.
     */
    public SceneVoucherEntity(Parcel in) {
        mStatus = in.readString();
        mWalletStatusMsg = in.readString();
        // A list written as null is read back as null, not as an empty list.
        mSceneVoucherItemEntities = in.createTypedArrayList(SceneVoucherItemEntity.CREATOR);
    }

    public static final Creator<SceneVoucherEntity> CREATOR = new Creator<SceneVoucherEntity>() {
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
     * Returns the same CREATOR instance declared above.
     */
    public static Parcelable.Creator<SceneVoucherEntity> getCREATOR() {
        return CREATOR;
    }

    public ArrayList<SceneVoucherItemEntity> getSceneVoucherItemEntities() {
        return mSceneVoucherItemEntities;
    }

    public String getWalletStatusMsg() {
        return mWalletStatusMsg;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setSceneVoucherItemEntities(ArrayList<SceneVoucherItemEntity> sceneVoucherItemEntities) {
        mSceneVoucherItemEntities = sceneVoucherItemEntities;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        mWalletStatusMsg = walletStatusMsg;
    }

    public void setmStatus(String status) {
        mStatus = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mWalletStatusMsg);
        // The list is written last, so a new field has to go at the same position in both this
        // method and the Parcel constructor.
        dest.writeTypedList(mSceneVoucherItemEntities);
    }
}
