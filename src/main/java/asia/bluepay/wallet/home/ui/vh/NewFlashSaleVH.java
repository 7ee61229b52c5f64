/*
 * Shows the home flash-sale strip: a horizontal RecyclerView of goods with a countdown and a
 * view-all link. bind hides the section when there are no goods. It builds the goods adapter and
 * layout on first use; later binds only swap the list, price mode and page source. Status 3 stops
 * and hides the countdown; otherwise a positive countdown restarts the timer, styled red for
 * status 1 and black for other statuses. When the countdown finishes, home data is refreshed after
 * half a second through the MartFragmentCallback's fragment, provided its presenter exists.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.home.bean.FlashSaleResp;
import asia.bluepay.wallet.home.databinding.HomeItemNewFlashsaleBinding;
import asia.bluepay.wallet.home.ui.adapter.HomeMainRVAdapter;
import asia.bluepay.wallet.home.ui.adapter.NewFlashSaleGoodsAdapter;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.home.widget.BlueCountDownView;

import unnamed.PageRouter;
import unnamed.MartFragmentCallback;
import unnamed.Analytics;
import unnamed.ColorRes8;
import unnamed.LabelDrawableRes;

public class NewFlashSaleVH extends BaseHomeVH {
    public HomeItemNewFlashsaleBinding binding;
    public HomeMainRVAdapter.HomeMainCallback listener;
    public NewFlashSaleGoodsAdapter goodsAdapter;
    public RecycleViewDivider divider;

    public NewFlashSaleVH(HomeItemNewFlashsaleBinding binding, HomeMainRVAdapter.HomeMainCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Nested scrolling is turned off so the horizontal list does not take part in nested
        // scrolling with the home list.
        binding.recycler.setNestedScrollingEnabled(false);

        binding.countDownView.setOnCountDownListener(() -> {
            if (this.listener != null) {
                // The delayed task reads this.listener again, so a listener cleared within the 500
                // ms skips the refresh. The listener must be a MartFragmentCallback, or the cast
                // fails.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    HomeMainRVAdapter.HomeMainCallback callback = this.listener;
                    if (callback != null) {
                        MartFragmentCallback martCallback = (MartFragmentCallback) callback;
                        if (HomeMartFragment.presenterOf(martCallback.fragment) != null) {
                            martCallback.fragment.refreshHomeData(true);
                        }
                    }
                }, 500L);
            }
        });

        // Created once and added only when the adapter is first built, so rebinding does not stack
        // decorations.
        divider = new RecycleViewDivider(getContext(), 1,
                8f, android.R.color.transparent,
                16, 16);
    }

    @Override
    public void bind(Object data, boolean first, int position) {
        final FlashSaleResp bean = (FlashSaleResp) data;
        super.bind(bean, first, position);

        final boolean showable = bean != null && bean.getData() != null
                && bean.getData().getGoods() != null && !bean.getData().getGoods().isEmpty();
        if (showable) {
            setBottomMargin(8);
        } else {
            setHidden();
            return;
        }

        if (goodsAdapter == null) {
            goodsAdapter = new NewFlashSaleGoodsAdapter(getContext(), bean.getData().getGoods(), bean.getData().getLink());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            goodsAdapter.priceMode = bean.getData().getStatus();
            // pageSource joins the start and end times with a hyphen; for example, 10:00 and 12:00
            // give "10:00-12:00".
            goodsAdapter.pageSource = String.format("%s-%s", bean.getData().getStartTime(), bean.getData().getEndTime());
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(divider);
            binding.recycler.setAdapter(goodsAdapter);
        } else {
            // Later binds reuse the adapter, layout manager and divider, replacing only the data
            // before notifying.
            goodsAdapter.goodsList = bean.getData().getGoods();
            goodsAdapter.priceMode = bean.getData().getStatus();
            goodsAdapter.pageSource = String.format("%s-%s", bean.getData().getStartTime(), bean.getData().getEndTime());
            goodsAdapter.notifyDataSetChanged();
        }

        if (bean.getData().getStatus() == 3) { // 秒杀结束隐藏倒计时
            binding.countDownView.cancelTimer();
            binding.countDownView.setVisibility(View.GONE);
        } else {
            int duration = bean.getData().getCountDownSec();
            if (duration > 0) {
                binding.countDownView.setVisibility(View.VISIBLE);
                BlueCountDownView countDownView = binding.countDownView;
                // Cancelled first so only one timer runs.
                countDownView.cancelTimer();
                countDownView.isShown = true;
                countDownView.remainingSeconds = duration;
                countDownView.timerHandler.sendEmptyMessage(100);
                // Status 1 uses the red number background and colon; every other status except 3
                // uses the plain background with black colons.
                if (bean.getData().getStatus() == 1) {
                    binding.countDownView.applyStyle(LabelDrawableRes.home_bg_red_flashsale_number,
                            ColorRes8.home_countdown_text, ColorRes8.home_colon_red);
                } else {
                    binding.countDownView.applyStyle(LabelDrawableRes.home_bg_flashsale_number,
                            ColorRes8.home_countdown_text, ColorRes8.home_colon_black);
                }
            } else {
                // A zero or negative countdown stops any running timer and hides the view.
                binding.countDownView.cancelTimer();
                binding.countDownView.setVisibility(View.GONE);
            }
        }

        // The listener is set again on every bind so a tap uses the current bean. Without a link,
        // the tap does nothing and is not logged.
        binding.tvViewAll.setOnClickListener((view) -> {
            if (bean.getData().getLink() != null) {
                PageRouter.route(getContext(), bean.getData().getLink());
                Analytics.getStatisticsService().logEventWithArgs("page_home", "event_c_Spike_more", null);
            }
        });
    }

}
