/*
 * Holds a response made of a status string, a status message and a list of Prize records, and lets
 * it pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same three fields in the same order, so the two must be changed together. Prize is
 * not Parcelable but Serializable, which is what lets it travel inside the parcelled list.
 */
package asia.bluepay.client.business.module.user.userprize.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

public class UserGivePrize implements Parcelable {
	public String status;
	public String status_msg;
	public List<Prize> data;

	public List<Prize> getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}

	public String getStatus_msg() {
		return status_msg;
	}

	public void setData(List<Prize> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatus_msg(String status_msg) {
		this.status_msg = status_msg;
	}

	public UserGivePrize(){}

	// 实现Parcelable中的方法
	public static final Parcelable.Creator<UserGivePrize> CREATOR = new Parcelable.Creator() {
		public UserGivePrize createFromParcel(Parcel in) {
			return new UserGivePrize(in);
		}

		public UserGivePrize[] newArray(int size) {
			return new UserGivePrize[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the parcel layout (status, status_msg, then the list), and the
	 * reading constructor must follow it exactly.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(status);
		dest.writeString(status_msg);
		dest.writeList(data);
	}

	/**
	 * data is set to a new ArrayList before readList appends into it, so data is never null after
	 * unparceling.
	 */
	public UserGivePrize(Parcel in) {
		this.status = in.readString();
		this.status_msg = in.readString();
		this.data = new ArrayList<>();
		in.readList(this.data,Prize.class.getClassLoader());
	}

	@Keep
	public static  class Prize implements java.io.Serializable {
		public String amount;
		public String icon;
		public String cardType;

		public String res0;
		public String res1;
		public String res2;
		public String cardNote;

		public String getAmount() { return amount; }
		public String getCardNote() { return cardNote; }

		public String getCardType() { return cardType; }
		public String getIcon() { return icon; }

		public String getRes0() { return res0; }
		public String getRes1() { return res1; }

		public String getRes2() { return res2; }
		public void setAmount(String amount) { this.amount = amount; }

		public void setCardNote(String cardNote) { this.cardNote = cardNote; }

		public void setCardType(String cardType) { this.cardType = cardType; }
		public void setIcon(String icon) { this.icon = icon; }

		public void setRes0(String res0) { this.res0 = res0; }
		public void setRes1(String res1) { this.res1 = res1; }
		public void setRes2(String res2) { this.res2 = res2; }
	}
}
