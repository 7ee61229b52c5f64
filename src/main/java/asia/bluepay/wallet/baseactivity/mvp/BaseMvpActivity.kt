/*
 * Base activity for layout-id screens wired with ButterKnife and a presenter. onCreate sets the
 * layout, creates the presenter and passes the activity to it, binds the views, then runs
 * initView. onDestroy calls the presenter's onComplete2 and releases the ButterKnife binding.
 */
package asia.bluepay.wallet.baseactivity.mvp

import android.os.Bundle

import asia.bluepay.wallet.baseactivity.BaseWalletActivity

import butterknife.ButterKnife
import butterknife.Unbinder

import com.trello.rxlifecycle3.android.ActivityEvent

import unnamed.DataCallback
import com.trello.rxlifecycle3.LifecycleTransformer
import unnamed.LoadingView
import unnamed.ToastUtils

abstract class BaseMvpActivity<V : LoadingView, P : DataCallback<V>> : BaseWalletActivity(), LoadingView {
    lateinit var presenter: P
    var unbinder: Unbinder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        presenter = createPresenter()
        presenter.onResult(this as V)
        // Binding must follow setContentView, since ButterKnife looks up the views in the inflated
        // layout, and initView after it can then use them.
        unbinder = ButterKnife.bind(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onComplete2()
        unbinder?.unbind()
    }

    override fun <T> bindToStopEvent(): LifecycleTransformer<T> {
        return bindUntilEvent(ActivityEvent.STOP)
    }


    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P

    abstract fun initView()

    override fun showToast(msg: String) {
        ToastUtils.show(msg, 0)
    }


}
