/*
 * Holds a status, a wallet status message and a list of invitation message entries. Each entry
 * carries a user name, message text, a time string and an integer status.
 */
package asia.bluepay.client.business.module.invitation.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class InvitationMessageDataResp {

    public String status;
    public String walletStatusMsg;
    /**
     * The list may be null as well as empty; callers must handle both before iterating.
     */
    public List<DataBean> data;


    public String getStatus() {
        return status;
    }


    public List<DataBean> getData() {
        return data;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    /**
     * Declares only a four-argument constructor, so Java supplies no no-argument constructor; code
     * that builds entries must pass all four values.
     */
    @Keep
    public static class DataBean {
        public DataBean(String user_name, String msg, String time, int status) {
            this.user_name = user_name;
            this.msg = msg;
            this.time = time;
            this.status = status;
        }


        public String user_name;
        public String msg;
        /**
         * Time stays a string, so ordering or formatting it requires parsing by the caller.
         */
        public String time;
        /**
         * Unlike the outer string status, this per-entry status is a primitive int, so it defaults
         * to 0 and can never be null.
         */
        public int status;


        public String getUser_name() {
            return user_name;
        }


        public String getMsg() {
            return msg;
        }


        public String getTime() {
            return time;
        }


        public int getStatus() {
            return status;
        }


        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }


        public void setMsg(String msg) {
            this.msg = msg;
        }


        public void setTime(String time) {
            this.time = time;
        }


        public void setStatus(int status) {
            this.status = status;
        }
    }
}
