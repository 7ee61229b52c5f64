/*
 * A search response made of the status, msg and httpCode strings and a list of
 * InfoSearchDateEntity groups.
 */
package asia.bluepay.wallet.info.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class InfoSearchEntity implements Serializable {

    public String status;
    public String msg;
    public String httpCode;
    public List<InfoSearchDateEntity> data;
}
