package asia.bluepay.wallet.baseactivity.beam.bijection;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BasePresenter;
import unnamed.PresenterActivity;

public class BeamAppViewTreeActivity<T extends BasePresenter> extends PresenterActivity<T> {
    public FrameLayout rootLayout2;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void setContentView(View view) {
        FrameLayout framelayout = (FrameLayout) findViewById(android.R.id.content);
        // Wraps the view in a new full-size FrameLayout kept as rootLayout2.
        super.setContentView(rootLayout2 = new FrameLayout(this));
        rootLayout2.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);


    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // This needs rootLayout2, which only setContentView(View) creates, so call that one first.
        rootLayout2.addView(view, params);
    }


}
