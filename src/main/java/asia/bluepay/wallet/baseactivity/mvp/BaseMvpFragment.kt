/*
 * Base fragment that inflates a layout id once, binds views with ButterKnife and works with a
 * presenter created in onCreate. Each onCreateView passes the fragment to the presenter and each
 * onDestroyView calls onComplete2, while rootView and its binding are kept across view
 * recreations. Because of that reuse, the binding is released only in onDestroy.
 */
package asia.bluepay.wallet.baseactivity.mvp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import asia.bluepay.wallet.baseactivity.BaseWalletFragment

import butterknife.ButterKnife
import butterknife.Unbinder

import com.trello.rxlifecycle3.android.FragmentEvent

import unnamed.DataCallback
import com.trello.rxlifecycle3.LifecycleTransformer
import unnamed.LoadingView
import unnamed.ToastUtils

abstract class BaseMvpFragment<V : LoadingView, P : DataCallback<V>> : BaseWalletFragment(), LoadingView {
    lateinit var presenter: P

    lateinit var rootView: View

    // The base class's loading dialog, as LoadingView declares it (a Java getter does not implement a Kotlin property).
    override val loadingDialog: Dialog? get() = super.getLoadingDialog()

    var unbinder: Unbinder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter.onResult(this as V)
        // On a later onCreateView, such as after returning from the back stack, the stored
        // rootView is returned and initView is not run again.
        if (!this::rootView.isInitialized) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false)
            unbinder = ButterKnife.bind(this, rootView)
            initView()
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder?.unbind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onComplete2()
    }


    override fun <T> bindToStopEvent(): LifecycleTransformer<T> {
        return bindUntilEvent(FragmentEvent.STOP)
    }


    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P

    abstract fun initView()

    override fun showToast(msg: String) {
        ToastUtils.show(msg, 0)
    }
}
