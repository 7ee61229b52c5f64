/*
 * Holds a single score value as a String, preserved by @Keep.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFMovieScoreData {
    public String score;
}
