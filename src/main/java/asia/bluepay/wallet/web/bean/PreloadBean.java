package asia.bluepay.wallet.web.bean;

import java.util.LinkedList;

/** The remote config "preload_url_list": the URLs to load ahead in a pooled WebView. */
public class PreloadBean {
    public LinkedList<String> preload_list;

    public LinkedList<String> getPreload_list() {
        return preload_list;
    }

    public void setPreload_list(LinkedList<String> preload_list) {
        this.preload_list = preload_list;
    }
}
