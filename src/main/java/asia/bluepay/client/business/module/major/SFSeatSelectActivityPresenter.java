/*
 * Drives a cinema seat-selection screen: onCreate reads the theme and seat extras from the intent,
 * and onCreateView fills the header, parses the seat and fee limits, starts the order countdown,
 * wires the pay button and then calls loadSeats. loadSeats loads four sets of seat icons on a
 * computation thread, builds rowSeatMap, rowAreaMap and columnTypeMap from the area lists, and
 * then configures the fields of SFSeatsTableView on the main thread. The bitmap arrays must be
 * loaded before fillErrorRow or buildColumnSeats run, because both methods read them. A pay click
 * groups pickedSeats by area and sends confirmSeat, while cancelOrder sends a cancel request and
 * finishes the activity.
 */
package asia.bluepay.client.business.module.major;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFCancelEntity;
import asia.bluepay.client.business.module.major.bean.SFErrorRowEntity;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectAreaEntity;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectAreaItemEntity;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectEntity;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectParamEntity;
import asia.bluepay.client.business.module.major.bean.SeatOrderEntity;
import asia.bluepay.client.business.module.major.bean.SeatTypeEntity;
import asia.bluepay.client.business.module.major.bean.SeatTypeListEntity;
import asia.bluepay.client.business.module.major.view.SFSeatsTableView;
import asia.bluepay.client.business.module.major.view.SFSeatsTableView.Seat;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Observable2;
import unnamed.StringUtils;
import unnamed.ErrorReporter;
import unnamed.Schedulers;
import unnamed.SfApi;
import unnamed.AppContextHolder;
import unnamed.MainThreadScheduler;
import unnamed.OrderCountdownTimer;
import unnamed.Analytics;
import unnamed.SeatSelectionUpdater;
import unnamed.DensityUtils;
import unnamed.SeatOrderComparator;
import unnamed.DialogObserver;
import unnamed.SeatSelectObserver;
import unnamed.GsonHelper;
import unnamed.ThrowingFunction;
import unnamed.ResourceUtil;
import unnamed.ApiFactory;

/**
 * Every access to the inherited view field casts it to SFSeatSelectActivity, and onCreateView
 * assigns that field from its argument before doing anything else.
 */
public class SFSeatSelectActivityPresenter extends BeamBasePresenter<SFSeatSelectActivity> {
    /**
     * Created in onCreateView only when the remaining time parses, so it stays null if parsing
     * failed; onDestroyView checks for that case.
     */
    private OrderCountdownTimer orderCountdownTimer;

    /**
     * Parsed from seatTypeList with a fallback of 6, then passed to the table view as its
     * selection limit once the seat map is laid out.
     */
    public int maxSeats;
    /**
     * Parsed from seatTypeList, falling back to 2000.00 when parsing fails; nothing else in this
     * class reads it.
     */
    public double maxTotalFee; // 最大金额限制
    /**
     * The pay click handler walks this list and counts tickets per areaIdentify to build the
     * "seat" parameter.
     */
    public List<SeatSelection> pickedSeats;
    /**
     * Serialized whole as seat_data on a pay click, and its seatAddress values are also sent as
     * the analytics payload.
     */
    public List<SeatSelection> selectedSeats = new ArrayList<>();
    /**
     * Row key to area identifier; buildColumnSeats writes the area of the last matching seat, and
     * putRowSeats writes the final key it settles on.
     */
    public HashMap<String, String> rowAreaMap;
    /**
     * Parsed from the entity's total column count; it sets how many filler seats a blank row gets
     * and becomes the view's columnCount.
     */
    public int totalCols;
    /**
     * A LinkedHashMap keeps rows in insertion order, which runs from the highest row index down to
     * 1, and that order becomes the view's line numbers and rowKeys.
     */
    public LinkedHashMap<String, List<SFSeatsTableView.Seat>> rowSeatMap;
    /**
     * Maps the largest X found in each area whose type is not "sp" to that area's seat type;
     * loadSeats uses the keys to decide where a blank row is inserted, and the view receives the
     * map as rowLabelMap.
     */
    public HashMap<Integer, String> columnTypeMap;

    /**
     * Each array holds 11 icons in the same drawable order (deluxe, premium, first, sofa, 4 bed,
     * beanbag, daybed, lazychair, other 1 to 3), indexed by seat icon type minus 1.
     */
    public Bitmap[] availableBitmaps, selectedBitmaps, soldBitmaps, blockedBitmaps;
    /**
     * Theme details read from the "seatSelectThemeInfo" extra; a null value ends the screen in
     * onCreate.
     */
    public SFSeatSelectParamEntity paramEntity;
    /**
     * Seat layout and order id read from the "seatSelectSeatInfo" extra; loadSeats and both
     * network calls read it.
     */
    public SFSeatSelectEntity selectEntity;
    /**
     * Per-area seat types with price and discount, plus the seat limit, fee limit and remaining
     * time as strings.
     */
    public SeatTypeListEntity seatTypeList;


