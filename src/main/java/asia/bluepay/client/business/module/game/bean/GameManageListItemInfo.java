/*
 * Groups the GameManageCardInfo records that share one date string, and parcels the date followed
 * by the card list. The card list is written with writeTypedList and rebuilt through
 * GameManageCardInfo.CREATOR, so each card keeps its own field order.
 */
package asia.bluepay.client.business.module.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameManageListItemInfo implements Parcelable {

    public String date;

    public List<GameManageCardInfo> detail;

    public String getDate() {
        return date;
    }

    public List<GameManageCardInfo> getDetail() {
        return detail;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetail(List<GameManageCardInfo> detail) {
        this.detail = detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeTypedList(detail);
    }


    public static final Creator<GameManageListItemInfo> CREATOR = new Creator<GameManageListItemInfo>() {
        public GameManageListItemInfo createFromParcel(Parcel source) {
            return new GameManageListItemInfo(source);
        }

        public GameManageListItemInfo[] newArray(int size) {
            return new GameManageListItemInfo[size];
        }
    };


    /**
     * This is the only constructor and it reads from a Parcel, so code that builds an instance
     * directly has to supply one; the read order of date, then detail, mirrors writeToParcel.
     */
    public GameManageListItemInfo(Parcel in) {
        date = in.readString();
        detail = in.createTypedArrayList(GameManageCardInfo.CREATOR);
    }
}
