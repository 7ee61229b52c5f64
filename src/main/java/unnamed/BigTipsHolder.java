/*
 * Builds the guide's tips card in code and places it below the highlighted area. inflateView
 * creates the views and tags the close mark and the button; onBindView finds them by those tags
 * and wires the clicks. createLayoutParams positions the card from the highlight's
 * CircularRevealInfo. The listeners are public fields that are read only when a click happens, so
 * they may be set at any time before that.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tips card of a guide, under the highlight: a text, a button and, when closeable, a close
 * mark. Both the button and the close mark end the guide after their listener.
 */
public class BigTipsHolder extends GuideHost {
    public final String tips;
    public final String buttonText;
    public final boolean closeable;
    /**
     * May stay null; a click then only dismisses the overlay.
     */
    public Runnable buttonListener;
    public Runnable closeListener;

    public BigTipsHolder(String tips, String buttonText, boolean closeable) {
        this.tips = tips;
        this.buttonText = buttonText;
        this.closeable = closeable;
    }

    @Override
    public View inflateView(ViewGroup rootView) {
        Context context = rootView.getContext();
        // 12 dp serves as the padding and as the corner radius for both the card and the button.
        int pad = DensityUtils.dp2px(context, 12);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad);
        card.setBackground(bg);
        // The close mark is added first, so it sits at the top of the card, aligned to the end.
        if (closeable) {
            TextView close = new TextView(context);
            close.setText("\u00d7");
            close.setTextColor(Color.DKGRAY);
            close.setGravity(Gravity.END);
            // These tags are how onBindView finds the views, so they must match the strings used
            // there.
            close.setTag("close");
            card.addView(close);
        }
        TextView text = new TextView(context);
        text.setText(tips);
        text.setTextColor(Color.BLACK);
        card.addView(text);
        TextView button = new TextView(context);
        button.setText(buttonText);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setColor(0xFF1E6FFF);
        buttonBg.setCornerRadius(pad);
        button.setBackground(buttonBg);
        button.setTag("button");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        lp.gravity = Gravity.END;
        card.addView(button, lp);
        return card;
    }

    @Override
    public void onBindView(View view) {
        View button = view.findViewWithTag("button");
        button.setOnClickListener(v -> {
            if (buttonListener != null) {
                buttonListener.run();
            }
            dismissOverlay();
        });
        // Without closeable no view carries the close tag, so close is null and nothing is wired.
        View close = view.findViewWithTag("close");
        if (close != null) {
            close.setOnClickListener(v -> {
                if (closeListener != null) {
                    closeListener.run();
                }
                dismissOverlay();
            });
        }
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams(CircularRevealInfo info, ViewGroup rootView) {
        int margin = DensityUtils.dp2px(rootView.getContext(), 16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        // The card starts 40 dp under the highlight's bottom edge: with screenY 300, height 100
        // and 40 dp as 80 px, topMargin is 480.
        params.topMargin = info.screenY + info.height + DensityUtils.dp2px(rootView.getContext(), 40);
        return params;
    }
}
