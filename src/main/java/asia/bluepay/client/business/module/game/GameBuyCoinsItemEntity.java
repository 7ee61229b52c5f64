/*
 * Describes one coin product as eight strings that Gson fills from the JSON keys given in the
 * annotations. It is Parcelable: writeToParcel and the Parcel constructor handle the fields in one
 * fixed order. Since every field is a String, a mismatch between the two would not fail; values
 * would land in the wrong fields.
 */
package asia.bluepay.client.business.module.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameBuyCoinsItemEntity implements Parcelable {

    /**
     * Field names differ from the JSON keys, so renaming a field is safe but changing an
     * annotation changes which key is read.
     */
    @SerializedName("discount")
    public String mDiscount;
    @SerializedName("discount_icon_bg")
    public String mDiscountIconBg;
    @SerializedName("logo")
    public String mLogo;
    @SerializedName("poundage_flag")
    public String mPoundageFlag;
    /**
     * The price is kept as text as received; nothing in this class parses it.
     */
    @SerializedName("price")
    public String mPrice;
    @SerializedName("product_desc")
    public String mProductDesc;
    @SerializedName("product_id")
    public String mProductId;
    @SerializedName("product_name")
    public String mProductName;

    /**
     * Reads discount, logo, poundage flag, price, description, id, name and then discount icon
     * background. The icon background is written last even though it is declared second, so adding
     * a field means appending it in both places at the same position.
     */
    public GameBuyCoinsItemEntity(Parcel in) {
        mDiscount = in.readString();
        mLogo = in.readString();
        mPoundageFlag = in.readString();
        mPrice = in.readString();
        mProductDesc = in.readString();
        mProductId = in.readString();
        mProductName = in.readString();
        // Read last to match the last writeString in writeToParcel.
        mDiscountIconBg = in.readString();
    }

    public String getDiscount() {
        return mDiscount;
    }

    public String getDiscountIconBg() {
        return mDiscountIconBg;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getPoundageFlag() {
        return mPoundageFlag;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getProductDesc() {
        return mProductDesc;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setDiscount(String discount) {
        mDiscount = discount;
    }

    public void setDiscountIconBg(String discountIconBg) {
        mDiscountIconBg = discountIconBg;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public void setPoundageFlag(String poundageFlag) {
        mPoundageFlag = poundageFlag;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setProductDesc(String productDesc) {
        mProductDesc = productDesc;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is discount, logo, poundage flag, price, description, id, name, discount icon
        // background. Keep it in step with the Parcel constructor.
        dest.writeString(this.mDiscount);
        dest.writeString(this.mLogo);
        dest.writeString(this.mPoundageFlag);
        dest.writeString(this.mPrice);
        dest.writeString(this.mProductDesc);
        dest.writeString(this.mProductId);
        dest.writeString(this.mProductName);
        dest.writeString(this.mDiscountIconBg);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The CREATOR field the Parcelable contract requires; createTypedArrayList in
     * GameBuyCoinsEntity uses it for each list element.
     */
    public static final Creator<GameBuyCoinsItemEntity> CREATOR = new Creator<GameBuyCoinsItemEntity>() {
        @Override
        public GameBuyCoinsItemEntity createFromParcel(Parcel in) {
            return new GameBuyCoinsItemEntity(in);
        }

        @Override
        public GameBuyCoinsItemEntity[] newArray(int size) {
            return new GameBuyCoinsItemEntity[size];
        }
    };

    /**
     * For logging only; here name is printed after the icon background, an order unrelated to the
     * parcel order.
     */
    @Override
    public String toString() {
        return "GameBuyCoinsItemEntity{" +
                "mDiscount='" + mDiscount + '\'' +
                ", mLogo='" + mLogo + '\'' +
                ", mPoundageFlag='" + mPoundageFlag + '\'' +
                ", mPrice='" + mPrice + '\'' +
                ", mProductDesc='" + mProductDesc + '\'' +
                ", mProductId='" + mProductId + '\'' +
                ", mDiscountIconBg='" + mDiscountIconBg + '\'' +
                ", mProductName='" + mProductName + '\'' +
                '}';
    }
}
