package asia.bluepay.wallet.home.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical layout manager whose scrolling can be switched off (while a guide is shown). */
public class HomeLinearLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled = true;

    public HomeLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
