/*
 * Base MVVM fragment that builds its binding on the first onCreateView only, reading viewModel and
 * running initView and initData at that point. Later calls return the same root.
 */
package asia.bluepay.wallet.baseactivity.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import asia.bluepay.wallet.baseactivity.BaseWalletFragment

abstract class BaseMvvmFragment<VM : BaseViewModel, B : ViewBinding> : BaseWalletFragment() {

    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!this::binding.isInitialized) {
            // container is forced non-null, so a fragment added without a parent container throws
            // NullPointerException.
            binding = createViewBinding(inflater,container!!)
            // The read runs the subclass's getter before initView, and its value is discarded.
            viewModel
            initView()
            initData()
        }
        return binding.root
    }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup): B

    abstract val viewModel: VM

    abstract fun initView()

    abstract fun initData()
}
