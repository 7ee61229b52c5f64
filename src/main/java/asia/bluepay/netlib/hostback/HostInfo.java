/*
 * Gson-mapped reply of the backup-host query. HostBakManager switches to its wallet and gateway
 * hosts when flag is "1", and merges recoverList into its list of query URLs.
 */
package asia.bluepay.netlib.hostback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用于获取备IP的信息bean
 */
public class HostInfo implements Serializable {
    public String wallet;
    public String mqtt;
    /**
     * Compared against the string "1"; any other value, including null, means "no switch".
     */
    public String flag;
    /**
     * Filled from the JSON key "openapi", not "gateWay".
     */
    @SerializedName(value = "openapi")
    public String gateWay;
    /**
     * May be null or contain empty strings; appendRecoverHosts skips both.
     */
    public List<String> recoverList;


    public String getFlag() {
        return flag;
    }

    public String getGateWay() {
        return gateWay;
    }

    public String getMqtt() {
        return mqtt;
    }

    public List<String> getRecoverList() {
        return recoverList;
    }

    public String getWallet() {
        return wallet;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGateWay(String gateWay) {
        this.gateWay = gateWay;
    }

    public void setMqtt(String mqtt) {
        this.mqtt = mqtt;
    }

    public void setRecoverList(List<String> recoverList) {
        this.recoverList = recoverList;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    @Override
    public String toString() {
        return new StringBuilder("HostInfo{").append("wallet='")
                .append(wallet).append('\'').append(", mqtt='")
                .append(mqtt).append('\'').append(", flag='")
                .append(flag).append('\'').append(", gateWay='")
                .append(gateWay).append('\'').append(", recoverList=")
                .append(recoverList).append('}').toString();
    }
}
