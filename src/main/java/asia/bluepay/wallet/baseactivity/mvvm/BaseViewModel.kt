/*
 * ViewModel base holding a disposable set that subclasses add to, which onCleared disposes when
 * the model is cleared.
 */
package asia.bluepay.wallet.baseactivity.mvvm

import androidx.lifecycle.ViewModel

import unnamed.CompositeDisposableSet

open class BaseViewModel : ViewModel() {
    val disposables: CompositeDisposableSet = CompositeDisposableSet()
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
