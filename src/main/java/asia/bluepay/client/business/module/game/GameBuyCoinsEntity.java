/*
 * Holds the response for a list of coin products: Gson fills the product list from "telco" and the
 * status string from "status". It is Parcelable, writing status first and then the list, and the
 * Parcel constructor reads them back in that same order.
 */
package asia.bluepay.client.business.module.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameBuyCoinsEntity implements Parcelable {

    @SerializedName("telco")
    public List<GameBuyCoinsItemEntity> mGameBuyCoinsItemEntities;
    @SerializedName("status")
    public String mStatus;

    /**
     * The read order must match writeToParcel: status, then the typed list.
     */
    public GameBuyCoinsEntity(Parcel in) {
        mStatus = in.readString();
        // A null list written by writeTypedList comes back from createTypedArrayList as null, not
        // as an empty list.
        mGameBuyCoinsItemEntities = in.createTypedArrayList(GameBuyCoinsItemEntity.CREATOR);
    }

    public List<GameBuyCoinsItemEntity> getGameBuyCoinsItemEntities() {
        return mGameBuyCoinsItemEntities;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setGameBuyCoinsItemEntities(List<GameBuyCoinsItemEntity> gameBuyCoinsItemEntities) {
        mGameBuyCoinsItemEntities = gameBuyCoinsItemEntities;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mStatus);
        dest.writeTypedList(this.mGameBuyCoinsItemEntities);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The CREATOR field Android uses to rebuild this type from a Parcel, for example when it is
     * passed through an intent or a bundle.
     */
    public static final Creator<GameBuyCoinsEntity> CREATOR = new Creator<GameBuyCoinsEntity>() {
        @Override
        public GameBuyCoinsEntity createFromParcel(Parcel in) {
            return new GameBuyCoinsEntity(in);
        }

        @Override
        public GameBuyCoinsEntity[] newArray(int size) {
            return new GameBuyCoinsEntity[size];
        }
    };
}
