/*
 * Binds the home flash-sale section: one tab per sale session in navGrid, a countdown with a
 * title, and a horizontal goods list for the selected session. bind builds a fresh
 * FlashSaleTabAdapter. The first selection and every later tab tap both go through
 * selectSecKillItem, which reads the sessions from the base field item and swaps the title, the
 * countdown and the goods adapter. When the countdown reports completion, the section asks the
 * mart fragment to reload home data. With no sessions the timer is stopped and the holder hides
 * itself.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.home.bean.HomeSecKillBeanResp;
import asia.bluepay.wallet.home.ui.adapter.HomeFlashSaleGoodsAdapter;
import asia.bluepay.wallet.home.ui.adapter.HomeMainRVAdapter;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.home.widget.BlueCountDownView;

import java.util.List;

import unnamed.FlashSaleTabAdapter;
import unnamed.IdRes9;
import unnamed.MartFragmentCallback;

public class FlashSaleVH extends BaseHomeVH {

    public TypefaceTextView titleText;
    public BlueCountDownView countDownView;

    public RecyclerView recyclerView;
    public GridView navGrid;
    public RecycleViewDivider divider;
    public HomeMainRVAdapter.HomeMainCallback listener;

    public FlashSaleTabAdapter tabAdapter;

    public FlashSaleVH(View itemView, HomeMainRVAdapter.HomeMainCallback callback) {
        super(itemView);
        listener = callback;
        // One divider instance is kept so that bind can remove it before adding it again.
        divider = new RecycleViewDivider(getContext(), 1, 10.0F, android.R.color.transparent, 15, 15);

        recyclerView = itemView.findViewById(IdRes9.rv_home_superdeals);
        recyclerView.setNestedScrollingEnabled(false);
        titleText = itemView.findViewById(IdRes9.tv_seckill_title);

        countDownView = itemView.findViewById(IdRes9.count_down_view);
        navGrid = itemView.findViewById(IdRes9.nav);
        // The constructor's callback must be a MartFragmentCallback, because it is cast here on
        // each completion; a null callback just skips the reload.
        countDownView.setOnCountDownListener(() -> {
            if (listener != null) {
                HomeMartFragment fragment = ((MartFragmentCallback) listener).fragment;
                // The reload is requested only once the fragment has a presenter.
                if (HomeMartFragment.presenterOf(fragment) != null) {
                    fragment.refreshHomeData(true);
                }
            }
        });
    }

    @Override
    public void bind(final Object object, boolean isLast, int position) {
        HomeSecKillBeanResp model = (HomeSecKillBeanResp) object;
        super.bind(model, isLast, position);

        boolean hasData = model != null && model.getData() != null && !model.getData().isEmpty();

        if (hasData) {
            applyDefaultSize();
            tabAdapter = new FlashSaleTabAdapter(getContext(), model.getData());
            // Tab taps reuse the same path as the initial selection, so tapping a tab updates the
            // title, the countdown and the goods list together.
            tabAdapter.onTabSelected = index -> selectSecKillItem(index);

            navGrid.setAdapter(tabAdapter);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Removing it first keeps repeated binds of a recycled holder from stacking copies of
            // the same spacing decoration.
            recyclerView.removeItemDecoration(divider);
            recyclerView.addItemDecoration(divider);

            // The selection is computed from item rather than model. If item is null, the tabs,
            // title, countdown and goods list keep their previous state. With sessions
            // [unselected, selected, selected], findFirstActivePage returns 1.
            int firstActivePage = -1;
            if (item != null) {
                firstActivePage = findFirstActivePage(((HomeSecKillBeanResp) item).getData());
            }

            if (firstActivePage != -1) {
                selectSecKillItem(firstActivePage);
            }
        } else {
            // Stops the countdown before hiding it, so a hidden holder has no timer left running
            // from an earlier bind.
            if (countDownView.getVisibility() == View.VISIBLE) {
                countDownView.cancelTimer();
                countDownView.setVisibility(View.GONE);
            }
            setHidden();
        }

    }

    // first selected page, 0 if none is selected, -1 if there are no pages
    private int findFirstActivePage(List<HomeSecKillBeanResp.DataBean> secKills) {
        int select = 0;
        if (secKills != null && !secKills.isEmpty()) {
            for (int i = 0; i < secKills.size(); i++) {
                HomeSecKillBeanResp.DataBean bean = secKills.get(i);
                if (bean.getSelected() == 1) {
                    select = i;
                    break;
                }
            }
        } else {
            select = -1;
        }
        return select;
    }

    /**
     * Positions at or past the end of the list are ignored. The tab adapter's selected index is
     * updated and redrawn before the content changes.
     */
    public void selectSecKillItem(int position) {
        if (item == null) {
            return;
        }
        HomeSecKillBeanResp model = (HomeSecKillBeanResp) item;
        List<HomeSecKillBeanResp.DataBean> secKills = model.getData();
        if (secKills == null || position >= secKills.size()) {
            return;
        }
        tabAdapter.selectedIndex = position;
        tabAdapter.notifyDataSetChanged();
        HomeSecKillBeanResp.DataBean seckill = secKills.get(position);
        titleText.setText(seckill.getShowTips());

        // Status 3 hides the title and the countdown whatever countDownSec holds. Other statuses
        // show them only while countDownSec is above zero, so 0 or a negative value hides both.
        if (seckill.getStatus() == 3) {
            titleText.setVisibility(View.GONE);
            countDownView.cancelTimer();
            countDownView.setVisibility(View.GONE);
        } else {
            int countDownSec = seckill.getCountDownSec();
            if (countDownSec > 0) {
                titleText.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.VISIBLE);
                // restart the countdown from countDownSec
                countDownView.cancelTimer();
                countDownView.isShown = true;
                countDownView.remainingSeconds = countDownSec;
                // isShown and remainingSeconds must be set before the message is sent.
                countDownView.timerHandler.sendEmptyMessage(100);
            } else {
                titleText.setVisibility(View.GONE);
                countDownView.cancelTimer();
                countDownView.setVisibility(View.GONE);
            }
        }

        // A new goods adapter is created for each selection and carries the session's status,
        // start time and end time along with its goods.
        HomeFlashSaleGoodsAdapter productsAdapter = new HomeFlashSaleGoodsAdapter(getContext(), seckill.getGoods());
        productsAdapter.status = seckill.getStatus();
        productsAdapter.startTime = seckill.getStartTime();
        productsAdapter.endTime = seckill.getEndTime();
        recyclerView.setAdapter(productsAdapter);
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
