/*
 * Guide overlay that inflates a line view and places it under a highlighted target, centered
 * horizontally on the target and 8 dp below its bottom edge.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导中的引导线
 */
public class GuideLineOverlay extends GuideHost {

    @Override
    public View inflateView(ViewGroup rootView) {
        return LayoutInflater.from(rootView.getContext()).inflate(LayoutRes10.common_guide_line, rootView, false);
    }

    @Override
    public void onBindView(View view) {

    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams(CircularRevealInfo info, ViewGroup rootView) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // For example, a target at x 100 with width 60 gives a left margin of 130. At y 400 with
        // height 50, and 8 dp equal to 24 px, the top margin is 474.
        layoutParams.leftMargin = info.screenX + info.width/2;
        layoutParams.topMargin = info.screenY + info.height + DensityUtils.dpToPx(AppContextHolder.getAppContext(), 8.0f);
        return layoutParams;
    }
}
