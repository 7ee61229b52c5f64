/*
 * Holds one past transfer recipient (name, msisdn, picture, detail id, source and product id) as a
 * Parcelable. It is packed in lists by TransferHistoryAccountListInfo. detail_id is parceled but
 * has no accessor here. The no-arg constructor allows building an entry and filling it through
 * setters.
 */
package asia.bluepay.client.business.module.transfer;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferHistoryAccountInfo implements Parcelable {
    public String user_name;
    public String msisdn;
    public String user_pic;
    public String detail_id;
    public String source;
    public String productId;
    public static final String TRANSFER_DEFAULT_CHANNEL = "12";


    /**
     * Reads the six strings in the same order writeToParcel writes them.
     */
    public TransferHistoryAccountInfo(Parcel in) {
        user_name = in.readString();
        msisdn = in.readString();
        user_pic = in.readString();
        detail_id = in.readString();
        source = in.readString();
        productId = in.readString();
    }

    public TransferHistoryAccountInfo(){

    }

    /**
     * Passed to createTypedArrayList when the list wrapper is unparceled.
     */
    public static final Creator<TransferHistoryAccountInfo> CREATOR = new Creator<TransferHistoryAccountInfo>() {
        @Override
        public TransferHistoryAccountInfo createFromParcel(Parcel in) {
            return new TransferHistoryAccountInfo(in);
        }

        @Override
        public TransferHistoryAccountInfo[] newArray(int size) {
            return new TransferHistoryAccountInfo[size];
        }
    };

    public String getUser_name() {
        return user_name;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getSource() {
        return source;
    }

    public String getProductId() {
        return productId;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_name);
        dest.writeString(msisdn);
        dest.writeString(user_pic);
        dest.writeString(detail_id);
        dest.writeString(source);
        dest.writeString(productId);
    }
}
