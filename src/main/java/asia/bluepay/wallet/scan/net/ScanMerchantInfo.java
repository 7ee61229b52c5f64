/*
 * Moves the merchant and order strings of a scanned code between Android components through a
 * Parcel. writeToParcel writes the eight fields in a fixed order, and the Parcel constructor,
 * called by CREATOR, reads them back in that same order.
 */
package asia.bluepay.wallet.scan.net;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ScanMerchantInfo implements Parcelable {

  public String merchantName;
  public String merchantId;
  public String merchantPicUrl;
  public String merchantMsisdn;
  public String paymentChannel;
  public String token;
  public String orderPrice;
  public String productName;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here must match the reads in the Parcel constructor, or the values end up in the
    // wrong fields; null strings are written and read back as null.
    dest.writeString(merchantName);
    dest.writeString(merchantId);
    dest.writeString(merchantPicUrl);
    dest.writeString(merchantMsisdn);
    dest.writeString(paymentChannel);
    dest.writeString(token);
    dest.writeString(orderPrice);
    dest.writeString(productName);
  }

  /**
   * Leaves every field null until it is set directly.
   */
  public ScanMerchantInfo() {

  }

  public ScanMerchantInfo(Parcel in) {
    this.merchantName = in.readString();
    this.merchantId = in.readString();
    this.merchantPicUrl = in.readString();
    this.merchantMsisdn = in.readString();
    this.paymentChannel = in.readString();
    this.token = in.readString();
    this.orderPrice = in.readString();
    this.productName = in.readString();
  }

  /**
   * Android uses this to rebuild instances and arrays when unparceling, for example from Intent
   * extras.
   */
  public static final Parcelable.Creator<ScanMerchantInfo> CREATOR = new Parcelable.Creator<ScanMerchantInfo>() {

    @Override
    public ScanMerchantInfo createFromParcel(Parcel in) {
      return new ScanMerchantInfo(in);
    }

    @Override
    public ScanMerchantInfo[] newArray(int size) {
      return new ScanMerchantInfo[size];
    }
  };
}
