/*
 * Describes one row of the mission list. A row is either a task from the server, with its texts,
 * icon, gift and progress counts, status, type and jump target, or a section header built by the
 * adapter with isTitle set and only a title. It can travel as a Parcel, writing fifteen strings in
 * one fixed order that the Parcel constructor reads back the same way. Values that look numeric,
 * such as prize_num and prize_total, stay strings and are parsed by the adapter.
 */
package asia.bluepay.client.business.module.mission.missionlist;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskListEntity implements Parcelable {
    /**
     * Rebuilds an entity through the Parcel constructor; newArray gives a typed array of the
     * requested size.
     */
    public static final Creator<TaskListEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new TaskListEntity(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new TaskListEntity[size];
        }
    };
    public String jump_type;
    public String icon;
    public String detail;
    public String gift;
    public String payment;
    public String status;
    public String task_id;
    public String type;
    public String id;
    public String title;
    public String address;
    public String end_time;
    public String start_time;
    public String prize_num;
    public String prize_total;
    /**
     * Set only through setIsTitle and not written to the parcel, so an entity read from a Parcel
     * has it false.
     */
    public boolean isTitle;

    public TaskListEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must be added at the same place
     * in both.
     */
    public TaskListEntity(Parcel in) {
        jump_type = in.readString();
        icon = in.readString();
        detail = in.readString();
        gift = in.readString();
        payment = in.readString();
        status = in.readString();
        task_id = in.readString();
        type = in.readString();
        id = in.readString();
        title = in.readString();
        address = in.readString();
        end_time = in.readString();
        start_time = in.readString();
        prize_num = in.readString();
        prize_total = in.readString();
    }

    /**
     * jump_type, address and task_id are the three values handed to TaskClickListener on a tap.
     */
    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * The adapter shows the bouncing gift only when this is "1".
     */
    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * The adapter switches on this value for type "2" rows, so it must be non-null there.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Read together with prize_total by the adapter to draw the step markers; both must parse as
     * integers for the bar to show.
     */
    public String getPrize_num() {
        return prize_num;
    }

    public void setPrize_num(String prize_num) {
        this.prize_num = prize_num;
    }

    public String getPrize_total() {
        return prize_total;
    }

    public void setPrize_total(String prize_total) {
        this.prize_total = prize_total;
    }

    /**
     * The adapter calls this only on the header entries it creates itself.
     */
    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(jump_type);
        parcel.writeString(icon);
        parcel.writeString(detail);
        parcel.writeString(gift);
        parcel.writeString(payment);
        parcel.writeString(status);
        parcel.writeString(task_id);
        parcel.writeString(type);
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(address);
        parcel.writeString(end_time);
        parcel.writeString(start_time);
        parcel.writeString(prize_num);
        parcel.writeString(prize_total);
    }
}
