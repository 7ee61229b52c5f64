/*
 * Bill-payment detail model holding product, price and status strings plus two key/value lists,
 * parcelled as one object. writeToParcel and the Parcel constructor are mirror images: six
 * strings, the DataBean list, the DataSpBean list, then res0 and alertMsg. Each list is rebuilt
 * through its element type's CREATOR, so both element classes must stay Parcelable with a matching
 * write/read order of their own.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DirectBpDetail implements Parcelable {

    public String payPrice;
    public String source;
    public String productId;
    public String productName;
    public String productIcon;
    public String status;
    public String res0;
    public String alertMsg;
    /**
     * Key/value rows of the nested DataBean type, kept separate from spData, which uses
     * DataSpBean.
     */
    public List<DataBean> data;
    public List<DataSpBean> spData;

    public String getAlertMsg() {
        return alertMsg;
    }

    public String getRes0() {
        return res0;
    }

    public void setRes0(String res0) {
        this.res0 = res0;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getSource() {
        return source;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<DataSpBean> getSpData() {
        return spData;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSpData(List<DataSpBean> spData) {
        this.spData = spData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed sequence that is not declaration order: res0 and alertMsg
        // come after the two lists. Any new field must be appended here and read at the same
        // position in the Parcel constructor.
        dest.writeString(this.payPrice);
        dest.writeString(this.source);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productIcon);
        dest.writeString(this.status);
        // writeTypedList writes -1 for a null list, so a null data or spData comes back as null
        // rather than an empty list.
        dest.writeTypedList(this.data);
        dest.writeTypedList(this.spData);
        dest.writeString(this.res0);
        dest.writeString(this.alertMsg);
    }

    public DirectBpDetail() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; for example, moving the res0 read above the
     * lists would consume list data as a string and shift every later value.
     */
    public DirectBpDetail(Parcel in) {
        this.payPrice = in.readString();
        this.source = in.readString();
        this.productId = in.readString();
        this.productName = in.readString();
        this.productIcon = in.readString();
        this.status = in.readString();
        // createTypedArrayList reads the element count and calls DataBean.CREATOR once per
        // element.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
        this.spData = in.createTypedArrayList(DataSpBean.CREATOR);
        this.res0 = in.readString();
        this.alertMsg = in.readString();
    }

    public static final Creator<DirectBpDetail> CREATOR = new Creator<DirectBpDetail>() {
        @Override
        public DirectBpDetail createFromParcel(Parcel source) {
            return new DirectBpDetail(source);
        }

        @Override
        public DirectBpDetail[] newArray(int size) {
            return new DirectBpDetail[size];
        }
    };

    /**
     * Key/value row used for the data list. Unlike DataSpBean it parcels val before key, so the
     * two classes are not interchangeable on the wire even though their fields match.
     */
    public static class DataBean implements Parcelable {
        public String val;
        public String key;

        public String getKey() {
            return key;
        }

        public String getVal() {
            return val;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setVal(String val) {
            this.val = val;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Val goes first here, and the Parcel constructor below reads val first to match.
            dest.writeString(this.val);
            dest.writeString(this.key);
        }

        public DataBean() {
        }

        public DataBean(Parcel in) {
            this.val = in.readString();
            this.key = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }


}
