/*
 * Base for the floating badges: the constructor adds the subclass's layout as its child and
 * attaches an AnimatedViewController to this view, and subclasses fill in content through
 * bindData.
 */
package asia.bluepay.wallet.home.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.AnimatedViewController;

public abstract class FloatView<T> extends FrameLayout  {

    public AnimatedViewController helper;

    public FloatView(@NonNull Context context) {
        super(context);
        // getLayoutView runs before subclass fields are initialized, so implementations may use
        // only the context.
        addView(getLayoutView());
        helper = new AnimatedViewController(this);
    }

    public abstract View getLayoutView();

    public abstract void bindData(@NonNull T data);

    public void hide(){
        this.setVisibility(View.GONE);
    }

}
