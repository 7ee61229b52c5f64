/*
 * Holds the reply to a PromptPay initialisation request as plain strings, which Gson fills through
 * the @SerializedName keys and which Android components pass to each other as a Parcelable. Gson
 * builds the object with the public no-arg constructor, so any key missing from the JSON leaves
 * its field null. writeToParcel and the Parcel constructor move the same fourteen strings in one
 * fixed order. CREATOR is what Android calls to rebuild the object from that stream.
 */
package asia.bluepay.client.business.module.transfer.bankcardtransfer.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromptpayInitData implements Parcelable {

	@SerializedName("status")
	public String mStatus = null;

	@SerializedName("status_msg")
	public String mStatusMsg = null;

	@SerializedName("userStatus")
	public String mUserStatus = null;

	@SerializedName("userStatusMsg")
	public String mUserStatusMsg = null;

	/**
	 * The limits, balance and fee are kept as text exactly as received, so a caller that compares
	 * an amount against limitMin or limitMax must parse these strings itself and must allow for
	 * null.
	 */
	@SerializedName("limitMin")
	public String mLimitMin = null;

	@SerializedName("limitMax")
	public String mLimitMax = null;

	@SerializedName("signFlag")
	public String mSignFlag = null;

	@SerializedName("signPic")
	public String mSignPic = null;

	@SerializedName("balance")
	public String mUserBalance = null;

	@SerializedName("userEwalletId")
	public String mUserEwalletId = null;

	@SerializedName("fee")
	public String mTransferFee = null;

	/**
	 * The three reserved fields take the JSON keys res0 to res2 and are parcelled like every other
	 * field.
	 */
	@SerializedName("res0")
	public String reserved0 = null;

	@SerializedName("res1")
	public String reserved1 = null;

	@SerializedName("res2")
	public String reserved2 = null;

	public PromptpayInitData() {
	}

	public String getLimitMax() {
		return mLimitMax;
	}

	public String getLimitMin() {
		return mLimitMin;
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

	public String getStatus() {
		return mStatus;
	}

	public String getStatusMsg() {
		return mStatusMsg;
	}

	public String getTransferFee() {
		return mTransferFee;
	}

	public String getUserBalance() {
		return mUserBalance;
	}

	public String getUserEwalletId() {
		return mUserEwalletId;
	}

	public String getUserStatus() {
		return mUserStatus;
	}

	public String getUserStatusMsg() {
		return mUserStatusMsg;
	}

	public String getmSignFlag() {
		return mSignFlag;
	}

	public String getmSignPic() {
		return mSignPic;
	}

	public void setLimitMax(String mLimitMax) {
		this.mLimitMax = mLimitMax;
	}

	public void setLimitMin(String mLimitMin) {
		this.mLimitMin = mLimitMin;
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

	public void setStatus(String mStatus) {
		this.mStatus = mStatus;
	}

	public void setStatusMsg(String mStatusMsg) {
		this.mStatusMsg = mStatusMsg;
	}

	public void setTransferFee(String mTransferFee) {
		this.mTransferFee = mTransferFee;
	}

	public void setUserBalance(String mUserBalance) {
		this.mUserBalance = mUserBalance;
	}

	public void setUserEwalletId(String mUserEwalletId) {
		this.mUserEwalletId = mUserEwalletId;
	}

	public void setUserStatus(String mUserStatus) {
		this.mUserStatus = mUserStatus;
	}

	public void setUserStatusMsg(String mUserStatusMsg) {
		this.mUserStatusMsg = mUserStatusMsg;
	}

	public void setmSignFlag(String mSignFlag) {
		this.mSignFlag = mSignFlag;
	}

	public void setmSignPic(String mSignPic) {
		this.mSignPic = mSignPic;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mStatus);
		dest.writeString(mStatusMsg);
		dest.writeString(mUserStatus);
		dest.writeString(mUserStatusMsg);
		dest.writeString(mLimitMin);
		dest.writeString(mLimitMax);
		dest.writeString(mSignFlag);
		dest.writeString(mSignPic);
		dest.writeString(mUserBalance);
		dest.writeString(mUserEwalletId);
		dest.writeString(mTransferFee);
		dest.writeString(reserved0);
		dest.writeString(reserved1);
		dest.writeString(reserved2);
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * Reads the strings in the same order writeToParcel wrote them, and that order is the only
	 * thing that ties each value to its field.
	 */
	public PromptpayInitData(Parcel in) {
		this.mStatus = in.readString();
		this.mStatusMsg = in.readString();
		this.mUserStatus = in.readString();
		this.mUserStatusMsg = in.readString();
		this.mLimitMin = in.readString();
		this.mLimitMax = in.readString();
		this.mSignFlag = in.readString();
		this.mSignPic = in.readString();
		this.mUserBalance = in.readString();
		this.mUserEwalletId = in.readString();
		this.mTransferFee = in.readString();
		this.reserved0 = in.readString();
		this.reserved1 = in.readString();
		this.reserved2 = in.readString();
	}

	/**
	 * Android looks up this static field by the name CREATOR to unmarshal the class, and newArray
	 * lets it allocate typed arrays.
	 */
	public static final Creator<PromptpayInitData> CREATOR = new Creator<PromptpayInitData>() {

		public PromptpayInitData createFromParcel(Parcel in) {
			return new PromptpayInitData(in);
		}

		public PromptpayInitData[] newArray(int size) {
			return new PromptpayInitData[size];
		}
	};

}
