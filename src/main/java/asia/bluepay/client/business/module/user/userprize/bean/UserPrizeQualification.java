/*
 * Holds a qualification code next to status and status_msg strings, with a plain getter and setter
 * for each field. The qualification value is a string code that callers compare with the QUALIFIED
 * and INELIGIBLE constants rather than parse as a number.
 */
package asia.bluepay.client.business.module.user.userprize.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserPrizeQualification implements Parcelable {
	/**
	 * Compare qualification with equals on the string content, since == only checks identity. A
	 * null or any other code matches neither constant.
	 */
	public static final String INELIGIBLE = "2";
	public static final String QUALIFIED = "1";//获奖资格
	/**
	 * Stays null until set, so a null-safe check such as QUALIFIED.equals(qualification) avoids a
	 * NullPointerException.
	 */
	public  String qualification;

	public  String res0;
	public  String res1;
	public  String res2;

	public  String status;
	public  String status_msg;


	public String getQualification() {
		return qualification;
	}

	public String getRes0() {
		return res0;
	}

	public String getRes1() {
		return res1;
	}

	public String getRes2() {
		return res2;
	}

	public String getStatus() {
		return status;
	}

	public String getStatus_msg() {
		return status_msg;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}

	public void setRes0(String res0) {
		this.res0 = res0;
	}

	public void setRes1(String res1) {
		this.res1 = res1;
	}

	public void setRes2(String res2) {
		this.res2 = res2;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatus_msg(String status_msg) {
		this.status_msg = status_msg;
	}
	// 实现Parcelable中的方法

	public static final Parcelable.Creator<UserPrizeQualification> CREATOR = new Parcelable.Creator() {
		public UserPrizeQualification createFromParcel(Parcel in) {
			return new UserPrizeQualification();
		}

		public UserPrizeQualification[] newArray(int size) {
			return new UserPrizeQualification[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
	}

}
