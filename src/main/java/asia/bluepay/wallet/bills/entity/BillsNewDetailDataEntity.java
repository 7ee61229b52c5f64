/*
 * Groups a detail view's rows into three lists, one, two and three, of BillsNewDetailDataOneEntity
 * and parcels them with the typed-list methods, each element being written and rebuilt through its
 * own class.
 */
package asia.bluepay.wallet.bills.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BillsNewDetailDataEntity implements Parcelable {
    public List<BillsNewDetailDataOneEntity> one;
    public List<BillsNewDetailDataOneEntity> two;
    public List<BillsNewDetailDataOneEntity> three;

    public BillsNewDetailDataEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists go out in the order one, two, three, which the Parcel constructor reads back; a
        // null list is written as a -1 count.
        dest.writeTypedList(one);
        dest.writeTypedList(two);
        dest.writeTypedList(three);
    }

    public BillsNewDetailDataEntity(Parcel in) {
        // createTypedArrayList returns null for a list written as null and an empty ArrayList for
        // an empty one, so null and empty stay distinct.
        one = in.createTypedArrayList(BillsNewDetailDataOneEntity.CREATOR);
        two = in.createTypedArrayList(BillsNewDetailDataOneEntity.CREATOR);
        three = in.createTypedArrayList(BillsNewDetailDataOneEntity.CREATOR);
    }

    public static final Creator<BillsNewDetailDataEntity> CREATOR = new Creator<BillsNewDetailDataEntity>() {
        @Override
        public BillsNewDetailDataEntity createFromParcel(Parcel in) {
            return new BillsNewDetailDataEntity(in);
        }

        @Override
        public BillsNewDetailDataEntity[] newArray(int size) {
            return new BillsNewDetailDataEntity[size];
        }
    };
}
