/*
 * Holds one comment's fields as Strings. @Keep stops code shrinking from removing or renaming the
 * class or its fields.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFMovieCommentData {
    public String comment_id;
    public String from;
    public String user_id;
    public String user_name;
    public String date;
    public String score;
    public String like;
    public String selflike;
    public String content;
    public String avatar;
}
