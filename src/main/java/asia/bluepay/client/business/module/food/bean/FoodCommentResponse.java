/*
 * Holds the parsed reply of a comment page: status beside result, with result wrapping the comment
 * list, and each comment keeping its flags as strings read through boolean getters. praised and
 * praiseCount are the only fields with setters, so a loaded comment can change in place after a
 * like tap without reloading the page.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of a store's comments (/api/walletComment/comment/list); like the statistics response,
 * the payload sits under "result" next to a status string.
 */
@Keep
public class FoodCommentResponse {
    public ResultBean result;
    public String status;

    public ResultBean getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    @Keep
    public static class ResultBean {
        /**
         * Nothing here gives it a default, so a reply without a list leaves it null rather than
         * empty.
         */
        public List<CommentEntity> list;

        public List<CommentEntity> getList() {
            return list;
        }

        /**
         * One comment. praised and excellent are "1" for yes; timestamp is epoch milliseconds as
         * a decimal string.
         */
        @Keep
        public static class CommentEntity {
            public String commentId;
            public String userId;
            public String userName;
            public String userPic;
            public String content;
            public String timestamp;
            public String excellent;
            public String praised;
            /**
             * A plain int, unlike the string flags, so a missing count reads as 0.
             */
            public int praiseCount;
            public List<String> images;

            public String getCommentId() {
                return commentId;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPic() {
                return userPic;
            }

            public String getContent() {
                return content;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public boolean isExcellent() {
                // The constant comes first, so a null excellent gives false instead of throwing;
                // any value other than exactly "1", such as "0" or "true", also gives false.
                return "1".equals(excellent);
            }

            public boolean isLiked() {
                // Same test on praised: after setPraised("1") this is true, and after
                // setPraised("0") it is false.
                return "1".equals(praised);
            }

            /**
             * Only the flag changes and praiseCount stays as it was, so a like shown on a count of
             * 4 also needs setPraiseCount(5).
             */
            public void setPraised(String praised) {
                this.praised = praised;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
