/*
 * Holds three ShareBean entries (phone, fb and qrcode), each a title, content and url, and moves
 * them through Parcelable. The nested entries are written with writeParcelable, which stores each
 * value's class name before its data. For that reason the reader passes a class loader to resolve
 * it. All three slots are written and read in the same phone, fb, qrcode order.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFGroupShareEntity implements Parcelable {

    public ShareBean phone;
    public ShareBean fb;
    public ShareBean qrcode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes a null marker for an empty slot, so any of the three may be
        // absent and reads back as null.
        dest.writeParcelable(this.phone, flags);
        dest.writeParcelable(this.fb, flags);
        dest.writeParcelable(this.qrcode, flags);
    }

    public SFGroupShareEntity() {
    }

    public SFGroupShareEntity(Parcel in) {
        // The class loader comes from ShareBean so readParcelable can resolve the class name
        // stored in the parcel. Reordering these reads without reordering the writes would load
        // fb's data into phone.
        this.phone = in.readParcelable(ShareBean.class.getClassLoader());
        this.fb = in.readParcelable(ShareBean.class.getClassLoader());
        this.qrcode = in.readParcelable(ShareBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SFGroupShareEntity> CREATOR = new Parcelable.Creator<SFGroupShareEntity>() {
        @Override
        public SFGroupShareEntity createFromParcel(Parcel source) {
            return new SFGroupShareEntity(source);
        }

        @Override
        public SFGroupShareEntity[] newArray(int size) {
            return new SFGroupShareEntity[size];
        }
    };

    public ShareBean getFb() {
        return fb;
    }

    public ShareBean getPhone() {
        return phone;
    }

    public ShareBean getQrcode() {
        return qrcode;
    }

    public void setFb(ShareBean fb) {
        this.fb = fb;
    }

    public void setPhone(ShareBean phone) {
        this.phone = phone;
    }

    public void setQrcode(ShareBean qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * A plain triple of strings, parceled as title, content, url in that order by both
     * writeToParcel and the Parcel constructor.
     */
    public static class ShareBean implements Parcelable {

        public String title;
        public String content;
        public String url;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.url);
        }

        public ShareBean() {
        }

        public ShareBean(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.url = in.readString();
        }

        /**
         * readParcelable looks up this CREATOR when it rebuilds each slot of the outer entity.
         */
        public static final Parcelable.Creator<ShareBean> CREATOR = new Parcelable.Creator<ShareBean>() {
            @Override
            public ShareBean createFromParcel(Parcel source) {
                return new ShareBean(source);
            }

            @Override
            public ShareBean[] newArray(int size) {
                return new ShareBean[size];
            }
        };
    }
}
