/*
 * Holds a list of bound cards and its count. Gson fills them from the JSON keys given in
 * SerializedName. As a Parcelable, the pair can move between Android components, and each card is
 * flattened through BankCardItemEntity's own parcel methods.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankBindListEntity implements Parcelable {

    @SerializedName("cards") public List<BankCardItemEntity> mBankCardItemEntities;
    /**
     * The count arrives as a string, so callers must parse it. It is carried apart from the list
     * and is never checked against the list's size.
     */
    @SerializedName("count") public String mCount;

    /**
     * Reads in the same order writeToParcel writes, count first and then the typed card list.
     * Changing one order without the other misaligns every later read.
     */
    public BankBindListEntity(Parcel in) {
        mCount = in.readString();
        mBankCardItemEntities = in.createTypedArrayList(BankCardItemEntity.CREATOR);
    }

    public List<BankCardItemEntity> getBankCardItemEntities() {
        return mBankCardItemEntities;
    }

    public String getCount() {
        return mCount;
    }

    public void setBankCardItemEntities(List<BankCardItemEntity> bankCardItemEntities) {
        mBankCardItemEntities = bankCardItemEntities;
    }

    public void setCount(String count) {
        mCount = count;
    }


    public static final Creator<BankBindListEntity> CREATOR = new Creator<BankBindListEntity>() {
        @Override
        public BankBindListEntity createFromParcel(Parcel in) {
            return new BankBindListEntity(in);
        }

        @Override
        public BankBindListEntity[] newArray(int size) {
            return new BankBindListEntity[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCount);
        // Each card is flattened by BankCardItemEntity.writeToParcel. A null list is written as a
        // marker that createTypedArrayList reads back as null.
        dest.writeTypedList(mBankCardItemEntities);
    }
}
