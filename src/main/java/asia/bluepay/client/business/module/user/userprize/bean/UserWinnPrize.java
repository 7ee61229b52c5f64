/*
 * Wraps a status string and a WinnerPrize holding one integer prize, and both are Parcelable. The
 * outer writeToParcel writes status, then hands the nested WinnerPrize to writeParcelable. The
 * Parcel constructor reads them back in that order, using WinnerPrize's class loader so the nested
 * CREATOR can be found.
 */
package asia.bluepay.client.business.module.user.userprize.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserWinnPrize implements Parcelable {
	public  String status;
	public WinnerPrize data;
	public static class WinnerPrize implements Parcelable{
		/**
		 * Starts at 0 when the no-arg constructor is used.
		 */
		public int prize=0;
		public WinnerPrize(){}
		public void setPrize(int value){
			this.prize=value;
		}
		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("WinnerPrize: prize --> ");
			sb.append(prize);
			return sb.toString();
		}
		// 实现Parcelable中的方法
		public static final Creator<WinnerPrize> CREATOR = new Creator() {
			public WinnerPrize createFromParcel(Parcel in) {
				return new WinnerPrize(in);
			}

			public WinnerPrize[] newArray(int size) {
				return new WinnerPrize[size];
			}
		};

		public int describeContents() {
			return 0;
		}

		/**
		 * Writes a single int, and the Parcel constructor reads exactly one int back.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(prize);
		}

		public WinnerPrize(Parcel in) {
			this.prize = in.readInt();
		}
	}

	public WinnerPrize getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}

	public void setData(WinnerPrize data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	// 实现Parcelable中的方法
	public static final Creator<UserWinnPrize> CREATOR = new Creator() {
		public UserWinnPrize createFromParcel(Parcel in) {
			UserWinnPrize winPrize = new UserWinnPrize(in);
			return winPrize;
		}

		public UserWinnPrize[] newArray(int size) {
			return new UserWinnPrize[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(status);
		dest.writeParcelable(data,flags);
	}

	public UserWinnPrize(Parcel in) {
		this.status = in.readString();
		// Passing WinnerPrize's class loader lets readParcelable resolve the nested class and its
		// CREATOR.
		data = in.readParcelable(WinnerPrize.class.getClassLoader());
	}

}
