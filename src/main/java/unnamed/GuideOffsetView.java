package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A touch area over the highlight of a guide, grown by the given insets (negative values grow
 * it). A tap opens jumpUrl and closes the guide; without a url it does nothing.
 */
public class GuideOffsetView extends GuideHost {
    public final int insetX;
    public final int insetY;
    public final String jumpUrl;

    public GuideOffsetView(int insetX, int insetY, String jumpUrl) {
        this.insetX = insetX;
        this.insetY = insetY;
        this.jumpUrl = jumpUrl;
    }

    @Override
    public View inflateView(ViewGroup rootView) {
        return new View(rootView.getContext());
    }

    @Override
    public void onBindView(View view) {
        view.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(jumpUrl)) {
                PageRouter.route(v.getContext(), jumpUrl);
                dismissOverlay();
            }
        });
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams(CircularRevealInfo info, ViewGroup rootView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.max(0, info.width - 2 * insetX), Math.max(0, info.height - 2 * insetY));
        params.leftMargin = info.screenX + insetX;
        params.topMargin = info.screenY + insetY;
        return params;
    }
}
