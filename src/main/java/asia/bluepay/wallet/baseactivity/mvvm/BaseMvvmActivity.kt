/*
 * Base activity for MVVM screens: onCreate inflates the subclass's binding, sets its root as the
 * content view, then calls getViewModel, initView and initData in that order.
 */
package asia.bluepay.wallet.baseactivity.mvvm

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import asia.bluepay.wallet.baseactivity.BaseWalletActivity

abstract class BaseMvvmActivity<VM : BaseViewModel, B : ViewBinding> : BaseWalletActivity() {
    lateinit var binding: B


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding(layoutInflater)
        setContentView(binding.root)
        // The returned model is not kept here. getViewModel just runs before initView and
        // initData.
        getViewModel()
        initView()
        initData()
    }


    abstract fun createViewBinding(layoutInflater: LayoutInflater): B

    abstract fun getViewModel(): VM

    abstract fun initView()

    abstract fun initData()
}
