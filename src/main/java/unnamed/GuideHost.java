package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One view of a guide overlay (GuideOverlayBuilder): it builds its view and places it against the
 * highlighted area once laid out (GuideViewLayoutListener).
 */
public abstract class GuideHost {
    public View view;
    public ViewGroup container;

    public View createView(ViewGroup rootView) {
        View created = inflateView(rootView);
        if (created != null) {
            onBindView(created);
        }
        return created;
    }

    public abstract View inflateView(ViewGroup rootView);

    public abstract void onBindView(View view);

    public abstract FrameLayout.LayoutParams createLayoutParams(CircularRevealInfo info, ViewGroup rootView);

    /** Closes the whole overlay this view is on. */
    public void dismissOverlay() {
        if (container instanceof asia.bluepay.wallet.base.guide.GuideLightLayout) {
            ((asia.bluepay.wallet.base.guide.GuideLightLayout) container).dismiss();
        }
    }
}
