/*
 * Wraps status, msg, selfScore and a list of comment records as plain public fields, protected by
 * @Keep.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFMovieCommentEntity {

    public String status;
    public String msg;
    public String selfScore;
    public List<SFMovieCommentData> data;
}
