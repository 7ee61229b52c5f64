/*
 * Handles a tap on a recent cinema session by logging an analytics event and then loading that
 * session through the presenter's static loadRecentSession. When a message comes with the tap, the
 * load waits for the user to confirm in a dialog. With no message, the load starts at once unless
 * the tap follows another too quickly.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSearchCinemaActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;

public class CinemaBuyListener implements SfCinemaAdapter.OnRecentSessionClickListener {

    public final SFSearchCinemaActivityPresenter presenter;

    public CinemaBuyListener(SFSearchCinemaActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRecentSessionClick(SFCinemaRecentSession session, String message, String sessionId,
                           String seatPlanId, String pEches, String recNos, String rows,
                           String cols) {
        Analytics.getInstance().trackEvent("page_sf_showtimes", "view_show_movie_buy", null);
        if (!TextUtils.isEmpty(message)) {
            // A message is present: ask the user to confirm before requesting the session
            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
            // The presenter's view must be a Context (in practice the activity), or this cast
            // throws ClassCastException.
            params.context = (Context) presenter.view;
            params.message = message;
            params.positiveText = params.context.getResources().getString(
                R.string.ok);
            // Only the OK button starts the load; Cancel has no listener, and back or an outside
            // touch just closes the dialog.
            params.positiveListener = (dialog, which) -> {
                SFSearchCinemaActivityPresenter.loadRecentSession(presenter, session, sessionId,
                    seatPlanId, pEches, recNos, rows, cols);
            };
            params.negativeText = params.context.getResources().getString(
                R.string.cancel);
            params.negativeListener = null;
            params.cancelable = true;
            params.canceledOnTouchOutside = true;
            ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
            confirmDialog.setCancelable(params.cancelable);
            confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(params.onCancelListener);
            confirmDialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
            if (onKeyListener != null) {
                confirmDialog.setOnKeyListener(onKeyListener);
            }
            confirmDialog.params = params;
            confirmDialog.show();
            // Returning here keeps the direct load below from running as well, so a session with a
            // message loads only after confirmation.
            return;
        }
        // The fast-click guard applies only to this direct path; the confirmation dialog path
        // above is not throttled.
        if (!ViewUtils.isFastClick()) {
            SFSearchCinemaActivityPresenter.loadRecentSession(presenter, session, sessionId,
                seatPlanId, pEches, recNos, rows, cols);
        }
    }
}
