/*
 * Runs a paged ticket list with an "all" tab and a single-choice category filter popup. attachView
 * builds the popup, the adapter and the refresh and load-more listeners; all of them end in
 * loadTickets, which picks an endpoint from the category and asks for pageSize items at an offset.
 * The static onTicketsLoaded and onLoadFailed then either replace or extend the adapter's list,
 * depending on whether the offset was 0, and move nextOffset forward or turn load-more off.
 * selectedCategory, allSelected and nextOffset are the shared state every path reads, and
 * detachView clears the handler so that delayed reloads stop.
 */
package asia.bluepay.client.business.module.voucher;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.adapter.TicketAdapter;
import asia.bluepay.client.business.module.voucher.bean.TicketDeleteItemEntity;
import asia.bluepay.client.business.module.voucher.bean.TicketItemEntity;
import asia.bluepay.client.business.module.voucher.bean.TicketMainEntity;
import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ActionSheetDialog;
import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.ApiFactory;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.CinemaPickerDialog;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.FlowTagAdapter;
import unnamed.GsonHelper;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.PickerDismissListener;
import unnamed.TicketDeleteCallback;
import unnamed.TicketListCallback;
import unnamed.TicketListCallback2;
import unnamed.TicketListCallback4;
import unnamed.TicketListCallback5;
import unnamed.TicketService;
import unnamed.TicketSubscriber;
import unnamed.Schedulers;

public class TicketListActivityPresenter extends BasePresenter<TicketListActivity> implements View.OnClickListener, TicketAdapter.TicketItemClickListener {

    /**
     * Created in attachView; onTicketsLoaded replaces its ticketList on a first page and appends
     * to it on later pages.
     */
    public TicketAdapter adapter;
    /**
     * Main-looper handler for the delayed reloads; it is null before attachView and after
     * detachView, which the null checks in the refresh listeners rely on.
     */
    public Handler handler;

    /**
     * Built once in attachView and reused; onClick moves it under the select tab again before
     * every show.
     */
    public CinemaPickerDialog filterPopup;
    /**
     * Offset for the next load-more, moved forward by pageSize only when a full page arrives. For
     * example, a full first page of 10 gives 10, and a full page at offset 10 gives 20.
     */
    public int nextOffset = 0;
    /**
     * Sent as "limit" and compared with each response size: fewer items than this means the last
     * page has been reached.
     */
    public int pageSize = 10;
    /**
     * True while the "all" tab is active; when the popup reports false, it decides which tab
     * styling is restored.
     */
    public boolean allSelected = true;
    /**
     * Empty means "all"; refresh, load-more and the no-data retry all pass this value to
     * loadTickets.
     */
    public String selectedCategory = "";

