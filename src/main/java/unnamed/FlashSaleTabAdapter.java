/*
 * Feeds the flash sale session tabs to an adapter view. Each getView call inflates a new row and
 * fills in the session's start time and tip. The text is coloured red when the row's position
 * equals selectedIndex, and dark grey and grey otherwise. A tap reports the position to
 * onTabSelected. The adapter never changes selectedIndex itself: the caller sets it and must call
 * notifyDataSetChanged before the colours move.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import asia.bluepay.wallet.home.bean.HomeSecKillBeanResp;
import asia.bluepay.wallet.home.databinding.HomeItemFlashsaleNavBinding;

import java.util.List;

/**
 * The session tabs of the home flash sale floor: each shows its start time and its tip; the
 * selected one is drawn strong, and a tap selects it (onTabSelected).
 */
public class FlashSaleTabAdapter extends BaseAdapter {
    public final Context context;
    public final List<HomeSecKillBeanResp.DataBean> sessions;
    /**
     * -1 matches no position, so no tab is drawn as selected until the caller sets one.
     */
    public int selectedIndex = -1;
    public OnTabSelected onTabSelected;

    public interface OnTabSelected {
        void onTabSelected(int index);
    }

    public FlashSaleTabAdapter(Context context, List<HomeSecKillBeanResp.DataBean> sessions) {
        this.context = context;
        this.sessions = sessions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no tabs are shown. getItem still needs a real list.
        return sessions == null ? 0 : sessions.size();
    }

    @Override
    public HomeSecKillBeanResp.DataBean getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a fresh binding.
        HomeItemFlashsaleNavBinding binding = HomeItemFlashsaleNavBinding.inflate(LayoutInflater.from(context), parent, false);
        HomeSecKillBeanResp.DataBean session = getItem(position);
        binding.time.setText(session.getStartTime());
        binding.desc.setText(session.getShowTips());
        boolean selected = position == selectedIndex;
        binding.time.setTextColor(selected ? Color.RED : Color.DKGRAY);
        binding.desc.setTextColor(selected ? Color.RED : Color.GRAY);
        View root = binding.getRoot();
        // The lambda captures this row's position. With no listener set, a tap does nothing.
        root.setOnClickListener(v -> {
            if (onTabSelected != null) {
                onTabSelected.onTabSelected(position);
            }
        });
        return root;
    }
}
