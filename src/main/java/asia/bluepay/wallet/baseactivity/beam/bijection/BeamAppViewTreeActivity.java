package asia.bluepay.wallet.baseactivity.beam.bijection;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BasePresenter;
import unnamed.PresenterActivity;

public class BeamAppViewTreeActivity<T extends BasePresenter> extends PresenterActivity<T> {
    public FrameLayout contentFrame;
    // Screen switches, set before setContentView: false hides the base action bar; true makes
    // the status bar transparent; false leaves the status bar colour as the theme has it.
    public boolean needTitleBar = true;
    public boolean translucentStatusBar = false;
    public boolean useDefaultStatusBar = true;

    /**
     * The presenter, for screens whose presenter handles their clicks.
     */
    public View.OnClickListener getClickListener() {
        return (View.OnClickListener) getPresenter();
    }

    // Other names for setActionBarTitleRes / setActionBarTitle.
    public void setPageTitle(int resId) {
        setActionBarTitleRes(resId);
    }

    public void setTitleRes(int resId) {
        setActionBarTitleRes(resId);
    }

    public void setActionTitle(int resId) {
        setActionBarTitleRes(resId);
    }

    public void setActionTitleText(String title) {
        setActionBarTitle(title);
    }

    private void beforeContent() {
        if (translucentStatusBar) {
            transparentStatusBar = true;
        }
        if (!useDefaultStatusBar && statusBarColor == 0) {
            statusBarColor = getWindow().getStatusBarColor();
        }
    }

    private void afterContent() {
        if (!needTitleBar && actionBarView != null) {
            actionBarView.setVisibility(View.GONE);
        }
    }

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
        beforeContent();
        // Wraps the view in a new full-size FrameLayout kept as contentFrame.
        super.setContentView(contentFrame = new FrameLayout(this));
        contentFrame.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        afterContent();

    }

    @Override
    public void setContentView(int layoutResId) {
        beforeContent();
        super.setContentView(layoutResId);
        afterContent();


    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // This needs contentFrame, which only setContentView(View) creates, so call that one first.
        contentFrame.addView(view, params);
    }


}
