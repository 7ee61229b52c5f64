package unnamed

/**
 * A pickup-code list page: shows a page of codes, the load error or empty state, and the
 * first-use guide.
 */
interface PickupCodeInvalidView : LoadingView {

    fun showPickupCodeList(data: List<ListItem<*>>?, isRefresh: Boolean, noMoreData: Boolean)

    fun showErrorView(isRefresh: Boolean, isNoNet: Boolean)

    fun showFirstUserGuide()
}
