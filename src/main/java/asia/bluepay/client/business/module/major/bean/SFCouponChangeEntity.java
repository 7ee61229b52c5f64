/*
 * Holds a status, a message, two loosely typed fields and a DataBean with three price totals and a
 * coupon list. Only DataBean is Parcelable, so the outer object has to be unpacked before its data
 * can go into a Parcel. DataBean writes its totals as strings and then the coupon list through the
 * SFUnPayOrderEntity coupon creator. @Keep on the outer class and on CouponBean tells the code
 * shrinker to keep those classes and their members, which matters when they are filled or read by
 * reflection.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-arg one leaves every field null or unset until
 * assigned.
 */
@Keep
public class SFCouponChangeEntity {

    public String status;
    public String status_msg;
    /**
     * secret and des_encrypt are typed Object here, unlike the String fields of the same names in
     * SFConfirmEntity, so whatever is assigned is held as is and callers must check its runtime
     * type before use.
     */
    public Object secret;
    public Object des_encrypt;
    public DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public Object getSecret() {
        return secret;
    }

    public void setSecret(Object secret) {
        this.secret = secret;
    }

    public Object getDes_encrypt() {
        return des_encrypt;
    }

    public void setDes_encrypt(Object des_encrypt) {
        this.des_encrypt = des_encrypt;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Parcelable payload; on the wire the totals go in the order original, pay, discount, followed
     * by the coupon list.
     */
    public static class DataBean implements Parcelable {

        public String total_original_price;
        public String total_pay_price;
        public String total_discount_price;
        /**
         * Holds SFUnPayOrderEntity.Coupon items, not the CouponBean declared below, so parceling
         * goes through that type's CREATOR.
         */
        public List<SFUnPayOrderEntity.Coupon> coupon;

        /**
         * Read order mirrors writeToParcel, three strings and then the typed list; a list written
         * as null (length -1) comes back null.
         */
        public DataBean(Parcel in) {
            total_original_price = in.readString();
            total_pay_price = in.readString();
            total_discount_price = in.readString();
            coupon = in.createTypedArrayList(SFUnPayOrderEntity.Coupon.CREATOR);
        }

        /**
         * No-arg constructor for filling fields directly; coupon stays null until set.
         */
        public DataBean() {

        }

        /**
         * Looked up by name when a DataBean is rebuilt from a Parcel; newArray only allocates an
         * empty array.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getTotal_original_price() {
            return total_original_price;
        }

        public void setTotal_original_price(String total_original_price) {
            this.total_original_price = total_original_price;
        }

        public String getTotal_pay_price() {
            return total_pay_price;
        }

        public void setTotal_pay_price(String total_pay_price) {
            this.total_pay_price = total_pay_price;
        }

        public String getTotal_discount_price() {
            return total_discount_price;
        }

        public void setTotal_discount_price(String total_discount_price) {
            this.total_discount_price = total_discount_price;
        }

        public List<SFUnPayOrderEntity.Coupon> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<SFUnPayOrderEntity.Coupon> coupon) {
            this.coupon = coupon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor: since all three totals are strings,
            // reordering two of them would not fail but would silently swap their values.
            dest.writeString(total_original_price);
            dest.writeString(total_pay_price);
            dest.writeString(total_discount_price);
            dest.writeTypedList(coupon);
        }

        /**
         * Plain coupon holder that is not Parcelable, so it cannot go into a Parcel the way
         * DataBean's coupon list does; isUse and useType are ints, and every other field is a
         * string.
         */
        @Keep
        public static class CouponBean {

            public String id;
            public String amount;
            public String cardNo;
            public String cardType;
            public String createTime;
            public String expiredTime;
            public String status;
            /**
             * Primitive ints default to 0 when never assigned, while the string fields default to
             * null.
             */
            public int isUse;
            public int useType;
            public String cardNote;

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
