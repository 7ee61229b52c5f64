/*
 * Holds the reply to a PromptPay recipient query, which Gson fills from the @SerializedName keys
 * and which Android components pass to each other as a Parcelable. Every field starts as an empty
 * string. Because Gson builds the object with the public no-arg constructor, keys absent from the
 * JSON stay empty rather than null. getProductId and getSource replace an empty or null value with
 * the class defaults, while the other getters return the stored value unchanged. writeToParcel and
 * the Parcel constructor move sixteen strings in one shared order.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PromptpayQueryData implements Parcelable {

	/**
	 * These are the fallbacks that getProductId and getSource return when the field holds no
	 * value; the getters do not write them back into the fields.
	 */
	public static final String PROMPTPAY_DEFAULT_PRODUCTID = "1334";
	public static final String PROMPTPAY_DEFAULT_CHANNEL = "29";

	@SerializedName("status")
	public String mStatus = "";

	@SerializedName("status_msg")
	public String mStatusMsg = "";

	@SerializedName("bankName")
	public String mBankName = "";

	@SerializedName("receiveUserName")
	public String mReceiveUserName = "";

	@SerializedName("bankIcon")
	public String mBankIcon = "";

	@SerializedName("source")
	public String mSource = "";

	@SerializedName("productId")
	public String mProductId = "";

	@SerializedName("withinHours")
	public String mWithinHours = "";

	/**
	 * The price is kept as text as received, and callers parse it themselves.
	 */
	@SerializedName("price")
	public String mPrice = "";

	@SerializedName("promptpayId")
	public String mPromptpayId = "";

	@SerializedName("userName")
	public String mUserName = "";

	/**
	 * Gson matches this key literally, so only a JSON key spelled exactly like the annotation
	 * string fills mCreateTime, and any other key leaves it empty.
	 */
	@SerializedName("创建时间")
	public String mCreateTime = "";

	@SerializedName("receivedTime")
	public String mReceivedTime = "";

	@SerializedName("res0")
	public String reserved0 = "";

	@SerializedName("res1")
	public String reserved1 = "";

	@SerializedName("res2")
	public String reserved2 = "";

	public PromptpayQueryData() {
	}

	public String getBankIcon() {
		return mBankIcon;
	}

	public String getBankName() {
		return mBankName;
	}

	public String getCreateTime() {
		return mCreateTime;
	}

	public String getPrice() {
		return mPrice;
	}

	public String getProductId() {
		// TextUtils.isEmpty is true for both null and the empty string, so an empty server value,
		// setProductId(null) or a parcel that carried null all yield the default. For example, the
		// empty string gives "1334", while "2001" is returned unchanged.
		if (TextUtils.isEmpty(mProductId)) {
			return PROMPTPAY_DEFAULT_PRODUCTID;
		} else {
			return mProductId;
		}
	}

	public String getPromptpayId() {
		return mPromptpayId;
	}

	public String getReceiveUserName() {
		return mReceiveUserName;
	}

	public String getReceivedTime() {
		return mReceivedTime;
	}

	public String getRes0() {
		return reserved0;
	}

	public String getRes1() {
		return reserved1;
	}

	public String getRes2() {
		return reserved2;
	}

	public String getSource() {

		// Follows the same fallback rule as getProductId: null or the empty string returns
		// PROMPTPAY_DEFAULT_CHANNEL ("29"), and anything else is returned as stored.
		if (TextUtils.isEmpty(mSource)) {
			return PROMPTPAY_DEFAULT_CHANNEL;
		} else {
			return mSource;
		}
	}

	public String getStatus() {
		return mStatus;
	}

	public String getStatusMsg() {
		return mStatusMsg;
	}

	public String getUserName() {
		return mUserName;
	}

	public String getWithinHours() {
		return mWithinHours;
	}

	public void setBankIcon(String mBankIcon) {
		this.mBankIcon = mBankIcon;
	}

	public void setBankName(String mBankName) {
		this.mBankName = mBankName;
	}

	public void setCreateTime(String mCreateTime) {
		this.mCreateTime = mCreateTime;
	}

	public void setPrice(String mPrice) {
		this.mPrice = mPrice;
	}

	public void setProductId(String mProductId) {
		this.mProductId = mProductId;
	}

	public void setPromptpayId(String mPromptpayId) {
		this.mPromptpayId = mPromptpayId;
	}

	public void setReceiveUserName(String mReceiveUserName) {
		this.mReceiveUserName = mReceiveUserName;
	}

	public void setReceivedTime(String mReceivedTime) {
		this.mReceivedTime = mReceivedTime;
	}

	public void setRes0(String reserved0) {
		this.reserved0 = reserved0;
	}

	public void setRes1(String reserved1) {
		this.reserved1 = reserved1;
	}

	public void setRes2(String reserved2) {
		this.reserved2 = reserved2;
	}

	public void setSource(String mSource) {
		this.mSource = mSource;
	}

	public void setStatus(String mStatus) {
		this.mStatus = mStatus;
	}

	public void setStatusMsg(String mStatusMsg) {
		this.mStatusMsg = mStatusMsg;
	}

	public void setUserName(String mUserName) {
		this.mUserName = mUserName;
	}

	public void setWithinHours(String mWithinHours) {
		this.mWithinHours = mWithinHours;
	}

	@Override
	public String toString() {
		// Builds a one-line debug text covering status through price and the reserved fields. It
		// leaves out promptpayId, userName and both times, and it appends null fields as the word
		// null.
		StringBuilder builder = new StringBuilder();
		builder.append("PromptpayInitData: mStatus --> ").append(mStatus).append(", mStatusMsg--> ").append(mStatusMsg)
				.append(", mBankName --> ").append(mBankName).append(", mReceiveUserName--> ").append(mReceiveUserName)
				.append(", mBankIcon --> ").append(mBankIcon).append(", mSource--> ").append(mSource)
				.append(", mProductId --> ").append(mProductId).append(", mWithinHours --> ").append(mWithinHours)
				.append(", mPrice --> ").append(mPrice).append(", mRes0 --> ").append(reserved0).append(", mRes1 --> ")
				.append(reserved1).append(", mRes2 --> ").append(reserved2);
		return builder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mStatus);
		dest.writeString(mStatusMsg);
		dest.writeString(mBankName);
		dest.writeString(mReceiveUserName);
		dest.writeString(mBankIcon);
		dest.writeString(mSource);
		dest.writeString(mProductId);
		dest.writeString(mWithinHours);
		dest.writeString(mPrice);
		dest.writeString(mPromptpayId);
		dest.writeString(mUserName);
		dest.writeString(mCreateTime);
		dest.writeString(mReceivedTime);
		dest.writeString(reserved0);
		dest.writeString(reserved1);
		dest.writeString(reserved2);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads the values back in writeToParcel's order. A field written as null comes back null here
	 * and replaces the empty-string initializer.
	 */
	public PromptpayQueryData(Parcel in) {
		this.mStatus = in.readString();
		this.mStatusMsg = in.readString();
		this.mBankName = in.readString();
		this.mReceiveUserName = in.readString();
		this.mBankIcon = in.readString();
		this.mSource = in.readString();
		this.mProductId = in.readString();
		this.mWithinHours = in.readString();
		this.mPrice = in.readString();
		this.mPromptpayId = in.readString();
		this.mUserName = in.readString();
		this.mCreateTime = in.readString();
		this.mReceivedTime = in.readString();
		this.reserved0 = in.readString();
		this.reserved1 = in.readString();
		this.reserved2 = in.readString();
	}

	/**
	 * Android needs this static CREATOR field to rebuild single instances and arrays of this class
	 * from a Parcel.
	 */
	public static final Creator<PromptpayQueryData> CREATOR = new Creator<PromptpayQueryData>() {

		public PromptpayQueryData createFromParcel(Parcel in) {
			return new PromptpayQueryData(in);
		}

		public PromptpayQueryData[] newArray(int size) {
			return new PromptpayQueryData[size];
		}
	};

}
