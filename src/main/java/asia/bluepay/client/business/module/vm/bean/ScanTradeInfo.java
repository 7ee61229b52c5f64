/*
 * Gathers the details of a scanned trade into one Parcelable object: prices, merchant, device and
 * order fields, and flags. It also holds a nested WeekTipsBean, which in turn nests a DataBean of
 * pic, detail and url. Each level writes its fields in writeToParcel and reads them back in its
 * Parcel constructor in the same sequence. The outer object passes weekTips to writeParcelable,
 * which calls down into WeekTipsBean and then DataBean. Most fields are strings, but scenType and
 * payByCashFlag are ints, so they are 0 when never set.
 */
package asia.bluepay.client.business.module.vm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanTradeInfo implements Parcelable {
	public String code;
	public String productId;
	public String tradeNo;
	public String originalPrice;
	/**
	 * A nested Parcelable that may be null. It is parcelled through writeParcelable as one value,
	 * not field by field.
	 */
	public WeekTipsBean weekTips;
	public String type;

	public String goodTipsType;
	public String vipPirce;
	public String merchantMsisdn;
	public String merchanrBillPic;
	public String merchantPicUrl;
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
	public String promo;
	/**
	 * An int rather than a String, so the parcel uses writeInt and readInt for it, and an unset
	 * value is 0.
	 */
	public int scenType;
	public String limitDes;
	/**
	 * Also an int. It is parcelled between limitDes and promo, not in declaration order.
	 */
	public int payByCashFlag;

	public ScanTradeInfo() {}

	public String getCode() { return code; }
	public String getCommodityId() { return commodityId; }
	public String getCommodityType() { return commodityType; }

	public String getDeviceId() { return deviceId; }
	public String getDeviceInnerId() { return deviceInnerId; }
	public String getGoodTipsType() { return goodTipsType; }
	public String getImageUrl() { return imageUrl; }
	public String getLimitDes() { return limitDes; }

	public String getMerchanrBillPic() { return merchanrBillPic; }
	public String getMerchantMsisdn() { return merchantMsisdn; }

	public String getMerchantPicUrl() { return merchantPicUrl; }
	public String getOrderCompany() { return orderCompany; }
	public String getOrderName() { return orderName; }
	public String getOrderPrice() { return orderPrice; }
	public String getOriginalPrice() { return originalPrice; }

	public String getPayment_channel() { return payment_channel; }
	public String getPoundage() { return poundage; }
	public String getProductId() { return productId; }
	public String getPromo() { return promo; }
	public String getStatus() { return status; }

	public String getTradeMsg() { return tradeMsg; }
	public String getTradeNo() { return tradeNo; }
	public String getTradeStatus() { return tradeStatus; }

	public String getType() { return type; }

	public String getVipPirce() { return vipPirce; }

	public String getVoucherFlag() { return voucherFlag; }

	public WeekTipsBean getWeekTips() { return weekTips; }
	public void setCode(String code) { this.code = code; }
	public void setCommodityId(String commodityId) { this.commodityId = commodityId; }
	public void setCommodityType(String commodityType) { this.commodityType = commodityType; }

	public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
	public void setDeviceInnerId(String deviceInnerId) { this.deviceInnerId = deviceInnerId; }
	public void setGoodTipsType(String goodTipsType) { this.goodTipsType = goodTipsType; }
	public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
	public void setLimitDes(String limitDes) { this.limitDes = limitDes; }

	public void setMerchanrBillPic(String merchanrBillPic) { this.merchanrBillPic = merchanrBillPic; }
	public void setMerchantMsisdn(String merchantMsisdn) { this.merchantMsisdn = merchantMsisdn; }
	public void setMerchantPicUrl(String merchantPicUrl) { this.merchantPicUrl = merchantPicUrl; }

	public void setOrderCompany(String orderCompany) { this.orderCompany = orderCompany; }
	public void setOrderName(String orderName) { this.orderName = orderName; }
	public void setOrderPrice(String orderPrice) { this.orderPrice = orderPrice; }
	public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
	public void setPayByCashFlag(int payByCashFlag) { this.payByCashFlag = payByCashFlag; }

	public void setPayment_channel(String payment_channel) { this.payment_channel = payment_channel; }
	public void setPoundage(String poundage) { this.poundage = poundage; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setPromo(String promo) { this.promo = promo; }
	public void setScenType(int scenType) { this.scenType = scenType; }

	public void setStatus(String status) { this.status = status; }
	public void setTradeMsg(String tradeMsg) { this.tradeMsg = tradeMsg; }
	public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }
	public void setTradeStatus(String tradeStatus) { this.tradeStatus = tradeStatus; }
	public void setType(String type) { this.type = type; }
	public void setVipPirce(String vipPirce) { this.vipPirce = vipPirce; }
	public void setVoucherFlag(String voucherFlag) { this.voucherFlag = voucherFlag; }

	public void setWeekTips(WeekTipsBean weekTips) { this.weekTips = weekTips; }

	/**
	 * Groups a flag string with an optional DataBean. Here DataBean means the nested class below,
	 * not any other DataBean.
	 */
	public static class WeekTipsBean implements Parcelable {
		public String flag;
		public DataBean data;

		public WeekTipsBean() {}

		public DataBean getData() { return data; }
		public String getFlag() { return flag; }
		public void setData(DataBean data) { this.data = data; }

		public void setFlag(String flag) { this.flag = flag; }

		// 实现Parcelable中的方法
		public static final Parcelable.Creator<WeekTipsBean> CREATOR = new Parcelable.Creator() {
			public WeekTipsBean createFromParcel(Parcel in) {
				WeekTipsBean weekTipsBean = new WeekTipsBean(in);
				return weekTipsBean;
			}

			public WeekTipsBean[] newArray(int size) {
				return new WeekTipsBean[size];
			}
		};

		public int describeContents() {
			return 0;
		}

		/**
		 * Writes flag first, then data, and WeekTipsBean(Parcel) reads them in that order.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(flag);
			dest.writeParcelable(data,flags);
		}

		public WeekTipsBean(Parcel in) {
			this.flag = in.readString();
			// DataBean here resolves to WeekTipsBean.DataBean, and its class loader lets
			// readParcelable find that CREATOR.
			data = in.readParcelable(DataBean.class.getClassLoader());
		}


		/**
		 * Three strings parcelled as pic, detail, url, which the Parcel constructor reads back in
		 * that order.
		 */
		public static class DataBean implements Parcelable {
			public String pic;
			public String detail;
			public String url;

			public DataBean() {}

			public String getDetail() { return detail; }
			public String getPic() { return pic; }
			public String getUrl() { return url; }
			public void setDetail(String detail) { this.detail = detail; }

			public void setPic(String pic) { this.pic = pic; }
			public void setUrl(String url) { this.url = url; }

			// 实现Parcelable中的方法
			public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator() {
				public DataBean createFromParcel(Parcel in) {
					DataBean dataBean = new DataBean(in);
					return dataBean;
				}

				public DataBean[] newArray(int size) {
					return new DataBean[size];
				}
			};

			public int describeContents() {
				return 0;
			}

			public void writeToParcel(Parcel dest, int flags) {
				dest.writeString(pic);
				dest.writeString(detail);
				dest.writeString(url);
			}

			public DataBean(Parcel in) {
				this.pic = in.readString();
				this.detail = in.readString();
				this.url = in.readString();
			}
		}
	}

	// 实现Parcelable中的方法

	public static final Parcelable.Creator<ScanTradeInfo> CREATOR = new Parcelable.Creator() {
		public ScanTradeInfo createFromParcel(Parcel in) {
			return new ScanTradeInfo(in);
		}

		public ScanTradeInfo[] newArray(int size) {
			return new ScanTradeInfo[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * This sequence of writes is the parcel layout, so each read in ScanTradeInfo(Parcel) must sit
	 * at the same position and use the same type. For example, adding a string write after code
	 * without a matching read would shift productId into tradeNo and misalign every later field,
	 * including the ints.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(productId);
		dest.writeString(tradeNo);
		dest.writeString(originalPrice);
		// The nested object runs its own writeToParcel at this point, so its fields sit between
		// originalPrice and type in the stream.
		dest.writeParcelable(weekTips,flags);
		dest.writeString(type);

		dest.writeString(goodTipsType);
		dest.writeString(vipPirce);
		dest.writeString(merchantMsisdn);
		dest.writeString(merchanrBillPic);
		dest.writeString(merchantPicUrl);

		dest.writeString(payment_channel);
		dest.writeString(tradeStatus);
		dest.writeString(tradeMsg);
		dest.writeString(orderPrice);
		dest.writeString(orderCompany);

		dest.writeString(voucherFlag);
		dest.writeString(status);
		dest.writeString(orderName);
		dest.writeString(poundage);
		dest.writeString(deviceId);

		dest.writeString(deviceInnerId);
		dest.writeString(imageUrl);
		dest.writeString(commodityId);
		dest.writeString(commodityType);
		// scenType is written as an int here, so the reader must call readInt at this point, not
		// readString.
		dest.writeInt(scenType);

		dest.writeString(limitDes);
		// payByCashFlag sits between limitDes and promo. promo is written last even though it is
		// declared before scenType.
		dest.writeInt(payByCashFlag);
		dest.writeString(promo);
	}

	/**
	 * Matches writeToParcel one for one. Mixing up the readInt and readString positions would
	 * misread the rest of the stream.
	 */
	public ScanTradeInfo(Parcel in) {
		this.code = in.readString();
		this.productId = in.readString();
		this.tradeNo = in.readString();
		this.originalPrice = in.readString();
		// Passing WeekTipsBean's class loader lets readParcelable find the nested CREATOR.
		weekTips = in.readParcelable(WeekTipsBean.class.getClassLoader());
		this.type = in.readString();

		this.goodTipsType = in.readString();
		this.vipPirce = in.readString();
		this.merchantMsisdn = in.readString();
		this.merchanrBillPic = in.readString();
		this.merchantPicUrl = in.readString();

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

		this.limitDes= in.readString();
		this.payByCashFlag = in.readInt();
		this.promo = in.readString();
	}

}
