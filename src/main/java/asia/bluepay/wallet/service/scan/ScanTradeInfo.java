/*
 * Holds the details of a scanned trade as a Parcelable bean, so it can be carried between Android
 * components inside a Parcel. The fields are public and also wrapped by getters and setters.
 * writeToParcel and the Parcel constructor walk one fixed sequence of fields, and that sequence,
 * not the order of the field declarations, is the parcel layout. The nested WeekTipsBean holds a
 * DataBean, and each is written as a nested Parcelable inside its parent's sequence. Each of the
 * three classes exposes a CREATOR that Android uses to rebuild instances.
 */
package asia.bluepay.wallet.service.scan;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public class ScanTradeInfo implements Parcelable {

    /**
     * Holds a flag string and one DataBean, and is parcelled as one unit inside the outer object's
     * sequence.
     */
    @Keep
    public static class WeekTipsBean implements Parcelable {


        /**
         * The innermost bean, made of three strings whose parcel layout is pic, detail, url, in
         * that order.
         */
        @Keep
        public static class DataBean implements Parcelable {

            public String pic;
            public String detail;
            public String url;

            public String getDetail() {
                return detail;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Returns 0 because the bean holds no file descriptors; the other two describeContents
             * methods do the same.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null, so a field left unset comes back as null after a round
                // trip.
                dest.writeString(this.pic);
                dest.writeString(this.detail);
                dest.writeString(this.url);
            }

            public DataBean() {
            }

            /**
             * Reads in exactly the order writeToParcel wrote. Because all three slots are strings,
             * swapping two reads would not fail; it would quietly swap values, for example pic
             * into detail.
             */
            public DataBean(Parcel in) {
                this.pic = in.readString();
                this.detail = in.readString();
                this.url = in.readString();
            }

            /**
             * Android finds this public static field by reflection when it rebuilds a DataBean,
             * for example through readParcelable in WeekTipsBean.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Only allocates the array; each element stays null until it is filled.
                    return new DataBean[size];
                }
            };
        }

        public String flag;
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public String getFlag() {
            return flag;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag goes first, so the reader must take it first as well.
            dest.writeString(this.flag);
            // writeParcelable records DataBean's class name before its contents, or a null marker
            // when data is null, and passes the flags through.
            dest.writeParcelable(this.data, flags);
        }

        public WeekTipsBean() {
        }

        public WeekTipsBean(Parcel in) {
            this.flag = in.readString();
            // The DataBean class loader resolves the stored class name; when data was written as
            // null, this returns null.
            this.data = in.readParcelable(DataBean.class.getClassLoader());
        }

        /**
         * Used when ScanTradeInfo's Parcel constructor reads weekTips back.
         */
        public static final Creator<WeekTipsBean> CREATOR = new Creator<WeekTipsBean>() {
            @Override
            public WeekTipsBean createFromParcel(Parcel source) {
                return new WeekTipsBean(source);
            }

            @Override
            public WeekTipsBean[] newArray(int size) {
                return new WeekTipsBean[size];
            }
        };
    }

    /**
     * Every field is public and mutable. The parcel layout is fixed in writeToParcel, so declaring
     * a field here does not by itself parcel it.
     */
    public String code;
    public String productId;
    public String tradeNo;
    public String originalPrice;
    public String appPrice;
    /**
     * May be null. It is parcelled with writeParcelable, which records a null explicitly, so the
     * slots after it stay aligned.
     */
    public WeekTipsBean weekTips;
    public String type;
    public String goodTipsType;
    public String vipPirce;
    public String merchantMsisdn;
    public String merchanrBillPic;
    public String merchantPicUrl;
    public String merchant_id;
    public String payment_channel;
    public String tradeStatus;
    public String tradeMsg;
    public String orderPrice;
    public String orderCompany;
    public String voucherFlag;
    public String status;
    public String orderName;
    public String poundage;
    public String deviceId;
    public String deviceInnerId;
    public String imageUrl;
    public String commodityId;
    public String commodityType;
    /**
     * scenType and payByCashFlag are ints, so an object built with the no-argument constructor
     * starts them at 0, while every String field starts as null.
     */
    public int scenType;
    public String limitDes;
    public int payByCashFlag;
    public String promo;

    /**
     * 会员折扣信息
     */
    public String memberDiscount;

    /**
     * 活动折扣信息
     */
    public String activityDiscount;

    /**
     * Each accessor below only reads or writes its public field, with no checks, copying or
     * conversion.
     */
    public String getActivityDiscount() {
        return activityDiscount;
    }

    public String getAppPrice() {
        return appPrice;
    }

    public String getCode() {
        return code;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceInnerId() {
        return deviceInnerId;
    }

    public String getGoodTipsType() {
        return goodTipsType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLimitDes() {
        return limitDes;
    }

    public String getMemberDiscount() {
        return memberDiscount;
    }

    public String getMerchanrBillPic() {
        return merchanrBillPic;
    }

    public String getMerchantMsisdn() {
        return merchantMsisdn;
    }

    public String getMerchantPicUrl() {
        return merchantPicUrl;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getOrderCompany() {
        return orderCompany;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getPayByCashFlag() {
        return payByCashFlag;
    }

    public String getPayment_channel() {
        return payment_channel;
    }

    public String getPoundage() {
        return poundage;
    }

    public String getProductId() {
        return productId;
    }

    public String getPromo() {
        return promo;
    }

    public int getScenType() {
        return scenType;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeMsg() {
        return tradeMsg;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getType() {
        return type;
    }

    public String getVipPirce() {
        return vipPirce;
    }

    public String getVoucherFlag() {
        return voucherFlag;
    }

    public WeekTipsBean getWeekTips() {
        return weekTips;
    }

    public void setAppPrice(String appPrice) {
        this.appPrice = appPrice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceInnerId(String deviceInnerId) {
        this.deviceInnerId = deviceInnerId;
    }

    public void setGoodTipsType(String goodTipsType) {
        this.goodTipsType = goodTipsType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLimitDes(String limitDes) {
        this.limitDes = limitDes;
    }

    public void setMerchanrBillPic(String merchanrBillPic) {
        this.merchanrBillPic = merchanrBillPic;
    }

    public void setMerchantMsisdn(String merchantMsisdn) {
        this.merchantMsisdn = merchantMsisdn;
    }

    public void setMerchantPicUrl(String merchantPicUrl) {
        this.merchantPicUrl = merchantPicUrl;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setOrderCompany(String orderCompany) {
        this.orderCompany = orderCompany;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayByCashFlag(int payByCashFlag) {
        this.payByCashFlag = payByCashFlag;
    }

    public void setPayment_channel(String payment_channel) {
        this.payment_channel = payment_channel;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public void setScenType(int scenType) {
        this.scenType = scenType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeMsg(String tradeMsg) {
        this.tradeMsg = tradeMsg;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVipPirce(String vipPirce) {
        this.vipPirce = vipPirce;
    }

    public void setVoucherFlag(String voucherFlag) {
        this.voucherFlag = voucherFlag;
    }

    public void setWeekTips(WeekTipsBean weekTips) {
        this.weekTips = weekTips;
    }

    /**
     * Leaves every String and weekTips null and both ints 0; callers then fill fields through the
     * setters or directly.
     */
    public ScanTradeInfo() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 33 values in a fixed order, with two ints and one nested Parcelable among the
        // strings. The Parcel constructor must read them in the same order, so a new field has to
        // go into both methods at matching positions.
        dest.writeString(this.code);
        dest.writeString(this.productId);
        dest.writeString(this.tradeNo);
        dest.writeString(this.originalPrice);
        // weekTips takes the fifth slot; writeParcelable writes either a class name with contents
        // or a null marker here.
        dest.writeParcelable(this.weekTips, flags);
        dest.writeString(this.type);
        dest.writeString(this.goodTipsType);
        dest.writeString(this.vipPirce);
        dest.writeString(this.merchantMsisdn);
        dest.writeString(this.merchanrBillPic);
        dest.writeString(this.merchantPicUrl);
        dest.writeString(this.merchant_id);
        dest.writeString(this.payment_channel);
        dest.writeString(this.tradeStatus);
        dest.writeString(this.tradeMsg);
        dest.writeString(this.orderPrice);
        dest.writeString(this.orderCompany);
        dest.writeString(this.voucherFlag);
        dest.writeString(this.status);
        dest.writeString(this.orderName);
        dest.writeString(this.poundage);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceInnerId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.commodityId);
        dest.writeString(this.commodityType);
        // This slot is an int, so the reader must use readInt here. A string read at this point
        // would leave limitDes, payByCashFlag and every later slot misaligned.
        dest.writeInt(this.scenType);
        dest.writeString(this.limitDes);
        dest.writeInt(this.payByCashFlag);
        dest.writeString(this.promo);
        dest.writeString(this.memberDiscount);
        dest.writeString(this.activityDiscount);
        // appPrice is written last although it is declared near the top, so its slot follows
        // activityDiscount.
        dest.writeString(this.appPrice);
    }

    /**
     * Mirrors writeToParcel slot for slot. A parcel written with any other layout could put values
     * into the wrong fields, for example tradeNo landing in productId if one string slot were
     * dropped near the start.
     */
    public ScanTradeInfo(Parcel in) {
        this.code = in.readString();
        this.productId = in.readString();
        this.tradeNo = in.readString();
        this.originalPrice = in.readString();
        // WeekTipsBean's class loader resolves the class name that writeParcelable stored; the
        // result is null when weekTips was written as null.
        this.weekTips = in.readParcelable(WeekTipsBean.class.getClassLoader());
        this.type = in.readString();
        this.goodTipsType = in.readString();
        this.vipPirce = in.readString();
        this.merchantMsisdn = in.readString();
        this.merchanrBillPic = in.readString();
        this.merchantPicUrl = in.readString();
        this.merchant_id = in.readString();
        this.payment_channel = in.readString();
        this.tradeStatus = in.readString();
        this.tradeMsg = in.readString();
        this.orderPrice = in.readString();
        this.orderCompany = in.readString();
        this.voucherFlag = in.readString();
        this.status = in.readString();
        this.orderName = in.readString();
        this.poundage = in.readString();
        this.deviceId = in.readString();
        this.deviceInnerId = in.readString();
        this.imageUrl = in.readString();
        this.commodityId = in.readString();
        this.commodityType = in.readString();
        this.scenType = in.readInt();
        this.limitDes = in.readString();
        this.payByCashFlag = in.readInt();
        this.promo = in.readString();
        this.memberDiscount = in.readString();
        this.activityDiscount = in.readString();
        // The last read, matching appPrice's last write.
        this.appPrice = in.readString();
    }

    /**
     * Android looks up this public static field by reflection to rebuild a ScanTradeInfo, for
     * example when reading it back from a Bundle.
     */
    public static final Creator<ScanTradeInfo> CREATOR = new Creator<ScanTradeInfo>() {
        @Override
        public ScanTradeInfo createFromParcel(Parcel source) {
            return new ScanTradeInfo(source);
        }

        @Override
        public ScanTradeInfo[] newArray(int size) {
            // Only allocates the array; the elements stay null until createFromParcel fills them.
            return new ScanTradeInfo[size];
        }
    };
}
