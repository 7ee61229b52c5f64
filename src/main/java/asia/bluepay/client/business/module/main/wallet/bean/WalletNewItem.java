/*
 * A data holder with a status string and a list of Table entries. It can pass between Android
 * components as a Parcelable or go through Java serialization. writeToParcel writes status and
 * then the list, and the Parcel constructor reads them back in that same order, so the two must
 * change together. Gson fills the fields from JSON, and two fields take their JSON keys from
 * @SerializedName.
 */
package asia.bluepay.client.business.module.main.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class WalletNewItem implements Parcelable, Serializable {
    public static final String LABEL_BLUE = "1";
    public static final String LABEL_RED = "2";

    /**
     * status is written and read as a plain string, so a null status makes the round trip as null.
     */
    public String  status;
    public List<Table> table;

    /**
     * Table is an inner (non-static) class, so each instance holds a reference to its enclosing
     * WalletNewItem, and Java serialization of a Table also writes that enclosing object.
     */
    @Keep
    public class Table implements Serializable {
        public String id;
        public String title;
        public String pic;
        public String url_type;
        public String activity;
        /**
         * The JSON keys site_name and other_msg map to siteName and otherMsg. The other fields are
         * matched by their own names.
         */
        @SerializedName("site_name")
        public String siteName;
        public String with_list_flag;
        @SerializedName("other_msg")
        public String otherMsg;
        public String type;
        public String sequence;
        public String barFlag;
        public String newFlag;
        public String labelText;
        public String labelStyle;

        public String getBarFlag() {
            return barFlag;
        }

        public String getId() {
            return id;
        }

        public String getLabelStyle() {
            return labelStyle;
        }

        public String getLabelText() {
            return labelText;
        }

        public String getNewFlag() {
            return newFlag;
        }

        public void setBarFlag(String barFlag) {
            this.barFlag = barFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabelStyle(String labelStyle) {
            this.labelStyle = labelStyle;
        }

        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }

        public void setNewFlag(String newFlag) {
            this.newFlag = newFlag;
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // Table is Serializable but not Parcelable, so writeList stores each element through Java
        // serialization.
        dest.writeList(table);
    }
    /**
     * Parcelable requires this static CREATOR to rebuild instances. createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<WalletNewItem> CREATOR = new Creator<WalletNewItem>() {

        @Override
        public WalletNewItem createFromParcel(Parcel source) {
            return new WalletNewItem(source);
        }

        @Override
        public WalletNewItem[] newArray(int size) {
            return new WalletNewItem[size];
        }
    };
    public WalletNewItem() {}

    public WalletNewItem(Parcel in) {
        status = in.readString();
        // table is replaced by a fresh list before readList fills it. Table's class loader
        // resolves the serialized elements.
        in.readList(table = new ArrayList<Table>(),Table.class.getClassLoader());
    }
}
