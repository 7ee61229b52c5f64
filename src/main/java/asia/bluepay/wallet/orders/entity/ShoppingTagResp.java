/*
 * Carries the list of tags returned by the server, each a DataBean with a name and an id, plus
 * status fields. status_msg is typed Object, so Gson's default adapter fills it with whatever JSON
 * value arrives, for example a String for text, a Double for a number or a map for an object, and
 * callers must check its type before use. No field carries @SerializedName, so JSON keys must
 * match the Java names.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 获取标签的返回实体
 *
 */
@Keep
public class ShoppingTagResp {

    /**
     * data : [{"name":"点心","id":"4"},{"name":"肉类水果","id":"6"},{"name":"水产","id":"5"},{"name":"调味品","id":"7"}]
     * status : 0
     * walletStatusMsg :
     * status_msg : xxxxx
     */

    public String status;
    public Object status_msg;
    public String walletStatusMsg;
    /**
     * name : 点心
     * id : 4
     */

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }


    public String getStatus() {
        return status;
    }

    public Object getStatus_msg() {
        return status_msg;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }



    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(Object status_msg) {
        this.status_msg = status_msg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class DataBean {
        /**
         * name : 点心
         * id : 4
         */

        public String id;
        public String name;

        /**
         * Arguments run name then id, the reverse of the field declarations, so new DataBean("x",
         * "4") gives id "4"; swapping them compiles but mislabels the tag.
         */
        public DataBean(String name, String id) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
