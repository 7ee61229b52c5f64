/*
 * Carries a product quote: an outer status and HTTP code plus one nested BillPaymentProductData.
 * The nested object holds the price, discount, limits, product identity, display flags and a list
 * of key/value display rows. Both levels are Parcelable. The outer writeToParcel writes its two
 * strings and then the nested object through writeParcelable; the nested object writes twelve
 * strings followed by the typed row list. Each Parcel constructor reads its fields back in exactly
 * its writer's order, which keeps a round trip intact.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillPaymentProductEntity implements Parcelable {

    public BillPaymentProductData data;
    public String status;
    public String httpCode;

    /**
     * Reads status, httpCode and then data, matching writeToParcel. The nested class's own class
     * loader lets readParcelable resolve the class name stored in the parcel.
     */
    public BillPaymentProductEntity(Parcel in){
        status      = in.readString();
        httpCode    = in.readString();
        data        = in.readParcelable(BillPaymentProductData.class.getClassLoader());
    }

    public BillPaymentProductData getData() {
        return data;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getStatus() {
        return status;
    }

    public void setData(BillPaymentProductData data) {
        this.data = data;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(httpCode);
        // writeParcelable stores the class name before the object's fields. A null data is written
        // as a null marker that readParcelable turns back into null.
        dest.writeParcelable(data,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator is used here without a type argument, so its methods return Object while still
     * building this class.
     */
    public static final Creator<BillPaymentProductEntity> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new BillPaymentProductEntity(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new BillPaymentProductEntity[size];
        }

    };


    /**
     * Every amount here is a String, including price, discount, limitMin and limitMax. Compared as
     * text, "9" sorts after "10", so numeric checks need the values parsed first.
     */
    public static class BillPaymentProductData  implements Parcelable {

        public String status_msg;
        public String price;
        public String discount;
        public String productId;
        public String productIcon;
        public String productName;
        public String partial;
        public String paymentChannel;
        public String limitMin;
        public String limitMax;
        public String showSave;
        /**
         * Travels through the Parcel like the other fields but has no getter or setter, so it is
         * reached only as the public field.
         */
        public String showFooter;
        /**
         * Holds rows of the same type that BillpaymentDataKeyValueAdapter binds, where each row's
         * showType decides whether the value is struck through.
         */
        public List<BillpaymentDataKeyValue> showDataArray;

        /**
         * Reads the twelve strings in writeToParcel's order and then the row list.
         */
        public BillPaymentProductData(Parcel in){
            status_msg          = in.readString();
            price               = in.readString();
            discount            = in.readString();
            productId           = in.readString();
            productIcon         = in.readString();
            productName         = in.readString();
            partial             = in.readString();
            paymentChannel      = in.readString();
            limitMin            = in.readString();
            limitMax            = in.readString();
            showSave            = in.readString();
            showFooter          = in.readString();
            // Read last, matching the writer. A null list written as -1 comes back null, and an
            // empty list comes back as an empty list.
            showDataArray       = in.createTypedArrayList(BillpaymentDataKeyValue.CREATOR);
        }

        public String getDiscount() {
            return discount;
        }

        public String getLimitMax() {
            return limitMax;
        }

        public String getLimitMin() {
            return limitMin;
        }

        public String getPartial() {
            return partial;
        }

        public String getPaymentChannel() {
            return paymentChannel;
        }

        public String getPrice() {
            return price;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public List<BillpaymentDataKeyValue> getShowDataArray() {
            return showDataArray;
        }

        public String getShowSave() {
            return showSave;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setLimitMax(String limitMax) {
            this.limitMax = limitMax;
        }

        public void setLimitMin(String limitMin) {
            this.limitMin = limitMin;
        }

        public void setPartial(String partial) {
            this.partial = partial;
        }

        public void setPaymentChannel(String paymentChannel) {
            this.paymentChannel = paymentChannel;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductIcon(String productIcon) {
            this.productIcon = productIcon;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setShowDataArray(List<BillpaymentDataKeyValue> showDataArray) {
            this.showDataArray = showDataArray;
        }

        public void setShowSave(String showSave) {
            this.showSave = showSave;
        }

        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(status_msg);
            dest.writeString(price);
            dest.writeString(discount);
            dest.writeString(productId);
            dest.writeString(productIcon);
            dest.writeString(productName);
            dest.writeString(partial);
            dest.writeString(paymentChannel);
            dest.writeString(limitMin);
            dest.writeString(limitMax);
            dest.writeString(showSave);
            dest.writeString(showFooter);
            // Written after all twelve strings. A new string field belongs before this line, and
            // at the matching spot in the Parcel constructor.
            dest.writeTypedList(showDataArray);
        }

        /**
         * Creator is used here without a type argument, so createFromParcel returns Object while
         * building BillPaymentProductData.
         */
        public static final Creator<BillPaymentProductData> CREATOR = new Creator() {

            @Override
            public Object createFromParcel(Parcel source) {
                return new BillPaymentProductData(source);
            }

            @Override
            public Object[] newArray(int size) {
                return new BillPaymentProductData[size];
            }

        };
    }
}
