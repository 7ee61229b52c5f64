/*
 * Pages through groups of goods, creating one NearVMGoodsFragment for each inner list. Each
 * fragment gets its list directly in its goodsList field, and its page position and vmId through
 * its arguments bundle.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.ui.fragment.NearVMGoodsFragment;

import java.util.List;

import unnamed.AppHelper;

public class SubPagerAdapter extends FragmentStatePagerAdapter {
    public List<List<HomeNearVmResp.DataBean.GoodsListBean>> goodsLists;
    public int vmId;

    public SubPagerAdapter(FragmentManager fm, List<List<HomeNearVmResp.DataBean.GoodsListBean>> goodsLists, int vmId) {
        // Behavior 1 is androidx's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the current
        // page's fragment is resumed.
        super(fm, 1);

        this.goodsLists = goodsLists;

        this.vmId = vmId;
    }

    @Override
    public int getCount() {
        // The page count is delegated to AppHelper.sizeOf applied to the outer list.
        return AppHelper.sizeOf(goodsLists);
    }

    @Override
    public Fragment getItem(int position) {
        NearVMGoodsFragment fragment = new NearVMGoodsFragment();
        fragment.goodsList = goodsLists.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("vmId", vmId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
