/*
 * Holds carNum, userNum and wish as strings with plain accessors and no validation. Values that
 * look numeric stay as text, so callers must parse them and handle null. @Keep keeps the names
 * intact under shrinking.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

@Keep
public class BigcExtEntity {
    public String carNum;
    public String userNum;
    public String wish;

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getWish() {
        return wish;
    }
}
