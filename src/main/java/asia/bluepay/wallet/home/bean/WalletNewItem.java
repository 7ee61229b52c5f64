/*
 * Holds a wallet entry list: a status and a list of Table rows, each describing one entry with its
 * id, name, order, icon, jump type and target, label data and flags. The outer class is
 * Parcelable: writeToParcel writes status and then table, and the Parcel constructor, which
 * CREATOR calls, reads them back in that order. Table rows are Serializable rather than
 * Parcelable, so the parcel carries each row through Java serialization.
 */
package asia.bluepay.wallet.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class WalletNewItem implements Parcelable {

    /**
     * String constants, matching the string barFlag values documented in Table.
     */
    public static final String LABEL_BLUE = "1";
    public static final String LABEL_RED = "2";

    public String status;
    public List<Table> table;

    /**
     * Must read the fields in exactly the order writeToParcel writes them; swapping the two reads
     * would misparse the parcel.
     */
    public WalletNewItem(Parcel in) {
        status = in.readString();
        // Always assigns a fresh list, so an unparcelled item never has a null table, although a
        // default-constructed one does. The Table class loader lets the rows be resolved.
        in.readList(table = new ArrayList(), Table.class.getClassLoader());
    }

    /**
     * Leaves status and table null until they are set.
     */
    public WalletNewItem() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // Each row goes through Java serialization, so every Table field, including LabelData,
        // must stay Serializable.
        dest.writeList(table);
    }

    /**
     * Android rebuilds items through this field, found by its name. newArray returns a typed
     * WalletNewItem array of the given size.
     */
    public static final Parcelable.Creator<WalletNewItem> CREATOR = new Creator() {

        @Override
        public WalletNewItem createFromParcel(Parcel source) {
            return new WalletNewItem(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new WalletNewItem[size];
        }
    };


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }


    @Keep
    public static class Table implements Serializable {


        public String id;//分类id
        public String site_name;//分类名称
        public String sequence;//序号
        public String pic;//图标
        public String url_type;// "1=小程序 2=应用市场跳转 3=BP Token 4=Plasma5=积分6=藏品",
        public String type; // 内容id
        public String title; //title
        @SerializedName("other_msg")
        public String otherMsg; //扩展属性


        public String activity; //等于空返回空
        /**
         * A string code such as "1", not an int; label_data supplies the matching text, picture or
         * colour.
         */
        public String label_type; //标签类型  1 "标签text 不为空,显示标签文字"  2 "标签pic不为空,没有labeltext 显示标签图标"  3  标签pic不为空,有labeltext 显示 标签图标+labeltext文字。有新或者有热度
        public LabelData label_data;//标签数据

        //标签数据结构
        @Keep
        public static class LabelData implements Serializable {
            /**
             * Serializable so that the enclosing row can be parcelled; any of these fields may be
             * null.
             */
            public String bg_color; //背景颜色  当label_type为2的时候
            public String text;  //标签文字 ， 当label_type为1的时候，不为空
            public String pic_url;  //标签图标（没有则无图片显示） 当label_type为2的时候,不为空
        }

        /**
         * Separate from label_data.text, so both may be set and may hold different values.
         */
        public String labelText; //标签文字
        public String labelStyle; //标签颜色
        public String barFlag; //浅蓝是 1，红色是2  deprecated
        public String newFlag; //是 显示红点，否 返回空  deprecated
        public String with_list_flag; //是否有锁  0没有锁，1有锁


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getLabelText() {
            return labelText;
        }

        public void setLabelText(String labelText) {
            this.labelText = labelText;
        }

        public String getLabelStyle() {
            return labelStyle;
        }

        public void setLabelStyle(String labelStyle) {
            this.labelStyle = labelStyle;
        }

        public String getNewFlag() {
            return newFlag;
        }

        public void setNewFlag(String newFlag) {
            this.newFlag = newFlag;
        }

        public String getBarFlag() {
            return barFlag;
        }

        public void setBarFlag(String barFlag) {
            this.barFlag = barFlag;
        }

        public LabelData getLabel_data() {
            return label_data;
        }

        public void setLabel_data(LabelData label_data) {
            this.label_data = label_data;
        }

        public String getLabel_type() {
            return label_type;
        }

        public void setLabel_type(String label_type) {
            this.label_type = label_type;
        }
    }

}
