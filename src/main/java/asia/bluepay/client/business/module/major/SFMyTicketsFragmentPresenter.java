/*
 * Drives a paged list of the user's movie tickets shown in SFMyTicketsFragment. attachView
 * registers for pay-result events, shows the no-data view, requests the first page and wires the
 * fragment's refresh and load-more listeners. Each response to loadTickets toggles the list,
 * no-data and bottom-tip views and feeds MyTicketsAdapter. The adapter keeps a trailing "tip"
 * sentinel row and turns load-more off once a batch passed to it is short. mQueryStartPosition and
 * mLoadGeneration are shared between the request side and the callbacks, so a refresh both resets
 * the offset and makes answers to older requests be ignored.
 */
package asia.bluepay.client.business.module.major;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFPayResultEvent;
import asia.bluepay.client.business.module.major.bean.SFTicketEntity;
import asia.bluepay.client.business.module.major.bean.SFTicketListEntity;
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
import unnamed.MyTicketsClickListener;
import unnamed.TicketRefreshListener;
import unnamed.MyTicketsLoadMoreListener;
import unnamed.Schedulers;
import unnamed.LanguageUtils;
import unnamed.ThemeAdBitmapObserver;
import unnamed.SfApi;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.Analytics;
import unnamed.ResultCallback3;
import unnamed.ImageOptions;
import unnamed.DialogObserver;
import unnamed.ResourceUtil;
import unnamed.ApiFactory;

public class SFMyTicketsFragmentPresenter extends BeamBasePresenter implements View.OnClickListener {

    /**
     * Page size: sent as the request limit and passed to the adapter as the count below which a
     * batch counts as the last one.
     */
    public final int QUERY_DATA_LIMIT = 10;

    /**
     * Offset of the next page. It is reset to 0 on attach and refresh and grows in onData by the
     * size of each non-empty page, so callbacks treat 0 or less as the first page.
     */
    public int mQueryStartPosition;

    /**
     * Bumped on each refresh; loadTickets captures it so that callbacks from requests started
     * before the latest refresh return early.
     */
    private int mLoadGeneration;

    /**
     * Created by the first non-empty onData and reused afterwards; null until then.
     */
    public MyTicketsAdapter ticketsAdapter;

    /**
     * Casts the view to SFMyTicketsFragment, so the object passed in must be that fragment. The
     * list stays hidden until onData receives tickets.
     */
    @Override
    public void attachView(@NonNull Object mvpView) {
        this.mvpView = (SFMyTicketsFragment) mvpView;

        //register EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //show the no-data view
        ((SFMyTicketsFragment) this.mvpView).arlNoData.setVisibility(View.VISIBLE);

        ((SFMyTicketsFragment) this.mvpView).lvMyTicket.setVisibility(View.GONE);
        //load tickets data
        mQueryStartPosition = 0;
        // The first page is requested without calling showLoading.
        loadTickets(mQueryStartPosition, QUERY_DATA_LIMIT, false);

        ((SFMyTicketsFragment) mvpView).ll_major_ticket_refresh.setOnClickListener(new MyTicketsClickListener(this));

        ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.layoutRefreshListener = new TicketRefreshListener(this);
        ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.setOnLoadMoreListener(new MyTicketsLoadMoreListener(this));
    }

