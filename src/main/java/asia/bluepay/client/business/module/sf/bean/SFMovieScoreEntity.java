/*
 * Wraps status, msg and one SFMovieScoreData payload; @Keep preserves it.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFMovieScoreEntity {
    public String status;
    public String msg;
    public SFMovieScoreData data;
}
