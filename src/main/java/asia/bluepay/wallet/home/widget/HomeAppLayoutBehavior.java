/*
 * Behavior for the main nav app bar that follows the ad app bar. It depends on ad_appbar and
 * copies that bar's top as its own offset whenever it moves. The offset is clamped to between 0
 * and -(nav bar height - collapsed bar height), and the resulting progress fades the nav bar out,
 * reveals the collapsed bar and slides the rounded background up by as much as 12 dp. Dragging is
 * disabled, and nested scrolls are refused while the ad bar is visible. Views are looked up once
 * in onLayoutChild.
 */
package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.DensityUtils;
import unnamed.IdRes9;

public class HomeAppLayoutBehavior extends AppBarLayout.Behavior {

    public View refreshLayout;
    public View navAppBar;
    public View adAppBar;
    public View collapsedTopBar;
    public View recyclerView;
    public View roundBackground;

    public int translationDistance;

    public HomeAppLayoutBehavior() {
    }

    public HomeAppLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Full slide of the rounded background at progress 1, e.g. 24 px at 2x density.
        translationDistance = DensityUtils.dpToPx(context, 12f);

        //强制不能拖动显示
        this.setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    //必须设为true，否则ad_appbar移动不会回调到这里
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View dependency) {
        return dependency.getId() == IdRes9.ad_appbar;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View dependency) {
        if (dependency.getId() == IdRes9.ad_appbar){
            // Copying the ad bar's top keeps both bars moving by the same amount.
            setTopAndBottomOffset(dependency.getTop());
        }
        return false;
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {

        //offset是向上移动的偏移距离
        if (collapsedTopBar == null || navAppBar == null){
            return super.setTopAndBottomOffset(offset);
        }
        // Set before the zero-height check, so a first nonzero offset can make the collapsed bar
        // visible even while its height is still 0.
        collapsedTopBar.setVisibility(offset == 0 ? View.GONE : View.VISIBLE);

        if (this.collapsedTopBar.getHeight() == 0){
            return super.setTopAndBottomOffset(offset);
        }

        //最大向上移动的距离
        int distance = navAppBar.getHeight() - collapsedTopBar.getHeight();
        if (offset < - distance){
            offset = -distance;
        }else if (offset > 0){
            offset = 0;
        }
        if (distance != 0){
            float progress = Math.abs((float)offset / distance);
            //强制设置navAppBar的透明度
            navAppBar.setAlpha(1 - progress);

            collapsedTopBar.setVisibility(offset == 0 ? View.GONE : View.VISIBLE);

            // adAppBar is read without a null check, so once the two bars above are found the
            // layout must also contain ad_appbar.
            if (adAppBar.getVisibility() == View.GONE){
                //当ad_app_bar显示时，最顶上的控件显示全不透明
                //当ad_app_bar不显示时，最顶上的控件显示半透明或全透明
                collapsedTopBar.setAlpha(progress);
            }else {
                collapsedTopBar.setAlpha(1f);
            }

            if (roundBackground != null){
                //控制圆矩形视图的位移，实现平滑过渡效果
                roundBackground.setTranslationY(-translationDistance * progress);
            }
        }
        return super.setTopAndBottomOffset(offset);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        // Lookups run before super lays out the child, so offsets applied during that layout
        // already see these views.
        if (refreshLayout == null){
            refreshLayout = parent.findViewById(IdRes9.layout_home_refresh);
        }
        if (navAppBar == null){
            navAppBar = parent.findViewById(IdRes9.nav_app_bar);
        }
        if (adAppBar == null){
            adAppBar = parent.findViewById(IdRes9.ad_appbar);
        }
        if (collapsedTopBar == null){
            collapsedTopBar = parent.findViewById(IdRes9.collapsed_top_bar);
        }
        if (recyclerView == null){
            recyclerView = parent.findViewById(IdRes9.rv_home_main);
        }
        if (roundBackground == null){
            roundBackground = parent.findViewById(IdRes9.fake_round_bg);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // While the ad bar is visible this bar moves only through the dependency, never by nested
        // scrolling.
        if (adAppBar != null && adAppBar.getVisibility() == View.VISIBLE){
            return false;
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        int pre = getTopAndBottomOffset();
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // When super did not move the bar, vertical consumption is reported as zero so the list
        // keeps the whole scroll delta.
        if (pre == getTopAndBottomOffset()){
            consumed[1] = 0;
        }
    }

}
