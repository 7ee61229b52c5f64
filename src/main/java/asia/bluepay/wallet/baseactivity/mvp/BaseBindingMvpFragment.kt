/*
 * Base fragment pairing a view binding with a presenter. The presenter is made once in onCreate.
 * Each onCreateView passes the fragment to it, and each onDestroyView calls its onComplete2, so
 * the two calls pair up per view. The binding is built and initView run only the first time, and
 * the same root is returned on later calls.
 */
package asia.bluepay.wallet.baseactivity.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import asia.bluepay.wallet.baseactivity.BaseWalletFragment

import com.trello.rxlifecycle3.android.FragmentEvent

import unnamed.DataCallback
import com.trello.rxlifecycle3.LifecycleTransformer
import unnamed.LoadingView
import unnamed.ToastUtils

abstract class BaseBindingMvpFragment<V : LoadingView, P : DataCallback<V>, B : ViewBinding> : BaseWalletFragment(),
    LoadingView {
    lateinit var presenter: P

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter.onResult(this as V)
        if (!this::binding.isInitialized) {
            // container is forced non-null, so a fragment added without a parent container throws
            // NullPointerException here.
            binding = createViewBinding(inflater, container!!)
            initView()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onComplete2()
    }

    override fun <T> bindToStopEvent(): LifecycleTransformer<T> {
        return bindUntilEvent(FragmentEvent.STOP)
    }


    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup): B

    abstract fun createPresenter(): P

    abstract fun initView()

    override fun showToast(msg: String) {
        ToastUtils.show(msg, 0)
    }
}
