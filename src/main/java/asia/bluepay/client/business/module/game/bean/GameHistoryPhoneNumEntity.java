/*
 * Carries a single string, gameHistotyNum, across Android components as a Parcelable;
 * writeToParcel writes it and the Parcel constructor reads it back, so any added field must be
 * written and read in matching order.
 */
package asia.bluepay.client.business.module.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameHistoryPhoneNumEntity implements Parcelable{
   /**
    * Public and without accessors; callers read and set it directly.
    */
   public String gameHistotyNum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameHistotyNum);
    }

    public static final Creator<GameHistoryPhoneNumEntity> CREATOR = new Creator<GameHistoryPhoneNumEntity>() {
        public GameHistoryPhoneNumEntity createFromParcel(Parcel source) {
            return new GameHistoryPhoneNumEntity(source);
        }

        public GameHistoryPhoneNumEntity[] newArray(int size) {
            return new GameHistoryPhoneNumEntity[size];
        }
    };

    public GameHistoryPhoneNumEntity(){

    }

    public GameHistoryPhoneNumEntity(Parcel in){
        gameHistotyNum = in.readString();
    }
}
