/*
 * Builds a guide overlay that dims an activity's window except for a rectangle around an anchor
 * view. The constructor records the anchor's screen position and size, and adjustHighlight can
 * widen that rectangle. show then adds a GuideLightLayout over the decor view and attaches each
 * GuideHost's view to it. listener, maskColor and guideViews are read in show, so they must be set
 * before it is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import asia.bluepay.wallet.base.guide.GuideLightLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideOverlayBuilder {
    public Context context;
    public CircularRevealInfo lightInfo;
    /**
     * 最底层是一半透明的背景，中间镂空一个圆弧
     */
    public int maskColor = 0xCC000000;
    public GuideLightLayout.DismissListener listener;

    public GuideLightLayout guideLayout;

    public ViewGroup decorView;

    public List<GuideHost> guideViews;

    /**
     * The anchor must already be laid out, since before layout its width and height read as 0.
     */
    public GuideOverlayBuilder(Activity context, View anchor) {
        this.context = context;
        decorView = (ViewGroup) context.getWindow().getDecorView();
        guideViews = new ArrayList<>();

        CircularRevealInfo revealInfo = new CircularRevealInfo();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        revealInfo.screenX = location[0];
        revealInfo.screenY = location[1];
        revealInfo.width = anchor.getWidth();
        revealInfo.height = anchor.getHeight();
        lightInfo = revealInfo;
    }

    /**
     * Grows the highlight by the given margin on each side: an anchor at (100, 200) sized 50×40
     * with left = right = 10 and top = bottom = 5 becomes (90, 195) sized 70×50.
     */
    public GuideOverlayBuilder adjustHighlight(int left, int right, int top, int bottom) {
        lightInfo.screenX -= left;
        lightInfo.screenY -= top;
        lightInfo.width = lightInfo.width + left + right;
        lightInfo.height = lightInfo.height + top + bottom;
        return this;
    }

    public GuideOverlayBuilder show() {
        // The mask covers the whole window.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        guideLayout = new GuideLightLayout(context);
        guideLayout.setLightViewInfo(lightInfo);
        guideLayout.setMaskColor(maskColor);
        guideLayout.setListener(listener);
        guideLayout.setAutoClose(false);
        decorView.addView(guideLayout, layoutParams);

        if (guideViews != null && guideViews.size() > 0) {
            for (GuideHost host : guideViews) {
                CircularRevealInfo info = lightInfo;
                GuideLightLayout layout = guideLayout;
                View view = host.createView(layout);
                host.view = view;
                host.container = layout;
                // A host whose createView returns null gets no view added, though its view and
                // container fields are still set.
                if (view != null) {
                    layout.addView(view);
                    // Hidden until laid out and positioned against the highlight.
                    host.view.setVisibility(View.INVISIBLE);
                    host.view.getViewTreeObserver().addOnGlobalLayoutListener(new GuideViewLayoutListener(host, info, layout));
                }
            }
        }
        return this;
    }

}
