/*
 * A status plus a list of MessageInfoItemEntity, kept through shrinking by @Keep and
 * Java-serializable.
 */
package asia.bluepay.wallet.info.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class InfoMessageEntity implements Serializable{
    public String status;
    public List<MessageInfoItemEntity> info;

}
