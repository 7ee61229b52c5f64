/*
 * Handles the reply to one cinema search request for the presenter, keeping the shared presenter
 * state (view, cinemaAdapter, limitStart) in step with the result. On success it shows the list.
 * It then replaces or appends the adapter rows, depending on the refresh and loadMore flags fixed
 * at construction, and advances the paging offset by 20. On no data or failure it stops the
 * loading indicators. It also shows the empty state, but only while limitStart is still 0. So
 * limitStart must be reset before a first-page request for the empty state to appear.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.business.module.sf.SFSearchCinemaActivity;
import asia.bluepay.client.business.module.sf.SFSearchCinemaActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class CinemaSearchCallback2 extends ApiCallback {
  /**
   * When true, onSuccess replaces the adapter contents instead of appending to them.
   */
  public final boolean loadMore;
  public final SFSearchCinemaActivityPresenter presenter;
  /**
   * Passed to stopLoading, and also forces onSuccess to replace rather than append.
   */
  public final boolean refresh;

  /**
   * The dialog goes to ApiCallback; the flags are stored unchanged for the callbacks below.
   */
  public CinemaSearchCallback2(SFSearchCinemaActivityPresenter presenter, Dialog dialog, boolean refresh, boolean loadMore) {
    super(dialog);
    this.presenter = presenter;
    this.refresh = refresh;
    this.loadMore = loadMore;
  }

  @Override
  public void onSuccess(Object obj) {
    // The reply is expected to be an SFCinemaMainEntity; any other type ends in a
    // ClassCastException here.
    SFCinemaMainEntity entity = (SFCinemaMainEntity) obj;
    // A null view skips all screen updates, and the second check below also skips the adapter
    // update and the offset step.
    if (this.presenter.view != null) {
      this.presenter.view.noDataText.setVisibility(View.GONE);
      this.presenter.view.resultList.setVisibility(View.VISIBLE);
      this.presenter.view.cinemaText.setVisibility(View.VISIBLE);
      SFSearchCinemaActivityPresenter.stopLoading(this.presenter, this.refresh);
    }
    SFSearchCinemaActivityPresenter presenter = this.presenter;
    if (presenter.view != null) {
      // The current search keyword is copied into the adapter before its rows change.
      presenter.cinemaAdapter.keyword = presenter.searchKeyword;
      // With 20 rows shown and both flags false, the new page is appended. With refresh true, or
      // with an empty adapter, the list is replaced outright.
      if (presenter.cinemaAdapter.getItemCount() == 0 || this.refresh || this.loadMore) {
        SfCinemaAdapter sfCinemaAdapter = presenter.cinemaAdapter;
        sfCinemaAdapter.cinemaList = entity.data.cinema_data;
        sfCinemaAdapter.notifyDataSetChanged();
      } else {
        presenter.cinemaAdapter.appendCinemas(entity.data.cinema_data);
      }
      // Both listeners are set again on every successful page.
      presenter.cinemaAdapter.cinemaClickListener = presenter;
      presenter.cinemaAdapter.recentSessionListener = new CinemaBuyListener(presenter);
      // A page with fewer than 20 items is taken as the last one, and only then is setEnableLoadMore(false) called
      // on the refresh layout.
      if (entity.data.cinema_data.size() < 20) {
        ((SFSearchCinemaActivity) presenter.view).refreshLayout.setEnableLoadMore(false);
      }
      // The offset moves by a fixed 20 whatever the page size, for example 0 to 20 after the first
      // page; a null view leaves it unchanged.
      presenter.limitStart += 20;
    }
  }

  @Override
  public void onNoData(BlueNoDataException blueNoDataException) {
    // Loading is stopped before the branch, so both outcomes end it.
    SFSearchCinemaActivityPresenter.stopLoading(this.presenter, this.refresh);
    // A non-zero offset means earlier pages are already shown, so they stay visible and only
    // setEnableLoadMore(false) is called.
    if (this.presenter.limitStart != 0) {
      ((SFSearchCinemaActivity) this.presenter.view).refreshLayout.setEnableLoadMore(false);
      return;
    }
    this.presenter.view.noDataText.setVisibility(View.VISIBLE);
    this.presenter.view.resultList.setVisibility(View.GONE);
    this.presenter.view.cinemaText.setVisibility(View.GONE);
    // Reached only on the first page.
    this.presenter.cinemaAdapter.reset();
  }

  @Override
  public void onFail(String errorCode, String msg) {
    // Only a first-page failure clears the list; later-page failures keep the rows already shown.
    if (this.presenter.limitStart == 0) {
      this.presenter.view.noDataText.setVisibility(View.VISIBLE);
      this.presenter.view.resultList.setVisibility(View.GONE);
      this.presenter.view.cinemaText.setVisibility(View.GONE);
      this.presenter.cinemaAdapter.reset();
    }
    SFSearchCinemaActivityPresenter.stopLoading(this.presenter, this.refresh);
    // The message is shown on every failure.
    Toast.makeText(this.presenter.getContext2().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
  }
}
