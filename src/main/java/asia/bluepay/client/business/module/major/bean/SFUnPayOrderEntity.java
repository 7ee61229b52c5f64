/*
 * Holds an order that has been placed but not yet paid, carried between Android components as a
 * Parcelable. It keeps movie, cinema, hall, seat, price, discount and remaining-time strings, a
 * list of selectable coupons, and a price breakdown. The fields carry no serialization
 * annotations, so any name-based JSON mapping uses the Java names themselves as keys, mixing
 * camelCase and snake_case. writeToParcel and the Parcel constructor share a fixed order that does
 * not follow declaration order, with the two typed lists placed in the middle of it. The nested
 * Coupon keeps a selection flag, isUse, which isChecked and setCheck translate to and from a
 * boolean.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFUnPayOrderEntity implements Parcelable {

    /**
     * Prices, discount and remaining time are held as Strings, not numbers, so any arithmetic on
     * them needs parsing first.
     */
    public String status;
    public String status_msg;
    public String orderId;
    public String movieName;
    public String movieImg;
    public String cinemaName;
    public String region;
    public String time;
    public String theatre;
    public String seat;
    public String discount;
    public String originPrice;
    public String totalPayPrice;
    public String total_discount_price;
    public String remainderTime;
    public String activityMsg;
    public String lang;
    public String res0;
    public String sid;
    public String res1;
    public String cinema_code;

    /**
     * Both lists may be null when unset. writeTypedList writes -1 for null, and
     * createTypedArrayList turns that back into null.
     */
    public List<Coupon> coupon;
    /**
     * Entries use the nested PriceEntity type of SFConfirmEntity and its CREATOR, so this bean's
     * parcel format also depends on that class's own read and write order.
     */
    public List<SFConfirmEntity.MovieData.PriceEntity> price_detail;


    /**
     * Leaves every field null, so the getters return null until a setter, a direct field write or
     * the Parcel constructor fills them.
     */
    public SFUnPayOrderEntity() {

    }

    public String getCinema_code() {
        return cinema_code;
    }

    public String getLang() {
        return lang;
    }

    public String getRes0() {
        return res0;
    }

    public String getRes1() {
        return res1;
    }

    public String getTotal_discount_price() {
        return total_discount_price;
    }

    public void setCinema_code(String cinema_code) {
        this.cinema_code = cinema_code;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRes0(String res0) {
        this.res0 = res0;
    }

    public void setRes1(String res1) {
        this.res1 = res1;
    }

    public void setTotal_discount_price(String total_discount_price) {
        this.total_discount_price = total_discount_price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters here. cinema_code comes second, right after status. The coupon list sits
     * between remainderTime and total_discount_price, and price_detail comes before lang. The
     * Parcel constructor reads in this exact sequence, so any change must be made on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.cinema_code);
        dest.writeString(this.status_msg);
        dest.writeString(this.movieImg);
        dest.writeString(this.movieName);
        dest.writeString(this.cinemaName);
        dest.writeString(this.region);
        dest.writeString(this.time);
        dest.writeString(this.theatre);
        dest.writeString(this.seat);
        dest.writeString(this.totalPayPrice);
        dest.writeString(this.originPrice);
        dest.writeString(this.orderId);
        dest.writeString(this.discount);
        dest.writeString(this.activityMsg);
        dest.writeString(this.remainderTime);
        dest.writeTypedList(this.coupon);
        dest.writeString(this.total_discount_price);
        dest.writeTypedList(this.price_detail);
        dest.writeString(this.lang);
        dest.writeString(this.res0);
        dest.writeString(this.sid);
        dest.writeString(this.res1);
    }

    /**
     * Mirrors writeToParcel field by field, with Coupon.CREATOR and PriceEntity.CREATOR rebuilding
     * the list items. Skipping or reordering one read here would put every following value into
     * the wrong field.
     */
    public SFUnPayOrderEntity(Parcel in) {
        this.status = in.readString();
        this.cinema_code = in.readString();
        this.status_msg = in.readString();
        this.movieImg = in.readString();
        this.movieName = in.readString();
        this.cinemaName = in.readString();
        this.region = in.readString();
        this.time = in.readString();
        this.theatre = in.readString();
        this.seat = in.readString();
        this.totalPayPrice = in.readString();
        this.originPrice = in.readString();
        this.orderId = in.readString();
        this.discount = in.readString();
        this.activityMsg = in.readString();
        this.remainderTime = in.readString();
        this.coupon = in.createTypedArrayList(Coupon.CREATOR);
        this.total_discount_price = in.readString();
        this.price_detail = in.createTypedArrayList(SFConfirmEntity.MovieData.PriceEntity.CREATOR);
        this.lang = in.readString();
        this.res0 = in.readString();
        this.sid = in.readString();
        this.res1 = in.readString();
    }

    public static final Creator<SFUnPayOrderEntity> CREATOR = new Creator<SFUnPayOrderEntity>() {
        @Override
        public SFUnPayOrderEntity createFromParcel(Parcel source) {
            return new SFUnPayOrderEntity(source);
        }

        @Override
        public SFUnPayOrderEntity[] newArray(int size) {
            return new SFUnPayOrderEntity[size];
        }
    };


    /**
     * One coupon offered for the order. Besides its descriptive strings it holds isUse, an int
     * flag in which DEFAULT_CHOOSE (1) means selected and NOT_CHOOSE (0) means not selected.
     */
    public static class Coupon implements Parcelable {
        public static final String CARD_TYPE_ONE_THB = "5";

        public static final int DEFAULT_CHOOSE = 1;
        public static final int NOT_CHOOSE = 0;

        public String id;
        public String cardType;//折扣券种类
        public String cardName;
        public String amount;
        public String createTime;
        public String expiredTime;
        public String cardNo;
        public String status;
        public String cardNote;

        public String payPrice;
        /**
         * Only the value 1 counts as checked; any other int reads as unchecked through isChecked.
         */
        public int isUse;


        /**
         * Sets only id, cardNo and cardType. The other strings stay null and isUse stays 0, so a
         * coupon built this way starts unchecked.
         */
        public Coupon(String id, String cardNo, String cardType) {
            this.id = id;
            this.cardNo = cardNo;
            this.cardType = cardType;
        }

        /**
         * For example, after setIsUse(1) this returns true; after setIsUse(0) or setIsUse(2) it
         * returns false.
         */
        public boolean isChecked() {
            return isUse == DEFAULT_CHOOSE;
        }

        public String getAmount() {
            return amount;
        }

        public String getCardName() {
            return cardName;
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

        public String getPayPrice() {
            return payPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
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

        /**
         * Writes only 1 or 0, unlike setIsUse, which stores any int unchanged.
         */
        public void setCheck(boolean isDefaultCheck) {
            if (isDefaultCheck) {
                this.isUse = DEFAULT_CHOOSE;
            } else {
                this.isUse = NOT_CHOOSE;
            }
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

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten strings in declaration order, then isUse as an int. The Parcel
         * constructor reads them back in the same order, so the selection state survives the round
         * trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.cardType);
            dest.writeString(this.cardName);
            dest.writeString(this.amount);
            dest.writeString(this.createTime);
            dest.writeString(this.expiredTime);
            dest.writeString(this.cardNo);
            dest.writeString(this.status);
            dest.writeString(this.cardNote);
            dest.writeString(this.payPrice);
            dest.writeInt(this.isUse);
        }

        public Coupon(Parcel in) {
            this.id = in.readString();
            this.cardType = in.readString();
            this.cardName = in.readString();
            this.amount = in.readString();
            this.createTime = in.readString();
            this.expiredTime = in.readString();
            this.cardNo = in.readString();
            this.status = in.readString();
            this.cardNote = in.readString();
            this.payPrice = in.readString();
            this.isUse = in.readInt();
        }

        public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel source) {
                return new Coupon(source);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
    }

}
