/*
 * Loads the user's movie tickets page by page from the gateway service and feeds them to a
 * RecyclerView adapter on the fragment. attachView registers for pay-result events and fetches the
 * first page. Pull-to-refresh, load-more and those events all go back through loadTickets, whose
 * callbacks choose between the list and the empty view. mQueryStartPosition is the state shared by
 * the presenter and the adapter: zero means the next result replaces the list, and anything higher
 * means it is appended. The adapter adds a synthetic tip row after the last page, styles each
 * ticket row by its status string, and routes row clicks back to the presenter's onClick.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFPayResultEvent;
import asia.bluepay.client.business.module.sf.bean.SFTicketEntity;
import asia.bluepay.client.business.module.sf.bean.SFTicketListEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppHelper;
import unnamed.Observable2;
import unnamed.StringUtils;
import unnamed.Schedulers;
import unnamed.LanguageUtils;
import unnamed.AppContextHolder;
import unnamed.MainThreadScheduler;
import unnamed.TicketRefreshListener2;
import unnamed.BlueLog;
import unnamed.MyTicketsLoadMoreListener2;
import unnamed.SfApiService;
import unnamed.Analytics;
import unnamed.TicketThemeImageSubscriber;
import unnamed.ResultCallback3;
import unnamed.ImageOptions;
import unnamed.DialogObserver;
import unnamed.ResourceUtil;
import unnamed.ApiFactory;

/**
 * Serves as the fragment's presenter and also as the click listener handed to the adapter for
 * ticket rows.
 */
public class SFMyTicketsFragmentPresenter extends BeamBasePresenter<SFMyTicketsFragment> implements View.OnClickListener {


    /**
     * Page size sent as the request limit. addTickets treats a page shorter than this as the last
     * one.
     */
    public final int QUERY_DATA_LIMIT = 10;
    /**
     * Offset of the next page to request. It is reset to 0 on attach and on refresh, and advanced
     * by each non-empty page's size in onData. The adapter also reads it to tell a first page from
     * a later one.
     */
    public int mQueryStartPosition;

    /**
     * Built from the first non-empty result and then reused for refreshes and appends. It stays
     * null until that first result arrives.
     */
    public MyTicketsAdapter adapter;

    /**
     * Theme-name value that marks the synthetic bottom tip entry. Any entry with this theme name
     * is rendered as the tip row.
     */
    public final String TICKET_TIPS_FLAG = "tip";

    @Override
    public void attachView(@NonNull SFMyTicketsFragment view) {
        this.mView = view;

        // EventBus rejects registering the same subscriber twice, so this check lets attachView
        // run again without throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The screen starts in the empty state, and onData switches to the list once a page with
        // tickets arrives.
        mView.arlNoData.setVisibility(View.VISIBLE);
        mView.lvMyTicket.setVisibility(View.GONE);
        mQueryStartPosition = 0;
        // The first page loads without the loading dialog.
        loadTickets(mQueryStartPosition, QUERY_DATA_LIMIT, false);

        // Both listeners are constructed with this presenter.
        mView.mbsrlSfTicketFragment.refreshListener = new TicketRefreshListener2(this);
        mView.mbsrlSfTicketFragment.setOnLoadMoreListener(new MyTicketsLoadMoreListener2(this));
    }

