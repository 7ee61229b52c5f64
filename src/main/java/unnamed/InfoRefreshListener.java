/*
 * Handles a pull-to-refresh by posting an InfoPageRunnable, built with the presenter and 0, to run
 * after an 800 ms delay.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.info.InfoMainFragmentPresenter;

public class InfoRefreshListener implements OnRefreshListener {
    public final InfoMainFragmentPresenter presenter;

    public InfoRefreshListener(InfoMainFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshlayout) {
        InfoPageRunnable runnable = new InfoPageRunnable(presenter, 0);
        // A Handler made with no arguments binds to the calling thread's Looper, so this must run
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(runnable, 800);
    }
}
