/*
 * Fragment form of the popcorn ticket list. onCreateView inflates the same layout as
 * SFMyPopcornActivity and fills the same public view fields for SFMyPopcornFragmentPresenter.
 * created marks whether the view exists, so setUserVisibleHint acts only between onCreateView and
 * onDestroy. Each time the fragment becomes visible, it reports the page and has the presenter
 * either load or refresh tickets. Becoming hidden reports the page as hidden.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.ModuleRoute;
import unnamed.BlueLog;
import unnamed.Analytics;
import unnamed.UserSession;

@ModuleRoute(SFMyPopcornFragmentPresenter.class)
public class SFMyPopcornFragment extends BeamFragment<SFMyPopcornFragmentPresenter> {
  /**
   * Same name as SFMyPopcornActivity's page, so both report under one name.
   */
  public static final String AF_PAGE_NAME = "page_popcorn_tickets";

  @Override
  public String getAFPageName() {
    return AF_PAGE_NAME;
  }


  public LinearLayout dataLayout;
  public ImageView emptyView;
  public BlueSmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;

  /**
   * True from onCreateView until onDestroy. setUserVisibleHint can arrive before onCreateView,
   * when the view fields are still null, and is ignored then.
   */
  public boolean created = false;


  @Nullable
  @Override
  public View onCreateView(
    LayoutInflater inflater,
    @Nullable
      final ViewGroup container, @Nullable
      final Bundle savedInstanceState) {
    created = true;
    // Inflating with a null parent means the root's XML layout parameters are not resolved against
    // container.
    View view = inflater.inflate(R.layout.activity_sf_my_popcorn, null);

    dataLayout = view.findViewById(R.id.ll_have_data);
    emptyView = view.findViewById(R.id.iv_emtry);

    refreshLayout = view.findViewById(R.id.bsrl_my_popcorn_sf);
    recyclerView = view.findViewById(R.id.rv_sf_my_popcorn);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    RecycleViewDivider divider = new RecycleViewDivider(getActivity(), 0, 10.0F, R.color.common_background);
    recyclerView.addItemDecoration(divider);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    created = false;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // When the fragment becomes visible: report the page as visible, load tickets if
    // needNetRequest allows it for the current uid, else refresh unless the presenter's isOnEvent
    // is set.
    if (created && isVisibleToUser) {
      BlueLog.info("ticket_new", "popcorn ticket resume");
      Analytics.getInstance().onPageVisible(AF_PAGE_NAME, null);
      if (needNetRequest(UserSession.getInstance().getUid())) {
        ((SFMyPopcornFragmentPresenter) delegate.presenter).loadPopcornTickets(false, false);
      } else if (!((SFMyPopcornFragmentPresenter) delegate.presenter).isOnEvent) {
        ((SFMyPopcornFragmentPresenter) delegate.presenter).refreshPopcornTickets();
      }
    }
    // Hidden reports are also limited to the period when the view exists, matching the visible
    // case.
    if (created && !isVisibleToUser) {
      Analytics.getInstance().onPageHidden(AF_PAGE_NAME, null);
    }
  }
}
