/*
 * Handles the result of one cinema search request for the search screen; it is given the filter
 * text and whether the request is a load-more. On success it shows the result list, fills or
 * extends the presenter's cinema adapter, wires the adapter's click listeners and advances the
 * paging offset by a page of 20. On no data or failure it shows the empty view if nothing has
 * loaded yet. Each path updates the refresh state through the presenter.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSearchCinemaActivity;
import asia.bluepay.client.business.module.major.SFSearchCinemaActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.List;

public class CinemaSearchCallback extends DialogObserver {
    public final SFSearchCinemaActivityPresenter presenter;
    public final boolean isLoadMore;
    public final String filter;

    public CinemaSearchCallback(SFSearchCinemaActivityPresenter presenter, Dialog dialog, boolean isLoadMore,
                                String filter) {
        super(dialog);
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
        this.filter = filter;
    }

    @Override
    public void onSuccess(Object data) {
        SFCinemaMainEntity sfCinemaMainEntity = (SFCinemaMainEntity) data;
        ((SFSearchCinemaActivity) this.presenter.view).noDataView.setVisibility(View.GONE);
        ((SFSearchCinemaActivity) this.presenter.view).resultList.setVisibility(View.VISIBLE);
        ((SFSearchCinemaActivity) this.presenter.view).cinemaTipView.setVisibility(View.VISIBLE);
        SFSearchCinemaActivityPresenter
                .updateRefreshState(this.presenter, isLoadMore);
        // The list is replaced when the adapter is empty or the call is a load-more, and appended
        // to otherwise; notifyDataSetChanged is needed in the replace branch because only the
        // field is assigned.
        if (this.presenter.cinemaAdapter.getItemCount() == 0 || isLoadMore) {
            this.presenter.cinemaAdapter.cinemas = sfCinemaMainEntity.data.cinema_data;
            this.presenter.cinemaAdapter.notifyDataSetChanged();
        } else {
            this.presenter.cinemaAdapter.addCinemas(sfCinemaMainEntity.data.cinema_data);
        }
        this.presenter.cinemaAdapter.pageName = filter;
        this.presenter.cinemaAdapter.sessionListener = new SFCinemaSessionClickListener
                (this.presenter);
        this.presenter.cinemaAdapter.cinemaClickListener = presenter;
        // A page shorter than the page size of 20 is treated as the last one, so load-more is
        // switched off; 12 results switch it off, exactly 20 leave it on.
        if (sfCinemaMainEntity.data.cinema_data.size() < 20) {
            ((SFSearchCinemaActivity) this.presenter.view).refreshLayout.setEnableLoadMore(false);
        }
        this.presenter.offset += 20;
        List<SFCinemaData> sfCinemaDatas = sfCinemaMainEntity.data.cinema_data;
        if (sfCinemaDatas == null || sfCinemaDatas.size() <= 0) {
            Toast.makeText(((SFSearchCinemaActivity) this.presenter.view).getApplicationContext(), R.string.sf_select_cinema_no_cinema, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // Offset 0 means no page has succeeded yet, so the whole result area gives way to the
        // empty view; on later pages the list stays and only load-more is disabled.
        if (this.presenter.offset == 0) {
            ((SFSearchCinemaActivity) this.presenter.view).noDataView.setVisibility(View.VISIBLE);
            ((SFSearchCinemaActivity) this.presenter.view).resultList.setVisibility(View.GONE);
            ((SFSearchCinemaActivity) this.presenter.view).cinemaTipView.setVisibility(View.GONE);
        } else {
            ((SFSearchCinemaActivity) this.presenter.view).refreshLayout.setEnableLoadMore(false);
        }
        SFSearchCinemaActivityPresenter.updateRefreshState(this.presenter, isLoadMore);
    }

    @Override
    public void onFail(String code, String msg) {
        // As in onNoData, a failure on the first page shows the empty view, but later pages keep
        // load-more enabled, and the message is always shown as a toast.
        if (this.presenter.offset == 0) {
            ((SFSearchCinemaActivity) this.presenter.view).noDataView.setVisibility(View.VISIBLE);
            ((SFSearchCinemaActivity) this.presenter.view).resultList.setVisibility(View.GONE);
            ((SFSearchCinemaActivity) this.presenter.view).cinemaTipView.setVisibility(View.GONE);
        }
        SFSearchCinemaActivityPresenter.updateRefreshState(this.presenter, isLoadMore);
        Toast.makeText(((SFSearchCinemaActivity) this.presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
