package unnamed

import io.reactivex.ObservableTransformer

/**
 * The view side of an MVP screen: BaseView plus a transformer that ends a stream at the stop event.
 */
interface LoadingView : BaseView {
    fun <T> bindToStopEvent(): ObservableTransformer<T, T>
}
