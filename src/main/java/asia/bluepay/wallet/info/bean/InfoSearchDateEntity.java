/*
 * Pairs a date string with the InfoSearchItemEntity entries listed under it.
 */
package asia.bluepay.wallet.info.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class InfoSearchDateEntity implements Serializable{
    public String date;
    public List<InfoSearchItemEntity> info;
}
