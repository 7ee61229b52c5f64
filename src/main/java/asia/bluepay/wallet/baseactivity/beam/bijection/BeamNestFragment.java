/*
 * Tracks whether the fragment is really on screen by combining hide and show with resume and
 * pause. onFragmentVisible and onFragmentInvisible run once per change, and the visible flag keeps
 * repeated events from firing them twice. By default both hooks only log.
 */
package asia.bluepay.wallet.baseactivity.beam.bijection;

import unnamed.BasePresenter;
import unnamed.BlueLog;

public abstract class BeamNestFragment<PresenterType extends BasePresenter> extends BeamAppCompatFragment<PresenterType> {
    public boolean visible = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown counts only while resumed; a fragment shown while paused becomes visible in
        // onResume instead.
        if (!visible && !hidden && isResumed()) {
            this.visible = true;
            onFragmentVisible();
        } else if (visible && hidden) {
            this.visible = false;
            onFragmentInvisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always ends visibility, even if the fragment is not hidden.
        if (visible) {
            this.visible = false;
            onFragmentInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming counts only when the fragment is not hidden.
        if (!visible && !isHidden()) {
            this.visible = true;
            onFragmentVisible();
        }
    }

    public void onFragmentVisible() {
        BlueLog.debug("BeamNestFragment", this.getClass().getSimpleName() + " onFragmentVisible");
    }


    public void onFragmentInvisible() {
        BlueLog.debug("BeamNestFragment", this.getClass().getSimpleName() + " onFragmentInvisible");
    }

    @Override
    public String[] getViewInfo() {
        // An empty array, never null.
        return new String[0];
    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
