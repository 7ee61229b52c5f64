/*
 * Holds the home page template: a status, a wallet status message and the ordered floors, each
 * naming its template and carrying its content as raw JSON. Floor content is not turned into typed
 * objects here, so a reader converts each filling itself.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;

import java.util.List;

/** The home page template (api home/template): the floors in order, each with its JSON filling. hasChanged and fromNetwork are set on the device, not sent. */
@Keep
public class HomeTemplateResp {
    /**
     * status is text, so checks on it are string comparisons.
     */
    public String status;
    public String walletStatusMsg;
    public List<DataBean> data;
    /**
     * Both flags are primitive booleans, so they read false until something sets them.
     */
    public boolean hasChanged;
    public boolean fromNetwork;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isHasChanged() {
        return hasChanged;
    }

    public void setHasChanged(boolean hasChanged) {
        this.hasChanged = hasChanged;
    }

    public boolean isFromNetwork() {
        return fromNetwork;
    }

    public void setFromNetwork(boolean fromNetwork) {
        this.fromNetwork = fromNetwork;
    }

    /** One floor: its template name and its content (filling, JSON) with a version. */
    @Keep
    public static class DataBean {
        public String id;
        public String templateName;
        /**
         * filling stays a Gson JsonObject, so turning it into a typed floor object is left to
         * whoever reads it, and a malformed filling only fails at that point.
         */
        public JsonObject filling;
        /**
         * new_version is text while local_version is a primitive boolean that reads false unless
         * set; the two are separate values, and nothing here compares or updates them.
         */
        public String new_version;
        public boolean local_version;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public JsonObject getFilling() {
            return filling;
        }

        public void setFilling(JsonObject filling) {
            this.filling = filling;
        }

        public String getNew_version() {
            return new_version;
        }

        public void setNew_version(String new_version) {
            this.new_version = new_version;
        }

        public boolean isLocal_version() {
            return local_version;
        }

        public void setLocal_version(boolean local_version) {
            this.local_version = local_version;
        }
    }
}
