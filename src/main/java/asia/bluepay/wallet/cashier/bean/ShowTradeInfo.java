package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * The order details that the pre-pay page lists before paying (PayApi.showTrade): one key and
 * value per row.
 */
@Keep
public class ShowTradeInfo implements Serializable {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Keep
    public static class DataBean implements Serializable {
        public String key;
        public String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
