/*
 * Holds the home notice floor as a list of items that the vertical scrolling text widget can show
 * as they are, because each item implements that widget's ScrollTextItem interface. Every field is
 * public and also has a getter and setter. Nothing is checked or derived, so an absent list stays
 * null.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import asia.bluepay.wallet.base.widget.AutoVerticalScrollTextView;

import java.util.List;

/** The notice floor of the home page: the latest messages. */
@Keep
public class HomeInfoResp {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Keep
    public static class ListBean implements AutoVerticalScrollTextView.ScrollTextItem {
        public String id;
        public String title;
        public String url;

        /**
         * The widget takes the shown text from title and the click target from url; id plays no
         * part in either.
         */
        @Override
        public String getScrollText() {
            return title;
        }

        @Override
        public String getClickUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
