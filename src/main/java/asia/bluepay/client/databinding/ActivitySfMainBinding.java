package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.BlueViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The pager and the tab layout are separate fields, and any link between them must be made by the
 * code using this binding.
 */
public final class ActivitySfMainBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public BlueViewPager sfBlueviewpager;
    @NonNull
    public TabLayout sfTablayout;
    @NonNull
    public View vSfMainBackground;

}
