package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.IdRes9;

/**
 * The home floors list's scrolling behavior: it follows one header, ad_appbar while it shows and nav_app_bar
 * otherwise, the bar that HomeMartFragment.setAppBarOffset moves. The plain scrolling behavior takes any
 * AppBarLayout and, with the two bars, picks one in no fixed order, so the list could sit under the gone ad bar.
 */
public class HomeFloorsBehavior extends AppBarLayout.ScrollingViewBehavior {

    public HomeFloorsBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        View adAppBar = parent.findViewById(IdRes9.ad_appbar);
        boolean adShown = adAppBar != null && adAppBar.getVisibility() == View.VISIBLE;
        return dependency.getId() == (adShown ? IdRes9.ad_appbar : IdRes9.nav_app_bar);
    }
}
