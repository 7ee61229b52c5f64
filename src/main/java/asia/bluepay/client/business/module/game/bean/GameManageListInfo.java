/*
 * Holds the trade list of GameManageListItemInfo groups, exposed both as a public field and
 * through a getter and setter.
 */
package asia.bluepay.client.business.module.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameManageListInfo implements Parcelable {

    public List<GameManageListItemInfo> trade;

    public List<GameManageListItemInfo> getTrade() {
        return trade;
    }

    public void setTrade(List<GameManageListItemInfo> trade) {
        this.trade = trade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and CREATOR returns a new empty instance, so trade is null on the far side
     * of a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<GameManageListInfo> CREATOR = new Creator<GameManageListInfo>() {
        public GameManageListInfo createFromParcel(Parcel source) {
            return new GameManageListInfo();
        }

        public GameManageListInfo[] newArray(int size) {
            return new GameManageListInfo[size];
        }
    };

    public GameManageListInfo() {
    }
}
