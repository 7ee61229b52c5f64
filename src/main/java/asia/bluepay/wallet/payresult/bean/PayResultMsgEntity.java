/*
 * Gathers a payment result response: status and message, a prize, progress steps, trade detail
 * rows, a detail link, promotion fields, pop-up entries and several string flags. It crosses
 * component boundaries as a Parcelable. writeToParcel and the Parcel constructor walk the same
 * field order, which differs from the declaration order, and nest PayResultPrize,
 * PayResultDetailProgress, PayResultProgress and PayResultTradeData through their own parcel code.
 * The nested PopUpActivityBean tree is plain data whose JSON keys are set with Gson's
 * @SerializedName where they differ from the field names. Its helpers pick the ad branch or the
 * activity branch by showType.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageSlideDialog;

@Keep
public class PayResultMsgEntity implements Parcelable {

    /**
     * Flag values are strings, so tests against these constants need equals.
     */
    public static final String LAZADAFLAGOPEN = "1";
    public static final String SHAKEFLAGCLOSE = "0";
    public static final String SHAKEFLAGOPEN = "1";
    public static final String INVITE_FLAG_POP = "1";
    public String status;
    public String walletStatusMsg;

    /**
     * Parcelled with writeParcelable, so it may be null and comes back null.
     */
    public PayResultPrize prize;

    public List<PayResultProgress> progress;//进度屏数据

    public PayResultDetailProgress detailProgress;

    public String activityAdType;

    public List<PayResultTradeData> tradeData;//交易详情

    public String payType;

    public String paymentChannel;

    public String progressTitle;

    //大促活动
    public String actFlag;

    public String actType;

    public String actUrl;

    public String actPic;

    public String actButton;

    // 插屏广告
    public List<PopUpActivityBean> popUpActivitys;

    public String shakeFlag;

    public String inviteFlag;

    public String lazadaFlag;

    public String lazadaUrl;

    public String closeActivity;
    public String autoJump;


    public String getPayType() {
        return payType;
    }

    public String getActFlag() {

        return actFlag;
    }

    public String getActType() {
        return actType;
    }

    public String getActUrl() {
        return actUrl;
    }

    public String getActPic() {
        return actPic;
    }

    public String getActButton() {
        return actButton;
    }

    public String getActivityAdType() {
        return activityAdType;
    }

    public PayResultDetailProgress getDetailProgress() {
        return detailProgress;
    }

    public PayResultPrize getPrize() {
        return prize;
    }

    public List<PayResultProgress> getProgress() {
        return progress;
    }

    public String getStatus() {
        return status;
    }

    public List<PayResultTradeData> getTradeData() {
        return tradeData;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    // 活动自定义文案
    public String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getCloseActivity() {
        return closeActivity;
    }

    public String getAutoJump() {
        return autoJump;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getProgressTitle() {
        return progressTitle;
    }

    /**
     * Returns the field as is; after unparcelling it is never null, but from other sources it can
     * be.
     */
    public List<PopUpActivityBean> getPopUpActivityList() {
        return popUpActivitys;
    }

    public String getShakeFlag() {
        return shakeFlag;
    }

    public String getInviteFlag() {
        return inviteFlag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setActButton(String actButton) {
        this.actButton = actButton;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public void setActPic(String actPic) {
        this.actPic = actPic;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setPrize(PayResultPrize prize) {
        this.prize = prize;
    }

    public void setProgress(List<PayResultProgress> progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here differs from the declaration order and must stay identical to the
        // Parcel constructor; a new field has to be added at the same position on both sides.
        dest.writeString(this.activityAdType);
        // writeParcelable writes the class name before the contents and accepts null, which
        // readParcelable turns back into null.
        dest.writeParcelable(this.detailProgress, flags);
        dest.writeString(this.payType);
        dest.writeParcelable(this.prize, flags);
        // writeTypedList writes a count and then each item through its own writeToParcel; a null
        // list becomes a -1 count, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.progress);
        dest.writeString(this.status);
        dest.writeString(this.tip);
        dest.writeTypedList(this.tradeData);
        dest.writeString(this.walletStatusMsg);
        dest.writeString(this.paymentChannel);
        dest.writeString(this.progressTitle);
        dest.writeString(this.actFlag);
        dest.writeString(this.actType);
        dest.writeString(this.actUrl);
        dest.writeString(this.actPic);
        dest.writeString(this.actButton);
        // writeList stores each element with writeValue, which picks a format from the element's
        // runtime type.
        dest.writeList(this.popUpActivitys);
        dest.writeString(this.shakeFlag);
        dest.writeString(this.inviteFlag);
        dest.writeString(this.lazadaFlag);
        dest.writeString(this.lazadaUrl);
        dest.writeString(this.closeActivity);
        dest.writeString(this.autoJump);
    }

    public PayResultMsgEntity() {
    }

    public PayResultMsgEntity(Parcel in) {
        this.activityAdType = in.readString();
        // The class loader lets readParcelable resolve the class name written before the nested
        // object.
        this.detailProgress = in.readParcelable(PayResultDetailProgress.class.getClassLoader());
        this.payType = in.readString();
        this.prize = in.readParcelable(PayResultPrize.class.getClassLoader());
        // Uses the element CREATOR directly, since writeTypedList stored no class names.
        this.progress = in.createTypedArrayList(PayResultProgress.CREATOR);
        this.status = in.readString();
        this.tip = in.readString();
        // Same null-preserving pairing as progress above.
        this.tradeData = in.createTypedArrayList(PayResultTradeData.CREATOR);
        this.walletStatusMsg = in.readString();
        this.paymentChannel = in.readString();
        this.progressTitle = in.readString();
        this.actFlag = in.readString();
        this.actType = in.readString();
        this.actUrl = in.readString();
        this.actPic = in.readString();
        this.actButton = in.readString();
        // readList appends into an existing list, so one is made first; as a result this field is
        // an empty list after unparcelling, never null, even if null was written.
        this.popUpActivitys = new ArrayList<>();
        in.readList(this.popUpActivitys, PopUpActivityBean.class.getClassLoader());
        this.shakeFlag = in.readString();
        this.inviteFlag = in.readString();
        this.lazadaFlag = in.readString();
        this.lazadaUrl = in.readString();
        this.closeActivity = in.readString();
        this.autoJump = in.readString();
    }

    /**
     * Delegates to the Parcel constructor; newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<PayResultMsgEntity> CREATOR = new Parcelable.Creator<PayResultMsgEntity>() {
        @Override
        public PayResultMsgEntity createFromParcel(Parcel source) {
            return new PayResultMsgEntity(source);
        }

        @Override
        public PayResultMsgEntity[] newArray(int size) {
            return new PayResultMsgEntity[size];
        }
    };

    public String getDanaBindFlag() {
        return danaBindFlag;
    }

    public String danaBindFlag;

    /**
     * One pop-up entry. showType "1" reads adBean and "2" reads activityBean, and the getters
     * below fall back to defaults when the chosen branch or its nested object is null.
     */
    @Keep
    public static class PopUpActivityBean implements ImageSlideDialog.ImageItem {

        // 广告类型 "1" 手动配置的广告，"2" 活动弹窗
        public String showType;
        public AdBeanBean adBean;
        public ActivityBean activityBean;

        public String getShowType() {
            return showType;
        }

        public AdBeanBean getAdBean() {
            return adBean;
        }

        public ActivityBean getActivityBean() {
            return activityBean;
        }

        /**
         * Yields an id only for showType "1" with an adBean present; type "2" and any other value
         * give null, since the activity branch is not consulted for an id.
         */
        public String getId() {
            String id = null;
            if ("1".equals(showType)) {
                AdBeanBean adBean = getAdBean();
                if (null != adBean) {
                    id = adBean.getId();
                }
            }
            return id;
        }

        @Override
        public String getImageUrl() {
            // Starts from an empty string, so callers get "" rather than null when showType is
            // neither "1" nor "2" or a needed object is missing; the ad pic itself may still be
            // null.
            String url = "";
            if ("1".equals(showType)) {
                AdBeanBean adBean = getAdBean();
                if (null != adBean) {
                    url = adBean.getPic();
                }
            }
            // Type "2" takes the full-size image, not imgUrl; for example, showType "2" with
            // popupInfo null leaves url as "".
            if ("2".equals(showType)) {
                ActivityBean activityBean = getActivityBean();
                if (null != activityBean) {
                    ActivityBean.PopupInfoBean popupInfo = activityBean.getPopupInfo();
                    if (null != popupInfo) {
                        url = popupInfo.getFullImgUrl();
                    }
                }
            }
            return url;
        }

        public int getActivityType() {
            // Defaults to 0, which is returned for an unknown showType or missing objects; the two
            // checks below are exclusive, because showType can equal only one value.
            int activityType = 0;
            if ("1".equals(showType)) {
                AdBeanBean adBean = getAdBean();
                if (null != adBean) {
                    activityType = adBean.getActivityType();
                }
            }
            if ("2".equals(showType)) {
                ActivityBean activityBean = getActivityBean();
                if (null != activityBean) {
                    ActivityBean.PopupInfoBean popupInfo = activityBean.getPopupInfo();
                    if (null != popupInfo) {
                        activityType = popupInfo.getActivityType();
                    }
                }
            }
            return activityType;
        }

        @Keep
        public static class ActivityBean {

            @SerializedName("share_info")
            public ShareInfoBean shareInfo;
            @SerializedName("popup_info")
            public PopupInfoBean popupInfo;

            public ShareInfoBean getShareInfo() {
                return shareInfo;
            }

            public PopupInfoBean getPopupInfo() {
                return popupInfo;
            }

            @Keep
            public static class ShareInfoBean {

                public String title;
                public String content;
                public String url;
                @SerializedName("img_url")
                public String imgUrl;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getUrl() {
                    return url;
                }

                public String getImgUrl() {
                    return imgUrl;
                }
            }

            @Keep
            public static class PopupInfoBean {

                /**
                 * An int, so Gson leaves a missing key at 0, the same default that getActivityType
                 * uses.
                 */
                public int activityType;
                public String url;
                public String activity;
                public String title;
                public String contents;
                @SerializedName("img_url")
                public String imgUrl;
                @SerializedName("full_img_url")
                public String fullImgUrl;
                public int type;
                /**
                 * Null when the JSON has no buttons array; callers must check before iterating.
                 */
                public List<ButtonsBean> buttons;

                public int getActivityType() {
                    return activityType;
                }

                public String getUrl() {
                    return url;
                }

                public String getActivity() {
                    return activity;
                }

                public String getTitle() {
                    return title;
                }

                public String getContents() {
                    return contents;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getFullImgUrl() {
                    return fullImgUrl;
                }

                public int getType() {
                    return type;
                }

                public List<ButtonsBean> getButtons() {
                    return buttons;
                }

                @Keep
                public static class ButtonsBean {

                    public String name;
                    public String type;

                    public String getName() {
                        return name;
                    }

                    public String getType() {
                        return type;
                    }
                }
            }
        }

        @Keep
        public static class AdBeanBean {

            public String id;
            public String url;
            @SerializedName("url_type")
            public String urlType;
            public String pic;
            public String loginFlag;
            public String sequence;
            @SerializedName("start_time")
            public String startTime;
            @SerializedName("end_time")
            public String endTime;
            @SerializedName("detail_msg")
            public String detailMsg;
            @SerializedName("show_flag")
            public String showFlag;
            /**
             * Read by getActivityType for showType "1"; 0 when the key is absent.
             */
            public int activityType;

            public String getId() {
                return id;
            }

            /**
             * The only setter in this nested tree; other values come from JSON or direct field
             * writes.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public String getUrlType() {
                return urlType;
            }

            public String getPic() {
                return pic;
            }

            public String getLoginFlag() {
                return loginFlag;
            }

            public String getSequence() {
                return sequence;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getDetailMsg() {
                return detailMsg;
            }

            public String getShowFlag() {
                return showFlag;
            }

            public int getActivityType() {
                return activityType;
            }
        }
    }
}
