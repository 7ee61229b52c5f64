package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/** The top navigation entries of the home page. */
@Keep
public class HomeNavResp {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        public String name;
        public String icon;
        /** The page the entry opens: a route or a legacy page name such as "home.Scan". */
        public String activity;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }
    }
}