    @Override
    public void detachView() {
        // Unregistering stops pay-result events from reaching a detached presenter. The guard
        // makes repeated detaches harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reloads from offset 0. Load-more is re-enabled here because addTickets switches it off once
     * a short last page has been seen.
     */
    public void refreshData() {
        BlueLog.info("test ticket buy", "movie ticket refresh", new Object[0]);
        mQueryStartPosition = 0;
        mView.mbsrlSfTicketFragment.setEnableLoadMore(true);
        loadTickets(mQueryStartPosition, QUERY_DATA_LIMIT, false);
    }

    @Override
    public void onClick(View v) {
        // The tag holds the ticket, which the row click listener in onBindViewHolder sets just
        // before calling this method.
        final SFTicketEntity ticket = (SFTicketEntity) v.getTag();
        // Only statuses 1, 2 and 3 open the detail screen. Any other status produces just the
        // analytics event below.
        if ("1".equals(ticket.getmTicketStatus())
                || "3".equals(ticket.getmTicketStatus())
                || "2".equals(ticket.getmTicketStatus())) {
            Intent intent = new Intent(mView.getActivity(), SFTicketsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("intent_string_trans_id", ticket.getmTicketId());
            bundle.putString("intent_string_ticket_status", ticket.getmTicketStatus());
            intent.putExtras(bundle);
            mView.getActivity().startActivity(intent);
        }
        // Tracked for every click, whether or not the detail screen opened.
        Analytics.getInstance().trackEvent("page_my_ticket", "view_click_movie", new String[]{ticket.getmTicketId()});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SFPayResultEvent resultEvent) {
        // Only events for tab 2, page 0 trigger a reload; all other events are ignored.
        if (resultEvent.tabId == 2 && resultEvent.pageIndex == 0) {
            refreshData();
        }
    }

    /**
     * Requests one page starting at start. The callbacks below branch on mQueryStartPosition
     * rather than on start, and attachView and refreshData pass that field itself as start.
     */
    public void loadTickets(int start, int limit, boolean showLoadingDialog) {
        if (showLoadingDialog) {
            showLoading(true);
        }

        HashMap<String, Object> params = StringUtils.mapOf("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
        params.put("limit_start", start);
        params.put("limit", limit);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "2");
        // Runs the call on the computation scheduler and delivers results on the main thread for
        // the view updates. The subscription is tied to the fragment's destroy event.
        ApiFactory.getGatewayService(SfApiService.class)
                .getMyTickets(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(mView.bindToDestroyEvent())
                .subscribe(new DialogObserver<SFTicketListEntity>(mView.getLoadingDialog()) {
                    @Override
                    public void onData(SFTicketListEntity entity) {
                        // Offset 0 means this response answers a refresh or the initial load, so
                        // the refresh indicator is closed. Otherwise the response ends a
                        // load-more.
                        if (mQueryStartPosition <= 0) {
                            mView.mbsrlSfTicketFragment.finishRefresh(true);
                        } else {
                            mView.mbsrlSfTicketFragment.finishLoadMore(0);
                        }

                        if (entity.getTicketList() != null && entity.getTicketList().size() > 0) {
                            //Has data
                            mView.bottomTip.setVisibility(View.GONE);
                            //To show my ticket list
                            mView.arlNoData.setVisibility(View.GONE);
                            mView.lvMyTicket.setVisibility(View.VISIBLE);

                            // The first non-empty page builds the adapter, and the presenter
                            // becomes its row click listener.
                            if (null == adapter) {
                                adapter = new MyTicketsAdapter(entity.getTicketList(), mView.getActivity(), QUERY_DATA_LIMIT);
                                adapter.itemClickListener = SFMyTicketsFragmentPresenter.this;
                                mView.lvMyTicket.setAdapter(adapter);
                            } else {
                                // Offset 0 with an existing adapter is a refresh, so the old rows
                                // are dropped before the new page is added.
                                if (mQueryStartPosition == 0) {
                                    adapter.tickets.clear();
                                    adapter.addTickets(entity.getTicketList());
                                } else {
                                    adapter.addTickets(entity.getTicketList());
                                }
                            }
                            // Advanced only after addTickets, so addTickets still sees offset 0
                            // for the first page. For example, two full pages of 10 move the
                            // offset from 0 to 10 and then to 20.
                            mQueryStartPosition += entity.getTicketList().size();
                        } else {
                            // An empty page at offset 0 shows the empty view. An empty later page
                            // leaves the list as it is.
                            if (mQueryStartPosition <= 0) {
                                mView.lvMyTicket.setVisibility(androidx.recyclerview.widget.RecyclerView.GONE);
                                mView.arlNoData.setVisibility(View.VISIBLE);
                                mView.bottomTip.setVisibility(View.GONE);

                            }
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // Same split as onData: at offset 0 the empty view replaces the list.
                        if (mQueryStartPosition <= 0) {
                            mView.mbsrlSfTicketFragment.finishRefresh(true);
                            mView.lvMyTicket.setVisibility(androidx.recyclerview.widget.RecyclerView.GONE);
                            mView.arlNoData.setVisibility(View.VISIBLE);
                            mView.bottomTip.setVisibility(View.GONE);

                        } else {
                            mView.mbsrlSfTicketFragment.finishLoadMore(0);
                            // The adapter is non-null here, because the offset only grows after a
                            // non-empty page has created it. Adding an empty page appends the tip
                            // row and disables load-more, since 0 is below the page size.
                            adapter.addTickets(new ArrayList<>());
                        }

                    }

                    @Override
                    public void onFail(String code, String desc) {
                        // A failure at offset 0 replaces the list with the empty view. A failure
                        // on a later page keeps the rows already shown.
                        if (mQueryStartPosition <= 0) {
                            // Passing false marks the refresh as unsuccessful, unlike the true
                            // passed on data or on no data.
                            mView.mbsrlSfTicketFragment.finishRefresh(false);
                            mView.lvMyTicket.setVisibility(androidx.recyclerview.widget.RecyclerView.GONE);
                            mView.arlNoData.setVisibility(View.VISIBLE);
                            mView.bottomTip.setVisibility(View.GONE);
                        } else {
                            mView.mbsrlSfTicketFragment.finishLoadMore(0);
                        }

                    }
                });
    }

    /**
     * Holds the ticket entries plus at most one trailing tip entry, and maps each entry to a
     * ticket or tip view type.
     */
    public class MyTicketsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        /**
         * Used to inflate the row layouts and to resolve colors.
         */
        public Context context;

        /**
         * Owned by the adapter, though the presenter clears it directly before a refresh.
         */
        public List<SFTicketEntity> tickets;

        /**
         * Receives row clicks, with the ticket stored in the view's tag. It must be set before any
         * row is clicked, because onBindViewHolder calls it without a null check.
         */
        public View.OnClickListener itemClickListener;

        /**
         * Threshold below which an incoming page is taken to be the last one.
         */
        public int pageSize;

        public MyTicketsAdapter(@NonNull List<SFTicketEntity> tickets, @NonNull Context context, int page_size) {
            // A fresh list is filled through addTickets, so the first page gets the same tip
            // handling as later pages.
            this.tickets = new ArrayList<>();
            this.context = context;
            this.pageSize = page_size;
            addTickets(tickets);
        }

        /**
         * Appends a page while keeping at most one tip entry, always at the end, and modifies the
         * incoming list itself. With page size 10, a later page of 6 becomes 6 tickets plus the
         * tip, and load-more is disabled. A first page of 2 becomes 3 entries, which is under 4,
         * so the tip is removed again and only the 2 tickets show.
         */
        public void addTickets(List<SFTicketEntity> tickets) {
            // a page shorter than the page size is the last one: append the bottom tip entry
            if (tickets.size() < pageSize) {
                SFTicketEntity tip = new SFTicketEntity();
                tip.setmThemeName(TICKET_TIPS_FLAG);
                tickets.add(tip);
                // No further pages are requested after a short page until refreshData re-enables
                // load-more.
                mView.mbsrlSfTicketFragment.setEnableLoadMore(false);
            }


            // With a positive page size the list is never empty at this point, because an empty
            // page always receives the tip above. A first page this short drops the tip and keeps
            // the fragment's own bottom tip hidden.
            if (tickets.size() < 4 && mQueryStartPosition == 0) {
                mView.bottomTip.setVisibility(View.GONE);

                SFTicketEntity last = tickets.get(tickets.size() - 1);
                if (last.getmThemeName().equals(TICKET_TIPS_FLAG)) {
                    tickets.remove(last);
                }
            }


            // Removes a tip left by an earlier last page, so it does not end up in the middle once
            // the new entries are appended.
            if (this.tickets.size() > 0) {
                SFTicketEntity last = this.tickets.get(this.tickets.size() - 1);
                if (last.getmThemeName().equals(TICKET_TIPS_FLAG)) {
                    this.tickets.remove(last);
                }
            }


            this.tickets.addAll(tickets);

            // Triggers a full redraw, since both removal and insertion may have happened.
            notifyDataSetChanged();

        }

        @Override
        public int getItemCount() {
            return tickets.size();
        }

        @Override
        public int getItemViewType(int position) {
            // 1 is the tip row and 2 is a ticket row; onCreateViewHolder uses the same codes.
            return (TICKET_TIPS_FLAG.equals(tickets.get(position).getmThemeName())) ? 1 : 2;
        }

        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type other than 2 gets the tip layout.
            if (viewType == 2) {
                View view = LayoutInflater.from(context).inflate(R.layout.listitem_sf_my_tickets, null);
                return new ViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.view_sf_bottom_tip, null);
                return new MyTicketsAdapter.BottomTipViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            // Each status branch sets every styled attribute, because a recycled holder would
            // otherwise keep the look and click handler of the ticket it showed before.
            if (holder instanceof MyTicketsAdapter.ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;

                //click to open ticket details
                viewHolder.allTicketDetail.setOnClickListener(v -> {
                    // position is the value captured at bind time. The ticket goes into the tag so
                    // the presenter's onClick can read it.
                    v.setTag(tickets.get(position));
                    itemClickListener.onClick(v);
                });


                SFTicketEntity ticket = tickets.get(position);

                viewHolder.tvTheaterName.setText(ticket.getmTheaterName());
                viewHolder.tvThemeName.setText(ticket.getmThemeName());

                viewHolder.tvThemeTime.setText(ticket.getmThemeTime());
                viewHolder.tvThemeSeats.setText(ticket.getmTicketSeat());

                // The cinema logo is loaded for every status.
                AppHelper.loadImageWithTransforms(getContext(), viewHolder.iv_locate_cinema_icon, ticket.getmCinemaLogo(), null, null);

                //1: available, 2 and 3: used, 4: processing, 5: failed
                if ("1".equals(ticket.getmTicketStatus())) {
                    if (isThai()) {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_available_thai);
                    } else {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_available);
                    }

                    // Available tickets show the ad image unchanged, with a placeholder while it
                    // loads.
                    ImageOptions adOptions = new ImageOptions();
                    adOptions.placeholderResId = R.drawable.sf_ticket_theme_default_ad;
                    AppHelper.loadImageWithTransforms(getContext(), viewHolder.ivThemeUrl, ticket.getmThemeAdUrl(),
                            adOptions, null);

                    viewHolder.allTicketItem.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                    StringUtils.setTextColor(context, R.color.main_8190a7, viewHolder.tvTheaterName);
                    StringUtils.setTextColor(context, R.color.main_2d2f3b, viewHolder.tvThemeName);

                    StringUtils.setTextColor(context, R.color.main_8190a7, viewHolder.tvThemeTime);
                    StringUtils.setTextColor(context, R.color.main_8190a7, viewHolder.tvThemeSeats);

                    // The location icon is shown and tapping the row area opens map navigation to
                    // the theater's coordinates; the go icon stays hidden.
                    viewHolder.ivLocateTheaterIcon.setVisibility(View.VISIBLE);
                    viewHolder.ivLocateTheaterGoIcon.setVisibility(View.GONE);

                    viewHolder.allLocateTheater.setOnClickListener(v -> {
                        Analytics.getInstance().trackEvent(mView.getAFPageName(), "view_click_ticket_location", null);
                        ResourceUtil.openMapNavigation2(mView.getActivity(), ticket.getmLatitude(), ticket.getmLongitude(), ticket.getmTheaterName());
                    });
                } else if ("3".equals(ticket.getmTicketStatus())) {
                    if (isThai()) {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_used_thai);
                    } else {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_used);
                    }

                    // Called before the location icon and its listener are set below, because
                    // showUnavailableState hides that icon and clears the listener. Reversing the
                    // order would leave used tickets without navigation.
                    showUnavailableState(viewHolder, ticket.getmThemeAdUrl());
                    viewHolder.ivLocateTheaterIcon.setVisibility(View.VISIBLE);
                    viewHolder.ivLocateTheaterGoIcon.setVisibility(View.GONE);

                    viewHolder.allLocateTheater.setOnClickListener(v -> {
                        Analytics.getInstance().trackEvent(mView.getAFPageName(), "view_click_ticket_location", null);
                        ResourceUtil.openMapNavigation2(mView.getActivity(), ticket.getmLatitude(), ticket.getmLongitude(), ticket.getmTheaterName());
                    });
                } else if ("2".equals(ticket.getmTicketStatus())) {
                    if (isThai()) {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_used_thai);
                    } else {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_used);
                    }

