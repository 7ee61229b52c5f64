/*
 * A system info response made of status, status_msg and a list of SystemInfoItemEntity, marked
 * @Keep.
 */
package asia.bluepay.wallet.info.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SystemInfoEntity implements Serializable {

    public String status;
    public String status_msg;
    public List<SystemInfoItemEntity> data;
}
