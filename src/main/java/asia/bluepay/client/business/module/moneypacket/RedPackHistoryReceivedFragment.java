/*
 * Shows the received red pack list. onCreateView inflates layout_red_pack_history_received without
 * attaching it, and onViewCreated looks up the refresh layout, the list, the user icon and the
 * summary text views into public fields for the presenter named in @ModuleRoute. Those fields stay
 * null until onViewCreated has run, so any code that fills them must wait for the view.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import unnamed.ModuleRoute;

@ModuleRoute(RedPackHistoryReceivedFragmentPresenter.class)
public class RedPackHistoryReceivedFragment extends BeamFragment<RedPackHistoryReceivedFragmentPresenter> {

    public BlueSmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CircleImageView userIcon;
    public TextView totalMsg, totalAmount, type, moneyLabel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.layout_red_pack_history_received, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super runs before the lookups, and every lookup searches only inside this fragment's own
        // view.
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.layout_refresh);
        userIcon = view.findViewById(R.id.iv_user_icon);
        totalMsg = view.findViewById(R.id.tv_red_pack_total_msg);
        moneyLabel = view.findViewById(R.id.tv_money_label);
        totalAmount = view.findViewById(R.id.tv_red_pack_total_amount);
        type = view.findViewById(R.id.tv_red_pack_type);
        recyclerView = view.findViewById(R.id.recyclerview);
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}
