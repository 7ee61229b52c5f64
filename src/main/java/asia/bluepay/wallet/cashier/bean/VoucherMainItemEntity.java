/*
 * Parcelable voucher item made of string fields plus a list of VoucherItemUseConditionEntity
 * conditions, with a getter and setter per field. writeToParcel fixes a sequence that differs from
 * declaration order: amount first, usageCondition second to last and voucherStatus last. The
 * Parcel constructor mirrors that sequence. VoucherMainEntity relies on CREATOR to rebuild its
 * card, coupon and ticket lists, so a change to the order here changes how those lists are read.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class VoucherMainItemEntity implements Parcelable {

    /**
     * Declared first but written and read last, after usageCondition.
     */
    public String voucherStatus;
    public String cardId;
    public String card_name;
    public String card_note;
    public String card_type;
    public String expired_time;
    public String icon;
    public String id;
    public String amount;
    public String req0;
    public String create_time;

    public String detailHeader;
    public String detailTitle;
    public String detailFoot;
    public String detailStatusIcon;
    /**
     * Its elements are Serializable, not Parcelable, so the list goes through writeList and
     * readList instead of the typed-list calls VoucherMainEntity uses.
     */
    public List<VoucherItemUseConditionEntity> usageCondition;

    public String redirect_activity;
    public String redirect_title;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCard_note() {
        return card_note;
    }

    public void setCard_note(String card_note) {
        this.card_note = card_note;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReq0() {
        return req0;
    }

    public void setReq0(String req0) {
        this.req0 = req0;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDetailHeader() {
        return detailHeader;
    }

    public void setDetailHeader(String detailHeader) {
        this.detailHeader = detailHeader;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getDetailFoot() {
        return detailFoot;
    }

    public void setDetailFoot(String detailFoot) {
        this.detailFoot = detailFoot;
    }

    public String getDetailStatusIcon() {
        return detailStatusIcon;
    }

    public void setDetailStatusIcon(String detailStatusIcon) {
        this.detailStatusIcon = detailStatusIcon;
    }

    public List<VoucherItemUseConditionEntity> getUsageCondition() {
        return usageCondition;
    }

    public void setUsageCondition(List<VoucherItemUseConditionEntity> usageCondition) {
        this.usageCondition = usageCondition;
    }

    public String getRedirect_activity() {
        return redirect_activity;
    }

    public void setRedirect_activity(String redirect_activity) {
        this.redirect_activity = redirect_activity;
    }

    public String getRedirect_title() {
        return redirect_title;
    }

    public void setRedirect_title(String redirect_title) {
        this.redirect_title = redirect_title;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order starts at amount and follows neither declaration nor accessor order.
        // Any new field must be inserted at the same point here and in the constructor.
        dest.writeString(this.amount);
        dest.writeString(this.cardId);
        dest.writeString(this.card_name);
        dest.writeString(this.card_note);
        dest.writeString(this.card_type);
        dest.writeString(this.create_time);
        dest.writeString(this.expired_time);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeString(this.req0);
        dest.writeString(this.detailFoot);
        dest.writeString(this.detailHeader);
        dest.writeString(this.detailStatusIcon);
        dest.writeString(this.detailTitle);
        dest.writeString(this.redirect_activity);
        dest.writeString(this.redirect_title);
        // writeList writes each element as a generic value, using Java serialization for these
        // Serializable entries. A null list is written as length -1.
        dest.writeList(usageCondition);
        dest.writeString(this.voucherStatus);
    }

    public VoucherMainItemEntity() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; one missed or swapped read shifts
     * every later field.
     */
    public VoucherMainItemEntity(Parcel in) {
        this.amount = in.readString();
        this.cardId = in.readString();
        this.card_name = in.readString();
        this.card_note = in.readString();
        this.card_type = in.readString();
        this.create_time = in.readString();
        this.expired_time = in.readString();
        this.icon = in.readString();
        this.id = in.readString();
        this.req0 = in.readString();
        this.detailFoot = in.readString();
        this.detailHeader = in.readString();
        this.detailStatusIcon = in.readString();
        this.detailTitle = in.readString();
        this.redirect_activity = in.readString();
        this.redirect_title = in.readString();
        // readList appends into the list it is given, so the list must exist first. Because of
        // this allocation, a usageCondition that was null when written comes back as an empty
        // list, not null.
        this.usageCondition = new ArrayList<>();
        // The class loader of VoucherItemUseConditionEntity is used to resolve classes while the
        // serialized elements are read back.
        in.readList(this.usageCondition, VoucherItemUseConditionEntity.class.getClassLoader());
        // Read last to match the final write in writeToParcel.
        this.voucherStatus = in.readString();
    }

    /**
     * Used by VoucherMainEntity through createTypedArrayList, once for each item in its card,
     * coupon and ticket lists.
     */
    public static final Creator<VoucherMainItemEntity> CREATOR = new Creator<VoucherMainItemEntity>() {
        @Override
        public VoucherMainItemEntity createFromParcel(Parcel source) {
            return new VoucherMainItemEntity(source);
        }

        @Override
        public VoucherMainItemEntity[] newArray(int size) {
            return new VoucherMainItemEntity[size];
        }
    };
}
