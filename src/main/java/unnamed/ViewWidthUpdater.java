package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import android.app.Activity;

/**
 * Makes the view's width match the measured width. The activity argument is not stored.
 */
public class ViewWidthUpdater implements ViewUtils.SizeCallback {
    public final View v;

    public ViewWidthUpdater(Activity activity, View v){
        this.v = v;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // The view must sit in a RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.v.getLayoutParams();
        layoutParams.width = width;
        this.v.setLayoutParams(layoutParams);
    }
}
