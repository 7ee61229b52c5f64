package unnamed

/**
 * Contract for the pickup code list presenter; tabType selects the tab.
 */
interface PickupCodeListView: DataCallback<PickupCodeInvalidView> {

    fun loadPickupCodes(refresh: Boolean, tabType: Int)

    fun dismissFirstUserGuide()
}
