/*
 * Wraps status, msg, selfScore and a list of SFMovieCommentData; @Keep preserves it under
 * shrinking.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFMovieCommentEntity {
    public String status;
    public String msg;
    public String selfScore;
    public List<SFMovieCommentData> data;
}
