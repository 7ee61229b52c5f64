/*
 * Binds the activity_sf_main layout to a BlueViewPager, a TabLayout and a plain background View.
 * inflate creates the tree and calls bind, which finds the three ids in order, throws with the
 * first missing id's name, and otherwise returns a binding around the root cast to LinearLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.BlueViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySfMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the pager, tab layout and background view together with the root.
     */
    public ActivitySfMainBinding(@NonNull LinearLayout rootView,
            @NonNull BlueViewPager sfBlueviewpager, @NonNull TabLayout sfTablayout,
            @NonNull View vSfMainBackground) {
        this.rootView = rootView;
        this.sfBlueviewpager = sfBlueviewpager;
        this.sfTablayout = sfTablayout;
        this.vSfMainBackground = vSfMainBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * BlueViewPager from the app's widget package; bind needs that type under sf_blueviewpager.
     */
    @NonNull
    public BlueViewPager sfBlueviewpager;
    /**
     * TabLayout from the Material Components library; only located here and not linked to the
     * pager.
     */
    @NonNull
    public TabLayout sfTablayout;
    @NonNull
    public View vSfMainBackground;

    @NonNull
    public static ActivitySfMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not parent, is returned because attachToRoot is false; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_sf_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if sf_tablayout is absent, the pager is found first and then discarded, and the
        // message names package:id/sf_tablayout.
        missingId: {
            id = R.id.sf_blueviewpager;
            BlueViewPager sfBlueviewpager = rootView.findViewById(id);
            if (sfBlueviewpager == null) {
                break missingId;
            }

            id = R.id.sf_tablayout;
            TabLayout sfTablayout = rootView.findViewById(id);
            if (sfTablayout == null) {
                break missingId;
            }

            id = R.id.v_sf_main_background;
            View vSfMainBackground = rootView.findViewById(id);
            if (vSfMainBackground == null) {
                break missingId;
            }

            // Runs after all three lookups succeed; the root must be a LinearLayout.
            return new ActivitySfMainBinding((LinearLayout) rootView, sfBlueviewpager, sfTablayout,
                    vSfMainBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
