/*
 * Holds a movie's detail fields. Each String starts as an empty string, so an unassigned field
 * reads as "" rather than null, while actors and stills start null. @Keep keeps it intact under
 * shrinking.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SFMovieDetailEntity {

    public String status_msg="";
    public String movie_full_name="";
    public String movie_img1="";
    public String movie_img2="";
    public String movie_trailer="";
    public String movie_release_date="";
    public String movie_synopsis="";
    public String movie_leadactors="";
    public String movie_director="";
    public String movie_rating="";
    public String movie_duration="";
    public String movie_genre="";
    public String score="";
    public String score_user="";
    public List<SFMovieDetailActor> actors;
    public List<SFMovieDetailStills> stills;

}
