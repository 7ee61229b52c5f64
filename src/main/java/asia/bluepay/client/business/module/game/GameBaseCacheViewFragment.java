/*
 * Keeps one root view per fragment instance across repeated onCreateView calls. Only the first
 * call builds the view, by casting this to GameBuyFragment and calling its onCreateViewImpl, which
 * assigns rootView. Later calls reuse the cached view. viewCreated is the signal
 * GameBuyFragment.setUserVisibleHint waits for before it loads.
 */
package asia.bluepay.client.business.module.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import asia.bluepay.client.business.common.fragment.BeamFragment;

import unnamed.ModuleRoute;

@ModuleRoute(GameBuyFragmentPresenter.class)
public abstract class GameBaseCacheViewFragment extends BeamFragment<GameBuyFragmentPresenter> {
    public View rootView;
    public boolean viewCreated = false;
    public boolean mHasLoadedOnce = false;
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // If we created a View previously, remove it from its parent
        if (rootView == null) {
            ((GameBuyFragment)this).onCreateViewImpl(inflater, container, savedInstanceState);
        } else {
            // A View that still has a parent cannot be added to another ViewGroup, so the cached
            // view is detached from its previous container before it is returned.
            if (rootView.getParent() != null) {
                ((ViewGroup)rootView.getParent()).removeView(rootView);
            }
        }
        // Holds whether the View has been previously created
        viewCreated = true;
        // Covers the case where the fragment is already visible when its view is made, because
        // setUserVisibleHint ignored the earlier hint while viewCreated was false.
        if (getUserVisibleHint() && !mHasLoadedOnce) {
            presenterHolder.presenter.loadProductsIfNeeded();
        }
        return rootView;
    }
}
