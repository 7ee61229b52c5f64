/*
 * Handles a tap on a cinema session by logging an event and then querying the session through the
 * presenter. With no promotion remark, the query runs at once behind a fast-click check. With a
 * remark, an AlertDialog2 shows it first, and only its OK button starts the same query.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSearchCinemaActivityPresenter;
import asia.bluepay.client.business.module.major.adapter.MajorCinemaAdapter;
import asia.bluepay.client.business.module.major.bean.SFCinemaRecentSession;

public class SFCinemaSessionClickListener implements MajorCinemaAdapter.OnSessionSelectListener {

    public final SFSearchCinemaActivityPresenter presenter;

    public SFCinemaSessionClickListener(SFSearchCinemaActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSessionSelected(final SFCinemaRecentSession session, String promoteRemark, final String selectedDate, final String selectedStartTime, final String platfCode, final String cinemaCode, final String screeningType, final String comPid) {
        // The event is logged on every tap, before the fast-click check, so rapid repeat taps are
        // still counted.
        Analytics.getInstance().trackEvent("page_sf_showtimes", "view_show_movie_buy", null);
        if (TextUtils.isEmpty(promoteRemark)) {
            // Taps within the fast-click window return before any query starts.
            if (ViewUtils.isFastClick()) {
                return;
            }
            SFSearchCinemaActivityPresenter.querySession(presenter, session, selectedDate, selectedStartTime, platfCode, cinemaCode, screeningType, comPid);

        } else {
            Context context = (Context) presenter.view;
            // The builder is created with null and filled field by field. Its settings are then
            // applied to a new AlertDialog2 one at a time below.
            AlertDialog2.Builder builder = new AlertDialog2.Builder(null);
            builder.context = context;
            builder.message = promoteRemark;
            DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SFSearchCinemaActivityPresenter.querySession(presenter, session, selectedDate, selectedStartTime, platfCode, cinemaCode, screeningType, comPid);
                }
            };
            // The button texts are read through builder.context, so the context must be set before
            // this, as it is above.
            builder.positiveText = builder.context.getResources().getString(R.string.ok);
            builder.positiveListener = positiveListener;
            builder.negativeText = builder.context.getResources().getString(R.string.cancel);
            // Cancel gets no listener, so it never starts a query.
            builder.negativeListener = null;
            builder.cancelable = true;
            builder.canceledOnTouchOutside = true;
            AlertDialog2 alertDialog2 = new AlertDialog2(builder.context, null);
            alertDialog2.setCancelable(builder.cancelable);
            alertDialog2.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            // The cancel and dismiss listeners are passed on even when null, but the key listener
            // is set only if one exists.
            alertDialog2.setOnCancelListener(builder.onCancelListener);
            alertDialog2.setOnDismissListener(builder.onDismissListener);
            DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
            if (onKeyListener != null) {
                alertDialog2.setOnKeyListener(onKeyListener);
            }
            // The dialog gets the builder before show is called.
            alertDialog2.builder = builder;
            alertDialog2.show();
        }
    }

}
