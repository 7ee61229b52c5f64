/*
 * Carries one FAQ entry made of four strings (type, text, URL and title) and lets it pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must use the same
 * field order. That order is type, text, title, URL, not the order in which the fields are
 * declared.
 */
package asia.bluepay.client.business.module.giftcards.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FAQ
 */
public class FAQInfoEntity implements Parcelable{

    public String faqType;
    public String faq;
    public String faqUrl;
    public String title;


    public String getFaq() {
        return faq;
    }

    public String getFaqType() {
        return faqType;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public void setFaqType(String faqType) {
        this.faqType = faqType;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field may be null; writeString and readString keep a null as null.
        dest.writeString(faqType);
        dest.writeString(faq);
        dest.writeString(title);
        dest.writeString(faqUrl);

    }

    public FAQInfoEntity(){}

    public FAQInfoEntity(Parcel parcel){
        // Reads back in exactly the order writeToParcel wrote, because the Parcel holds no field
        // names; swapping lines would put the title into faqUrl and the URL into title.
        faqType = parcel.readString();
        faq = parcel.readString();
        title = parcel.readString();
        faqUrl = parcel.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<FAQInfoEntity> CREATOR = new Creator<FAQInfoEntity>() {
        @Override
        public FAQInfoEntity createFromParcel(Parcel source) {
            return new FAQInfoEntity(source);
        }

        @Override
        public FAQInfoEntity[] newArray(int size) {
            return new FAQInfoEntity[size];
        }
    };
}
