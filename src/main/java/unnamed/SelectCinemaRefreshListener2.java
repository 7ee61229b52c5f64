/*
 * Handles pull-to-refresh by setting the presenter's limitStart to 0. It then calls loadCinemas
 * with the presenter's stored latitude, longitude and city code.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.SFSelectCinemaFragmentPresenter;

public class SelectCinemaRefreshListener2 implements OnRefreshListener
{
  public final SFSelectCinemaFragmentPresenter presenter;
  
  public SelectCinemaRefreshListener2(SFSelectCinemaFragmentPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public void onRefresh(@NonNull PopupBuilder refreshLayout)
  {
    presenter.limitStart = 0;
    presenter.loadCinemas(true, false, presenter.latitude, presenter.longitude, presenter.cityCode);
  }
}
