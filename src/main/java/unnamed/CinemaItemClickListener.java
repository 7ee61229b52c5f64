package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaData;

/**
 * A tap on a cinema card (SF) hands the cinema and its position to the adapter's listener.
 */
public class CinemaItemClickListener implements View.OnClickListener {
    public final SfCinemaAdapter adapter;
    public final int position;
    public final SFCinemaData data;

    public CinemaItemClickListener(SfCinemaAdapter adapter, int position, SFCinemaData data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (adapter.cinemaClickListener != null) {
            adapter.cinemaClickListener.onCinemaClick(position, data);
        }
    }
}
