/*
 * Forwards fragment lifecycle events to the presenter held in a PresenterHolder. onCreate restores
 * the presenter from the saved state. onActivityCreated gives it the view and then signals that
 * the view is ready. Pause, resume, stop, results and view destruction are passed on only while
 * the holder has a presenter. onSaveInstanceState stores the presenter's tag under "presenter_id"
 * and lets the presenter save, and onDestroy destroys it.
 */
package asia.bluepay.wallet.baseactivity.beam.bijection;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

import unnamed.BasePresenter;
import unnamed.PresenterHolder;

public abstract class BeamAppCompatFragment<PresenterType extends BasePresenter> extends BaseWalletFragment {

    /**
     * delegate and presenterDelegate copy this reference when the fragment is built, so assigning
     * a new holder here later does not change them.
     */
    public PresenterHolder<PresenterType> presenterHolder = new PresenterHolder<>(this);
    // Other names under which screens reach the same holder.
    public final PresenterHolder<PresenterType> delegate = presenterHolder;
    public final PresenterHolder<PresenterType> presenterDelegate = presenterHolder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenterHolder.hasPresenter()) {
            // onCreateView must run before onViewReady so the presenter has its view when told it
            // is ready.
            presenterHolder.presenter.onCreateView(presenterHolder.view);
            presenterHolder.presenter.onViewReady();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenterHolder.hasPresenter()) {
            presenterHolder.presenter.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the presenter is restored before the subclass's own
        // onCreate code that follows its super call.
        presenterHolder.restorePresenter(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed with the fragment itself; onDestroyView, which comes earlier,
        // only tells it that the view is gone.
        presenterHolder.destroyPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenterHolder.hasPresenter()) {
            presenterHolder.presenter.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenterHolder.hasPresenter()) {
            presenterHolder.presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenterHolder.hasPresenter()) {
            presenterHolder.presenter.onResume();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenterHolder.hasPresenter()) {
            outState.putString("presenter_id", presenterHolder.presenter.tag);
            presenterHolder.presenter.onSave(outState);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenterHolder.hasPresenter()) {
            presenterHolder.presenter.onStop();
        }
    }


}
