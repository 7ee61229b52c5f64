/*
 * Base activity for screens built on a view binding and a presenter. onCreate inflates the
 * binding, makes its root the content view, creates the presenter, passes the activity to it and
 * then runs initView, with subclasses filling in those three steps. onDestroy calls the
 * presenter's onComplete2.
 */
package asia.bluepay.wallet.baseactivity.mvp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import asia.bluepay.wallet.baseactivity.BaseWalletActivity

import com.trello.rxlifecycle3.android.ActivityEvent

import unnamed.DataCallback
import com.trello.rxlifecycle3.LifecycleTransformer
import unnamed.LoadingView
import unnamed.ToastUtils

abstract class BaseBindingMvpActivity<B : ViewBinding, V : LoadingView, P : DataCallback<V>> : BaseWalletActivity(),
    LoadingView {
    lateinit var presenter: P

    lateinit var binding: B

    // The base class's loading dialog, as LoadingView declares it (a Java getter does not implement a Kotlin property).
    override val loadingDialog: Dialog? get() = super.getLoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and presenter are lateinit, so both are assigned here before initView, which
        // would throw if it read either one first.
        binding = createViewBinding(layoutInflater)
        this.setContentView(binding.root)
        presenter = createPresenter()
        presenter.onResult(this as V)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onComplete2()
    }

    /**
     * Streams composed with this transformer are ended by RxLifecycle when the activity reaches
     * ActivityEvent.STOP.
     */
    override fun <T> bindToStopEvent(): LifecycleTransformer<T> {
        return bindUntilEvent(ActivityEvent.STOP)
    }


    abstract fun createViewBinding(layoutInflater: LayoutInflater): B

    abstract fun createPresenter(): P

    abstract fun initView()

    override fun showToast(msg: String) {
        ToastUtils.show(msg, 0)
    }


}
