/*
 * Holds the hot movies floor as a list of movie entries, each with an id, name, picture, score and
 * link. It only carries values: nothing is computed or checked, and an absent list stays null
 * rather than empty, so readers check it before iterating.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/** The hot movies floor of the home page. */
@Keep
public class HomeMovieResp {
    public List<HomeMovieBean> list;

    public List<HomeMovieBean> getList() {
        return list;
    }

    public void setList(List<HomeMovieBean> list) {
        this.list = list;
    }

    @Keep
    public static class HomeMovieBean {
        public String id;
        public String name;
        public String pic;
        /**
         * The score stays text, so it shows as given but has to be parsed before any numeric
         * comparison or sorting.
         */
        public String score;
        public String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
