/*
 * Holds a confirmation response: a status, a message, two more strings, and a MovieData payload
 * with cinema, seat, time and price details plus nested per-seat price rows and coupons. The outer
 * class, MovieData and PriceEntity are all Parcelable, so the whole tree can be written to an
 * android.os.Parcel and rebuilt from it. The outer writeToParcel writes its strings and then hands
 * data to MovieData, which writes its own strings and then both lists through their element
 * creators. Each writeToParcel writes fields in exactly the order its Parcel constructor reads
 * them, and any change must keep the two in step.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level response object whose fields are public and also have getters and setters, so both
 * routes read and write the same value.
 */
public class SFConfirmEntity implements Parcelable {
    public String status;
    public String status_msg;
    public String secret;
    public String des_encrypt;
    /**
     * May be null: writeParcelable then records a null marker, and readParcelable in the Parcel
     * constructor returns null for it.
     */
    public MovieData data;

    /**
     * Leaves every field null so the object can be filled through the setters or the public
     * fields.
     */
    public SFConfirmEntity() {

    }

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

    /**
     * Booking details and totals; prices, times and the remaining time are all kept as strings, so
     * any arithmetic or formatting is up to whoever reads these fields.
     */
    public static class MovieData implements Parcelable {

        public String movie_img;
        public String cinema_name;
        public String region;
        public String movie_name;
        public String theatre;
        public String time;
        public String seat_val;
        public String remainderTime;
        public String total_pay_price;
        public String total_discount_price;
        public String total_original_price;
        /**
         * A null list survives parceling as null: writeTypedList writes a length of -1, and
         * createTypedArrayList turns that back into null rather than an empty list.
         */
        public List<PriceEntity> price_detail;
        /**
         * Reuses the coupon type from SFUnPayOrderEntity, so coupons here are parceled by that
         * type's CREATOR and depend on its own write and read order matching.
         */
        public List<SFUnPayOrderEntity.Coupon> coupon;

        /**
         * Reads in the exact sequence writeToParcel writes, which differs from declaration order
         * (total_original_price comes seventh and activityMsg ninth); moving one read without its
         * matching write shifts every later string into the wrong field.
         */
        public MovieData(Parcel in) {
            movie_img = in.readString();
            cinema_name = in.readString();
            region = in.readString();
            movie_name = in.readString();
            theatre = in.readString();
            time = in.readString();
            total_original_price = in.readString();
            remainderTime = in.readString();
            activityMsg = in.readString();
            seat_val = in.readString();
            total_pay_price = in.readString();
            total_discount_price = in.readString();
            // The two lists come last in both directions, after all twelve strings.
            price_detail = in.createTypedArrayList(PriceEntity.CREATOR);
            coupon = in.createTypedArrayList(SFUnPayOrderEntity.Coupon.CREATOR);
        }

        /**
         * Android finds this public static field by name to rebuild MovieData, including when the
         * outer constructor calls readParcelable; newArray only allocates an empty array of the
         * requested size.
         */
        public static final Creator<MovieData> CREATOR = new Creator<MovieData>() {
            @Override
            public MovieData createFromParcel(Parcel in) {
                return new MovieData(in);
            }

            @Override
            public MovieData[] newArray(int size) {
                return new MovieData[size];
            }
        };

        public String getActivityMsg() {
            return activityMsg;
        }

        public String getTotal_original_price() {
            return total_original_price;
        }

        /**
         * No-arg constructor for building an instance field by field; both lists stay null until
         * set.
         */
        public MovieData() {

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

        public String getTotal_pay_price() {
            return total_pay_price;
        }

        public void setActivityMsg(String activityMsg) {
            this.activityMsg = activityMsg;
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

        /**
         * Declared after the accessors but parceled ninth, between remainderTime and seat_val.
         */
        public String activityMsg;

        /**
         * Zero means the parceled contents carry no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must mirror the Parcel constructor one to one; null strings are allowed and come
            // back as null.
            dest.writeString(movie_img);
            dest.writeString(cinema_name);
            dest.writeString(region);
            dest.writeString(movie_name);
            dest.writeString(theatre);
            dest.writeString(time);
            dest.writeString(total_original_price);
            dest.writeString(remainderTime);
            dest.writeString(activityMsg);
            dest.writeString(seat_val);
            dest.writeString(total_pay_price);
            dest.writeString(total_discount_price);
            dest.writeTypedList(price_detail);
            dest.writeTypedList(coupon);
        }

        /**
         * One priced seat entry in price_detail, parceled as four strings in declaration order.
         */
        public static class PriceEntity implements Parcelable {

            public String seat_name;
            public String price;
            public String discount;
            public String seatNumber;

            /**
             * Reads seat_name, price, discount and seatNumber in the same order writeToParcel
             * writes them.
             */
            public PriceEntity(Parcel in) {
                seat_name = in.readString();
                price = in.readString();
                discount = in.readString();
                seatNumber = in.readString();
            }

            public static final Creator<PriceEntity> CREATOR = new Creator<PriceEntity>() {
                @Override
                public PriceEntity createFromParcel(Parcel in) {
                    return new PriceEntity(in);
                }

                @Override
                public PriceEntity[] newArray(int size) {
                    return new PriceEntity[size];
                }
            };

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
                dest.writeString(seat_name);
                dest.writeString(price);
                dest.writeString(discount);
                dest.writeString(seatNumber);
            }
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer object writes its four strings first and the payload last, matching the Parcel
        // constructor below.
        dest.writeString(status);
        dest.writeString(status_msg);
        dest.writeString(secret);
        dest.writeString(des_encrypt);
        // writeParcelable records MovieData's class name before its fields, so the reading side
        // needs a class loader that can resolve that name.
        dest.writeParcelable(data, flags);
    }

    public SFConfirmEntity(Parcel in) {
        status = in.readString();
        status_msg = in.readString();
        secret = in.readString();
        des_encrypt = in.readString();
        // The MovieData class loader resolves the class name written by writeParcelable; if data
        // was null when written, this returns null.
        data = in.readParcelable(MovieData.class.getClassLoader());
    }

    /**
     * Rebuilds the outer object through the Parcel constructor, which in turn rebuilds data
     * through MovieData.CREATOR.
     */
    public static final Creator<SFConfirmEntity> CREATOR = new Creator<SFConfirmEntity>() {
        @Override
        public SFConfirmEntity createFromParcel(Parcel in) {
            return new SFConfirmEntity(in);
        }

        @Override
        public SFConfirmEntity[] newArray(int size) {
            return new SFConfirmEntity[size];
        }
    };

}
