/*
 * Holds the header content of a bind-card guide: a bank icon resource id, a bank description, and
 * the background resource for the button that shows the ATM card number. It carries these between
 * Android components as a Parcelable.
 */
package asia.bluepay.client.business.module.bankcard.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideBindCardHeaderEntity implements Parcelable {

    public int mBankIconResId; // 银行 logo

    public String mBankDesc; // 银行描述

    public int mCheckAtmBtnBgResId; // 查看 ATM 卡号操作的按钮背景资源

    public GuideBindCardHeaderEntity() {

    }

    public void setBankIconResId(int bankIconResId) {
        this.mBankIconResId = bankIconResId;
    }

    public String getBankDesc() {
        return mBankDesc;
    }

    public void setBankDesc(String bankDesc) {
        this.mBankDesc = bankDesc;
    }

    public void setCheckAtmBtnBgResId(int checkAtmBtnBgResId) {
        this.mCheckAtmBtnBgResId = checkAtmBtnBgResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order int, String, int must match the read order in the Parcel constructor;
        // swapping any two fields would read wrong values.
        dest.writeInt(this.mBankIconResId);
        dest.writeString(this.mBankDesc);
        dest.writeInt(this.mCheckAtmBtnBgResId);
    }

    public GuideBindCardHeaderEntity(Parcel in) {
        this.mBankIconResId = in.readInt();
        this.mBankDesc = in.readString();
        this.mCheckAtmBtnBgResId = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR so the framework can rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<GuideBindCardHeaderEntity> CREATOR = new Parcelable.Creator<GuideBindCardHeaderEntity>() {
        @Override
        public GuideBindCardHeaderEntity createFromParcel(Parcel source) {
            return new GuideBindCardHeaderEntity(source);
        }

        @Override
        public GuideBindCardHeaderEntity[] newArray(int size) {
            return new GuideBindCardHeaderEntity[size];
        }
    };
}
