/*
 * Collects movie detail strings plus actor and still lists as plain public fields. It has no logic
 * and no Parcelable support, and @Keep protects it from shrinking.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFMovieDetailEntity {

    public List<SFMovieDetailActor> actors;
    public List<SFMovieDetailStills> stills;

    /**
     * Each string starts as "", so a field never assigned yields "" rather than null, while both
     * lists start null.
     */
    public String status_msg = "";
    public String movie_full_name = "";
    public String movie_img1 = "";
    public String movie_img2 = "";
    public String movie_trailer = "";
    public String movie_release_date = "";
    public String movie_synopsis = "";

    public String movie_leadactors = "";
    public String movie_director = "";
    public String movie_rating = "";
    public String movie_duration = "";
    public String movie_genre = "";
    public String score = "";
    public String score_user = "";

}