    /**
     * Reads both parcelables before onCreateView needs them; the theme extra is checked for null,
     * but the seat extra is not.
     */
    @Override
    public void onCreate(@NonNull SFSeatSelectActivity activity, Bundle savedState) {
        paramEntity = ((SFSeatSelectActivity) view).getIntent().getParcelableExtra("seatSelectThemeInfo");
        // Returning right after finish leaves seatTypeList and selectEntity unset, so no later
        // step of this method runs against missing data.
        if (paramEntity == null) {
            ((SFSeatSelectActivity) view).finish();
            return;
        }
        //todo 没有数据异常判定
        SFSeatSelectBean.SFSeatTypeAndArea sfSeatTypeAndArea = ((SFSeatSelectActivity) view).getIntent().getParcelableExtra("seatSelectSeatInfo");

        // Both fields come out of the same parcelable, so each one depends on that extra being
        // present.
        seatTypeList = sfSeatTypeAndArea.getSeatTypeListEntity();
        selectEntity = sfSeatTypeAndArea.getSfSeatSelectEntity();
    }

    /**
     * Stops the countdown so it does not keep ticking into the presenter after the view is gone.
     */
    @Override
    public void onDestroyView() {
        if (orderCountdownTimer != null) {
            orderCountdownTimer.cancel();
        }
    }

