/*
 * Presenter contract for loading pickup code pages and dismissing the guide.
 */
package unnamed

interface PickupCodeListView: DataCallback<PickupCodeInvalidView> {

    fun loadPickupCodes(isRefresh: Boolean, pageType: Int)

    fun dismissFirstUserGuide()
}
