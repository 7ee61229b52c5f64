/*
 * Groups three share payloads, each a title, content and url, and carries them through an Android
 * Parcel. The outer writeToParcel stores each ShareBean with writeParcelable, which records the
 * object's class name before its fields. The Parcel constructor reads them back in the same phone,
 * fb, qrcode order and uses ShareBean's class loader to resolve that name.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFGroupShareEntity implements Parcelable {

    public ShareBean phone;
    public ShareBean fb;
    public ShareBean qrcode;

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

    public SFGroupShareEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.phone, flags);
        dest.writeParcelable(this.fb, flags);
        dest.writeParcelable(this.qrcode, flags);
    }

    public SFGroupShareEntity(Parcel in) {
        // readParcelable needs a class loader to load the class whose name writeParcelable
        // recorded; ShareBean's own loader can find ShareBean.
        this.phone = in.readParcelable(ShareBean.class.getClassLoader());
        this.fb = in.readParcelable(ShareBean.class.getClassLoader());
        this.qrcode = in.readParcelable(ShareBean.class.getClassLoader());
    }

    public static final Creator<SFGroupShareEntity> CREATOR = new Creator<SFGroupShareEntity>() {
        @Override
        public SFGroupShareEntity createFromParcel(Parcel source) {
            return new SFGroupShareEntity(source);
        }

        @Override
        public SFGroupShareEntity[] newArray(int size) {
            return new SFGroupShareEntity[size];
        }
    };

    /**
     * Three strings parcelled in the order title, content, url. After the class is loaded,
     * readParcelable looks up ShareBean.CREATOR to build the instance.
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

        public ShareBean() {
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

        public ShareBean(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.url = in.readString();
        }

        public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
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
