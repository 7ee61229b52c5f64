/*
 * Carries the outcome of a shake action as four strings and moves it between Android components
 * through a Parcel. writeToParcel and the Parcel constructor handle the fields in the same order
 * (status, walletStatusMsg, dataDesc, type), and CREATOR calls that constructor when the system
 * rebuilds the object.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Description : 摇一摇结果
 */
@Keep
public class ShakeResultBean implements Parcelable {

    /**
     * Values to compare the type field against: "1" is the balance case and "2" the voucher case.
     */
    public static final String SHAKETYPEBALANCE = "1";
    public static final String SHAKETYPEVOUCHER = "2";

    public String status;
    public   String walletStatusMsg;
    public  String dataDesc;   // 显示的信息
    public  String type;      // 1 余额  2 优惠券


    public ShakeResultBean(String status, String walletStatusMsg, String dataDesc, String type) {
        this.status = status;
        this.walletStatusMsg = walletStatusMsg;
        this.dataDesc = dataDesc;
        this.type = type;
    }

    public String getDataDesc() {
        return dataDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }



    /**
     * Android looks up this public static CREATOR to rebuild instances; newArray only allocates,
     * so its entries start as null.
     */
    public static final Parcelable.Creator<ShakeResultBean> CREATOR = new Parcelable.Creator<ShakeResultBean>() {
        @Override
        public ShakeResultBean createFromParcel(Parcel in) {
            return new ShakeResultBean(in);
        }

        @Override
        public ShakeResultBean[] newArray(int size) {
            return new ShakeResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.status);
        out.writeString(this.walletStatusMsg);
        out.writeString(this.dataDesc);
        out.writeString(this.type);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads would put, for example,
     * dataDesc into walletStatusMsg without any error.
     */
    public ShakeResultBean(Parcel in) {
        this.status = in.readString();
        this.walletStatusMsg = in.readString();
        this.dataDesc = in.readString();
        this.type = in.readString();
    }
}
