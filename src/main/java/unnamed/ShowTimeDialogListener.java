/*
 * Showtime click listener that passes the chosen item, cinema type, date, cinema id and movie id
 * to SecondLayerFragment.loadShowTimes for its fragment; the dialog and which arguments go unused.
 */
package unnamed;

import android.content.DialogInterface;

import asia.bluepay.client.business.module.major.SecondLayerFragment;
import asia.bluepay.client.business.module.major.bean.SFShowTimeDataItemEntity;

public class ShowTimeDialogListener implements CinemaTimeAdapter.TimeClickListener {
    public final SecondLayerFragment fragment;

    public ShowTimeDialogListener(SecondLayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onTimeClick(SFShowTimeDataItemEntity item, String cinemaType, String date, String cinemaId, String movieId, DialogInterface dialog, int which) {
        SecondLayerFragment.loadShowTimes(fragment, item, cinemaType, date, cinemaId, movieId);
    }
}
