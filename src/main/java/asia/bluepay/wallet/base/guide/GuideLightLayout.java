/*
 * A FrameLayout that paints a colored mask over its area with one rounded rectangle cut out, and
 * removes itself once the user is done with it. Callers set the mask color, the highlight
 * geometry, the listener and, optionally, auto-close. onDraw rebuilds lightRect from the geometry
 * on each pass, and onTouchEvent tests each finger release against that rectangle. dismiss
 * detaches the view from its parent; when a listener is set, it also marks the fragment's guide as
 * no longer showing and reports the guide type as finished.
 */
package asia.bluepay.wallet.base.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;

import unnamed.Analytics;
import unnamed.CircularRevealInfo;
import unnamed.HomeMartGuideListener;
import unnamed.PageRouter;

public class GuideLightLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Stays 0, a fully transparent color, until setMaskColor is called.
     */
    public int maskColor;
    public CircularRevealInfo lightViewInfo;

    public Paint paint;
    public Xfermode xfermode;

    public boolean autoClose;
    /**
     * Rebuilt on every draw from lightViewInfo and read by onTouchEvent. It stays null until the
     * first draw that has geometry, so releases before then never count as hits.
     */
    public RectF lightRect;

    public DismissListener listener = null;

    public GuideLightLayout(Context context) {
        super(context);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
        // ViewGroups skip onDraw by default, so clearing this flag is what makes the mask paint.
        // Being clickable lets the layout take touches that would otherwise reach views
        // underneath.
        setWillNotDraw(false);
        setClickable(true);
    }

    public void dismiss() {
        // Requires an attached view: with no parent, vg is null and removeView throws
        // NullPointerException.
        ViewGroup vg = (ViewGroup) getParent();
        vg.removeView(this);
        if (listener != null) {
            // the listener is always the home mart guide listener
            HomeMartFragment fragment = ((HomeMartGuideListener) listener).fragment;
            fragment.guideShowing = false;
            fragment.onGuideFinished(((HomeMartGuideListener) listener).info.getGuideType());
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing into a separate layer confines the XOR blend to the mask and the rectangle,
        // instead of blending with what the canvas already holds.
        int count = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawColor(maskColor);

        if (lightViewInfo != null) {
            // The XOR mode is set only for the rectangle and cleared right after, so the shared
            // paint starts plain on the next draw.
            paint.setXfermode(xfermode);
            // Example: screenX 40, screenY 100, width 200 and height 80 give RectF(40, 100, 240,
            // 180), which is both drawn and hit-tested.
            lightRect = new RectF(
                    lightViewInfo.screenX,
                    lightViewInfo.screenY,
                    lightViewInfo.screenX + lightViewInfo.width,
                    lightViewInfo.screenY + lightViewInfo.height
            );
            canvas.drawRoundRect(lightRect, lightViewInfo.radius, lightViewInfo.radius, paint);
            paint.setXfermode(null);
        }

        canvas.restoreToCount(count);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When true, every touch is taken from the children and handled here, so the click
        // listener added by setAutoClose fires wherever the user taps.
        return autoClose;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // A release inside the highlight with a listener set routes to the jump URL if
                // there is one, logs an event, and dismisses. Releases elsewhere fall through to
                // the default handling.
                if (lightRect != null && lightRect.contains(x, y) && listener != null) {
                    HomeMartGuideListener guideListener = (HomeMartGuideListener) listener;
                    if (guideListener.info.getJumpUrl() != null) {
                        PageRouter.route(guideListener.fragment.getContext(), guideListener.info.getJumpUrl());
                        Analytics.getInstance().onEvent("page_home", "event_c_gp_newuser_guide_hand", null);
                    }

                    dismiss();
                }
                break;
        }
        // super still runs for every event so the standard click handling of a clickable view, and
        // with it onClick, keeps working.
        return super.onTouchEvent(event);
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        // Passing false does not remove a listener set by an earlier true call.
        if (autoClose) {
            setOnClickListener(this);
        }
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public void setLightViewInfo(CircularRevealInfo lightViewInfo) {
        this.lightViewInfo = lightViewInfo;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    /**
     * Declares no methods. dismiss and onTouchEvent cast whatever is set to HomeMartGuideListener,
     * so a different implementation fails with ClassCastException.
     */
    public interface DismissListener {
    }
}
