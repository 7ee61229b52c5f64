/*
 * Holds one top-up telco list item, filled from JSON by Gson through the @SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes the ten strings in a
 * fixed order, and the Parcel constructor reads them back in that same order, which is not the
 * order the fields are declared in. CREATOR lets Android rebuild single items and arrays from a
 * Parcel. All values stay strings, including amount and the discounts, so callers parse any
 * numbers themselves.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TopupTelcoListItemEntity implements Parcelable {

  /**
   * Gson sets these public fields directly from the JSON keys, so the setters are not needed for
   * parsing.
   */
  @SerializedName("amount")
  public String mAmount;

  @SerializedName("id")
  public String mId;

  @SerializedName("logo")
  public String mLogo;

  @SerializedName("telco_id")
  public String mTelcoId;

  @SerializedName("telco_name")
  public String mTelcoName;

  @SerializedName("wap_discount")
  public String mWapDiscount;

  @SerializedName("ios_discount")
  public String mIosDiscount;

  @SerializedName("and_discount")
  public String mAndDiscount;

  @SerializedName("bank_discount")
  public String mBankDiscount;

  @SerializedName("currency")
  public String mCurrency;

  /**
   * Reads amount, id, logo, telco id, telco name, mAndDiscount, mBankDiscount, mWapDiscount,
   * currency and mIosDiscount, matching writeToParcel exactly; if one side is reordered or gains a
   * field without the other, every later string lands in the wrong field.
   */
  public TopupTelcoListItemEntity(Parcel in) {
    mAmount = in.readString();
    mId = in.readString();
    mLogo = in.readString();
    mTelcoId = in.readString();
    mTelcoName = in.readString();
    mAndDiscount = in.readString();
    mBankDiscount = in.readString();
    mWapDiscount = in.readString();
    mCurrency = in.readString();
    mIosDiscount = in.readString();
  }

  /**
   * Android looks up this static field by name to unparcel the class, so it must stay public
   * static final and named CREATOR.
   */
  public static final Creator<TopupTelcoListItemEntity> CREATOR =
    new Creator<TopupTelcoListItemEntity>() {
      @Override
      public TopupTelcoListItemEntity createFromParcel(Parcel in) {
        return new TopupTelcoListItemEntity(in);
      }

      @Override
      public TopupTelcoListItemEntity[] newArray(int size) {
        return new TopupTelcoListItemEntity[size];
      }
    };

  public String getAmount() {
    return mAmount;
  }

  public void setAmount(String amount) {
    this.mAmount = amount;
  }

  public String getId() {
    return mId;
  }

  public void setId(String id) {
    this.mId = id;
  }

  public String getLogo() {
    return mLogo;
  }

  public void setLogo(String logo) {
    this.mLogo = logo;
  }

  public String getTelcoId() {
    return mTelcoId;
  }

  public void setTelcoId(String telcoId) {
    this.mTelcoId = telcoId;
  }

  public String getTelcoName() {
    return mTelcoName;
  }

  public void setTelcoName(String telcoName) {
    this.mTelcoName = telcoName;
  }

  public String getWapDiscount() {
    return mWapDiscount;
  }

  public void setWapDiscount(String wapDiscount) {
    this.mWapDiscount = wapDiscount;
  }

  public String getIosDiscount() {
    return mIosDiscount;
  }

  public void setIosDiscount(String iosDiscount) {
    this.mIosDiscount = iosDiscount;
  }

  public String getAndDiscount() {
    return mAndDiscount;
  }

  public void setAndDiscount(String andDiscount) {
    this.mAndDiscount = andDiscount;
  }

  public String getBankDiscount() {
    return mBankDiscount;
  }

  public void setBankDiscount(String bankDiscount) {
    this.mBankDiscount = bankDiscount;
  }

  public String getCurrency() {
    return mCurrency;
  }

  public void setCurrency(String currency) {
    this.mCurrency = currency;
  }

  /**
   * Returns 0 because the item holds only strings and no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mAmount);
    dest.writeString(mId);
    dest.writeString(mLogo);
    dest.writeString(mTelcoId);
    dest.writeString(mTelcoName);
    dest.writeString(mAndDiscount);
    dest.writeString(mBankDiscount);
    dest.writeString(mWapDiscount);
    dest.writeString(mCurrency);
    dest.writeString(mIosDiscount);
  }
}
