/*
 * Handles a tap on a recent cinema session: it logs an analytics event, then checks the session,
 * asking the user to confirm first when a message is given. The check is the presenter's static
 * checkSession, which receives the identifiers from the adapter unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;

public class CinemaSessionClickListener implements SfCinemaAdapter.OnRecentSessionClickListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaSessionClickListener(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRecentSessionClick(SFCinemaRecentSession session, String tvMessage, String cId, String sCinemaId, String date, String vId, String fId, String sessionId) {
        // Logged on every tap under the view's page name, before any confirmation.
        Analytics.getInstance().trackEvent(presenter.view.getAFPageName(), "view_buylist_date", null);
        // A non-empty message needs confirmation first. OK runs the session check, while cancel
        // only closes the dialog, since no negative listener is set.
        if (!TextUtils.isEmpty(tvMessage)) {
            FragmentActivity activity = presenter.view.getActivity();
            DialogInterface.OnClickListener onClickListener = (dialogInterface, i) -> {
                SFSelectCinemaChildFragmentPresenter.checkSession(presenter, session, cId, sCinemaId, date, vId, fId, sessionId);
            };
            ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
            alertParams.context = activity;
            alertParams.message = tvMessage;
            alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
            alertParams.positiveListener = onClickListener;
            alertParams.negativeText = alertParams.context.getResources().getString(R.string.cancel);
            alertParams.negativeListener = null;
            alertParams.cancelable = true;
            alertParams.canceledOnTouchOutside = true;
            // The dialog is built by hand from the params. cancelListener, dismissListener and
            // keyListener are not assigned above, so the dialog gets whatever AlertParams holds
            // for them, and the key listener is applied only when it is non-null.
            ConfirmDialog confirmDialog = new ConfirmDialog(alertParams.context, null);
            confirmDialog.setCancelable(alertParams.cancelable);
            confirmDialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(alertParams.cancelListener);
            confirmDialog.setOnDismissListener(alertParams.dismissListener);
            if (alertParams.keyListener != null) {
                confirmDialog.setOnKeyListener(alertParams.keyListener);
            }
            confirmDialog.params = alertParams;
            confirmDialog.show();
        } else if (!ViewUtils.isFastClick()) {
            SFSelectCinemaChildFragmentPresenter.checkSession(presenter, session, cId, sCinemaId, date, vId, fId, sessionId);
        }
    }
}
