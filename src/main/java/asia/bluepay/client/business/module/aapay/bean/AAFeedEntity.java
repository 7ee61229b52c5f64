/*
 * Holds one page of feed rows as received, each row being a set of string fields, with isLiked as
 * the only derived value. Both classes keep the Keep annotation so code shrinking does not remove
 * or rename the members that data is bound to.
 */
package asia.bluepay.client.business.module.aapay.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AAFeedEntity {
    /**
     * Each element is one feed row; AAFeedFragmentPresenter appends this list to its adapter in
     * the order given.
     */
    public List<AAFeed> data;

    public List<AAFeed> getData() {
        return data;
    }

    public void setData(List<AAFeed> data) {
        this.data = data;
    }

    @Keep
    public class AAFeed {
        public String icon;
        public String id;
        /**
         * The like count stays a string as received; nothing here parses it.
         */
        public String likeNum;
        public String liked;
        public String msg;
        public String split;
        public String time;
        public String title;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getLiked() {
            return liked;
        }

        public String getMsg() {
            return msg;
        }

        public String getSplit() {
            return split;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Only the exact string "1" counts as liked; "0", " 1" or null give false, and calling
         * equals on the literal means a null field does not throw.
         */
        public boolean isLiked() {
            return "1".equals(liked);
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setLiked(String liked) {
            this.liked = liked;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setSplit(String split) {
            this.split = split;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
