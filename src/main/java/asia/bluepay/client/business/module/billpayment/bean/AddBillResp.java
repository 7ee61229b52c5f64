/*
 * Carries a response made of a status string and a list of DataBean entries. Each entry describes
 * a product by icon, id and name, plus noName and noLength. The outer class has plain getters and
 * setters and is marked @Keep, so code shrinking does not remove or rename its members. DataBean
 * can also travel through a Parcel: it writes its five strings in a fixed order, and its Parcel
 * constructor reads them back in the same order.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AddBillResp {

    public List<DataBean> data;
    public String status;

    public List<DataBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nested entry type. It is Parcelable, so it can be placed in an Intent or Bundle, while the
     * outer response is not.
     */
    public static class DataBean implements Parcelable {

        public String productIcon;
        public String id;
        public String noLength;
        public String noName;
        public String productName;

        /**
         * Leaves every field null until the setters or direct field writes fill it.
         */
        public DataBean() {};

        public String getId() {
            return id;
        }

        public String getNoLength() {
            return noLength;
        }

        public String getNoName() {
            return noName;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public String getProductName() {
            return productName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNoLength(String noLength) {
            this.noLength = noLength;
        }

        public void setNoName(String noName) {
            this.noName = noName;
        }

        public void setProductIcon(String productIcon) {
            this.productIcon = productIcon;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the parcel layout: the Parcel constructor reads productIcon, id, noLength,
         * noName and productName in the same sequence. A new field must go in at the same place in
         * both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productIcon);
            dest.writeString(id);
            dest.writeString(noLength);
            dest.writeString(noName);
            dest.writeString(productName);
        }

        /**
         * Creator is used here without a type argument, so its methods are declared with Object.
         * They still build a DataBean and a DataBean array.
         */
        public static final Creator<DataBean> CREATOR = new Creator() {

            @Override
            public Object createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public Object[] newArray(int size) {
                // Returns an array of nulls of the given length, for Parcel to fill.
                return new DataBean[size];
            }

        };

        /**
         * Must follow writeToParcel's order exactly. All five values are Strings, so an
         * out-of-order read swaps values between fields with no error.
         */
        public DataBean(Parcel in) {
            productIcon = in.readString();
            id = in.readString();
            noLength = in.readString();
            noName = in.readString();
            productName = in.readString();

        }
    }
}
