/*
 * Carries a list of ListItem entries together with two flags, isChange and isFromNetwork. Its
 * public fields can be read and written directly or through the plain getters and setters, which
 * do nothing else.
 */
package asia.bluepay.wallet.home.model.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.ListItem;

/**
 * Declared Serializable, but serializing an instance succeeds only if the list and every ListItem
 * element in it are serializable as well.
 */
public class HomeTemplateData implements Serializable {
    public List<ListItem> data;
    /**
     * Both flags default to false until a setter or a direct assignment changes them.
     */
    public boolean isChange;
    public boolean isFromNetwork;


    public List<ListItem> getData() {
        return data;
    }

    public boolean isChange() {
        return isChange;
    }

    public boolean isFromNetwork() {
        return isFromNetwork;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void setData(List<ListItem> data) {
        this.data = data;
    }

    public void setFromNetwork(boolean fromNetwork) {
        isFromNetwork = fromNetwork;
    }
}
