/*
 * Parcelable container that groups voucher items into three lists, card, coupon and ticket, each
 * paired with a Num and a Tip string. writeToParcel writes the six strings and then the three
 * typed lists. The Parcel constructor reads them back in that order, rebuilding each list through
 * VoucherMainItemEntity.CREATOR, so the two methods must change together. The getters and setters
 * store and return references as they are.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VoucherMainEntity implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is six strings, then card, coupon and ticket; the constructor relies on exactly
        // this order.
        dest.writeString(this.cardNum);
        dest.writeString(this.cardTip);
        dest.writeString(this.couponNum);
        dest.writeString(this.couponTip);
        dest.writeString(this.ticketNum);
        dest.writeString(this.ticketTip);
        // Each element is flattened by its own writeToParcel. A null list is written as a length
        // of -1, which createTypedArrayList reads back as null rather than an empty list.
        dest.writeTypedList(this.card);
        dest.writeTypedList(this.coupon);
        dest.writeTypedList(this.ticket);
    }

    public VoucherMainEntity() {
    }

    public VoucherMainEntity(Parcel in) {
        this.cardNum = in.readString();
        this.cardTip = in.readString();
        this.couponNum = in.readString();
        this.couponTip = in.readString();
        this.ticketNum = in.readString();
        this.ticketTip = in.readString();
        // Produces a new ArrayList of new items, not the list instance that was written.
        this.card = in.createTypedArrayList(VoucherMainItemEntity.CREATOR);
        this.coupon = in.createTypedArrayList(VoucherMainItemEntity.CREATOR);
        this.ticket = in.createTypedArrayList(VoucherMainItemEntity.CREATOR);
    }

    /**
     * Lets VoucherMainEntity be placed in Intents or Bundles and read back whole, with its nested
     * item lists.
     */
    public static final Creator<VoucherMainEntity> CREATOR = new Creator<VoucherMainEntity>() {
        @Override
        public VoucherMainEntity createFromParcel(Parcel source) {
            return new VoucherMainEntity(source);
        }

        @Override
        public VoucherMainEntity[] newArray(int size) {
            return new VoucherMainEntity[size];
        }
    };

    public String cardNum;
    public String cardTip;
    public String couponNum;
    public String couponTip;
    public String ticketNum;
    public String ticketTip;
    /**
     * The three lists are null until set or unparceled; callers must check for null before
     * iterating them.
     */
    public List<VoucherMainItemEntity> card;
    public List<VoucherMainItemEntity> coupon;
    public List<VoucherMainItemEntity> ticket;

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardTip() {
        return cardTip;
    }

    public void setCardTip(String cardTip) {
        this.cardTip = cardTip;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCouponTip() {
        return couponTip;
    }

    public void setCouponTip(String couponTip) {
        this.couponTip = couponTip;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getTicketTip() {
        return ticketTip;
    }

    public void setTicketTip(String ticketTip) {
        this.ticketTip = ticketTip;
    }

    public List<VoucherMainItemEntity> getCard() {
        return card;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up in this object.
     */
    public void setCard(List<VoucherMainItemEntity> card) {
        this.card = card;
    }

    public List<VoucherMainItemEntity> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<VoucherMainItemEntity> coupon) {
        this.coupon = coupon;
    }

    public List<VoucherMainItemEntity> getTicket() {
        return ticket;
    }

    public void setTicket(List<VoucherMainItemEntity> ticket) {
        this.ticket = ticket;
    }
}
