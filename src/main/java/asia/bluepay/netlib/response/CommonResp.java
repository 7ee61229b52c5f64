/*
 * Generic Gson envelope for network replies: a status string, a message, a payload of type T and,
 * for uploads, a url.
 */
package asia.bluepay.netlib.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * description: 网络请求返回数据结构
 */
@Keep
public class CommonResp<T> {

    @SerializedName("status")
    public String status;

    /**
     * Read from the JSON key "walletStatusMsg"; the Java name differs.
     */
    @SerializedName("walletStatusMsg")
    public String statusMsg;

    /**
     * Gson fills this with T only when the type is known at parse time, for example through a
     * TypeToken.
     */
    @SerializedName("data")
    public T data;
    /** Address of a stored image, sent by the upload replies. */
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }

    public T getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * The url field is left out of this text.
     */
    @Override
    public String toString() {
        return new StringBuilder("CommonResp{").append("status='")
                .append(status).append('\'').append(", statusMsg='")
                .append(statusMsg).append('\'').append(", data=")
                .append(data).append('}').toString();
    }
}
