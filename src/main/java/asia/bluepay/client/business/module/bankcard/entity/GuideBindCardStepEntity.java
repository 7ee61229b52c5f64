/*
 * Holds one guide step, a title string and an image resource id, and makes it Parcelable so it can
 * travel inside Intents or Bundles.
 */
package asia.bluepay.client.business.module.bankcard.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideBindCardStepEntity implements Parcelable {

    public String mStepTitle; // each stepTitle info

    public int mStepImgResId;

    public GuideBindCardStepEntity() {

    }

    public void setStepImgResId(int stepImgResId) {
        this.mStepImgResId = stepImgResId;
    }

    public String getStepTitle() {
        return mStepTitle;
    }

    public void setStepTitle(String stepTitle) {
        this.mStepTitle = stepTitle;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written before the image id, and the Parcel constructor reads them in that
        // same order; the two sequences must stay aligned.
        dest.writeString(this.mStepTitle);
        dest.writeInt(this.mStepImgResId);
    }

    public GuideBindCardStepEntity(Parcel in) {
        this.mStepTitle = in.readString();
        this.mStepImgResId = in.readInt();
    }

    /**
     * Used by the framework to recreate instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GuideBindCardStepEntity> CREATOR = new Parcelable.Creator<GuideBindCardStepEntity>() {
        @Override
        public GuideBindCardStepEntity createFromParcel(Parcel source) {
            return new GuideBindCardStepEntity(source);
        }

        @Override
        public GuideBindCardStepEntity[] newArray(int size) {
            return new GuideBindCardStepEntity[size];
        }
    };
}
