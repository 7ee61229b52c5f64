/*
 * A single public score string, protected from shrinking by @Keep.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFMovieScoreData {

    public String score;
}
