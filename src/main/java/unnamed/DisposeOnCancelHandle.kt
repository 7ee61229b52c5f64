/*
 * Cancel handler that disposes the bound handle whatever the cause, whether it is called through
 * onCancellation or through invoke.
 */
package unnamed

/**
 * 取消时释放绑定的handle
 **/
class DisposeOnCancelHandle(val handle: JobNodeMarker) : JobCancelHandler() {
    override fun onCancellation(cause: Throwable?) {
        handle.dispose()
    }

    override fun invoke(p1: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String {
        return StringUtils.newBuilder("DisposeOnCancel[").append(handle).append(']').toString()
    }
}
