/*
 * Holds the response to a coupon change: a status pair, two values typed as Object, and a DataBean
 * with three total strings and the coupon list. Only DataBean is Parcelable, so only that part can
 * be put in a Bundle or Intent. CouponBean is a plain nested holder with getters and setters and
 * no parcel support. @Keep on the outer class and on CouponBean stops code shrinking from removing
 * or renaming them.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 优惠券改变
 */
@Keep
public class SFCouponChangeEntity {

    /**
     * May be null; getData returns the field as it is, with no copy.
     */
    public DataBean data;
    public String status;
    public String status_msg;
    /**
     * Typed Object, unlike the String fields of SFConfirmEntity, so these hold whatever value is
     * assigned, and callers must check the type before they use it.
     */
    public Object secret;
    public Object des_encrypt;

    public DataBean getData() {
        return data;
    }

    public Object getDes_encrypt() {
        return des_encrypt;
    }

    public Object getSecret() {
        return secret;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDes_encrypt(Object des_encrypt) {
        this.des_encrypt = des_encrypt;
    }

    public void setSecret(Object secret) {
        this.secret = secret;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * Bundles the three totals and the coupon list; writeToParcel and DataBean(Parcel) keep their
     * field order in step.
     */
    public static class DataBean implements Parcelable {

        /**
         * Amounts stay strings; nothing here parses or compares them.
         */
        public String total_original_price;
        public String total_pay_price;
        public String total_discount_price;
        /**
         * The element type is SFUnPayOrderEntity.Coupon, the same one used in
         * SFConfirmEntity.MovieData, not the CouponBean declared below.
         */
        public List<SFUnPayOrderEntity.Coupon> coupon;

        public List<SFUnPayOrderEntity.Coupon> getCoupon() {
            return coupon;
        }

        public String getTotal_discount_price() {
            return total_discount_price;
        }

        public String getTotal_original_price() {
            return total_original_price;
        }

        public String getTotal_pay_price() {
            return total_pay_price;
        }

        public void setCoupon(List<SFUnPayOrderEntity.Coupon> coupon) {
            this.coupon = coupon;
        }

        public void setTotal_discount_price(String total_discount_price) {
            this.total_discount_price = total_discount_price;
        }

        public void setTotal_original_price(String total_original_price) {
            this.total_original_price = total_original_price;
        }

        public void setTotal_pay_price(String total_pay_price) {
            this.total_pay_price = total_pay_price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout: total_original_price, total_pay_price, total_discount_price, then the coupon
            // list. A null list is written as -1 and reads back as null.
            dest.writeString(this.total_original_price);
            dest.writeString(this.total_pay_price);
            dest.writeString(this.total_discount_price);
            dest.writeTypedList(this.coupon);
        }

        /**
         * Leaves all fields null, for filling through setters.
         */
        public DataBean() {
        }

        public DataBean(Parcel in) {
            this.total_original_price = in.readString();
            this.total_pay_price = in.readString();
            this.total_discount_price = in.readString();
            // Rebuilds the list with SFUnPayOrderEntity.Coupon.CREATOR. An empty list written
            // earlier comes back as an empty ArrayList.
            this.coupon = in.createTypedArrayList(SFUnPayOrderEntity.Coupon.CREATOR);
        }

        /**
         * Static factory the framework uses to rebuild DataBean from a Parcel; newArray returns an
         * array of nulls.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Card fields kept as strings, plus two int fields. Because isUse and useType are
         * primitives, an unset value stays 0 rather than null.
         */
        @Keep
        public static class CouponBean {

            public String amount;
            public String cardNo;
            public String cardNote;
            public String cardType;
            public String createTime;
            public String expiredTime;
            public String id;
            public int isUse;
            public String status;
            public int useType;

            public String getAmount() {
                return amount;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardNote() {
                return cardNote;
            }

            public String getCardType() {
                return cardType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getExpiredTime() {
                return expiredTime;
            }

            public String getId() {
                return id;
            }

            public int getIsUse() {
                return isUse;
            }

            public String getStatus() {
                return status;
            }

            public int getUseType() {
                return useType;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public void setCardNote(String cardNote) {
                this.cardNote = cardNote;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setExpiredTime(String expiredTime) {
                this.expiredTime = expiredTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsUse(int isUse) {
                this.isUse = isUse;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }
        }
    }
}
