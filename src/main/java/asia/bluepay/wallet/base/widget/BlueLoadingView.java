/*
 * Shows an inflated loading layout whose circle image spins without end while the view is visible.
 * initView builds one rotation that turns a full circle each second around the image's center.
 * Attaching and setVisibility(VISIBLE) restart that rotation, while detaching or any other
 * visibility rewinds and clears it.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class BlueLoadingView extends FrameLayout {


    public ImageView loadingImage;

    public Animation rotateAnimation;
    public BlueLoadingView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BlueLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // Inflates into this FrameLayout itself; if the layout lacks iv_loading_circle,
        // loadingImage stays null and each start and stop step is skipped.
        LayoutInflater.from(getContext()).inflate(LayoutRes.base_layout_loading_view, this, true);
        loadingImage =  findViewById(IdRes.iv_loading_circle);

        // The pivot at 0.5 relative to self makes the image spin around its own center rather than
        // its top-left corner.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        if (getVisibility()==VISIBLE&&loadingImage!=null&&rotateAnimation!=null) {
            // Clearing first replaces any animation already on the image before the shared
            // rotation starts again.
            loadingImage.clearAnimation();
            loadingImage.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getVisibility()==VISIBLE&&loadingImage!=null&&rotateAnimation!=null) {
            loadingImage.clearAnimation();
            loadingImage.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (rotateAnimation!=null) {
            // Rewinding the shared animation makes the next start begin again at 0 degrees.
            rotateAnimation.reset();
        }
        if (loadingImage!=null) {
            loadingImage.clearAnimation();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility==VISIBLE) {
            // The fields are assigned only in initView, so these checks skip the work whenever
            // either one is not yet set.
            if (loadingImage!=null&&rotateAnimation!=null) {
                loadingImage.clearAnimation();
                loadingImage.startAnimation(rotateAnimation);
            }
        } else {
            if (rotateAnimation!=null) {
                rotateAnimation.reset();
            }
            if (loadingImage!=null) {
                loadingImage.clearAnimation();
            }
        }
    }
}
