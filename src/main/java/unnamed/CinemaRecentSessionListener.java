/*
 * Reacts to a recent cinema session being picked. Each pick is logged as an event, and then the
 * session is queried either at once or, when tip text is present, only after the user confirms in
 * a dialog built here with OK and Cancel buttons. The direct path drops rapid repeat taps, while
 * the dialog path queries on every OK.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragmentPresenter;
import asia.bluepay.client.business.module.major.adapter.MajorCinemaAdapter;
import asia.bluepay.client.business.module.major.bean.SFCinemaRecentSession;

public class CinemaRecentSessionListener implements MajorCinemaAdapter.OnSessionSelectListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaRecentSessionListener(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSessionSelected(SFCinemaRecentSession item, String tipContent, String cinemaCode, String movieId, String movieName, String session, String hallCode, String cntUrl) {
        Analytics.eventTracker().trackEvent(this.presenter.callback.getAFPageName(), "view_buylist_date", null);
        if (TextUtils.isEmpty(tipContent)) {
            // Rapid repeat taps are ignored only on this direct path; either way the method
            // returns without showing a dialog.
            if (!ViewUtils.isFastClick()) {
                SFSelectCinemaChildFragmentPresenter.queryCinemaSession(this.presenter, item, cinemaCode, movieId, movieName, session, hallCode, cntUrl);
            }
            return;
        }
        // a tip is shown first; the session is queried only after the user confirms
        FragmentActivity activity = this.presenter.callback.getActivity();
        ConfirmDialog.AlertParams p = new ConfirmDialog.AlertParams(null);
        p.context = activity;
        p.message = tipContent;
        p.positiveText = p.context.getResources().getString(R.string.ok);
        // OK runs the same static query with the captured arguments, and no fast-click check
        // applies here.
        p.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SFSelectCinemaChildFragmentPresenter.queryCinemaSession(CinemaRecentSessionListener.this.presenter, item, cinemaCode, movieId, movieName, session, hallCode, cntUrl);
            }
        };
        p.negativeText = p.context.getResources().getString(R.string.cancel);
        // Cancel has no listener, so it only closes the dialog without querying.
        p.negativeListener =  null;
        p.cancelable = true;
        p.canceledOnTouchOutside = true;
        // The dialog is configured by hand from the params: cancel and dismiss listeners are
        // passed as they stand, unset here, and a key listener is attached only when present.
        ConfirmDialog dialog = new ConfirmDialog(p.context, null);
        dialog.setCancelable(p.cancelable);
        dialog.setCanceledOnTouchOutside(p.canceledOnTouchOutside);
        dialog.setOnCancelListener( p.cancelListener);
        dialog.setOnDismissListener(p.dismissListener);
        if (p.keyListener != null) {
            dialog.setOnKeyListener(p.keyListener);
        }
        dialog.params = p;
        dialog.show();
    }
}
