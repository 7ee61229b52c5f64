/*
 * Holds one page of the Big C coupon list as parsed fields, and lets a single coupon be passed
 * between screens as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field must be done in both places,
 * or every later field is read shifted.
 */
package asia.bluepay.client.business.module.voucher.bigc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of Big C coupons on sale, with the banner shown above the list.
 */
@Keep
public class BigcListResp {

    public String banner_pic;
    public List<CouponListBean> couponList;

    public String getBanner_pic() {
        return banner_pic;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    /**
     * A coupon on sale. It travels to the buy screen as a Parcelable extra.
     */
    @Keep
    public static class CouponListBean implements Parcelable {
        public String id;
        public String type_id;
        public String coupon_name_en;
        public String currency;
        public String price;
        public String sale_price;
        public String total;
        /**
         * Coupons left in stock.
         */
        public int last;
        public String valid_time_end;

        /**
         * Kept beside the Parcel constructor so an empty coupon can still be created and filled
         * field by field.
         */
        public CouponListBean() {
        }

        /**
         * Reads seven strings, the int last, then valid_time_end, the same order as writeToParcel;
         * a string written as null reads back as null.
         */
        protected CouponListBean(Parcel in) {
            id = in.readString();
            type_id = in.readString();
            coupon_name_en = in.readString();
            currency = in.readString();
            price = in.readString();
            sale_price = in.readString();
            total = in.readString();
            last = in.readInt();
            valid_time_end = in.readString();
        }

        /**
         * Android rebuilds coupons and coupon arrays from a Parcel through this public static
         * field, which must be named CREATOR.
         */
        public static final Creator<CouponListBean> CREATOR = new Creator<CouponListBean>() {
            @Override
            public CouponListBean createFromParcel(Parcel in) {
                return new CouponListBean(in);
            }

            @Override
            public CouponListBean[] newArray(int size) {
                return new CouponListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because the coupon holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(type_id);
            dest.writeString(coupon_name_en);
            dest.writeString(currency);
            dest.writeString(price);
            dest.writeString(sale_price);
            dest.writeString(total);
            // last is written as an int, not a string, so readInt must stand at the same position
            // in the Parcel constructor.
            dest.writeInt(last);
            dest.writeString(valid_time_end);
        }

        public String getId() {
            return id;
        }

        public String getType_id() {
            return type_id;
        }

        public String getCoupon_name_en() {
            return coupon_name_en;
        }

        public String getCurrency() {
            return currency;
        }

        public String getPrice() {
            return price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getTotal() {
            return total;
        }

        /**
         * last has no getter; callers read the public field.
         */
        public String getValid_time_end() {
            return valid_time_end;
        }
    }
}
