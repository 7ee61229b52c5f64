/*
 * Holds one bill's detail as 32 string fields plus a nested BillsNewDetailDataEntity in data, and
 * moves it between Android components as a Parcelable. writeToParcel writes the values in a fixed
 * order and the Parcel constructor reads them back in the same order, since a Parcel keeps bare
 * values without names; data sits in the middle of the stream, after productId and before
 * templateId. CREATOR rebuilds instances and arrays for the framework, and the getters and setters
 * only read and assign public fields.
 */
package asia.bluepay.wallet.bills.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BillsNewDetailEntity implements Parcelable {

    /**
     * First 18 fields, parcelled in declaration order from create_time to total_price.
     */
    public String create_time;
    public String currency;
    public String left_pic;
    public String order_id;
    public String pay_price;
    public String pay_type;
    public String payment_channel;
    public String poundage;
    public String price;
    public String product_msg;
    public String product_name;
    public String right_pic;
    public String status;
    public String top_user_name;
    public String trade_status;
    public String trade_status_msg;
    public String trans_id;
    public String total_price;

    /**
     * Parcelled straight after total_price, operator_type through res2.
     */
    public String operator_type;
    public String discount;
    public String relativeId;
    public String res0;
    public String res1;
    public String res2;

    /**
     * Parcelled after res2; productId is the last string before the nested data value.
     */
    public String bank_bd_id;
    public String expiredTime;
    public String updateTime;
    public String productId;
    /**
     * Nested rows object; may be null, and writeParcelable and readParcelable carry a null through
     * as null.
     */
    public BillsNewDetailDataEntity data;

    /**
     * Written and read right after data, templateId first.
     */
    public String templateId;
    public String shot_name;

    /**
     * Declared above the footText1 field, which Java allows; like every accessor here it returns
     * the field unchanged, null when unset.
     */
    public String getFootText1() {
        return footText1;
    }

    public void setFootText1(String footText1) {
        this.footText1 = footText1;
    }

    public String getFootText2() {
        return footText2;
    }

    public void setFootText2(String footText2) {
        this.footText2 = footText2;
    }

    /**
     * The last two values in the Parcel, after shot_name.
     */
    public String footText1;
    public String footText2;

    /**
     * Leaves every field null, data included.
     */
    public BillsNewDetailEntity() {
    }

    /**
     * Reads 32 strings and one Parcelable in the exact order writeToParcel wrote them; moving any
     * read shifts every later value into the wrong field.
     */
    public BillsNewDetailEntity(Parcel in) {
        create_time = in.readString();
        currency = in.readString();
        left_pic = in.readString();
        order_id = in.readString();
        pay_price = in.readString();
        pay_type = in.readString();
        payment_channel = in.readString();
        poundage = in.readString();
        price = in.readString();
        product_msg = in.readString();
        product_name = in.readString();
        right_pic = in.readString();
        status = in.readString();
        top_user_name = in.readString();
        trade_status = in.readString();
        trade_status_msg = in.readString();
        trans_id = in.readString();
        total_price = in.readString();

        operator_type = in.readString();
        discount = in.readString();
        relativeId = in.readString();
        res0 = in.readString();
        res1 = in.readString();
        res2 = in.readString();

        bank_bd_id = in.readString();
        expiredTime = in.readString();
        updateTime = in.readString();
        productId = in.readString();
        // readParcelable reads the class name written by writeParcelable and needs a class loader
        // to load it; the loader of BillsNewDetailDataEntity is passed so that class can be found.
        data = in.readParcelable(BillsNewDetailDataEntity.class.getClassLoader());
        // Reads resume with strings after the nested object; these four end the stream.
        templateId = in.readString();
        shot_name = in.readString();
        footText1 = in.readString();
        footText2 = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<BillsNewDetailEntity> CREATOR = new Creator<BillsNewDetailEntity>() {
        @Override
        public BillsNewDetailEntity createFromParcel(Parcel in) {
            return new BillsNewDetailEntity(in);

        }

        // New array of the requested size with every slot null.
        @Override
        public BillsNewDetailEntity[] newArray(int size) {
            return new BillsNewDetailEntity[size];
        }
    };

    public String getBank_bd_id() {
        return bank_bd_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getLeft_pic() {
        return left_pic;
    }

    public String getOperator_type() {
        return operator_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPayment_channel() {
        return payment_channel;
    }

    public String getPoundage() {
        return poundage;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProduct_msg() {
        return product_msg;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public String getRes0() {
        return res0;
    }

    public String getRes1() {
        return res1;
    }

    public String getRes2() {
        return res2;
    }

    public String getRight_pic() {
        return right_pic;
    }

    public String getStatus() {
        return status;
    }

    public String getTop_user_name() {
        return top_user_name;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getTrade_status_msg() {
        return trade_status_msg;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters assign without checks; null is stored and later written as null.
     */
    public void setBank_bd_id(String bank_bd_id) {
        this.bank_bd_id = bank_bd_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setLeft_pic(String left_pic) {
        this.left_pic = left_pic;
    }

    public void setOperator_type(String operator_type) {
        this.operator_type = operator_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPayment_channel(String payment_channel) {
        this.payment_channel = payment_channel;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProduct_msg(String product_msg) {
        this.product_msg = product_msg;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public void setRes0(String res0) {
        this.res0 = res0;
    }

    public void setRes1(String res1) {
        this.res1 = res1;
    }

    public void setRes2(String res2) {
        this.res2 = res2;
    }

    public void setRight_pic(String right_pic) {
        this.right_pic = right_pic;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTop_user_name(String top_user_name) {
        this.top_user_name = top_user_name;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public void setTrade_status_msg(String trade_status_msg) {
        this.trade_status_msg = trade_status_msg;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0, as the contents hold strings and a nested object that also returns 0 from its own
     * describeContents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not passed on: data is written with flags 0 regardless. An instance with only
     * currency and data set writes 28 strings, then data, then four more strings; currency is the
     * second value and data the twenty-ninth, and the constructor reads them back into the same
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(create_time);
        dest.writeString(currency);
        dest.writeString(left_pic);
        dest.writeString(order_id);
        dest.writeString(pay_price);
        dest.writeString(pay_type);
        dest.writeString(payment_channel);
        dest.writeString(poundage);
        dest.writeString(price);
        dest.writeString(product_msg);
        dest.writeString(product_name);
        dest.writeString(right_pic);
        dest.writeString(status);
        dest.writeString(top_user_name);
        dest.writeString(trade_status);
        dest.writeString(trade_status_msg);
        dest.writeString(trans_id);
        dest.writeString(total_price);
        dest.writeString(operator_type);
        dest.writeString(discount);
        dest.writeString(relativeId);
        dest.writeString(res0);
        dest.writeString(res1);
        dest.writeString(res2);
        dest.writeString(bank_bd_id);
        dest.writeString(expiredTime);
        dest.writeString(updateTime);
        dest.writeString(productId);
        // writeParcelable records data's class name before its contents, which is what
        // readParcelable in the constructor relies on.
        dest.writeParcelable(data, 0);
        // Tail of the stream, templateId to footText2, in the order the constructor reads them
        // last.
        dest.writeString(templateId);
        dest.writeString(shot_name);
        dest.writeString(footText1);
        dest.writeString(footText2);
    }
}
