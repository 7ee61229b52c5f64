/*
 * Holds the parsed home-screen header response: a status, a wallet status message and a data
 * section with three template blocks (background ad, top navigation, apps), each with a template
 * id, versions, a name and a free-form JsonObject payload. The whole tree implements Serializable
 * so it can go through Java object streams. A Gson JsonObject is not Serializable, so each block
 * hides its payload from default serialization, writes it afterwards as JSON text, and reads it
 * back in the same order. hasChanged and isFromNetWork are extra flags with setters, stored beside
 * the server data.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

@Keep
public class HomeTopNavResp implements Serializable {

    public String status;
    public String walletStatusMsg;
    public DataBean data;
    /**
     * Starts true, so an instance is treated as changed until setHasChanged(false) is called.
     */
    public boolean hasChanged = true; //是否全局改变数据(顶部状态栏有变化)
    /**
     * Starts false; only setFromNetWork changes it.
     */
    public boolean isFromNetWork;

    public boolean isFromNetWork() {
        return isFromNetWork;
    }

    public void setFromNetWork(boolean fromNetWork) {
        isFromNetWork = fromNetWork;
    }

    public boolean isHasChanged() {
        return hasChanged;
    }

    public void setHasChanged(boolean hasChanged) {
        this.hasChanged = hasChanged;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Groups the three template blocks, any of which may be null. The two helpers below are shared
     * by all three blocks so that their stream layout stays identical.
     */
    @Keep
    public static class DataBean implements Serializable {
        public BgAdBean bgAd;
        public TopNavigationBean topNavigation;
        public AppsBean apps;

        public AppsBean getApps() {
            return apps;
        }

        public void setApps(AppsBean apps) {
            this.apps = apps;
        }

        public BgAdBean getBgAd() {
            return bgAd;
        }

        public void setBgAd(BgAdBean bgAd) {
            this.bgAd = bgAd;
        }

        public TopNavigationBean getTopNavigation() {
            return topNavigation;
        }

        public void setTopNavigation(TopNavigationBean topNavigation) {
            this.topNavigation = topNavigation;
        }

        /**
         * Writes the payload as exactly one object: its JSON text, or a null reference when there
         * is no payload. This means readFilling always finds one object to read at this point.
         */
        private static void writeFilling(ObjectOutputStream out, JsonObject filling) throws IOException {
            out.writeObject(filling == null ? null : filling.toString());
        }

        /**
         * Reads back what writeFilling wrote: a null reference gives null, otherwise the text is
         * parsed into a JsonObject. A stored value that is not a String fails the cast with
         * ClassCastException, and JSON that is not an object makes getAsJsonObject throw
         * IllegalStateException. If primitive data or the end of the custom data sits where an
         * object should be, OptionalDataException is caught and filling stays null.
         */
        private static JsonObject readFilling(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                String json = (String) in.readObject();
                return json == null ? null : new JsonParser().parse(json).getAsJsonObject();
            } catch (OptionalDataException e) {
                return null; // older streams carry no filling text
            }
        }

        /**
         * Background-ad template block; TopNavigationBean and AppsBean below have the same fields
         * and the same custom serialization.
         */
        @Keep
        public static class BgAdBean implements Serializable {
            /**
             * Not Serializable, which is why writeObject and readObject below handle it by hand.
             */
            public JsonObject filling;    //具体数据
            public boolean localVersion; //本地版本
            public String id;          //模板标识符
            public String newVersion;    //服务器版本
            public String templateName; //模板Fragment Name


            public JsonObject getFilling() {
                return filling;
            }

            public void setFilling(JsonObject filling) {
                this.filling = filling;
            }

            public boolean isLocalVersion() {
                return localVersion;
            }

            public void setLocalVersion(boolean localVersion) {
                this.localVersion = localVersion;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNewVersion() {
                return newVersion;
            }

            public void setNewVersion(String newVersion) {
                this.newVersion = newVersion;
            }

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            /**
             * Default-writes the plain fields with filling blanked, then appends the payload; the
             * order must match readObject exactly.
             */
            private void writeObject(ObjectOutputStream out) throws IOException {
                JsonObject json = filling;
                // Without clearing it first, defaultWriteObject would try to write the JsonObject
                // and throw NotSerializableException.
                filling = null;
                try {
                    out.defaultWriteObject();
                } finally {
                    // Runs even if writing fails, so the object in memory never loses its payload.
                    filling = json;
                }
                // Comes after the default fields; for example, a block whose filling is {"a":1} is
                // written as its plain fields followed by the string {"a":1}.
                writeFilling(out, json);
            }

            /**
             * Reads the default fields first, with filling arriving as null, then the trailing
             * payload text.
             */
            private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
                in.defaultReadObject();
                filling = readFilling(in);
            }
        }

        /**
         * Same layout and serialization scheme as BgAdBean.
         */
        @Keep
        public static class TopNavigationBean implements Serializable {
            public JsonObject filling;    //具体数据
            public boolean localVersion; //本地版本
            public String id;          //模板标识符
            public String newVersion;    //服务器版本
            public String templateName; //模板Fragment Name


            public JsonObject getFilling() {
                return filling;
            }

            public void setFilling(JsonObject filling) {
                this.filling = filling;
            }

            public boolean isLocalVersion() {
                return localVersion;
            }

            public void setLocalVersion(boolean localVersion) {
                this.localVersion = localVersion;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNewVersion() {
                return newVersion;
            }

            public void setNewVersion(String newVersion) {
                this.newVersion = newVersion;
            }

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            /**
             * Same hide, restore and append steps as BgAdBean.writeObject; keep the two in step.
             */
            private void writeObject(ObjectOutputStream out) throws IOException {
                JsonObject json = filling;
                filling = null;
                try {
                    out.defaultWriteObject();
                } finally {
                    filling = json;
                }
                writeFilling(out, json);
            }

            /**
             * Mirrors writeObject: default fields first, then the payload text.
             */
            private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
                in.defaultReadObject();
                filling = readFilling(in);
            }
        }

        /**
         * Same layout and serialization scheme as BgAdBean.
         */
        @Keep
        public static class AppsBean implements Serializable {
            public JsonObject filling;    //具体数据
            public boolean localVersion; //本地版本
            public String id;          //模板标识符
            public String newVersion;    //服务器版本
            public String templateName; //模板Fragment Name

            public JsonObject getFilling() {
                return filling;
            }

            public void setFilling(JsonObject filling) {
                this.filling = filling;
            }

            public boolean isLocalVersion() {
                return localVersion;
            }

            public void setLocalVersion(boolean localVersion) {
                this.localVersion = localVersion;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNewVersion() {
                return newVersion;
            }

            public void setNewVersion(String newVersion) {
                this.newVersion = newVersion;
            }

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            /**
             * Same steps as BgAdBean.writeObject.
             */
            private void writeObject(ObjectOutputStream out) throws IOException {
                JsonObject json = filling;
                filling = null;
                try {
                    out.defaultWriteObject();
                } finally {
                    filling = json;
                }
                writeFilling(out, json);
            }

            /**
             * Default fields first, then the payload text.
             */
            private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
                in.defaultReadObject();
                filling = readFilling(in);
            }
        }
    }
}
