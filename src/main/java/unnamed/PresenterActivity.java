/*
 * Base activity that hands lifecycle events to a presenter kept in a PresenterHolder. onCreate
 * asks the holder to restore the presenter from saved state, and onPostCreate binds the holder's
 * view and signals that the view is ready. Pause, resume, stop, activity results and state saving
 * are forwarded only while the holder has a presenter. On destroy the presenter's view is
 * released, the presenter is destroyed only if the activity is finishing, and the holder reference
 * is dropped.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppViewTreeActivity;

public abstract class PresenterActivity<PresenterType extends BasePresenter> extends BaseWalletActivity {

    public PresenterHolder<PresenterType> presenterHolder = new PresenterHolder<>(this);
    // Another name under which screens reach the same holder.
    public final PresenterHolder<PresenterType> delegate = presenterHolder;
    public ActivityViewHolder viewHolder;

    /**
     * Returns null once onDestroy has dropped the holder; otherwise it returns whatever presenter
     * the holder carries.
     */
    public PresenterType getPresenter() {
        return this.presenterHolder == null ? null : this.presenterHolder.presenter;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PresenterHolder presenterHolder = this.presenterHolder;
        if (presenterHolder.hasPresenter()) {
            presenterHolder.presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BeamAppViewTreeActivity) this).viewHolder = null;
        // savedInstanceState is null on a first launch. After recreation it carries the
        // presenter_id written in onSaveInstanceState, which is handed to the holder here.
        this.presenterHolder.restorePresenter(savedInstanceState);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        PresenterHolder presenterHolder = this.presenterHolder;
        // The presenter's view is released on every destroy, including recreation after a
        // configuration change. destroyPresenter below runs only while isFinishing is true.
        if (presenterHolder.hasPresenter())
            presenterHolder.presenter.onDestroyView();
        if (isFinishing()) {
            this.presenterHolder.destroyPresenter();
        }

        // Cleared last, after both presenter calls above; from then on getPresenter returns null.
        this.presenterHolder = null;
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    @Override
    public void onPause() {
        super.onPause();
        PresenterHolder presenterHolder = this.presenterHolder;
        if (presenterHolder.hasPresenter())
            presenterHolder.presenter.onPause();
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PresenterHolder presenterHolder = this.presenterHolder;
        if (presenterHolder.hasPresenter()) {
            // onPostCreate runs after onCreate and onStart, so the subclass's content is in place.
            // setView must come before onViewReady so the presenter has its view when told it is
            // ready.
            presenterHolder.presenter.setView(presenterHolder.view);
            presenterHolder.presenter.onViewReady();
        }
    }
    @Override
    public void onPostResume() {
        super.onPostResume();
    }
    @Override
    public void onRestart() {
        super.onRestart();
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        PresenterHolder presenterHolder = this.presenterHolder;
        if (presenterHolder.hasPresenter())
            presenterHolder.presenter.onResume();
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        PresenterHolder presenterHolder = this.presenterHolder;
        if (presenterHolder.hasPresenter()) {
            // Writes the presenter's tag under presenter_id, then lets the presenter add its own
            // state to the same bundle. onCreate passes this bundle back to restorePresenter.
            outState.putString("presenter_id", presenterHolder.presenter.tag);
            presenterHolder.presenter.onSave(outState);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        PresenterHolder<PresenterType> presenterHolder = this.presenterHolder;
        if (presenterHolder.hasPresenter() && presenterHolder.presenter == null) {
            throw null;
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        PresenterHolder presenterHolder = this.presenterHolder;
        if (presenterHolder.hasPresenter())
            presenterHolder.presenter.onStop();
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
