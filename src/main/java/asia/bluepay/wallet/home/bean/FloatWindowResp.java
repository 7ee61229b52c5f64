/*
 * Describes a float-window payload: a type code, image and route URLs, an optional ShareMsgBean
 * with popup and share details, and a PopVoucherInfo with a voucher countdown and cost. Every
 * class here is a plain holder whose accessors read or write fields directly. Gson @SerializedName
 * annotations map the snake_case JSON keys of the share section onto camelCase fields.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FloatWindowResp {

    /**
     * Integer code stored as is; no values are checked or mapped in this class.
     */
    public int type;
    public String imageUrl;
    public String extraMsg;
    public String routeUrl;
    public ShareMsgBean shareMsg;
    public PopVoucherInfo popVoucherInfo;

    public PopVoucherInfo getPopVoucherInfo() {
        return popVoucherInfo;
    }

    public void setPopVoucherInfo(PopVoucherInfo popVoucherInfo) {
        this.popVoucherInfo = popVoucherInfo;
    }

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public ShareMsgBean getShareMsg() {
        return shareMsg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public void setShareMsg(ShareMsgBean shareMsg) {
        this.shareMsg = shareMsg;
    }

    @Keep
    public static class ShareMsgBean {
        /**
         * Tells Gson to read and write this field under the snake_case JSON key instead of the
         * field name.
         */
        @SerializedName("popup_info")
        public PopupInfoBean popupInfo;
        @SerializedName("share_info")
        public ShareInfoBean shareInfo;

        public PopupInfoBean getPopupInfo() {
            return popupInfo;
        }

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public void setPopupInfo(PopupInfoBean popupInfo) {
            this.popupInfo = popupInfo;
        }

        public void setShareInfo(ShareInfoBean shareInfo) {
            this.shareInfo = shareInfo;
        }

        @Keep
        public static class PopupInfoBean {

            /**
             * The JSON key "type" lands in typeX, so callers read it through getTypeX; fields with
             * no annotation, such as activity, match by their own names.
             */
            @SerializedName("type")
            public int typeX;
            @SerializedName("full_img_url")
            public String fullImgUrl;
            public String activity;

            public int getTypeX() {
                return typeX;
            }

            public String getFullImgUrl() {
                return fullImgUrl;
            }

            public String getActivity() {
                return activity;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public void setFullImgUrl(String fullImgUrl) {
                this.fullImgUrl = fullImgUrl;
            }

            public void setActivity(String activity) {
                this.activity = activity;
            }
        }

        @Keep
        public static class ShareInfoBean {

            /**
             * The JSON key img_url maps here; title, content and url match by field name.
             */
            @SerializedName("img_url")
            public String imgUrl;
            public String title;
            public String content;
            public String url;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    @Keep
    public static class PopVoucherInfo {
        /**
         * Held as long, unlike the int reverseTime in FlashSaleResp.DataBean, and no deadline is
         * derived from it here.
         */
        public long reverseTime;
        public String voucherCost;

        public long getReverseTime() {
            return reverseTime;
        }

        public void setReverseTime(long reverseTime) {
            this.reverseTime = reverseTime;
        }

        public String getVoucherCost() {
            return voucherCost;
        }

        public void setVoucherCost(String voucherCost) {
            this.voucherCost = voucherCost;
        }
    }
}