    /**
     * The steps run in a fixed order: assign the view, parse the limits, fill the header, start
     * the timer, subscribe the pay button, and load the seats last.
     */
    @Override
    public void onCreateView(@NonNull SFSeatSelectActivity activity) {
        view = (SFSeatSelectActivity) activity;
        // Any exception, whether a null string or non-numeric text such as "abc", falls back to 6
        // seats.
        try {
            maxSeats = Integer.parseInt(seatTypeList.getMaxSeatNum());
        } catch (Exception e) {
            maxSeats = 6;
        }

        // Same pattern as above: an unparseable or null value gives a 2000.00 limit.
        try {
            maxTotalFee = Double.parseDouble(seatTypeList.getMaxTotalFee());
        } catch (Exception e) {
            maxTotalFee = 2000.00;
        }
        ((SFSeatSelectActivity) view).tvThemeName.setText(paramEntity.getThemeName());
        ((SFSeatSelectActivity) view).tvThemeTime.setText(String.format(((SFSeatSelectActivity) view).getString(R.string.sf_seat_select_cinema_time), paramEntity.getThemeTime()));
        ((SFSeatSelectActivity) view).tvTheaterLocation.setText(paramEntity.getTheaterName());
        ((SFSeatSelectActivity) view).tvPayMoney.setText("฿ 0.00");
        ((SFSeatSelectActivity) view).tvOriginMoney.setText("฿ 0.00");
        ((SFSeatSelectActivity) view).btnPay.setEnabled(false);
        ((SFSeatSelectActivity) view).tvMaxTicketTip.setText(String.format(((SFSeatSelectActivity) view).getString(R.string.sf_select_seat_max_tip), maxSeats));
        // The language label is made visible only when the string is non-empty; otherwise it keeps
        // whatever visibility the layout gave it.
        if (!TextUtils.isEmpty(paramEntity.getLang())) {
            ((SFSeatSelectActivity) view).tv_sf_show_time_item_req1.setVisibility(View.VISIBLE);
            ((SFSeatSelectActivity) view).tv_sf_show_time_item_req1.setText(paramEntity.getLang());
        }
        if (!TextUtils.isEmpty(paramEntity.getSubtitle())) {
            ((SFSeatSelectActivity) view).tv_sf_show_time_item_subtitle.setVisibility(View.VISIBLE);
            ((SFSeatSelectActivity) view).tv_sf_show_time_item_subtitle.setText(paramEntity.getSubtitle());
        }
        // getTagIcon returning 0 means no icon, so each tag image is shown only for a non-zero
        // resource; it is looked up a second time to set the image.
        if (ResourceUtil.getTagIcon(paramEntity.getRes0()) != 0) {
            ((SFSeatSelectActivity) view).ib_sf_show_time_item_req2.setVisibility(View.VISIBLE);
            ((SFSeatSelectActivity) view).ib_sf_show_time_item_req2.setImageResource(ResourceUtil.getTagIcon(paramEntity.getRes0()));
        }
        if (ResourceUtil.getTagIcon(paramEntity.getRes1()) != 0) {
            ((SFSeatSelectActivity) view).ib_sf_show_time_item_req3.setVisibility(View.VISIBLE);
            ((SFSeatSelectActivity) view).ib_sf_show_time_item_req3.setImageResource(ResourceUtil.getTagIcon(paramEntity.getRes1()));
        }

       // The remaining time is read as seconds and converted to milliseconds, so "600" gives a
       // 600000 ms countdown that ticks every 1000 ms. If parsing fails, cancelOrder runs at once
       // and the activity finishes.
       try {
           int remainTime = Integer.valueOf(seatTypeList.getmRemainderTime());
           orderCountdownTimer = new OrderCountdownTimer(SFSeatSelectActivityPresenter.this, remainTime * 1000, 1000);
           orderCountdownTimer.start();
       } catch (Exception e) {
          cancelOrder();
       }


        // throttleFirst lets only the first click in each 2000 ms window through, so a double tap
        // sends one confirmSeat request rather than two.
        ErrorReporter.clicks(((SFSeatSelectActivity) view).btnPay).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(r -> {
            // Counts tickets per area: picked seats in areas A, A and B give A with 2 and B with
            // 1.
            HashMap<String, SeatOrderEntity> orderEntityHashMap = new HashMap<>();
            for (SeatSelection seat : pickedSeats) {
                String key = seat.areaIdentify;
                if (orderEntityHashMap.containsKey(key)) {
                    SeatOrderEntity orderEntity = orderEntityHashMap.get(key);
                    orderEntity.setSeat_num(orderEntity.seat_num + 1);
                } else {
                    orderEntityHashMap.put(key, new SeatOrderEntity(key, 1));
                }
            }
            // Only the map values are serialized, as a JSON array of SeatOrderEntity; HashMap
            // iteration order sets the order of the array.
            String seat = GsonHelper.getGson().toJson(orderEntityHashMap.values());
            // The loading state is turned on before the request, and SeatSelectObserver receives
            // the activity's loading dialog for the response.
            showLoading(true);
            String seat_data = GsonHelper.getGson().toJson(selectedSeats);
            String orderId = selectEntity.getOrderId();
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            StringUtils.putWithLang(params, "lang", "seat", seat);
            params.put("seat_data", seat_data);
            params.put("orderId", orderId);
            // Empty req0 to req2 and api "1" are sent with every confirm request.
            params.put("req0", "");
            params.put("req1", "");
            params.put("req2", "");
            params.put("api", "1");
            // The request runs on a computation thread and its result is observed on the main
            // thread; bindToDestroyEvent ties the subscription to the activity's lifetime.
            ApiFactory.create(SfApi.class).confirmSeat(params)
                    .subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread())
                    .compose(((SFSeatSelectActivity) view).bindToDestroyEvent())
                    .subscribe(new SeatSelectObserver(SFSeatSelectActivityPresenter.this, ((SFSeatSelectActivity) view).getLoadingDialog()));

            // The analytics event is sent right after the request is dispatched, without waiting
            // for its result, and carries a JSON list of the selected seat addresses.
            List<String> seats = new ArrayList<>();
            for (SeatSelection seatSelection : selectedSeats) {
                seats.add(seatSelection.seatAddress);
            }
            Analytics.getInstance().onEvent("page_major_ Select seats1", "view_ Select seats _comfirm seats1", new String[]{GsonHelper.getGson().toJson(seats)});
        });

