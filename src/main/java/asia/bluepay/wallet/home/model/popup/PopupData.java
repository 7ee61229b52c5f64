package asia.bluepay.wallet.home.model.popup;

import androidx.annotation.Keep;

/**
 * One popup the home page may show (see unnamed.PopupLoader): its type (1 activity, 2 group jump,
 * 3 advert, 4 and 6 guides, 5 update) and the data it shows.
 */
@Keep
public class PopupData<T> {
    public int type;
    public T data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
