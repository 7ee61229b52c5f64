/*
 * Callback that takes a result value and a separate completion call.
 */
package unnamed

interface DataCallback<V> {
    fun onResult(result: V)

    fun onComplete2()
}
