/*
 * Fills the vending-machine detail screen from a paged data request. On data, it shows the pager,
 * indicator and divider and hides the no-goods view. It then builds a DetailPagerAdapter from the
 * result and links the indicator to the pager. On error, it shows the no-goods view instead, hides
 * the pager views and tracks the event with the machine id.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;

import asia.bluepay.wallet.find.VMDetailActivity;

import java.util.List;

public class VMDetailPagerCallback extends ApiCallback {

    public final VMDetailActivity activity;

    public VMDetailPagerCallback(VMDetailActivity activity, Dialog loadingDiaog) {
        super(loadingDiaog);
        this.activity = activity;
    }

    @Override
    public void onData(Object result) {
        List resultLst = (List) result;
        VMDetailActivity.setLoading(activity, true);
        VMDetailActivity host = activity;
        List data = resultLst;
        host.binding.pager.setVisibility(View.VISIBLE);
        host.binding.indicator.setVisibility(View.VISIBLE);
        host.binding.divider.setVisibility(View.VISIBLE);
        if (host.noGoodsView != null) {
            host.noGoodsView.setVisibility(View.GONE);
        }
        // The result must be a List holding at least three Lists. Elements 0, 1 and 2 feed the
        // adapter.
        VMDetailActivity.DetailPagerAdapter mPagerAdapter = host.new DetailPagerAdapter(
                (List) data.get(0), (List) data.get(1), (List) data.get(2));
        host.binding.pager.setAdapter(mPagerAdapter);
        // With one page or none, the indicator is made transparent. With two or more pages it gets
        // a solid color.
        if (mPagerAdapter.getCount() <= 1) {
            host.binding.indicator.setIndicatorColor(Color.TRANSPARENT);
        } else {
            host.binding.indicator.setIndicatorColor(0xFF0055F1);
        }

        host.binding.indicator.setViewPager(host.binding.pager);
        // A new page change listener is added on every onData call, on top of any added earlier.
        host.binding.pager.addOnPageChangeListener(new FindVmPageChangeListener(activity));
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first, then the screen switches to the no-goods state.
        super.onError(e);

        VMDetailActivity host = activity;
        // A ViewStub can be inflated only once, so the inflated view is cached in noGoodsView and
        // reused on later errors.
        if (host.noGoodsView == null) {
            ViewStub stub = host.binding.stubNoGoods;
            host.noGoodsView = stub.inflate();
        }
        host.noGoodsView.setVisibility(View.VISIBLE);
        host.binding.indicator.setVisibility(View.GONE);
        host.binding.divider.setVisibility(View.GONE);
        host.binding.pager.setVisibility(View.GONE);
        // Needs host.vmInfo to be set, because its id is tracked with the event.
        Analytics.getInstance().trackEvent("event_view_find_nogoods", new String[]{host.vmInfo.getVmId()});
        VMDetailActivity.setLoading(activity, false);
    }
}
