package asia.bluepay.client.business.module.aapay.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of the feeds about the user: who did what (title, naming the user in name) to which
 * split-bill feed (quoteTitle, quoteMsg); time is in milliseconds as text.
 */
@Keep
public class AAMyFeedEntity {
    public List<AAMyFeed> data;
    public String status;
    public String walletStatusMsg;

    public List<AAMyFeed> getData() {
        return data;
    }

    @Keep
    public static class AAMyFeed {
        public String icon;
        public String name;
        public String title;
        public String quoteTitle;
        public String quoteMsg;
        public String time;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getQuoteTitle() {
            return quoteTitle;
        }

        public String getQuoteMsg() {
            return quoteMsg;
        }

        public String getTime() {
            return time;
        }
    }
}