    /**
     * Only unregisters from EventBus; the adapter, offset and generation are kept.
     */
    @Override
    public void detachView() {
        //close EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reloads from the first page; onEventMainThread calls it after a matching pay-result event.
     */
    public void refreshTickets() {
        BlueLog.info("test ticket buy", "movie ticket refresh", new Object[0]);
        mQueryStartPosition = 0;
        // Any request still in flight now carries an older generation, so its response cannot mix
        // an earlier list into the new one.
        mLoadGeneration++;
        ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.setEnableLoadMore(true);
        loadTickets(mQueryStartPosition, QUERY_DATA_LIMIT,false);
    }

    /**
     * The row click handler in onBindViewHolder sets the ticket as the view tag before calling
     * here. Only statuses "1", "2" and "3" open SFTicketsDetailActivity, with the ticket id and
     * status as string extras. The analytics event is sent on every click, including clicks on
     * statuses that open nothing.
     */
    @Override
    public void onClick(View v) {
        SFTicketEntity tag = (SFTicketEntity) v.getTag();

        if ("1".equals(tag.getmTicketStatus()) || "3".equals(tag.getmTicketStatus()) || "2".equals(tag.getmTicketStatus())) {
            Intent intent = new Intent(((SFMyTicketsFragment) mvpView).getActivity(), SFTicketsDetailActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("intent_string_trans_id", tag.getmTicketId());
            bundle.putString("intent_string_ticket_status", tag.getmTicketStatus());
            intent.putExtras(bundle);

            ((SFMyTicketsFragment) mvpView).getActivity().startActivity(intent);
        }

        //send analytics
        Analytics.getInstance().trackEvent("page_major_ my tickets1", "view_ my tickets_ movietickets1", new String[]{tag.getmTicketId()});

    }

    /**
     * Delivered on the main thread. Only events with tabId 2 and pageIndex 0 trigger a reload; any
     * other combination is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SFPayResultEvent event) {
        if (event.tabId == 2 && event.pageIndex == 0) {
            refreshTickets();
        }
    }

    /**
     * Fetches one page. The callbacks read the field mQueryStartPosition at response time, not
     * queryStartIndex. A response to a request made before the latest refresh is ignored.
     */
    public void loadTickets(final int queryStartIndex, int limit, boolean showProgress) {
        // showProgress only adds an explicit showLoading call; the DialogObserver below is given
        // the loading dialog in every case.
        if (showProgress) {
            showLoading(true);
        }
        // Snapshot of the generation at request time; each callback compares it with the current
        // field before touching any view.
        final int generation = mLoadGeneration;

        // The request map carries the language code, the page offset and size, three empty req
        // fields and api set to "2".
        HashMap params = StringUtils.newHashMap("lang", LanguageUtils.getLanguage2(getContext()));
        params.put("limit_start", queryStartIndex);
        params.put("limit", limit);
        params.put("req0","");
        params.put("req1","");
        params.put("req2","");
        params.put("api", "2");

        // The call runs on the computation scheduler and delivers on the main thread, so the
        // callbacks can update views directly.
        ApiFactory.getGatewayService(SfApi.class)
                .getMyTickets(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFMyTicketsFragment) mvpView).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFMyTicketsFragment) mvpView).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        // A stale response returns here without finishing the refresh or load-more
                        // indicator it started with.
                        if (generation != mLoadGeneration) {
                            return;
                        }
                        SFTicketListEntity data = (SFTicketListEntity) o;
                        // Whether this response ends a pull-to-refresh or a load-more is read from
                        // the current offset: at 0 the refresh indicator ends, otherwise the
                        // load-more indicator ends.
                        if (mQueryStartPosition <= 0) {
                            //first page loaded
                            ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.finishRefresh(true);
                        } else {
                            //further page loaded
                            ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.finishLoadMore(0);
                        }
                        // With tickets present, the list replaces the no-data and bottom-tip
                        // views. After the adapter takes the page, the offset grows by the page
                        // size. For example, a first page of 10 moves it from 0 to 10, so the next
                        // request starts at 10 and this branch then appends rather than replaces.
                        if (data.getTicketList() != null && data.getTicketList().size() > 0) {
                            //set the data
                            ((SFMyTicketsFragment) mvpView).bottomTip.setVisibility(View.GONE);
                            ((SFMyTicketsFragment) mvpView).arlNoData.setVisibility(View.GONE);
                            ((SFMyTicketsFragment) mvpView).lvMyTicket.setVisibility(View.VISIBLE);

                            // First non-empty page: the adapter is built from this page with the
                            // presenter as its row click handler, then attached to the list.
                            if (ticketsAdapter == null) {
                                ticketsAdapter = new MyTicketsAdapter(data.getTicketList(), ((SFMyTicketsFragment) mvpView).getActivity(), QUERY_DATA_LIMIT);
                                ticketsAdapter.itemClickListener = SFMyTicketsFragmentPresenter.this;
                                ((SFMyTicketsFragment) mvpView).lvMyTicket.setAdapter(ticketsAdapter);
                            } else {
                                // An offset of 0 with an existing adapter means a refresh, so the
                                // old rows are cleared before the new page is added; otherwise the
                                // page is appended after the current rows.
                                if (mQueryStartPosition == 0) {
                                    ticketsAdapter.tickets.clear();
                                    ticketsAdapter.addTickets(data.getTicketList());
                                } else {
                                    ticketsAdapter.addTickets(data.getTicketList());

                                }
                            }
                            // record the start offset
                            mQueryStartPosition += data.getTicketList().size();
                        } else {
                            // An empty list on the first page shows the no-data view. On a later
                            // page only the load-more indicator is finished, the rows stay, and
                            // load-more stays enabled.
                            if (mQueryStartPosition <= 0) {
                                ((SFMyTicketsFragment) mvpView).lvMyTicket.setVisibility(View.GONE);
                                ((SFMyTicketsFragment) mvpView).arlNoData.setVisibility(View.VISIBLE);
                                ((SFMyTicketsFragment) mvpView).bottomTip.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException noDataException) {
                        if (generation != mLoadGeneration) {
                            return;
                        }
                        // No-data on the first page shows the no-data view; on a later page the
                        // load-more indicator ends and an empty batch is handed to the adapter.
                        if (mQueryStartPosition <= 0) {
                            ((SFMyTicketsFragment) mvpView).lvMyTicket.setVisibility(View.GONE);
                            ((SFMyTicketsFragment) mvpView).arlNoData.setVisibility(View.VISIBLE);
                            ((SFMyTicketsFragment) mvpView).bottomTip.setVisibility(View.GONE);
                        } else {
                            ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.finishLoadMore(0);

                            // An empty list is shorter than the page size, so addTickets appends
                            // the tip row and disables load-more. For example, with 10 rows shown,
                            // the list ends as 10 tickets plus one tip.
                            ticketsAdapter.addTickets(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        if (generation != mLoadGeneration) {
                            return;
                        }
                        // A failure ends the indicator that matches the current offset. It then
                        // hides the list and shows the no-data view, even when earlier pages were
                        // loaded.
                        if (mQueryStartPosition <= 0) {
                            ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.finishRefresh(true);
                        } else {
                            ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.finishLoadMore(0);
                        }
                        ((SFMyTicketsFragment) mvpView).lvMyTicket.setVisibility(View.GONE);
                        ((SFMyTicketsFragment) mvpView).arlNoData.setVisibility(View.VISIBLE);
                        ((SFMyTicketsFragment) mvpView).bottomTip.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Holds ticket rows plus a possible trailing entry whose theme name is "tip", which is drawn
     * with the bottom-tip layout instead of a ticket row. It reads mvpView and mQueryStartPosition
     * from the enclosing presenter, so it depends on the presenter being attached to
     * SFMyTicketsFragment.
     */
    public class MyTicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Backing list for getItemCount and every bind; the presenter clears it directly on
         * refresh before calling addTickets.
         */
        public List<SFTicketEntity> tickets = new ArrayList<>();

        public Context context;

        /**
         * A batch with fewer entries than this marks the end of the data; the presenter passes
         * QUERY_DATA_LIMIT.
         */
        public int limit;

        /**
         * Receives clicks on a ticket's detail area, with the ticket set as the view's tag. The
         * presenter sets it right after construction, and it must be non-null before any detail
         * area is clicked.
         */
        public View.OnClickListener itemClickListener;

        /**
         * The first batch goes through addTickets, so the constructor applies the same tip and
         * load-more rules as later pages.
         */
        public MyTicketsAdapter(@NonNull List<SFTicketEntity> tickets, @NonNull Context context, int limit) {
            this.context = context;
            this.limit = limit;
            addTickets(tickets);
        }

        /**
         * Appends one batch and changes the passed list itself, since a tip entity may be added to
         * it or removed from it. With limit 10, a first batch of 3 gets a tip (4 entries) and
         * load-more is disabled; because 4 is not below 4, the tip stays. A first batch of 2 gets
         * a tip (3 entries) that the second rule removes again, leaving 2 rows and no tip.
         */
        public void addTickets(@NonNull List<SFTicketEntity> moreOrder) {
            // A batch shorter than the limit is taken as the last page: a sentinel entity with
            // theme name "tip" is added and load-more is turned off.
            if (moreOrder.size() < limit) {
                SFTicketEntity sfTicketEntity = new SFTicketEntity();
                sfTicketEntity.setmThemeName("tip");
                moreOrder.add(sfTicketEntity);
                ((SFMyTicketsFragment) mvpView).mBsrlTicketMajorFragment.setEnableLoadMore(false);
            }

            // On the first page, a batch of under 4 entries, tip counted, hides the fragment's
            // bottom tip and drops the trailing tip entity, so a very short list shows no tip row.
            if (moreOrder.size() < 4 && mQueryStartPosition == 0) {
                ((SFMyTicketsFragment) mvpView).bottomTip.setVisibility(View.GONE);
                SFTicketEntity ticketEntity = moreOrder.get(moreOrder.size() - 1);
                if (ticketEntity.getmThemeName().equals("tip")) {
                    moreOrder.remove(ticketEntity);
                }
            }

            // Removes a tip left at the end by the previous batch, so a tip only survives as the
            // last row after this batch is added.
            if (tickets.size() > 0) {
                SFTicketEntity ticketEntity = tickets.get(tickets.size() - 1);
                if ("tip".equals(ticketEntity.getmThemeName())) {
                    tickets.remove(ticketEntity);
                }
            }

            // A full notifyDataSetChanged rebinds all rows rather than only the new range.
            tickets.addAll(moreOrder);
            notifyDataSetChanged();
        }


        /**
         * viewType 2 inflates a ticket row; any other value, 1 from getItemViewType, inflates the
         * bottom-tip layout. Both inflate with a null parent, so no layout params are generated
         * from a parent.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                View item = LayoutInflater.from(context).inflate(R.layout.listitem_sf_my_tickets, null);
                final ViewHolder holder = new ViewHolder(item);
                return holder;
            } else {
                View item = LayoutInflater.from(context).inflate(R.layout.view_sf_bottom_tip, null);
                final BottomTipViewHolder bottomTipViewHolder = new BottomTipViewHolder(item);
                return bottomTipViewHolder;
            }
        }

        /**
         * Type 1 marks the tip sentinel and type 2 a ticket; onCreateViewHolder relies on these
         * two values.
         */
        @Override
        public int getItemViewType(int position) {
            if ("tip".equals(tickets.get(position).getmThemeName())) {
                return 1;
            } else {
                return 2;
            }
        }

        /**
         * Holders are recycled, so every status branch sets the status image, ad image,
         * background, text colors, locate icons and locate click listener again instead of relying
         * on earlier state.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {

                ViewHolder h = (ViewHolder) holder;

                // The lambda captures the bound position and looks up the ticket only when
                // clicked, setting it as the tag that the presenter's onClick casts back.
                final int finalPosition = position;
                h.allTicketDetail.setOnClickListener(v -> {
                    v.setTag(tickets.get(finalPosition));
                    itemClickListener.onClick(v);
                });
                SFTicketEntity ticketEntity = tickets.get(position);
                h.tvTheaterName.setText(ticketEntity.getmTheaterName());
                h.tvThemeName.setText(ticketEntity.getmThemeName());
                h.tvThemeTime.setText(ticketEntity.getmThemeTime());
                h.tvThemeSeats.setText(ticketEntity.getmTicketSeat());

                //set cinema logo
                AppHelper.loadImageWithTransforms(getContext(), h.iv_locate_cinema_icon, ticketEntity.getmCinemaLogo(), null, null);

                // Status "1" gets the available badge, a full-color ad image with a placeholder, a
                // white background and normal text colors, and the theater row opens map
                // navigation.
                if ("1".equals(ticketEntity.getmTicketStatus())) {

                    //Is it Thailand is displayed accordingly(available)
                    if (isThai()) {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_available_thai);
                    } else {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_available);
                    }
                    ImageOptions options = new ImageOptions();
                    options.placeHolder = R.drawable.sf_ticket_theme_default_ad;
                    AppHelper.loadImageWithTransforms(getContext(), h.ivThemeUrl, ticketEntity.getmThemeAdUrl(), options, null);
                    h.allTicketItem.setBackgroundColor(context.getResources().getColor(android.R.color.white));

                    StringUtils.setTextColor(context, R.color.main_8190a7, h.tvTheaterName);
                    StringUtils.setTextColor(context, R.color.main_2d2f3b, h.tvThemeName);
                    StringUtils.setTextColor(context, R.color.main_8190a7, h.tvThemeTime);
                    StringUtils.setTextColor(context, R.color.main_8190a7, h.tvThemeSeats);

                    h.ivLocateTheaterIcon.setVisibility(View.VISIBLE);
                    h.ivLocateTheaterGoIcon.setVisibility(View.GONE);

                    // Each click logs an analytics event, then opens navigation to the ticket's
                    // latitude, longitude and theater name.
                    h.allLocateTheater.setOnClickListener(v -> {
                        Analytics.getInstance().trackEvent(((SFMyTicketsFragment) mvpView).getAFPageName(), "view_click_ticket_location", null);

                        ResourceUtil.openMapNavigation(((SFMyTicketsFragment) mvpView).getActivity(), ticketEntity.getmLatitude(), ticketEntity.getmLongitude(), ticketEntity.getmTheaterName());
                    });


                } else if ("3".equals(ticketEntity.getmTicketStatus())) {

                    if (isThai()) {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_used_thai);
                    } else {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_used);
                    }
                    // Statuses "3" and "2" share the used badge and the dimmed style. They then
                    // turn the theater icon back on and restore the map click that
                    // applyUnavailableStyle has just removed; swapping this order would leave the
                    // row without navigation.
                    applyUnavailableStyle(h, ticketEntity.getmThemeAdUrl());

                    h.ivLocateTheaterIcon.setVisibility(View.VISIBLE);
                    h.ivLocateTheaterGoIcon.setVisibility(View.GONE);

                    h.allLocateTheater.setOnClickListener(v -> {
                        Analytics.getInstance().trackEvent(((SFMyTicketsFragment) mvpView).getAFPageName(), "view_click_ticket_location", null);

                        ResourceUtil.openMapNavigation(((SFMyTicketsFragment) mvpView).getActivity(), ticketEntity.getmLatitude(), ticketEntity.getmLongitude(), ticketEntity.getmTheaterName());
                    });


                } else if ("2".equals(ticketEntity.getmTicketStatus())) {

                    if (isThai()) {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_used_thai);
                    } else {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_used);
                    }
                    applyUnavailableStyle(h, ticketEntity.getmThemeAdUrl());

                    h.ivLocateTheaterIcon.setVisibility(View.VISIBLE);
                    h.ivLocateTheaterGoIcon.setVisibility(View.GONE);

                    h.allLocateTheater.setOnClickListener(v -> {
                        Analytics.getInstance().trackEvent(((SFMyTicketsFragment) mvpView).getAFPageName(), "view_click_ticket_location", null);

                        ResourceUtil.openMapNavigation(((SFMyTicketsFragment) mvpView).getActivity(), ticketEntity.getmLatitude(), ticketEntity.getmLongitude(), ticketEntity.getmTheaterName());
                    });


                } else if ("4".equals(ticketEntity.getmTicketStatus())) {

                    if (isThai()) {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_processing_thai);
                    } else {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_processing);
                    }
                    // Status "4" keeps normal colors and a full-color ad loaded through the
                    // fragment, but shows no locate icons and no map click.
                    ImageOptions options = new ImageOptions();
                    options.placeHolder = R.drawable.sf_ticket_theme_default_ad;
                    AppHelper.loadImageForFragment((Fragment) mvpView, h.ivThemeUrl, ticketEntity.getmThemeAdUrl(), options, null);
                    h.allTicketItem.setBackgroundColor(context.getResources().getColor(android.R.color.white));

                    StringUtils.setTextColor(context, R.color.main_8190a7, h.tvTheaterName);
                    StringUtils.setTextColor(context, R.color.main_2d2f3b, h.tvThemeName);
                    StringUtils.setTextColor(context, R.color.main_8190a7, h.tvThemeTime);
                    StringUtils.setTextColor(context, R.color.main_8190a7, h.tvThemeSeats);

                    h.ivLocateTheaterIcon.setVisibility(View.GONE);
                    h.ivLocateTheaterGoIcon.setVisibility(View.GONE);

                    h.allLocateTheater.setOnClickListener(null);

                } else if ("5".equals(ticketEntity.getmTicketStatus())) {

                    if (isThai()) {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_failed_thai);
                    } else {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_failed);
                    }
                    // Status "5" uses the failed badge and the dimmed style, which itself hides
                    // the locate icons and clears the map click.
                    applyUnavailableStyle(h, ticketEntity.getmThemeAdUrl());
                } else {
                    // Any other status, null included, falls back to the processing badge with the
                    // dimmed style.
                    if (isThai()) {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_processing_thai);
                    } else {
                        h.ivThemeStatus.setImageResource(R.drawable.sf_ticket_theme_status_processing);
                    }
                    applyUnavailableStyle(h, ticketEntity.getmThemeAdUrl());
                }

            } else {
                // The tip row's own text view is hidden on every bind.
                BottomTipViewHolder h = (BottomTipViewHolder) holder;
                h.tvBottomTip.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return tickets.size();
        }

        /**
         * True when LanguageUtils reports the current language as "2"; each status uses this to
         * choose between a _thai drawable and a default drawable.
         */
        public final boolean isThai() {
            return "2".equals(LanguageUtils.getCurrentLanguage());
        }

        /**
         * Applies the dimmed look. The ad is fetched as a bitmap and turned into a grayscale
         * thumbnail on the computation scheduler, then handed on the main thread to a
         * ThemeAdBitmapObserver built for ivThemeUrl. The rest runs at once: the locate icons are
         * hidden, the map click is removed, and the background color main_aaffffff and the
         * unavailable text colors are set.
         */
        public final void applyUnavailableStyle(ViewHolder h, String themeAdUrl) {
            AppHelper.loadBitmap(getContext(), themeAdUrl, new ResultCallback3() {
                @Override
                public void onResult(Object o) {
                    Observable2.just((Bitmap) o)
                        .subscribeOn(Schedulers.computation())
                            .map(ResourceUtil::toGrayscaleThumbnail)
                        .observeOn(MainThreadScheduler.mainThread())
                        .compose(((SFMyTicketsFragment) mvpView).bindToDestroyEvent())
                        .subscribe(new ThemeAdBitmapObserver(h.ivThemeUrl));
                }

                // A failed bitmap load does nothing, so ivThemeUrl keeps the image it already
                // showed.
                @Override
                public void onError() {
                }
            });
            h.ivLocateTheaterIcon.setVisibility(View.GONE);
            h.ivLocateTheaterGoIcon.setVisibility(View.GONE);
            h.allLocateTheater.setOnClickListener(null);
            h.allTicketItem.setBackgroundColor(context.getResources().getColor(R.color.main_aaffffff));
            StringUtils.setTextColor(context, R.color.sf_tickets_theater_name_unavailable, h.tvTheaterName);
            StringUtils.setTextColor(context, R.color.sf_tickets_theme_name_unavailable, h.tvThemeName);
            StringUtils.setTextColor(context, R.color.sf_tickets_theater_name_unavailable, h.tvThemeTime);
            StringUtils.setTextColor(context, R.color.sf_tickets_theater_name_unavailable, h.tvThemeSeats);
        }



        public class ViewHolder extends RecyclerView.ViewHolder {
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
         * Holder for the tip sentinel row; its only view is hidden in onBindViewHolder.
         */
        public class BottomTipViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_sf_list_bottom_tip)
            public TextView tvBottomTip;

            public BottomTipViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
