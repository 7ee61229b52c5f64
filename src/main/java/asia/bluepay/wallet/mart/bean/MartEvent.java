/*
 * Holds one mart event as Gson decodes it, with its banners and end data, and turns the server's
 * remaining duration into a local countdown. After eventEndFlag and eventLastTime are filled,
 * setEventLocalEndTime must be called. It stamps eventLocalEndTime as the current time plus
 * eventLastTime, so eventLastTime is read as milliseconds. canShowCountDown and
 * getEventCountDownSec read only that stamp, so no countdown appears until it is set.
 */
package asia.bluepay.wallet.mart.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MartEvent implements Serializable {

    @SerializedName("name")
    public String eventName;

    @SerializedName("eventId")
    public int eventId;

    @SerializedName("eventEndFlag")
    public int eventEndFlag;

    @SerializedName("eventEndTime")
    public String eventEndTime;

    @SerializedName("eventBanners")
    public List<MartBanner> eventBanners;

    @SerializedName("eventLastTime")
    public long eventLastTime;

    /**
     * Wall-clock deadline in milliseconds, written by setEventLocalEndTime; 0 means no deadline
     * and turns the countdown off.
     */
    public long eventLocalEndTime;

    /**
     * True only when the flag is 2 and a deadline has been stamped.
     */
    public boolean canShowCountDown() {
        if (eventEndFlag == 2 && eventLocalEndTime > 0) {
            return true;
        }
        return false;
    }

    public List<MartBanner> getEventBanners() {
        return eventBanners;
    }

    /**
     * Whole seconds left, rounded down: 2500 ms left gives 2. Gives 0 once the deadline has passed
     * or when there is no countdown.
     */
    public int getEventCountDownSec() {
        if (canShowCountDown()) {
            long curTime = System.currentTimeMillis();
            if (eventLocalEndTime > curTime) {
                return (int) ((eventLocalEndTime - curTime) / 1000);
            }
        }
        return 0;
    }

    public int getEventEndFlag() {
        return eventEndFlag;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public int getEventId() {
        return eventId;
    }

    public long getEventLastTime() {
        return eventLastTime;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventBanners(List<MartBanner> eventBanners) {
        this.eventBanners = eventBanners;
    }

    public void setEventEndFlag(int eventEndFlag) {
        this.eventEndFlag = eventEndFlag;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventLastTime(long eventLastTime) {
        this.eventLastTime = eventLastTime;
    }

    /**
     * With any other flag, or a non-positive eventLastTime, the old value stays. For example,
     * eventLastTime 60000 gives a deadline 60000 ms from now, which is a 60-second countdown. Each
     * call restarts the deadline from the current time.
     */
    public void setEventLocalEndTime() {
        if (eventEndFlag == 2 && eventLastTime > 0) {
            eventLocalEndTime = System.currentTimeMillis() + eventLastTime;
        }
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
