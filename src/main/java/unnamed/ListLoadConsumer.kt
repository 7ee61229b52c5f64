package unnamed

class ListLoadConsumer(private val presenter: PickupCodeListPresenter) : ThrowingConsumer<Any> {

    @Throws(Exception::class)
    override fun accept(result: Any) {
        // Unchecked cast: only List is checked at runtime, never the element type.
        val list = result as List<ListItem<*>>
        presenter.setRefreshing(true)
        presenter.addPickupCodes(list, true)
    }
}
