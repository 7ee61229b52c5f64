/*
 * Runnable that finishes the holder's referenced activity, skipping it when already cleared or
 * finishing.
 */
package unnamed

import unnamed.WalletJsBridge as ActivityHolder

class FinishActivityTask(private val host: ActivityHolder) : Runnable {

    override fun run() {
        val activity = host.activityRef.get()
        
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }
}
