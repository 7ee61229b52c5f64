/*
 * Handles a tap on one of a cinema's recent-session rows. It takes the session at the tapped
 * position from the cinema's list. Only when the adapter has a recentSessionListener does it
 * choose a format label and forward the session, the label, several session fields and the
 * cinema's location names and code to that listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaData;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRecentSession;

public class SfCinemaItemClickListener implements AdapterView.OnItemClickListener
{
    public final SfCinemaAdapter adapter;
    public final SFCinemaData cinemaData;

    public SfCinemaItemClickListener(final SfCinemaAdapter adapter, final SFCinemaData cinemaData) {
        this.adapter = adapter;
        this.cinemaData = cinemaData;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final SFCinemaRecentSession sfCinemaRecentSession = this.cinemaData.recentSession.get(position);
        if (this.adapter.recentSessionListener != null) {
            // The label starts empty and later checks overwrite it. A res1 of "MX4D" alone gives
            // the 4d string, a res2 of "20+" alone gives the 20 string, and both together give the
            // combined 4d_20 string, because that check runs last. Calling equals on the literal
            // means a null res1 or res2 simply fails the test.
            String label = "";
            if ("MX4D".equals(sfCinemaRecentSession.res1)) {
                label = this.adapter.context.getString(R.string.sf_select_time_dialog_4d);
            }
            if ("20+".equals(sfCinemaRecentSession.res2)) {
                label = this.adapter.context.getString(R.string.sf_select_time_dialog_20);
            }
            if ("MX4D".equals(sfCinemaRecentSession.res1)) {
                if ("20+".equals(sfCinemaRecentSession.res2)) {
                    label = this.adapter.context.getString(R.string.sf_select_time_dialog_4d_20);
                }
            }
            this.adapter.recentSessionListener.onRecentSessionClick(sfCinemaRecentSession, label, sfCinemaRecentSession.lang, sfCinemaRecentSession.res0, sfCinemaRecentSession.res1, this.cinemaData.location_name, this.cinemaData.location_shortname, this.cinemaData.cinema_code);
        }
    }
}