    @Override
    public void attachView(@NonNull TicketListActivity v) {
        view = v;
        // The popup's top edge is the bottom of the select tab on screen, e.g. tab top 300 and
        // height 120 give y 420. onClick computes this again before each show, so this is only the
        // starting value.
        int[] location = new int[2];
        v.binding.rlVoucherListSelect.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int measuredHeight = view.binding.rlVoucherListSelect.getMeasuredHeight();

        //filter
        CinemaPickerDialog popup = new CinemaPickerDialog(view, 0, y + measuredHeight);
        (popup.contentView = LayoutInflater.from(popup.context).inflate(R.layout.view_voucher_tag_dialog, null))
                .setMinimumWidth(popup.display.getWidth());
        popup.rootLayout = (RelativeLayout) popup.contentView.findViewById(R.id.rl_view_voucher_tag_all_bg);
        TextView allView = (TextView) popup.contentView.findViewById(R.id.tv_view_voucher_tag_all);
        popup.tagFlowLayout = (TagFlowLayout) popup.contentView.findViewById(R.id.tfl_voucher_tag);
        popup.contentLayout = (LinearLayout) popup.contentView.findViewById(R.id.ll_voucher_tag_bg);
        // Only one tag at a time can be selected, so the filter is always a single category.
        popup.tagFlowLayout.setMaxSelectCount(1);
        // the popup hangs from the top of the screen, right below the select tab
        WindowManager.LayoutParams params = CommonUtils.applyGravity(popup.dialog, Gravity.TOP);
        params.x = popup.offsetX;
        // Subtracts the status bar height from the on-screen y, which counts the status bar, to
        // get the window's offset under TOP gravity.
        params.y = popup.offsetY - DensityUtils.getStatusBarHeight(popup.context);
        // The system dim is turned off because onReadyListener dims the screen itself with
        // vBackground.
        params.dimAmount = 0.0F;
        popup.configure(popup, false, false, params);
        PickerDismissListener dismissListener = new PickerDismissListener(popup);
        Dialog dialog = popup.dialog;
        if (dialog != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        CinemaPickerDialog picker = popup.setCancelable(false).setCanceledOnTouchOutside(true);
        // Choosing a tag leaves "all" mode, keeps the tag id as the category, shows its name on
        // the tab and reloads from the first page.
        picker.onSelectListener = (id, name) -> {
            allSelected = false;
            selectedCategory = id;
            view.binding.tvVoucherListSelect.setText(name);
            loadTickets(id, 0);
        };
        // A true input shows vBackground and fades it in; a false input hides it and restores the
        // tab styling that matches allSelected.
        picker.onReadyListener = input -> {
            if (input) {
                view.binding.vBackground.setVisibility(View.VISIBLE);
                // ArgbEvaluator blends each colour channel separately, going from transparent to
                // translucent black; a plain int animation would interpolate the packed value and
                // flicker through unrelated colours.
                ValueAnimator colorAnimator = ObjectAnimator.ofInt(view.binding.vBackground, "backgroundColor", 0x00FFFFFF, 0x60000000);
                colorAnimator.setDuration(200);
                colorAnimator.setEvaluator(new ArgbEvaluator());
                colorAnimator.start();
            } else {
                view.binding.vBackground.setVisibility(View.GONE);
                if (allSelected) {
                    showAllTab();
                } else {
                    showSelectTab();
                    // The select tab stays highlighted, but the arrow switches from up to down now
                    // that the popup is gone.
                    view.binding.ivVoucherListArrow.setImageResource(R.drawable.blue_down);
                }
            }
        };
        filterPopup = picker;
        // Uses the main looper, so the delayed loads below run on the UI thread like the direct
        // calls.
        handler = new Handler(Looper.getMainLooper());
        adapter = new TicketAdapter(view);
        view.binding.rvVoucher.setAdapter(adapter);

        // Pull-to-refresh always restarts at offset 0 of the current category after a one-second
        // delay.
        view.binding.bsrlListTicket.layoutRefreshListener = refreshLayout -> {
            if (handler != null) {
                handler.postDelayed(() -> loadTickets(selectedCategory, 0), 1000);
            }
        };

        view.binding.bsrlListTicket.setOnLoadMoreListener(refreshLayout -> {
            if (handler != null) {
                // The lambda reads selectedCategory and nextOffset when it runs, one second later,
                // not when the gesture happens.
                handler.postDelayed(() -> loadTickets(selectedCategory, nextOffset), 1000);
            }
        });
    }

    @Override
    public void detachView() {
        if (handler != null) {
            // A null token removes every pending delayed load, so none of them reaches a view that
            // has been torn down.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    // The first page loads once the screen is set up, as the other voucher screens do.
    @Override
    public void onViewReady() {
        loadTickets(selectedCategory, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Resets to "all", meaning an empty category, and reloads the first page.
            case R.id.rl_voucher_list_all: {
                Analytics.getInstance().logEvent(view.getAFPageName(), "TotalTicketsAll", null);
                allSelected = true;
                selectedCategory = "";
                view.binding.tvVoucherListSelect.setText(view.getString(R.string.voucher_list_select));
                // clear the tag selection of the filter popup
                FlowTagAdapter tagAdapter = filterPopup.adapter;
                if (tagAdapter != null) {
                    tagAdapter.checkedPositions.clear();
                    FlowTagAdapter.OnDataChangedListener changedListener = tagAdapter.onDataChangedListener;
                    if (changedListener != null) {
                        changedListener.onChanged();
                    }
                }
                showAllTab();
                loadTickets(selectedCategory, 0);
                break;
            }
            // Opens the filter; the tab stays in select styling until the popup reports false.
            case R.id.rl_voucher_list_select: {
                Analytics.getInstance().logEvent(view.getAFPageName(), "SelectCheck", null);
                showSelectTab();
                CinemaPickerDialog popup = filterPopup;
                View anchor = view.binding.rlVoucherListSelect;
                // move the popup right below the select tab
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // Recomputed on each open so the popup follows where the tab is now, not where it
                // was when attachView ran.
                popup.offsetY = anchor.getMeasuredHeight() + location[1];
                Window window = popup.dialog.getWindow();
                window.setGravity(Gravity.TOP);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.x = popup.offsetX;
                attributes.y = popup.offsetY - DensityUtils.getStatusBarHeight(popup.context);
                attributes.dimAmount = 0.0F;
                BlueLog.debug("cinema_y", CommonUtils.concat(new StringBuilder(), popup.offsetY, ""), new Object[0]);
                window.setAttributes(attributes);
                filterPopup.show();
                break;
            }
            // Retry from the no-data view for the current category.
            case R.id.view_no_data:
                loadTickets(selectedCategory, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights "all" in the primary blue, hides the select underline and shows a black down
     * arrow.
     */
    public final void showAllTab() {
        view.binding.tvVoucherListAll.setTextColor(view.getResources().getColor(R.color.cl_primary_blue));
        view.binding.vVoucherListAll.setVisibility(View.VISIBLE);
        view.binding.tvVoucherListSelect.setTextColor(view.getResources().getColor(R.color.main_2d2f3b));
        view.binding.vVoucherListSelect.setVisibility(View.GONE);
        view.binding.ivVoucherListArrow.setImageResource(R.drawable.black_down);
    }

    /**
     * Mirror of showAllTab; the blue up arrow marks the popup as open.
     */
    public final void showSelectTab() {
        view.binding.tvVoucherListAll.setTextColor(view.getResources().getColor(R.color.main_2d2f3b));
        view.binding.vVoucherListAll.setVisibility(View.GONE);
        view.binding.tvVoucherListSelect.setTextColor(view.getResources().getColor(R.color.cl_primary_blue));
        view.binding.vVoucherListSelect.setVisibility(View.VISIBLE);
        view.binding.ivVoucherListArrow.setImageResource(R.drawable.blue_up);
    }

    /**
     * Sends one page request for the category. Ids "1" to "5" each have their own endpoint. An
     * empty or null category loads everything. Any other id goes to fetchTicketsByCate as "cate".
     * Offset 0 means a fresh first page, and only then is bsrlListTicket.setEnableLoadMore(true) called. Each
     * branch hands the offset to its subscriber, which routes the result to onLoadFailed or
     * onTicketsLoaded.
     */
    public final void loadTickets(String category, int offset) {
        // Branches "1" and "2" take the language from the app context through getLanguage2, while
        // the other gateway branches use getCurrentLanguage.
        if ("1".equals(category)) {
            if (offset == 0) {
                view.binding.bsrlListTicket.setEnableLoadMore(true);
            }
            showLoadingState(true);
            int localPageSize = pageSize;
            // A LinkedHashMap keeps the parameters in insertion order: lang, limit, offset, api.
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
            params.put("limit", localPageSize);
            params.put("offset", offset);
            params.put("api", "1");
            ApiFactory.getGatewayService(TicketService.class)
                    .fetchType1Tickets(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new TicketListCallback5(this, view.getLoadingDialog(), offset));
        } else if ("2".equals(category)) {
            if (offset == 0) {
                view.binding.bsrlListTicket.setEnableLoadMore(true);
            }
            showLoadingState(true);
            int localPageSize = pageSize;
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
            params.put("limit", localPageSize);
            params.put("offset", offset);
            params.put("api", "1");
            ApiFactory.getGatewayService(TicketService.class)
                    .fetchType2Tickets(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new TicketListCallback4(this, view.getLoadingDialog(), offset));
        } else if ("3".equals(category)) {
            if (offset == 0) {
                view.binding.bsrlListTicket.setEnableLoadMore(true);
            }
            showLoadingState(true);
            int localPageSize = pageSize;
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("lang", LanguageUtils.getCurrentLanguage());
            params.put("limit", localPageSize);
            params.put("offset", offset);
            params.put("api", "1");
            ApiFactory.getGatewayService(TicketService.class)
                    .fetchType3Tickets(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new TicketListCallback5(this, view.getLoadingDialog(), offset));
        } else if ("4".equals(category)) {
            if (offset == 0) {
                view.binding.bsrlListTicket.setEnableLoadMore(true);
            }
            showLoadingState(true);
            int localPageSize = pageSize;
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("lang", LanguageUtils.getCurrentLanguage());
            params.put("limit", localPageSize);
            params.put("offset", offset);
            params.put("api", "1");
            ApiFactory.getGatewayService(TicketService.class)
                    .fetchType4Tickets(params)
                    .subscribeOn(Schedulers.computation())
                    .compose(view.bindToDestroyEvent())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new TicketListCallback5(this, view.getLoadingDialog(), offset));
        } else if ("5".equals(category)) {
            if (offset == 0) {
                view.binding.bsrlListTicket.setEnableLoadMore(true);
            }
            showLoadingState(true);
            int localPageSize = pageSize;
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("lang", LanguageUtils.getCurrentLanguage());
            params.put("limit", localPageSize);
            params.put("offset", offset);
            params.put("api", "1");
            ApiFactory.getGatewayService(TicketService.class)
                    .fetchType5Tickets(params)
                    .subscribeOn(Schedulers.computation())
                    .compose(view.bindToDestroyEvent())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new TicketListCallback(this, view.getLoadingDialog(), offset));
        } else if (TextUtils.isEmpty(category)) {
            if (offset == 0) {
                view.binding.bsrlListTicket.setEnableLoadMore(true);
            }
            showLoadingState(true);
            AppHelper.fetchTickets("1", pageSize, offset, "", "", "")
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new TicketListCallback2(this, view.getLoadingDialog(), offset));
        } else {
            if (offset == 0) {
                view.binding.bsrlListTicket.setEnableLoadMore(true);
            }
            showLoadingState(true);
            int localPageSize = pageSize;
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("lang", LanguageUtils.getCurrentLanguage());
            params.put("limit", localPageSize);
            params.put("offset", offset);
            params.put("api", "1");
            // This catch-all branch is the only one that sends the category itself, as "cate".
            params.put("cate", category);
            ApiFactory.getGatewayService(TicketService.class)
                    .fetchTicketsByCate(params)
                    .subscribeOn(Schedulers.computation())
                    .compose(view.bindToDestroyEvent())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new TicketSubscriber(this, view.getLoadingDialog(), offset));
        }
    }

    /**
     * Offset 0 stops the refresh spinner and shows the empty view in place of the list. A positive
     * offset stops load-more and turns it off. A negative offset changes nothing.
     */
    public static void onLoadFailed(TicketListActivityPresenter presenter, int offset) {
        if (offset == 0) {
            presenter.view.binding.bsrlListTicket.finishRefresh(true);
            presenter.view.binding.emptyView.setVisibility(View.VISIBLE);
            presenter.view.binding.bsrlListTicket.setVisibility(View.GONE);
        } else if (offset > 0) {
            presenter.view.binding.bsrlListTicket.finishLoadMore(0);
            presenter.view.binding.bsrlListTicket.setEnableLoadMore(false);
        }
    }

    public static void onTicketsLoaded(TicketListActivityPresenter presenter, TicketMainEntity res, int offset) {
        List<TicketItemEntity> voucherList = res.coupon;
        // Both listeners are registered again on every response, so they stay attached whichever
        // branch loaded the page.
        presenter.adapter.itemClickListener = presenter;
        // The delete button asks for confirmation in an action sheet; the confirm item sends a
        // one-element JSON list with the ticket's id and card type.
        presenter.adapter.buttonClickListener = (pos, holder) -> {
            Analytics.getInstance().logEvent(presenter.view.getAFPageName(), "Delete", null);

            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(presenter.view);
            builder.params.title = presenter.view.getString(R.string.ticket_delete_msg);
            builder.addItem(R.string.voucher_delete_yes, Color.parseColor("#FD4A2E"), (li, which) -> {
                presenter.showLoadingState(true);
                List<TicketDeleteItemEntity> ticketDeleteItemEntityList = new ArrayList<>();
                // pos is resolved against ticketList when the user confirms, not when the button
                // is tapped.
                ticketDeleteItemEntityList.add(new TicketDeleteItemEntity(presenter.adapter.ticketList.get(pos).getId(),
                        presenter.adapter.ticketList.get(pos).getCard_type()));
                AppHelper.queryByData(GsonHelper.getGson().toJson(ticketDeleteItemEntityList))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.mainThread())
                        .compose(presenter.view.bindToDestroyEvent()).subscribe(new TicketDeleteCallback(presenter, presenter.view.getLoadingDialog(), pos, holder));
            });
            ActionSheetDialog.Params dialogParams = builder.params;
            // The sheet is made non-cancelable and ignores outside touches before create() is
            // called.
            dialogParams.canceledOnTouchOutside = false;
            dialogParams.cancelable = false;
            builder.create();
        };
        if (offset == 0) {
            presenter.view.binding.bsrlListTicket.finishRefresh(true);
            // First page with 1 to pageSize-1 items: it is also the last page, so load-more is
            // turned off and nextOffset is left alone. For example, pageSize 10 and 7 items.
            if (voucherList.size() > 0 && voucherList.size() < presenter.pageSize) {
                presenter.view.binding.bsrlListTicket.setEnableLoadMore(false);
                presenter.adapter.ticketList = voucherList;
                presenter.adapter.notifyDataSetChanged();
            } else {
                // An empty or full first page lands here and sets nextOffset to pageSize; an empty
                // page then shows the empty view below.
                presenter.adapter.ticketList = voucherList;
                presenter.adapter.notifyDataSetChanged();
                presenter.nextOffset = offset + presenter.pageSize;
            }
            // The list and the empty view are never visible together; which one shows depends only
            // on the first-page size.
            if (voucherList.size() <= 0) {
                presenter.view.binding.emptyView.setVisibility(View.VISIBLE);
                presenter.view.binding.bsrlListTicket.setVisibility(View.GONE);
            } else {
                presenter.view.binding.emptyView.setVisibility(View.GONE);
                presenter.view.binding.bsrlListTicket.setVisibility(View.VISIBLE);
            }
        } else if (offset > 0) {
            // Later pages never touch the empty view.
            presenter.view.binding.bsrlListTicket.finishLoadMore(0);
            // An empty later page only calls setEnableLoadMore(false) and leaves the list untouched.
            if (voucherList.size() == 0) {
                presenter.view.binding.bsrlListTicket.setEnableLoadMore(false);
            } else if (voucherList.size() > 0 && voucherList.size() < presenter.pageSize) {
                presenter.view.binding.bsrlListTicket.setEnableLoadMore(false);
                presenter.adapter.ticketList.addAll(voucherList);
                presenter.adapter.notifyDataSetChanged();
            } else {
                // A full page or more, e.g. 10 items at offset 10: the items are appended and
                // nextOffset becomes 20.
                presenter.adapter.ticketList.addAll(voucherList);
                presenter.adapter.notifyDataSetChanged();
                presenter.nextOffset = offset + presenter.pageSize;
            }
        }
    }

    @Override
    public void onItemClick(int position, TicketItemEntity item) {
        Analytics.getInstance().logEvent(view.getAFPageName(), "Details", null);
        AppHelper.openTicketDetail(view, item);
    }
}
