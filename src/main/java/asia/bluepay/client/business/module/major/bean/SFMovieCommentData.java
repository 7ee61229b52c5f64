/*
 * Holds one comment as public string fields with no logic. @Keep stops shrinking from removing or
 * renaming them.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFMovieCommentData {

    public String comment_id;
    public String user_id;
    public String user_name;
    public String avatar;
    public String content;
    public String date;
    public String score;
    public String like;
    public String from;
    public String selflike;
}