                    // Handled like status 3: faded style, but theater navigation is still
                    // available.
                    showUnavailableState(viewHolder, ticket.getmThemeAdUrl());
                    viewHolder.ivLocateTheaterIcon.setVisibility(View.VISIBLE);
                    viewHolder.ivLocateTheaterGoIcon.setVisibility(View.GONE);

                    viewHolder.allLocateTheater.setOnClickListener(v -> {
                        Analytics.getInstance().trackEvent(mView.getAFPageName(), "view_click_ticket_location", null);
                        ResourceUtil.openMapNavigation2(mView.getActivity(), ticket.getmLatitude(), ticket.getmLongitude(), ticket.getmTheaterName());
                    });

                } else if ("4".equals(ticket.getmTicketStatus())) {
                    if (isThai()) {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_processing_thai);
                    } else {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_processing);
                    }

                    // Processing tickets keep the normal ad image and colors but offer no
                    // navigation.
                    ImageOptions adOptions = new ImageOptions();
                    adOptions.placeholderResId = R.drawable.sf_ticket_theme_default_ad;
                    AppHelper.loadImageWithTransforms(getContext(), viewHolder.ivThemeUrl, ticket.getmThemeAdUrl(),
                            adOptions, null);

                    viewHolder.allTicketItem.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                    StringUtils.setTextColor(context, R.color.main_8190a7, viewHolder.tvTheaterName);
                    StringUtils.setTextColor(context, R.color.main_2d2f3b, viewHolder.tvThemeName);
                    StringUtils.setTextColor(context, R.color.main_8190a7, viewHolder.tvThemeTime);
                    StringUtils.setTextColor(context, R.color.main_8190a7, viewHolder.tvThemeSeats);
                    viewHolder.ivLocateTheaterIcon.setVisibility(View.GONE);
                    viewHolder.ivLocateTheaterGoIcon.setVisibility(View.GONE);
                    viewHolder.allLocateTheater.setOnClickListener(null);
                } else if ("5".equals(ticket.getmTicketStatus())) {
                    if (isThai()) {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_failed_thai);
                    } else {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_failed);
                    }

                    // Failed tickets get the faded style and no navigation.
                    showUnavailableState(viewHolder, ticket.getmThemeAdUrl());
                } else {
                    // Any unknown status gets the processing badge together with the faded style.
                    if (isThai()) {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_processing_thai);
                    } else {
                        viewHolder.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_processing);
                    }

                    showUnavailableState(viewHolder, ticket.getmThemeAdUrl());
                }
            } else {
                BottomTipViewHolder bottomViewHolder = (BottomTipViewHolder) holder;
                // The tip row's text view is hidden whenever the row is bound.
                bottomViewHolder.tvBottomTip.setVisibility(View.GONE);
            }
        }

        public final boolean isThai() {
            // Chooses the localized badge drawables when the current language code is "2".
            return "2".equals(LanguageUtils.getCurrentLanguage());
        }

        // Shows a ticket that can no longer be used: processed ad image, faded colors, no theater navigation
        public final void showUnavailableState(ViewHolder viewHolder, String url) {
            // Loads the bitmap through AppHelper, passes it through
            // ResourceUtil.toGrayscaleThumbnail2 on the computation scheduler, and hands the
            // result on the main thread to a TicketThemeImageSubscriber built for the ad image
            // view. The chain ends with the fragment's destroy event.
            ImageOptions adOptions = new ImageOptions();
            adOptions.placeholderResId = R.drawable.sf_ticket_theme_default_ad;
            AppHelper.loadBitmapWithSize(getContext(), url, 0, 0,
                    adOptions,
                    null, new ResultCallback3<Bitmap>() {
                        @Override
                        public void onResult(Bitmap bitmap) {
                            Observable2.just(bitmap)
                                    .subscribeOn(Schedulers.computationScheduler)
                                    .map(ResourceUtil::toGrayscaleThumbnail2)
                                    .observeOn(MainThreadScheduler.mainThread())
                                    .compose(mView.bindToDestroyEvent())
                                    .subscribe(new TicketThemeImageSubscriber(viewHolder.ivThemeUrl));
                        }

                        // A failed load leaves the ad image view unchanged.
                        @Override
                        public void onError() {

                        }
                    });

            // Hides both location icons and removes the click listener. The callers for statuses 2
            // and 3 restore the icon and listener afterwards.
            viewHolder.ivLocateTheaterIcon.setVisibility(View.GONE);
            viewHolder.ivLocateTheaterGoIcon.setVisibility(View.GONE);
            viewHolder.allLocateTheater.setOnClickListener(null);

            // A translucent background and the unavailable text colors set the faded look.
            viewHolder.allTicketItem.setBackgroundColor(context.getResources().getColor(R.color.main_aaffffff));
            StringUtils.setTextColor(context, R.color.sf_tickets_theater_name_unavailable, viewHolder.tvTheaterName);
            StringUtils.setTextColor(context, R.color.sf_tickets_theme_name_unavailable, viewHolder.tvThemeName);
            StringUtils.setTextColor(context, R.color.sf_tickets_theater_name_unavailable, viewHolder.tvThemeTime);
            StringUtils.setTextColor(context, R.color.sf_tickets_theater_name_unavailable, viewHolder.tvThemeSeats);
        }


        /**
         * Ticket row views, filled by ButterKnife.bind through the matching ViewHolder_ViewBinding
         * class.
         */
        public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

            @BindView(R.id.tv_sf_theater_name)
            public TextView tvTheaterName;

            @BindView(R.id.tv_sf_theme_name)
            public TextView tvThemeName;

            @BindView(R.id.tv_sf_theme_time)
            public TextView tvThemeTime;

            @BindView(R.id.tv_sf_theme_seats)
            public TextView tvThemeSeats;

            @BindView(R.id.iv_theme_ad)
            public ImageView ivThemeUrl;

            @BindView(R.id.iv_sf_theme_status)
            public ImageView ivThemeStatus;

            @BindView(R.id.all_ticket_item)
            public AutoLinearLayout allTicketItem;

            @BindView(R.id.all_locate_theater)
            public AutoLinearLayout allLocateTheater;

            @BindView(R.id.all_ticket_detail)
            public AutoLinearLayout allTicketDetail;

            @BindView(R.id.iv_locate_theater_go)
            public ImageView ivLocateTheaterGoIcon;

            @BindView(R.id.iv_locate_theater_icon)
            public ImageView ivLocateTheaterIcon;

            @BindView(R.id.iv_locate_cinema_icon)
            public ImageView iv_locate_cinema_icon;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for the tip row, which binds only its text view.
         */
        public class BottomTipViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

            @BindView(R.id.tv_sf_list_bottom_tip)
            public TextView tvBottomTip;

            public BottomTipViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

}
