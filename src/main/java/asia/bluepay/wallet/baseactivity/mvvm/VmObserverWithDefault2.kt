/*
 * LiveData observer of Resource values. onChanged throws NullPointerException whether the value
 * passed in is null or not.
 */
package asia.bluepay.wallet.baseactivity.mvvm

import androidx.lifecycle.Observer

import com.zhao.ktdemo.base.Resource

class VmObserverWithDefault2<T> : Observer<Resource<T>> {

    override fun onChanged(t: Resource<T>?) {
        if (t != null) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
