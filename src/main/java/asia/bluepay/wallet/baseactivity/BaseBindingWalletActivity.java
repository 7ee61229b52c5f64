/*
 * Inflates a view binding in onCreate and sets its root as the content, so a subclass supplies
 * createViewBinding and fills its views in initView, with preInit running before inflation.
 */
package asia.bluepay.wallet.baseactivity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingWalletActivity<V extends ViewBinding> extends BaseWalletActivity {
    public V binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInit();
        binding = createViewBinding(getLayoutInflater());
        // The View overload of setContentView wraps the root in the base frame when
        // wrapInBaseLayout is true.
        setContentView(binding.getRoot());
        initView();
    }


    public abstract V createViewBinding(@NonNull LayoutInflater layoutInflater);
    public abstract void initView();

    public void preInit(){}

    public void setTitleRes(int resId) {
        setActionBarTitleRes(resId);
    }
}
