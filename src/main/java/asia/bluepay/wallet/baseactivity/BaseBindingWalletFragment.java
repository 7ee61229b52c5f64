/*
 * Inflates a view binding in onCreateView, calls initView, then returns the binding root as the
 * fragment's view.
 */
package asia.bluepay.wallet.baseactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingWalletFragment<V extends ViewBinding> extends BaseWalletFragment {
    public V binding;

    public abstract V createViewBinding(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent);
    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createViewBinding(inflater, container);
        // initView runs before onCreateView returns, so getView() is still null inside it and
        // views must be reached through binding.
        initView();
        return binding.getRoot();
    }
}
