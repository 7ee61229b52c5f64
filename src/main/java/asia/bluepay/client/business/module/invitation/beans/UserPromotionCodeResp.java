/*
 * Holds the reply describing the user's own promotion code: a status, a wallet status message and
 * a nested DataBean. That bean carries a picture link, an activity link, the code itself, a
 * new-user flag, an invite count, share details and a list of display lines. Its ShareInfoBean is
 * a separate class from the invitation page's share bean and adds an SMS text field.
 */
package asia.bluepay.client.business.module.invitation.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UserPromotionCodeResp {

    public String status;
    /**
     * May be null; read the code, counts and share details only after checking it.
     */
    public DataBean data;
    public String walletStatusMsg;


    public String getStatus() {
        return status;
    }


    public DataBean getData() {
        return data;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setData(DataBean data) {
        this.data = data;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    /**
     * Its fields mix camelCase names with the same kind of data the invitation page bean stores
     * under underscore names; the two beans are not interchangeable.
     */
    @Keep
    public static class DataBean {

        public String pic;
        public String actUrl;
        public String promotionCode;
        /**
         * A string flag, not a boolean, so callers must compare its text themselves and decide
         * what a null means.
         */
        public String isNew;
        /**
         * The invite count is text and must be parsed before numeric use.
         */
        public String invitedNum;
        /**
         * May be null independently of the outer data bean.
         */
        public ShareInfoBean shareInfo;
        /**
         * The list of display lines may be null or empty; its order is kept as given.
         */
        public List<String> showInfo;


        public String getPic() {
            return pic;
        }


        public String getActUrl() {
            return actUrl;
        }


        public String getPromotionCode() {
            return promotionCode;
        }


        public String getIsNew() {
            return isNew;
        }


        public String getInvitedNum() {
            return invitedNum;
        }


        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }


        public List<String> getShowInfo() {
            return showInfo;
        }


        public void setPic(String pic) {
            this.pic = pic;
        }


        public void setActUrl(String actUrl) {
            this.actUrl = actUrl;
        }


        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }


        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }


        public void setInvitedNum(String invitedNum) {
            this.invitedNum = invitedNum;
        }


        public void setShareInfo(ShareInfoBean shareInfo) {
            this.shareInfo = shareInfo;
        }


        public void setShowInfo(List<String> showInfo) {
            this.showInfo = showInfo;
        }

        /**
         * Besides title, image link, link and content, this share bean has smsContent for text
         * sent by SMS, which the invitation page's share bean lacks.
         */
        @Keep
        public static class ShareInfoBean {

            public String smsContent;
            public String title;
            public String imageUrl;
            public String url;
            public String content;


            public String getSmsContent() {
                return smsContent;
            }


            public String getTitle() {
                return title;
            }


            public String getImageUrl() {
                return imageUrl;
            }


            public String getUrl() {
                return url;
            }


            public String getContent() {
                return content;
            }


            public void setSmsContent(String smsContent) {
                this.smsContent = smsContent;
            }


            public void setTitle(String title) {
                this.title = title;
            }


            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }


            public void setUrl(String url) {
                this.url = url;
            }


            public void setContent(String content) {
                this.content = content;
            }
        }
    }

}
