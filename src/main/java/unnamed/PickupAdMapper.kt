package unnamed

import asia.bluepay.wallet.pickupcode.bean.PickupCodeAd
import asia.bluepay.wallet.pickupcode.bean.PickupCodeAdEntity

/**
 * Turns the pickup-list banners into rows of type 5, in the order the server sent them.
 */
object PickupAdMapper : ThrowingFunction<PickupCodeAdEntity, List<ListItem<*>>> {
    override fun apply(entity: PickupCodeAdEntity): List<ListItem<*>> {
        val rows = mutableListOf<ListItem<*>>()
        entity.ad?.forEach { item ->
            if (item != null) {
                rows.add(ListItem(5, PickupCodeAd(item)))
            }
        }
        return rows
    }
}
