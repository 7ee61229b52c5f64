package unnamed

class ListLoadConsumer<T>(private val presenter: PickupCodeListPresenter) : ThrowingConsumer<Any> {

    @Throws(Exception::class)
    override fun accept(result: Any) {
        // Unchecked cast: only List is checked at runtime, never the element type T.
        val list = result as List<T>
        presenter.setRefreshing(true)
        presenter.addPickupCodes(list, true)
    }
}
