/*
 * Turns AppBarLayout offset changes into expanded and collapsed flags on the target state holder.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CollapsingState target;

    public AppBarOffsetListener(CollapsingState scrollHelper) {
        this.target = scrollHelper;
    }

    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        boolean expanded = offset >= 0;
        // Offset is 0 when fully open and goes negative while scrolling: with a total range of
        // 200, offset 0 sets expanded and offset -200 sets collapsed.
        boolean collapsed = appBarLayout.getTotalScrollRange() + offset <= 0;
        // The target must be a CollapsingStateHolder, or this cast throws ClassCastException.
        CollapsingStateHolder state = (CollapsingStateHolder) target;
        state.expanded = expanded;
        state.collapsed = collapsed;
    }
}
