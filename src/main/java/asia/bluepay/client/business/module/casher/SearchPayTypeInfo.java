/*
 * Carries the result of a payment-type query: a status, usable and unusable payment types, a
 * product id and the available balance with its description. It is passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor share one fixed field order, and both type
 * lists are written as generic lists whose elements are Parcelables. Plain getters and setters
 * expose most fields, and the no-argument constructor leaves everything null for a JSON parser or
 * the caller to fill.
 */
package asia.bluepay.client.business.module.casher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchPayTypeInfo implements Parcelable {
    public String status;
    public List<UsefulType> useful;
    public List<UnusefulType> unuseful;
    public String product_id;
    public String available_balance;
    public String available_balance_desc;

    public String getAvailable_balance() {
        return available_balance;
    }

    public String getAvailable_balance_desc() {
        return available_balance_desc;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<UsefulType> getUseful() {
        return useful;
    }

    public void setUseful(List<UsefulType> useful) {
        this.useful = useful;
    }

    public List<UnusefulType> getUnuseful() {
        return unuseful;
    }

    public void setUnuseful(List<UnusefulType> unuseful) {
        this.unuseful = unuseful;
    }

    public static final Creator<SearchPayTypeInfo> CREATOR = new Creator<SearchPayTypeInfo>() {
        @Override
        public SearchPayTypeInfo[] newArray(int size) {
            return new SearchPayTypeInfo[size];
        }

        @Override
        public SearchPayTypeInfo createFromParcel(Parcel dest) {

            return new SearchPayTypeInfo(dest);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // writeList writes each element through its own Parcelable code, so UsefulType and
        // UnusefulType must keep their own write and read orders in step as well.
        dest.writeList(useful);
        dest.writeList(unuseful);
        dest.writeString(product_id);
        dest.writeString(available_balance);
        dest.writeString(available_balance_desc);
    }

    //反序列化

    public SearchPayTypeInfo(Parcel source) {
        // Order mirrors writeToParcel: status, useful, unuseful, product_id, available_balance,
        // available_balance_desc.
        this.status = source.readString();
        // Both lists are created fresh before readList fills them. After unparceling they are
        // never null, even if the sender's lists were.
        this.useful = new ArrayList<>();
        // The element class loader lets the Parcel find the UsefulType CREATOR for each element.
        source.readList(useful, UsefulType.class.getClassLoader());

        this.unuseful = new ArrayList<>();
        source.readList(unuseful, UnusefulType.class.getClassLoader());
        this.product_id = source.readString();
        this.available_balance = source.readString();
        this.available_balance_desc = source.readString();
    }

    public SearchPayTypeInfo() {
    }

}
