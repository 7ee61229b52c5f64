/*
 * Sets a view's layout width to a measured width.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import android.app.Activity;

public class ViewWidthUpdater implements ViewUtils.SizeCallback {
    public final View view;

    public ViewWidthUpdater(Activity activity, View view){
        this.view = view;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // The cast requires the view to sit in a RelativeLayout. Passing the params back through
        // setLayoutParams is what makes the new width take effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.view.getLayoutParams();
        layoutParams.width = width;
        this.view.setLayoutParams(layoutParams);
    }
}
