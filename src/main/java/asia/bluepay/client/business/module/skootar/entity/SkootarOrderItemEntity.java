/*
 * One row of the order list, with every field a string, made Parcelable so it can be written to a
 * Parcel and rebuilt. writeToParcel and the Parcel constructor handle the fourteen fields in the
 * same alphabetical order. A parcel carries no field names, only a sequence of values, so the
 * reader must match the writer field for field.
 */
package asia.bluepay.client.business.module.skootar.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SkootarOrderItemEntity implements Parcelable {
    public String discount;
    public String endPlace;
    public String finishTime;
    public String jobDate;
    public String jobDesc;
    public String jobId;
    public String jobStatus;
    public String jobStatusEn;
    public String jobStatusTh;
    public String netPrice;
    public String normalPrice;
    public String paymentType;
    public String startPlace;
    public String startTime;

    /**
     * Leaves every field null, so instances can be built and then filled one field at a time.
     */
    public SkootarOrderItemEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When adding a field, add it at the same place here and in the Parcel constructor; a
        // mismatch shifts every later value into the wrong field. Null strings are written and
        // read back as null.
        dest.writeString(discount);
        dest.writeString(endPlace);
        dest.writeString(finishTime);
        dest.writeString(jobDate);
        dest.writeString(jobDesc);
        dest.writeString(jobId);
        dest.writeString(jobStatus);
        dest.writeString(jobStatusEn);
        dest.writeString(jobStatusTh);
        dest.writeString(netPrice);
        dest.writeString(normalPrice);
        dest.writeString(paymentType);
        dest.writeString(startPlace);
        dest.writeString(startTime);
    }

    /**
     * Reads in write order; for example, the sixth string read goes to jobId because jobId is the
     * sixth one written.
     */
    public SkootarOrderItemEntity(Parcel in) {
        this.discount = in.readString();
        this.endPlace = in.readString();
        this.finishTime = in.readString();
        this.jobDate = in.readString();
        this.jobDesc = in.readString();
        this.jobId = in.readString();
        this.jobStatus = in.readString();
        this.jobStatusEn = in.readString();
        this.jobStatusTh = in.readString();
        this.netPrice = in.readString();
        this.normalPrice = in.readString();
        this.paymentType = in.readString();
        this.startPlace = in.readString();
        this.startTime = in.readString();
    }

    /**
     * Lets Android rebuild single items, and sized arrays of them, from a parcel.
     */
    public static final Creator<SkootarOrderItemEntity> CREATOR = new Creator<SkootarOrderItemEntity>() {
        @Override
        public SkootarOrderItemEntity createFromParcel(Parcel source) {
            return new SkootarOrderItemEntity(source);
        }

        @Override
        public SkootarOrderItemEntity[] newArray(int size) {
            return new SkootarOrderItemEntity[size];
        }
    };
}
