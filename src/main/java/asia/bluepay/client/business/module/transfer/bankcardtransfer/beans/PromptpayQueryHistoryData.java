/*
 * Holds one PromptPay query-history reply, which Gson fills from @SerializedName keys and which
 * Android components pass to each other as a Parcelable. Fields start as empty strings, and since
 * Gson uses the public no-arg constructor, any key missing from the JSON keeps that default.
 * Unlike PromptpayQueryData, this class has no fallback getters and no source, product id or
 * price, but it carries two separate PromptPay id strings. writeToParcel and the Parcel
 * constructor share one fixed order for the fourteen fields.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromptpayQueryHistoryData implements Parcelable {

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

	@SerializedName("withinHours")
	public String mWithinHours = "";

	/**
	 * The two id strings come from the distinct keys readlPromptpayId and showPromptpayId. Nothing
	 * here derives one from the other, so each has to be filled or set on its own.
	 */
	@SerializedName("readlPromptpayId")
	public String mReadlPromptpayId = "";

	@SerializedName("showPromptpayId")
	public String mShowPromptpayId = "";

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

	public PromptpayQueryHistoryData() {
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

	public String getReadlPromptpayId() {
		return mReadlPromptpayId;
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

	public String getShowPromptpayId() {
		return mShowPromptpayId;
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

	public void setReadlPromptpayId(String mReadlPromptpayId) {
		this.mReadlPromptpayId = mReadlPromptpayId;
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

	public void setShowPromptpayId(String mShowPromptpayId) {
		this.mShowPromptpayId = mShowPromptpayId;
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
		StringBuilder builder = new StringBuilder();
		// Builds debug text covering status, bank, recipient, hours, both ids and the reserved
		// fields. userName and the two times are not included.
		builder.append("PromptpayInitData: mStatus --> ").append(mStatus).append(", mStatusMsg--> ").append(mStatusMsg)
				.append(", mBankName --> ").append(mBankName).append(", mReceiveUserName--> ").append(mReceiveUserName)
				.append(", mBankIcon --> ").append(mBankIcon).append(", mWithinHours--> ").append(mWithinHours)
				.append(", mReadlPromptpayId --> ").append(mReadlPromptpayId)
				.append(", mShowPromptpayId --> ").append(mShowPromptpayId)
				.append(", mRes0 --> ").append(reserved0)
				.append(", mRes1 --> ").append(reserved1).append(", mRes2 --> ").append(reserved2);
		return builder.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mStatus);
		dest.writeString(mStatusMsg);
		dest.writeString(mBankName);
		dest.writeString(mReceiveUserName);
		dest.writeString(mBankIcon);
		dest.writeString(mWithinHours);
		dest.writeString(mReadlPromptpayId);
		dest.writeString(mShowPromptpayId);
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
	 * Mirrors writeToParcel line for line, and a null written there becomes null here instead of
	 * the empty default.
	 */
	public PromptpayQueryHistoryData(Parcel in) {
		this.mStatus = in.readString();
		this.mStatusMsg = in.readString();
		this.mBankName = in.readString();
		this.mReceiveUserName = in.readString();
		this.mBankIcon = in.readString();
		this.mWithinHours = in.readString();
		this.mReadlPromptpayId = in.readString();
		this.mShowPromptpayId = in.readString();
		this.mUserName = in.readString();
		this.mCreateTime = in.readString();
		this.mReceivedTime = in.readString();
		this.reserved0 = in.readString();
		this.reserved1 = in.readString();
		this.reserved2 = in.readString();
	}

	/**
	 * Android finds this field by the name CREATOR to unmarshal instances, and newArray supplies
	 * typed arrays.
	 */
	public static final Creator<PromptpayQueryHistoryData> CREATOR = new Creator<PromptpayQueryHistoryData>() {

		public PromptpayQueryHistoryData createFromParcel(Parcel in) {
			return new PromptpayQueryHistoryData(in);
		}

		public PromptpayQueryHistoryData[] newArray(int size) {
			return new PromptpayQueryHistoryData[size];
		}
	};

}
