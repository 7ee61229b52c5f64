/*
 * Carries the data of a confirmed cinema order and moves it between Android components as a
 * Parcelable. The outer object holds a status pair, a secret and a des_encrypt string, and one
 * MovieData. MovieData holds movie, cinema, seat and price strings plus two lists: PriceEntity
 * rows and SFUnPayOrderEntity.Coupon items. Each type writes its fields in a fixed order in
 * writeToParcel, and its Parcel constructor reads them back in that same order. Nested objects go
 * out through their own writeToParcel and are rebuilt through their CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 确认订单
 */
public class SFConfirmEntity implements Parcelable {

    /**
     * status and status_msg are kept as raw strings; nothing in this class checks or parses them.
     */
    public String status;

    public String status_msg;

    /**
     * secret and des_encrypt are passed through unchanged; this class neither decodes nor
     * validates them.
     */
    public String secret;

    public String des_encrypt;

    /**
     * May be null; writeParcelable writes a null marker for it and readParcelable returns null
     * again.
     */
    public MovieData data;

    /**
     * Getters and setters hand out and store the field itself with no copy, so changes made
     * through a returned MovieData are seen by this object.
     */
    public MovieData getData() {
        return data;
    }

    public String getDes_encrypt() {
        return des_encrypt;
    }

    public String getSecret() {
        return secret;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(MovieData data) {
        this.data = data;
    }

    public void setDes_encrypt(String des_encrypt) {
        this.des_encrypt = des_encrypt;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors, which matches the
        // fields: all are strings or other Parcelables.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: status, status_msg, secret, des_encrypt, then data. The
        // Parcel constructor must read in exactly this order, or each later value lands in the
        // wrong field. A null string reads back as null.
        dest.writeString(this.status);
        dest.writeString(this.status_msg);
        dest.writeString(this.secret);
        dest.writeString(this.des_encrypt);
        // writeParcelable stores MovieData's class name before its contents and passes flags down,
        // so the nested write sees the same flags.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves every field null, for callers that fill the object through setters or direct field
     * access.
     */
    public SFConfirmEntity() {
    }

    /**
     * Used by CREATOR; mirrors writeToParcel step for step, so a field added to one must be added
     * at the same position in the other.
     */
    public SFConfirmEntity(Parcel in) {
        this.status = in.readString();
        this.status_msg = in.readString();
        this.secret = in.readString();
        this.des_encrypt = in.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        this.data = in.readParcelable(MovieData.class.getClassLoader());
    }

    /**
     * The Android framework finds this static field by name to rebuild the object. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<SFConfirmEntity> CREATOR = new Parcelable.Creator<SFConfirmEntity>() {
        @Override
        public SFConfirmEntity createFromParcel(Parcel source) {
            return new SFConfirmEntity(source);
        }

        @Override
        public SFConfirmEntity[] newArray(int size) {
            return new SFConfirmEntity[size];
        }
    };

    /**
     * Movie, cinema, seat and price details of the order. Every price and time value stays a
     * string, and no arithmetic is done here.
     */
    public static class MovieData implements Parcelable {
        public String movie_img;

        public String cinema_name;

        public String region;

        public String movie_name;

        public String theatre;

        public String time;

        public String total_original_price;

        public String remainderTime;

        public String activityMsg;

        public String seat_val;

        public String total_pay_price;

        public String total_discount_price;

        public String channel;

        /**
         * Either list may be null. A null list survives a parcel round trip as null, while an
         * empty list comes back as an empty ArrayList.
         */
        public List<PriceEntity> price_detail;

        /**
         * Elements are parcelled through SFUnPayOrderEntity.Coupon.CREATOR, so that type has to
         * stay Parcelable with a matching CREATOR.
         */
        public List<SFUnPayOrderEntity.Coupon> coupon;

        public String getActivityMsg() {
            return activityMsg;
        }

        public String getChannel() {
            return channel;
        }

        public String getCinema_name() {
            return cinema_name;
        }

        public List<SFUnPayOrderEntity.Coupon> getCoupon() {
            return coupon;
        }

        public String getMovie_img() {
            return movie_img;
        }

        public String getMovie_name() {
            return movie_name;
        }

        public List<PriceEntity> getPrice_detail() {
            return price_detail;
        }

        public String getRegion() {
            return region;
        }

        public String getRemainderTime() {
            return remainderTime;
        }

        public String getSeat_val() {
            return seat_val;
        }

        public String getTheatre() {
            return theatre;
        }

        public String getTime() {
            return time;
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

        public void setActivityMsg(String activityMsg) {
            this.activityMsg = activityMsg;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCinema_name(String cinema_name) {
            this.cinema_name = cinema_name;
        }

        public void setCoupon(List<SFUnPayOrderEntity.Coupon> coupon) {
            this.coupon = coupon;
        }

        public void setMovie_img(String movie_img) {
            this.movie_img = movie_img;
        }

        public void setMovie_name(String movie_name) {
            this.movie_name = movie_name;
        }

        public void setPrice_detail(List<PriceEntity> price_detail) {
            this.price_detail = price_detail;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRemainderTime(String remainderTime) {
            this.remainderTime = remainderTime;
        }

        public void setSeat_val(String seat_val) {
            this.seat_val = seat_val;
        }

        public void setTheatre(String theatre) {
            this.theatre = theatre;
        }

        public void setTime(String time) {
            this.time = time;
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
            // Writes thirteen strings and then the two typed lists. MovieData(Parcel) reads them
            // in this same sequence.
            dest.writeString(this.movie_img);
            dest.writeString(this.cinema_name);
            dest.writeString(this.region);
            dest.writeString(this.movie_name);
            dest.writeString(this.theatre);
            dest.writeString(this.time);
            dest.writeString(this.total_original_price);
            dest.writeString(this.remainderTime);
            dest.writeString(this.activityMsg);
            dest.writeString(this.seat_val);
            dest.writeString(this.total_pay_price);
            dest.writeString(this.total_discount_price);
            dest.writeString(this.channel);
            // writeTypedList writes the list size and then each element through its own
            // writeToParcel; a null list writes -1. For example, two PriceEntity rows are written
            // as size 2 followed by two entries of four strings each.
            dest.writeTypedList(this.price_detail);
            dest.writeTypedList(this.coupon);
        }

        public MovieData() {
        }

        public MovieData(Parcel in) {
            this.movie_img = in.readString();
            this.cinema_name = in.readString();
            this.region = in.readString();
            this.movie_name = in.readString();
            this.theatre = in.readString();
            this.time = in.readString();
            this.total_original_price = in.readString();
            this.remainderTime = in.readString();
            this.activityMsg = in.readString();
            this.seat_val = in.readString();
            this.total_pay_price = in.readString();
            this.total_discount_price = in.readString();
            this.channel = in.readString();
            // createTypedArrayList always builds a new ArrayList through the element CREATOR, so
            // the lists read here are not the instances that were written.
            this.price_detail = in.createTypedArrayList(PriceEntity.CREATOR);
            this.coupon = in.createTypedArrayList(SFUnPayOrderEntity.Coupon.CREATOR);
        }

        public static final Parcelable.Creator<MovieData> CREATOR = new Parcelable.Creator<MovieData>() {
            @Override
            public MovieData createFromParcel(Parcel source) {
                return new MovieData(source);
            }

            @Override
            public MovieData[] newArray(int size) {
                return new MovieData[size];
            }
        };

        /**
         * One row of the price breakdown: seat name, price, discount and seat number, all as
         * strings. Its only constructor takes a Parcel.
         */
        public static class PriceEntity implements Parcelable {
            public String seat_name;

            public String price;

            public String discount;

            public String seatNumber;

            public String getDiscount() {
                return discount;
            }

            public String getPrice() {
                return price;
            }

            public String getSeatNumber() {
                return seatNumber;
            }

            public String getSeat_name() {
                return seat_name;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSeatNumber(String seatNumber) {
                this.seatNumber = seatNumber;
            }

            public void setSeat_name(String seat_name) {
                this.seat_name = seat_name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Four strings in a fixed order, read back in the same order by
                // PriceEntity(Parcel).
                dest.writeString(this.seat_name);
                dest.writeString(this.price);
                dest.writeString(this.discount);
                dest.writeString(this.seatNumber);
            }

            public PriceEntity(Parcel in) {
                this.seat_name = in.readString();
                this.price = in.readString();
                this.discount = in.readString();
                this.seatNumber = in.readString();
            }

            /**
             * Used by MovieData's createTypedArrayList to rebuild each price_detail row.
             */
            public static final Creator<PriceEntity> CREATOR = new Creator<PriceEntity>() {
                @Override
                public PriceEntity createFromParcel(Parcel source) {
                    return new PriceEntity(source);
                }

                @Override
                public PriceEntity[] newArray(int size) {
                    return new PriceEntity[size];
                }
            };
        }
    }
}
