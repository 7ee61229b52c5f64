/*
 * Drives the invalid ticket screen: it adds a clear button to the action bar, pages tickets of
 * type "2" from the server into a TicketInvalidAdapter, and handles pull-to-refresh, load-more,
 * retry and item clicks. The page field holds the offset for the next load-more. updateView moves
 * it forward by pageSize after a full page or an empty first page, and turns load-more off when a
 * page comes back short. Each request subscribes on the computation scheduler, delivers on the
 * main thread and is bound to the activity's destroy event. bindView must run before any load,
 * because it creates the handler and the adapter that the other methods use.
 */
package asia.bluepay.client.business.module.voucher;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.adapter.TicketInvalidAdapter;
import asia.bluepay.client.business.module.voucher.bean.TicketDeleteItemEntity;
import asia.bluepay.client.business.module.voucher.bean.TicketItemEntity;
import asia.bluepay.client.business.module.voucher.bean.TicketMainEntity;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemQualificationEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ActionSheetDialog;
import unnamed.ApiCallback;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.ConfirmDialog;
import unnamed.DeleteTicketCallback;
import unnamed.GsonHelper;
import unnamed.Analytics;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class TicketInvalidListActivityPresenter extends BasePresenter implements View.OnClickListener, TicketInvalidAdapter.InvalidTicketClickListener {

    /**
     * Main-thread handler that delays refresh and load-more requests; onDestroyView sets it to
     * null, so listener calls that arrive later post nothing.
     */
    public Handler handler;
    public TicketInvalidAdapter adapter;
    /**
     * This is an offset for the next load-more request, not a page index: after a full first page
     * of 10 items it becomes 10.
     */
    public int page=0;
    /**
     * Number of items asked for per call; it is also the threshold below which a page is treated
     * as the last one.
     */
    public int pageSize = 10;

    @Override
    public void bindView(@NonNull Object view) {
        // Later code casts view back to the activity each time it needs the binding or a Context.
        this.view = (TicketInvalidListActivity) view;
        ImageView iv = new ImageView((Context)this.view);
        iv.setImageResource(R.drawable.nav_invalid_voucher_clear);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TicketInvalidListActivity) this.view).getActionBarView().addRightView(iv, lp, v -> {
            Analytics.getInstance().trackEvent(((TicketInvalidListActivity)this.view).getAFPageName(), "TotalTicketsexperiedClear", null);
            // When tickets are loaded, a confirmation sheet offers to delete them; when there are
            // none, a plain dialog shows the no-expired-voucher message instead.
            if (adapter!=null && adapter.getItemCount() > 0) {
                ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder((Context)this.view);
                ActionSheetDialog.Params params = builder.params;
                params.title = ((TicketInvalidListActivity) this.view).getString(R.string.ticket_invalid_delete);
                // The sheet can only be closed through its items, not with the back key or a tap
                // outside it.
                params.cancelable = false;
                params.canceledOnTouchOutside = false;
                builder.addItem(R.string.voucher_delete_yes, Color.parseColor("#FD4A2E"), (position, text) -> {
                    // Checked again because the list can change between showing the sheet and
                    // tapping its item.
                    if (adapter!=null && adapter.getItemCount() > 0) {
                        showLoadingState(true);
                        List<TicketDeleteItemEntity> deleteItemEntities = new ArrayList<>();
                        // Sends every loaded ticket's id and card type, so only tickets already
                        // paged into the adapter are included.
                        for (int i=0; i<adapter.getItemCount(); i++){
                            TicketDeleteItemEntity itemEntity = new TicketDeleteItemEntity(adapter.ticketList.get(i).getId(), adapter.ticketList.get(i).getCard_type());
                            deleteItemEntities.add(itemEntity);
                        }
                        BlueLog.info("ticketDelete", "删除的字符串为"+ GsonHelper.getGson().toJson(deleteItemEntities));
                        // The JSON array goes to queryByData, and DeleteTicketCallback gets this
                        // presenter and the loading dialog to handle the reply.
                        AppHelper.queryByData(GsonHelper.getGson().toJson(deleteItemEntities)).subscribeOn(Schedulers.computation())
                                .observeOn(MainThreadScheduler.get())
                                .compose(((TicketInvalidListActivity)view).bindToDestroyEvent())
                                .subscribe(new DeleteTicketCallback(this, ((TicketInvalidListActivity)view).getLoadingDialog()));
                    }
                });
                builder.show();

            } else {
                Context context = (Context) this.view;
                // The notice dialog is built by hand from AlertParams. Only the message and the OK
                // text are set, and the cancel, dismiss and key listeners are copied from the
                // params, the key listener only when it is non-null.
                ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
                alertParams.context = context;
                alertParams.message = context.getResources().getString(R.string.no_expire_voucher_tip);
                alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
                alertParams.positiveListener = null;
                ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
                dialog.setCancelable(alertParams.cancelable);
                dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
                dialog.setOnCancelListener(alertParams.cancelListener);
                dialog.setOnDismissListener(alertParams.dismissListener);
                if (alertParams.keyListener != null) {
                    dialog.setOnKeyListener(alertParams.keyListener);
                }
                dialog.params = alertParams;
                dialog.show();
            }

        });

        // Bound to the main looper so delayed loads run on the UI thread, where the binding is
        // touched.
        handler = new Handler(Looper.getMainLooper());

        // The adapter must be attached before the first load, because updateView writes its
        // ticketList and notifies it.
        adapter = new TicketInvalidAdapter((Context) this.view);
        ((TicketInvalidListActivity)this.view).binding.rvVoucher.setAdapter(adapter);
        // page is still 0 here, so the first request fetches from the start.
        loadTickets(page);

        // Pull to refresh reloads from the first page
        ((TicketInvalidListActivity)this.view).binding.bsrlListTicket.layoutRefreshListener = refreshlayout -> {
            if (handler != null) {
                // Each refresh waits 1000 ms before fetching offset 0; if onDestroyView has
                // already run, handler is null and nothing is posted.
                handler.postDelayed(() -> loadTickets(0),
                        1000);
            }
        };

        // Load more continues from the current offset
        ((TicketInvalidListActivity)this.view).binding.bsrlListTicket.setOnLoadMoreListener(refreshlayout -> {
            if (handler != null) {
                // page is read when the delayed task runs, not when the gesture starts.
                handler.postDelayed(() -> loadTickets(page),1000);}
        });
    }

    /**
     * Left empty; pending delayed loads are cleared in onDestroyView instead.
     */
    @Override
    public void onDestroy() {
        
    }

    public void loadTickets(int offset) {
        // A first-page load turns load-more back on, which an earlier short or empty page may have
        // switched off.
        if (offset == 0) {
            ((TicketInvalidListActivity)view).binding.bsrlListTicket.setEnableLoadMore(true);
        }
        showLoadingState(true);
        // Fetches pageSize tickets of type "2" starting at offset.
        AppHelper.fetchTickets("2", pageSize, offset,"", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((TicketInvalidListActivity)view).bindToDestroyEvent())
                .subscribe(new ApiCallback<TicketMainEntity>(((TicketInvalidListActivity)view).getLoadingDialog()) {
                    @Override
                    public void onData(TicketMainEntity data) {
                        ((TicketInvalidListActivity)view).hideNoData();
                        List<VoucherItemQualificationEntity> qualificationEntities = new ArrayList<>();
                        Set<String> keySet = data.ticket_type.keySet();
                        for (String key : keySet) {
                            VoucherItemQualificationEntity qualificationEntity = new VoucherItemQualificationEntity();
                            qualificationEntity.qualificationName = data.ticket_type.get(key);
                            qualificationEntity.qualificatioVal = key;
                            qualificationEntities.add(qualificationEntity);
                        }
                        // Only the coupon list reaches the screen, and offset tells updateView
                        // whether to replace the list or append to it.
                        updateView(offset, data.coupon);
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((TicketInvalidListActivity)view).hideNoData();
                        // A no-data reply and a failure are handled the same way: the empty state
                        // on the first page, and the end of paging otherwise.
                        showEmptyState(offset);
                    }

                    @Override
                    public void onFail(String code, String errorDesc) {
                        ((TicketInvalidListActivity)view).hideNoData();
                        showEmptyState(offset);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        // Without network, the first page shows the retry view instead of the
                        // empty view, while a load-more only stops its spinner and leaves
                        // load-more enabled.
                        if (offset == 0) {
                            ((TicketInvalidListActivity)view).binding.viewNoData.viewNoData.setVisibility(View.VISIBLE);
                            ((TicketInvalidListActivity)view).binding.bsrlListTicket.finishRefresh(true);
                        } else {
                            ((TicketInvalidListActivity)view).binding.bsrlListTicket.finishLoadMore(0);
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_no_data:
                // The retry view reloads from offset 0 at once, without the 1000 ms delay that
                // refresh uses.
                loadTickets(0);
                break;
            default:
                break;
        }
    }

    private void updateView(int offset, List<TicketItemEntity> ticketEntities) {
        // Item clicks are wired again on every update and routed to onItemClick.
        adapter.clickListener = this;
        if (offset == 0) {
            ((TicketInvalidListActivity)view).binding.bsrlListTicket.finishRefresh(true);
            // Example with pageSize 10: 4 items replace the list and turn load-more off, leaving
            // page unchanged; 10 items, or 0, replace the list and set page to 10.
            if (ticketEntities.size() > 0 && ticketEntities.size() < pageSize) {
                ((TicketInvalidListActivity)view).binding.bsrlListTicket.setEnableLoadMore(false);
                adapter.ticketList = ticketEntities;
                adapter.notifyDataSetChanged();
            } else {
                adapter.ticketList = ticketEntities;
                adapter.notifyDataSetChanged();
                page = offset + pageSize;
            }

            // An empty first page swaps the list for the empty view, and any items bring the list
            // back.
            if (ticketEntities.size()<=0) {
                ((TicketInvalidListActivity)view).binding.emptyView.setVisibility(View.VISIBLE);
                ((TicketInvalidListActivity)view).binding.bsrlListTicket.setVisibility(View.GONE);
            } else {
                ((TicketInvalidListActivity)view).binding.emptyView.setVisibility(View.GONE);
                ((TicketInvalidListActivity)view).binding.bsrlListTicket.setVisibility(View.VISIBLE);
            }
        } else if (offset > 0) {
            ((TicketInvalidListActivity)view).binding.bsrlListTicket.finishLoadMore(0);
            // Example with page at 10: 3 items are appended and load-more is turned off with page
            // left at 10; 10 items are appended and page moves to 20; 0 items only turn load-more
            // off.
            if (ticketEntities.size() == 0) {
                ((TicketInvalidListActivity)view).binding.bsrlListTicket.setEnableLoadMore(false);
            } else {
                if (ticketEntities.size() > 0 && ticketEntities.size() < pageSize) {
                    ((TicketInvalidListActivity)view).binding.bsrlListTicket.setEnableLoadMore(false);
                    // addAll changes the list the adapter got from the first page, so that list
                    // must be modifiable.
                    adapter.ticketList.addAll(ticketEntities);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.ticketList.addAll(ticketEntities);
                    adapter.notifyDataSetChanged();
                    page = offset + pageSize;
                }
            }

        }
    }

    /**
     * Ends the running refresh or load-more so its spinner stops. The first page shows the empty
     * view, and later pages end paging.
     */
    private void showEmptyState(int offset) {
        if (offset == 0) {
            ((TicketInvalidListActivity)view).binding.emptyView.setVisibility(View.VISIBLE);
            ((TicketInvalidListActivity)view).binding.bsrlListTicket.setVisibility(View.GONE);
            ((TicketInvalidListActivity)view).binding.bsrlListTicket.finishRefresh(true);
        } else if (offset > 0) {
            ((TicketInvalidListActivity)view).binding.bsrlListTicket.finishLoadMore(0);
            ((TicketInvalidListActivity)view).binding.bsrlListTicket.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Dropping the queued callbacks stops delayed loads from touching the activity after
            // its view is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onItemClick(int position, TicketItemEntity ticketItemEntity) {
        // Opens the detail screen for the tapped ticket, using the activity as the Context.
        AppHelper.openTicketDetail((Context)view, ticketItemEntity);
    }
}
