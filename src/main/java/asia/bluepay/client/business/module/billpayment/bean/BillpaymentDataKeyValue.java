/*
 * Holds one display row: a key label, a value text and a show type taken from the three string
 * constants. It is Parcelable, writing key, value and type in that order and reading them back the
 * same way. Lists of rows can therefore travel inside BillPaymentProductData.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BillpaymentDataKeyValue implements Parcelable {

    /**
     * The constants are compared with equals against showType, so the stored value must match
     * exactly: "1" matches showTypeLine, but " 1" does not.
     */
    public static final String showTypeDefault = "0";
    public static final String showTypeLine = "1";
    public static final String showTypeRed = "2";
    /**
     * showType : 0:默认，1:划线，2:红色
     */

    public String showKey;
    public String showValue;
    public String showType;

    public String getShowKey() {
        return showKey;
    }

    public String getShowType() {
        return showType;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowKey(String showKey) {
        this.showKey = showKey;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(showKey);
        dest.writeString(showValue);
        dest.writeString(showType);
    }

    /**
     * Leaves all three fields null. BillpaymentDataKeyValueAdapter calls equals on showType when
     * binding, so a row built this way needs a type set before it is shown.
     */
    public BillpaymentDataKeyValue() { }

    /**
     * Reads key, value and type in the order writeToParcel wrote them.
     */
    public BillpaymentDataKeyValue(Parcel in) {
        showKey     = in.readString();
        showValue   = in.readString();
        showType    = in.readString();

    }

    /**
     * Creator is used here without a type argument, so its methods return Object while building
     * this class.
     */
    public static final Creator<BillpaymentDataKeyValue> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new BillpaymentDataKeyValue(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new BillpaymentDataKeyValue[size];
        }

    };
}