        // Runs last, after the view field is set, because loadSeats casts getView() and reads view
        // fields.
        loadSeats(selectEntity);
    }

    /**
     * Sends a cancel request for the current order id with "2" as its second argument. onData,
     * onNoData and onFail all finish the activity, so the screen closes whether the cancel
     * succeeds or fails.
     */
    public void cancelOrder() {
        showLoading(true);
        ResourceUtil.cancelSfMajorOrder(selectEntity.getOrderId(), "2", "", "", "")
                .subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread())
                .compose(((SFSeatSelectActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<SFCancelEntity>(((SFSeatSelectActivity) view).getLoadingDialog()) {
                    @Override
                    public void onData(SFCancelEntity bean) {
                        ((SFSeatSelectActivity) SFSeatSelectActivityPresenter.this.view).finish();
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((SFSeatSelectActivity) SFSeatSelectActivityPresenter.this.view).finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ((SFSeatSelectActivity) SFSeatSelectActivityPresenter.this.view).finish();
                    }
                });
        // Logged right after the request is subscribed, before any response arrives.
        Analytics.getInstance().onEvent("page_major_ Select seats1", "view_ Select seats _back1", null);
    }

    /**
     * Works in two phases: a map on a computation thread builds the bitmaps and row maps, and then
     * the subscriber on the main thread pushes them into SFSeatsTableView. Any exception thrown in
     * the map, such as a failed parseInt, reaches only printStackTrace, and the view is then left
     * unconfigured.
     */
    public final void loadSeats(SFSeatSelectEntity selectEntity) {
        // The map runs on a computation thread because each Glide get() below blocks until its
        // bitmap is decoded.
        Observable2.just(selectEntity).subscribeOn(Schedulers.computation()).map(new ThrowingFunction<SFSeatSelectEntity, SFSeatSelectEntity>() {
            @Override
            public SFSeatSelectEntity apply(SFSeatSelectEntity selectEntity) throws Exception {

                // Every icon is requested at 70 dp square, converted to pixels for the current
                // density.
                int dp70 = DensityUtils.dp2px((Context) getView(), 70);
                // Each array is filled by synchronous Glide loads that skip the memory cache. If
                // any load throws, the empty catch keeps the arrays assigned before it, and the
                // rest keep their earlier values.
                try {
                    availableBitmaps = new Bitmap[]{
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_deluxe).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_premium).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_first).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_sofa).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_4_bed).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_beanbag).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_daybed).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_lazychair).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_other_1).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_other_2).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_available_other_3).skipMemoryCache(true).into(dp70, dp70).get()};

                    selectedBitmaps = new Bitmap[]{
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_deluxe).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_premium).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_first).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_sofa).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_4_bed).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_beanbag).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_daybed).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_lazychair).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_other_1).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_other_2).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_selected_other_3).skipMemoryCache(true).into(dp70, dp70).get()};

                    // The last three blocked icons, and all of the sold icons below, are loaded
                    // through the activity rather than the application context.
                    blockedBitmaps = new Bitmap[]{
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_blocked_deluxe).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_blocked_premium).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_blocked_first).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_blocked_sofa).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_blocked_4_bed).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_blocked_beanbag).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_blocked_daybed).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).asBitmap().load(R.drawable.sf_blocked_lazychair).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_blocked_other_1).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_blocked_other_2).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_blocked_other_3).skipMemoryCache(true).into(dp70, dp70).get()};

                    soldBitmaps = new Bitmap[]{
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_deluxe).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_premium).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_first).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_sofa).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_4_bed).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_beanbag).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_daybed).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_lazychair).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_other_1).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_other_2).skipMemoryCache(true).into(dp70, dp70).get(),
                            Glide.with((FragmentActivity) getView()).asBitmap().load(R.drawable.sf_sold_other_3).skipMemoryCache(true).into(dp70, dp70).get()};
                } catch (Exception e) {

                }

                // The row building below needs the bitmaps above, because fillErrorRow and
                // buildColumnSeats copy entries from them into each Seat.
                List<SFSeatSelectAreaEntity> seatAreaList = selectEntity.getSeatAreaList();
                List<SFErrorRowEntity> errorRows = selectEntity.getErrorRows();
                // Both counts are parsed without a fallback; a non-numeric value throws out of the
                // map and the seat map is never shown.
                int totalRows = Integer.parseInt(selectEntity.getSeatTotalRow());
                totalCols = Integer.parseInt(selectEntity.getSeatTotalCol());
                columnTypeMap = new HashMap<>();
                // Filled before the row loop because the loop checks every row index against its
                // keys.
                collectColumnTypes(columnTypeMap, seatAreaList);
                rowSeatMap = new LinkedHashMap<>();
                rowAreaMap = new HashMap<>();
                // Rows are visited from totalRows down to 1, and n is matched against each seat
                // item's X, so X holds the row index in this layout.
                for (int n = totalRows; n > 0; n--) {
                    String key;
                    List<Seat> seats = new ArrayList<>();
                    // When n is a key of columnTypeMap and no "nl" row exists yet, a blank row is
                    // stored, and n++ undoes the coming n-- so the same n runs again. With n=3:
                    // key "3l" is stored, n becomes 4, the loop brings it back to 3, and that pass
                    // finds "3l" present and builds the real row.
                    if (hasColumnType(columnTypeMap, n) && rowSeatMap.get(n + "l") == null) {
                        // insert an empty row once, then handle this row again
                        fillErrorRow(seats, n, totalCols);
                        key = n++ + "l";
                    } else if (hasErrorRow(errorRows, n)) {
                        fillErrorRow(seats, n, totalCols);
                        key = n + "l";
                    } else {
                        // Returns the first matching seat's rowNum as the key, or "nl" when no
                        // seat has X equal to n, in which case seats stays empty.
                        key = buildColumnSeats(seats, seatAreaList, rowAreaMap, n);
                    }
                    // rowAreaMap.get(key) is null for blank rows, since nothing recorded an area
                    // under an "l" key.
                    putRowSeats(key, seats, rowAreaMap.get(key));
                }
                return selectEntity;
            }
        }).observeOn(MainThreadScheduler.mainThread())
                .compose(((SFSeatSelectActivity) view).bindToDestroyEvent()).subscribe(seatEntity -> {
            // The row keys in insertion order, such as "E", "3l", "D", become the labels drawn
            // beside the rows.
            ArrayList<String> lineNumbers = new ArrayList<>(rowSeatMap.keySet());
            ((SFSeatSelectActivity) view).sfSeatsTableView.setLineNumbers(lineNumbers);
            ((SFSeatSelectActivity) view).sfSeatsTableView.setMaxSelected(3);
            ((SFSeatSelectActivity) view).sfSeatsTableView.setSeatChecker(new SeatSelectionUpdater(SFSeatSelectActivityPresenter.this));

            // lay out the seat map, its paints and the overview
            SFSeatsTableView seatsTableView = ((SFSeatSelectActivity) view).sfSeatsTableView;
            // This reads the presenter field, not the map's parameter; onCreateView passes that
            // same field in, so both refer to one entity.
            String screenName = this.selectEntity.getScreenName();
            seatsTableView.areaSeats = rowSeatMap;
            seatsTableView.rowLabelMap = columnTypeMap;
            // The view gets the columnTypeMap keys sorted ascending as indexList.
            seatsTableView.indexList = new ArrayList<>(seatsTableView.rowLabelMap.keySet());
            Collections.sort(seatsTableView.indexList);
            // Sets rowCount to the number of stored rows, blank rows and "+" duplicates included.
            if (rowSeatMap != null) {
                seatsTableView.rowCount = rowSeatMap.keySet().size();
            } else {
                seatsTableView.rowCount = 0;
            }
            seatsTableView.columnCount = totalCols;
            // rowKeys is copied from the same map as lineNumbers, so the two share one order.
            seatsTableView.rowKeys = new ArrayList<>(seatsTableView.areaSeats.keySet());
            seatsTableView.setMaxSelected(maxSeats);
            seatsTableView.tooltipText = screenName;
            // seatWidth and seatHeight are the horizontal and vertical gaps between seats, in
            // pixels.
            seatsTableView.seatWidth = (int) seatsTableView.dpToPx(3.0F);
            seatsTableView.seatHeight = (int) seatsTableView.dpToPx(4.0F);
            seatsTableView.tooltipMaxWidth = (int) seatsTableView.dpToPx(80.0F);
            seatsTableView.viewWidth = seatsTableView.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = seatsTableView.getResources().getDisplayMetrics().heightPixels;
            // Scale factors fit the icon to the view's default size: a defaultTextSize of 40 over
            // an 80 px wide icon gives a scale of 0.5.
            Bitmap seatBitmap = seatsTableView.availableIcon = BitmapFactory.decodeResource(seatsTableView.getResources(), seatsTableView.availableResId);
            float xScale = seatsTableView.defaultTextSize / seatBitmap.getWidth();
            float yScale = seatsTableView.defaultLineSpacing / seatsTableView.availableIcon.getHeight();
            seatsTableView.seatScaleX = xScale;
            seatsTableView.seatScaleY = yScale;
            // The spacing equals the scaled icon size along each axis, which is one seat cell.
            seatsTableView.seatSpacingY = (int) (seatsTableView.availableIcon.getHeight() * seatsTableView.seatScaleY);
            seatsTableView.seatSpacingX = (int) (seatsTableView.availableIcon.getWidth() * seatsTableView.seatScaleX);
            seatsTableView.selectedIcon = BitmapFactory.decodeResource(seatsTableView.getResources(), seatsTableView.selectedResId);
            seatsTableView.soldIcon = BitmapFactory.decodeResource(seatsTableView.getResources(), seatsTableView.soldResId);
            seatsTableView.blockedIcon = BitmapFactory.decodeResource(seatsTableView.getResources(), R.drawable.blocked);
            int columns = seatsTableView.columnCount;
            // Plan width is the columns times the scaled icon width plus one gap between each
            // pair: 10 columns of 40 px with 9 px gaps give 400 + 81 = 481.
            seatsTableView.planWidth = (int) (seatsTableView.availableIcon.getWidth() * columns * seatsTableView.seatScaleX
                    + (seatsTableView.columnCount - 1) * seatsTableView.seatWidth);
            int rows = seatsTableView.rowCount;
            // Same formula vertically, using the row count, the scaled icon height and the
            // seatHeight gap.
            seatsTableView.planHeight = (int) (seatsTableView.availableIcon.getHeight() * rows * seatsTableView.seatScaleY
                    + (seatsTableView.rowCount - 1) * seatsTableView.seatHeight);
            seatsTableView.seatPaint.setColor(Color.RED);
            seatsTableView.maxSeatX = (int) seatsTableView.dpToPx(20.0F);
            seatsTableView.tooltipHeight = seatsTableView.dpToPx(16.0F);
            seatsTableView.headerHeight = seatsTableView.dpToPx(43.0F);
            seatsTableView.textPaint = new Paint();
            seatsTableView.textPaint.setStyle(Paint.Style.FILL);
            seatsTableView.textPaint.setTextSize(seatsTableView.dpToPx(12.0F));
            seatsTableView.textPaint.setColor(Color.WHITE);
            seatsTableView.textPaint.setAntiAlias(true);
            seatsTableView.tooltipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            seatsTableView.tooltipPaint.setStyle(Paint.Style.FILL);
            seatsTableView.tooltipPaint.setColor(Color.parseColor("#e2e2e2"));
            seatsTableView.viewportPaint = new Paint();
            seatsTableView.viewportPaint.setAntiAlias(true);
            seatsTableView.viewportPaint.setColor(Color.RED);
            seatsTableView.viewportPaint.setStyle(Paint.Style.STROKE);
            seatsTableView.viewportPaint.setStrokeWidth(seatsTableView.dpToPx(1.0F));
            seatsTableView.viewportRect = new RectF();
            // The overview shrinks each cell and gap by overviewScaleRatio: with a ratio of 5, a
            // 40 px cell becomes 8 and a 9 px gap becomes 1.8.
            float seatHeight = seatsTableView.seatSpacingY;
            float overviewScale = seatsTableView.overviewScaleRatio;
            float rectHeight = seatsTableView.overviewRowHeight = seatHeight / overviewScale;
            float rectWidth = seatsTableView.overviewSeatWidth = seatsTableView.seatSpacingX / overviewScale;
            float overviewSpacing = seatsTableView.seatWidth / overviewScale;
            seatsTableView.overviewOffsetX = overviewSpacing;
            float overviewVerSpacing = seatsTableView.seatHeight / overviewScale;
            seatsTableView.overviewOffsetY = overviewVerSpacing;
            int columnCount = seatsTableView.columnCount;
            // Width is two margins, plus the gaps between columns, plus the cells: 10 columns give
            // 3.6 + 16.2 + 80 = 99.8.
            float overviewWidth = seatsTableView.overviewWidth = overviewSpacing * 2.0F + ((columnCount - 1) * overviewSpacing + columnCount * rectWidth);
            int rowCount = seatsTableView.rowCount;
            seatsTableView.overviewHeight = overviewVerSpacing * 2.0F + ((rowCount - 1) * overviewVerSpacing + rowCount * rectHeight);
            // Either size at zero or below is replaced by 100 on both axes, because
            // Bitmap.createBitmap rejects non-positive sizes.
            if (seatsTableView.overviewHeight <= 0.0F || overviewWidth <= 0.0F) {
                seatsTableView.overviewHeight = 100.0F;
                seatsTableView.overviewWidth = 100.0F;
            }
            // The overview buffer is sized to the computed width and height, truncated to whole
            // pixels.
            seatsTableView.overviewBuffer = Bitmap.createBitmap((int) seatsTableView.overviewWidth, (int) seatsTableView.overviewHeight,
                    Bitmap.Config.ARGB_4444);
            seatsTableView.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            seatsTableView.labelPaint.setColor(seatsTableView.rowBarColor);
            seatsTableView.labelPaint.setTextSize(seatsTableView.dpToPx(12.0F));
            // gapSize is the width of the glyph "4" in the 12 dp label paint.
            seatsTableView.gapSize = seatsTableView.labelPaint.measureText("4");
            seatsTableView.fontMetrics = seatsTableView.labelPaint.getFontMetrics();
            seatsTableView.labelPaint.setTextAlign(Paint.Align.CENTER);
            // A null list becomes an empty one. An empty list is filled with "1" up to rowCount,
            // so 3 rows give "1", "2", "3". A list that already holds entries is left as it is.
            ArrayList<String> existingLineNumbers = seatsTableView.lineNumbers;
            if (existingLineNumbers == null) {
                seatsTableView.lineNumbers = new ArrayList<>();
            } else if (existingLineNumbers.size() <= 0) {
                int i = 0;
                while (i < seatsTableView.rowCount) {
                    i++;
                    seatsTableView.lineNumbers.add("" + i);
                }
            }
            // Legend labels come from string resources so they follow the device language.
            seatsTableView.availableLabel = seatsTableView.getResources().getString(R.string.sf_seat_select_available);
            seatsTableView.selectedLabel = seatsTableView.getResources().getString(R.string.sf_seat_select_selected);
            seatsTableView.soldLabel = seatsTableView.getResources().getString(R.string.sf_seat_select_sold);
            seatsTableView.blockedLabel = seatsTableView.getResources().getString(R.string.sf_seat_select_blocked);
            seatsTableView.seatTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            seatsTableView.seatTextPaint.setColor(Color.parseColor("#c4c5ce"));
            // Shifts the plan so it is centered horizontally: a 480 px plan in a 1080 px view
            // gives -300, which moves the plan 300 px right. It is then pushed down below the
            // header, the tooltip, the top padding and one seat gap.
            float translateX = seatsTableView.planWidth / 2 - seatsTableView.viewWidth / 2;
            seatsTableView.matrix.postTranslate(-translateX,
                    seatsTableView.headerHeight + seatsTableView.tooltipHeight + seatsTableView.topPadding + seatsTableView.seatHeight);
            // invalidate asks for a redraw with the new fields, and centerAndZoom then adjusts the
            // view to the laid-out plan.
            seatsTableView.invalidate();
            ((SFSeatSelectActivity) view).sfSeatsTableView.centerAndZoom();
        }, Throwable::printStackTrace);
    }

    /**
     * Never overwrites a row: a taken key gets "+" appended until it is free, so a third row "5"
     * is stored as "5++". The area is recorded under that final key.
     */
    public final void putRowSeats(String rowKey, List<Seat> seats, String rowAreaIdentify) {
        if (rowSeatMap.containsKey(rowKey)) {
            putRowSeats(rowKey + "+", seats, rowAreaIdentify);
        } else {
            rowSeatMap.put(rowKey, seats);
            rowAreaMap.put(rowKey, rowAreaIdentify);
        }
    }

    /**
     * Same result as columnType.containsKey; the Integer key is unboxed, so values are compared,
     * not references.
     */
    public final boolean hasColumnType(HashMap<Integer, String> columnType, int currentColumn) {
        for (Integer column : columnType.keySet()) {
            if (column == currentColumn) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the text of rowNum with the decimal form of line, so "05" does not match 5. Each
     * entry's rowNum must be non-null.
     */
    public final boolean hasErrorRow(List<SFErrorRowEntity> errorRows, int line) {
        for (int i = 0; i < errorRows.size(); i++) {
            SFErrorRowEntity errorRowEntity = errorRows.get(i);
            if (errorRowEntity.getRowNum().equals(String.valueOf(line))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds totalCol seats for row n with y from 1 to totalCol and status 5, each using
     * availableBitmaps[0] as its available icon, so it needs that array to be loaded.
     */
    public final void fillErrorRow(List<Seat> seats, int n, int totalCol) {
        for (int i = 1; i <= totalCol; i++) {
            Seat seat = new Seat();
            seat.x = n;
            seat.y = i;
            seat.status = 5; // 座位状态
            seat.seatNum = 1; // 座位人数
            seat.available = availableBitmaps[0];
            seats.add(seat);
        }
    }

    /**
     * Scans every item of every area for X equal to col. The first match fixes the row key, and
     * each match becomes a Seat with its price, icons and default selection copied in.
     */
    public final String buildColumnSeats(List<Seat> seats, List<SFSeatSelectAreaEntity> seatAreaList, HashMap<String, String> rowAreaMap, int col) {
        String rowKey = null;
        for (int j = 0; j < seatAreaList.size(); j++) {
            SFSeatSelectAreaEntity seatAreaEntity = seatAreaList.get(j);
            String areaIdentity = seatAreaEntity.getAreaIdentify();
            List<SFSeatSelectAreaItemEntity> seatItemList = seatAreaEntity.getSeatItemList();
            for (int k = 0; k < seatItemList.size(); k++) {
                SFSeatSelectAreaItemEntity seatItem = seatItemList.get(k);
                // X and col are compared as strings, so the item's X must be written in plain
                // decimal form to match.
                if (seatItem.getX().equals(String.valueOf(col))) {
                    // Only the first matching item sets rowKey; later matches in other areas reuse
                    // it.
                    if (TextUtils.isEmpty(rowKey)) {
                        rowKey = seatItem.getRowNum();
                    }
                    Seat seat = new Seat();
                    seat.x = Integer.parseInt(seatItem.getX());
                    seat.y = Integer.parseInt(seatItem.getY());
                    seat.status = Integer.parseInt(seatItem.getSeatStatus());
                    seat.seatNum = Integer.parseInt(seatItem.getSeatNumPerTicket());
                    seat.seatCode = seatItem.getSeatCode();
                    seat.rowNum = seatItem.getRowNum();
                    seat.areaIdentify = areaIdentity;
                    seat.seatId = seatItem.getSeatId();
                    // The first seat type whose identify equals the area sets the price, res0
                    // discount money and discount; a discount of "15" becomes 0.15. With no match,
                    // these fields stay at their defaults.
                    List<SeatTypeEntity> seatTypeEntities = seatTypeList.getSeatTypeList();
                    for (SeatTypeEntity seatTypeEntity : seatTypeEntities) {
                        if (seatTypeEntity.getSeatIdentify().equals(seat.areaIdentify)) {
                            seat.price = Double.parseDouble(seatTypeEntity.getPrice());
                            seat.discountMoney = Double.parseDouble(seatTypeEntity.getRes0());
                            seat.discount = Double.parseDouble(seatTypeEntity.getDiscount()) / 100;
                            break;
                        }
                    }
                    // The seat starts selected only when seatRef is exactly "1".
                    seat.defaultSelected = !TextUtils.isEmpty(seatItem.getSeatRef()) && seatItem.getSeatRef().equals("1");
                    // An empty icon type counts as 0; type 3 maps to index 2, the "first" icons.
                    int iconType = !TextUtils.isEmpty(seatAreaEntity.getSeatIconType()) ? Integer.parseInt(seatAreaEntity.getSeatIconType()) : 0;
                    // Icon types of 1 and up use the matching entry of each state array. Type 0
                    // uses blockedBitmaps[0] for all four states, so such a seat looks the same in
                    // every state.
                    if (iconType > 0) {
                        seat.selected = selectedBitmaps[iconType - 1];
                        seat.sold = soldBitmaps[iconType - 1];
                        seat.available = availableBitmaps[iconType - 1];
                        seat.blocked = blockedBitmaps[iconType - 1];
                    } else {
                        //默认图标
                        seat.selected = blockedBitmaps[iconType];
                        seat.sold = blockedBitmaps[iconType];
                        seat.available = blockedBitmaps[iconType];
                        seat.blocked = blockedBitmaps[iconType];
                    }
                    seats.add(seat);
                    // The list is re-sorted after every add with SeatOrderComparator, so it stays
                    // ordered while areas are merged.
                    Collections.sort(seats, new SeatOrderComparator(this));
                    // Written on each match, so the area of the last matching seat is the one kept
                    // for the row.
                    rowAreaMap.put(rowKey, areaIdentity);
                }
            }
        }
        // With no matching seat, the key falls back to the blank-row form "coll", which is how
        // loadSeats keys empty rows.
        if (TextUtils.isEmpty(rowKey)) {
            rowKey = col + "l";
        }
        return rowKey;
    }

    /**
     * For each area whose type is not "sp", the largest parseable X among its items is stored with
     * the area's seat type. Items with a non-numeric X are skipped, an area with no items stores
     * key 0, and areas sharing the same largest X overwrite each other.
     */
    public final void collectColumnTypes(HashMap<Integer, String> areaColumnMap, List<SFSeatSelectAreaEntity> seatAreaList) {
        for (int i = 0; i < seatAreaList.size(); i++) {
            SFSeatSelectAreaEntity seatAreaEntity = seatAreaList.get(i);
            if ("sp".equals(seatAreaEntity.getSeatType())) {
                continue;
            }
            List<SFSeatSelectAreaItemEntity> seatItemList = seatAreaEntity.getSeatItemList();
            int maxX = 0;
            for (int j = 0; j < seatItemList.size(); j++) {
                try {
                    int x = Integer.parseInt(seatItemList.get(j).getX());
                    if (x > maxX) {
                        maxX = x;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            areaColumnMap.put(maxX, seatAreaEntity.getSeatType());
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the presenter; it is
     * serialized into seat_data on a pay click.
     */
    public class SeatSelection {
        public String seat_code, areaIdentify, rowNum, seatId;
        public String seatAddress;
        public int rowIndex;
        public int x, y;
        public int drawColumnIndex, drawRowIndex;
        public double price, discountMoney, discount;

        /**
         * Two selections are equal when their draw column and draw row match, whatever their codes
         * or prices; list contains and remove therefore match by drawn position, and the argument
         * must be a SeatSelection for the cast to succeed.
         */
        @Override
        public boolean equals(Object seatSelection) {
            SeatSelection newSeat = (SeatSelection) seatSelection;
            return drawColumnIndex == newSeat.drawColumnIndex
                    && drawRowIndex == newSeat.drawRowIndex;
        }
    }
}
