/*
 * Holds groupId, packetQuantity and packetScription as strings with plain accessors.
 * packetQuantity is text, so a caller needing a count must parse it and cope with null or
 * non-numeric values. @Keep keeps the names from being removed or renamed by shrinking.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

@Keep
public class MoneyPacketExtEntity {
    public String groupId;
    public String packetQuantity;
    public String packetScription;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPacketQuantity(String packetQuantity) {
        this.packetQuantity = packetQuantity;
    }

    public void setPacketScription(String packetScription) {
        this.packetScription = packetScription;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPacketQuantity() {
        return packetQuantity;
    }

    public String getPacketScription() {
        return packetScription;
    }
}
