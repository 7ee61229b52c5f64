/*
 * Callback pair for ping: output text on success, an error message on failure.
 */
package unnamed

interface PingOutputListener {
    fun onSuccess(output: String)

    fun onFailure(error: String)
}
