/*
 * Holds the views for the sent history screen. It inflates the layout and then looks up the
 * refresh layout, the header views, the type button and the list, and keeps them in public fields.
 * The @ModuleRoute annotation names RedPackHistorySendFragmentPresenter, which reads these fields
 * directly to fill the header and the list.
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

@ModuleRoute(RedPackHistorySendFragmentPresenter.class)
public class RedPackHistorySendFragment extends BeamFragment<RedPackHistorySendFragmentPresenter> {

    /**
     * These fields stay null until onViewCreated runs, and the presenter dereferences them, so it
     * needs them assigned before it wires listeners or loads data.
     */
    public BlueSmartRefreshLayout refreshLayout;
    public CircleImageView userIcon;
    public TextView moneyLabel, totalMsg, typeButton, totalAmount;
    public RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment system, not by the inflater.
        return inflater.inflate(R.layout.layout_red_pack_history_send, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The super call runs first, and the view lookups then read ids from the inflated
        // layout_red_pack_history_send.
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.layout_refresh);
        userIcon = view.findViewById(R.id.iv_user_icon);
        totalMsg = view.findViewById(R.id.tv_red_pack_total_msg);
        moneyLabel = view.findViewById(R.id.tv_money_label);
        totalAmount = view.findViewById(R.id.tv_red_pack_total_amount);
        // The view with id tv_red_pack_type is the button whose clicks the presenter compares
        // against that same id to open the type menu.
        typeButton = view.findViewById(R.id.tv_red_pack_type);
        recyclerView = view.findViewById(R.id.recyclerview);
    }

    @Override
    public String getAFPageName() {
        return "";
    }

}
