package asia.bluepay.wallet.pickupcode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of pickup codes (/api/system/pluswallet/vmen/order/getOrderList). Status codes of a
 * code: 203 waiting for pick-up, 200 picked up, 208 refunded.
 */
@Keep
public class PickupCodeListBean {
    public String status;
    public String walletStatusMsg;
    public List<PickupCodeMsg> data;

    public String getStatus() {
        return status;
    }

    public List<PickupCodeMsg> getData() {
        return data;
    }

    /**
     * One pickup code. dayToExpired is negative once the code has expired; dayToRefund counts the
     * days a refund can still be asked for. Parcelable so the detail page gets it in its Intent.
     */
    @Keep
    public static class PickupCodeMsg implements Parcelable {
        public String id;
        public String name;
        public String img;
        public String pickUpCode;
        public String qrCode;
        public String status;
        public String buyType;
        public String expireTime;
        public String autoRefundTime;
        public String updateTime;
        public int dayToExpired;
        public int dayToRefund;

        public PickupCodeMsg() {
        }

        public PickupCodeMsg(Parcel in) {
            id = in.readString();
            name = in.readString();
            img = in.readString();
            pickUpCode = in.readString();
            qrCode = in.readString();
            status = in.readString();
            buyType = in.readString();
            expireTime = in.readString();
            autoRefundTime = in.readString();
            updateTime = in.readString();
            dayToExpired = in.readInt();
            dayToRefund = in.readInt();
        }

        public static final Creator<PickupCodeMsg> CREATOR = new Creator<PickupCodeMsg>() {
            @Override
            public PickupCodeMsg createFromParcel(Parcel in) {
                return new PickupCodeMsg(in);
            }

            @Override
            public PickupCodeMsg[] newArray(int size) {
                return new PickupCodeMsg[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(img);
            dest.writeString(pickUpCode);
            dest.writeString(qrCode);
            dest.writeString(status);
            dest.writeString(buyType);
            dest.writeString(expireTime);
            dest.writeString(autoRefundTime);
            dest.writeString(updateTime);
            dest.writeInt(dayToExpired);
            dest.writeInt(dayToRefund);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getStatus() {
            return status;
        }

        public String getBuyType() {
            return buyType;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getAutoRefundTime() {
            return autoRefundTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getDayToExpired() {
            return dayToExpired;
        }

        public int getDayToRefund() {
            return dayToRefund;
        }
    }
}
