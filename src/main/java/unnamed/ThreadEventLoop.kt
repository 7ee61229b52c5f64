/*
 * Event loop whose loop thread is the thread given to the constructor.
 */
package unnamed

internal class ThreadEventLoop(private val thread: Thread) : EventLoop() {
    override fun loopThread(): Thread = thread
}
