package asia.bluepay.wallet.pickupcode.bean;

/**
 * A banner as a row of the pickup-code list.
 */
public class PickupCodeAd {
    public final PickupCodeAdEntity.ItemEntity itemEntity;

    public PickupCodeAd(PickupCodeAdEntity.ItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    public PickupCodeAdEntity.ItemEntity getItemEntity() {
        return itemEntity;
    }
}
