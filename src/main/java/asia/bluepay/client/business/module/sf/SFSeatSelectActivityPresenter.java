/*
 * Drives a seat-selection screen for one show: it reads the show and seat-layout data passed to
 * the activity, turns the server's per-area seat lists into ordered rows for SFSeatsTableView, and
 * sets up that view's sizes, paints and icons. onCreate must run first to store the intent data.
 * onCreateView then fills the header, starts a countdown timer and calls loadSeatData, which
 * builds rows on a computation thread and pushes them into the view on the main thread. Rows, area
 * map and icon arrays are kept as public fields on the presenter. The pay button serializes
 * pendingSeats and selectedSeats for confirmSeats, and cancelSeatSelect cancels the order and
 * closes the screen.
 */
package asia.bluepay.client.business.module.sf;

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

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFCancelEntity;
import asia.bluepay.client.business.module.sf.bean.SFErrorRowEntity;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectAreaEntity;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectAreaItemEntity;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectEntity;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectParamEntity;
import asia.bluepay.client.business.module.sf.bean.SeatOrderEntity;
import asia.bluepay.client.business.module.sf.bean.SeatTypeEntity;
import asia.bluepay.client.business.module.sf.bean.SeatTypeListEntity;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.DialogObserver;
import unnamed.ResourceUtil;
import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.GsonHelper;
import unnamed.SeatSelectCallback3;
import unnamed.SeatSelectCountDownTimer;
import unnamed.SeatSelectionListener;
import unnamed.SeatStatusComparator;
import unnamed.ServiceClientFactory;
import unnamed.SfApiService;
import unnamed.StringUtils;
import unnamed.f63;
import unnamed.ErrorReporter;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

/**
 * The inherited view field is cast to SFSeatSelectActivity at every use, so this presenter only
 * works attached to that activity.
 */
public class SFSeatSelectActivityPresenter extends BeamBasePresenter {

    //主题数据
    public SFSeatSelectParamEntity themeParam;
    /**
     * Upper limit of seats per order, parsed from seatTypeListEntity in onCreateView and passed to
     * the table view and the max-ticket hint.
     */
    public int maxSeatNum;
    /**
     * Fee limit parsed from seatTypeListEntity in onCreateView, with 2000 used when the value
     * cannot be parsed.
     */
    public double maxTotalFee;
    //座位类型数据
    public SeatTypeListEntity seatTypeListEntity;
    //座位数据
    public SFSeatSelectEntity seatSelectEntity;

    /**
     * Keyed by the highest X value (the row index) found in each non-"sp" area, valued by that
     * area's seat type; the row loop inserts a blank separator row at each key, and the view
     * receives the map as indexLabels. Two areas ending on the same row share one key, and the
     * later area's type wins.
     */
    public HashMap<Integer, String> seatTypeByColumn;
    /**
     * Maps each row key in rowSeats to an area identifier: the last area that had a seat in that
     * row, normally null for placeholder rows.
     */
    public HashMap<String, String> rowAreaMap;
    /**
     * Row key to that row's seats, kept in insertion order from the highest row index down to 1,
     * which is the order the view receives. Keys are a seat row label, row+"l" for blank rows, or
     * either with "+" appended on a collision.
     */
    public LinkedHashMap<String, List<SFSeatsTableView.Seat>> rowSeats;
    /**
     * Multi-seat tickets grouped first by seats per ticket and then into SeatBlock runs by
     * collectSeatBlocks; created in onCreate.
     */
    public HashMap<Integer, List<SeatBlock>> blocksByCount;
    /**
     * Counted per area when pay is pressed; the click handler iterates it directly, so it must be
     * non-null before the pay button is tapped.
     */
    public List<SeatItem> pendingSeats;
    /**
     * Sent as seat_data in the confirm request, and its seatAddress values go into the analytics
     * event.
     */
    public List<SeatItem> selectedSeats = new ArrayList<>();
    /**
     * Column count parsed in loadSeatData, used as the width of placeholder rows and as the view's
     * columnCount.
     */
    public int seatTotalCols;

    /**
     * Eight icons per state, indexed by seatIconType minus one in buildRowSeats, in the order
     * deluxe, premium, first, sofa, 4-bed, beanbag, daybed, lazychair; index 0 also serves
     * placeholder and untyped seats.
     */
    public Bitmap[] availableBitmaps;
    public Bitmap[] selectedBitmaps;
    public Bitmap[] soldBitmaps;
    public Bitmap[] blockedBitmaps;
    /**
     * Started in onCreateView from the remaining time and cancelled in onDestroyView.
     */
    private SeatSelectCountDownTimer timer;

    /**
     * Reads the two parcelable extras from the activity held in view and closes the screen if
     * either is missing. onCreateView reads themeParam and seatTypeListEntity, so it relies on
     * both having been set here.
     */
    @Override
    public void onCreate(@NonNull Object viewObject, Bundle savedInstanceState) {
        themeParam = ((SFSeatSelectActivity) view).getIntent().getParcelableExtra("seatSelectThemeInfo");
        // Closing here is the whole branch; none of the seat fields are set.
        if (themeParam == null) {
            ((SFSeatSelectActivity) view).finish();
        } else {
            SFSeatSelectBean.SFSeatTypeAndArea sfSeatTypeAndArea = ((SFSeatSelectActivity) view).getIntent().getParcelableExtra("seatSelectSeatInfo");
            if (sfSeatTypeAndArea == null) {
                ((SFSeatSelectActivity) view).finish();
            } else {
                seatTypeListEntity = sfSeatTypeAndArea.getSeatTypeListEntity();
                seatSelectEntity = sfSeatTypeAndArea.getSfSeatSelectEntity();
                // blocksByCount is only created when both extras are present; collectSeatBlocks
                // appends to it.
                blocksByCount = new HashMap<>();
            }
        }
    }

    /**
     * Runs the layout build inside map on a computation thread, because each Glide get call blocks
     * until its bitmap is decoded. The result is delivered on the main thread and dropped once the
     * activity is destroyed, through bindToDestroyEvent. An exception thrown while parsing layout
     * numbers ends the stream and is only printed.
     */
    public final void loadSeatData(SFSeatSelectEntity sfSeatSelectEntity) {
        f63.just(sfSeatSelectEntity).subscribeOn(Schedulers.computation()).map(seat -> {
            // Every icon is decoded at 70dp square; skipMemoryCache keeps these copies out of
            // Glide's memory cache.
            int icon_size = DensityUtils.dp2px((Context) view, 70.0F);
            //sp: 不计算在座位类型里面
            try {
                // Array order must match seatIconType 1 to 8, and the selected, blocked and sold
                // arrays below use the same order.
                availableBitmaps = new Bitmap[]{
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_available_deluxe)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_available_premium)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_available_first)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_available_sofa)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_available_4_bed)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_available_beanbag)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_available_daybed)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_available_lazychair)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                };
                selectedBitmaps = new Bitmap[]{
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_selected_deluxe)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_selected_premium)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_selected_first)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_selected_sofa)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_selected_4_bed)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_selected_beanbag)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_selected_daybed)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_selected_lazychair)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                };
                blockedBitmaps = new Bitmap[]{
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_blocked_deluxe)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_blocked_premium)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_blocked_first)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_blocked_sofa)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_blocked_4_bed)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_blocked_beanbag)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_blocked_daybed)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_blocked_lazychair)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                };
                soldBitmaps = new Bitmap[]{
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_sold_deluxe)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_sold_premium)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_sold_first)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_sold_sofa)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_sold_4_bed)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_sold_beanbag)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_sold_daybed)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                        Glide.with(getContext().getApplicationContext())
                                .asBitmap()
                                .load(R.drawable.sf_sold_lazychair)
                                .skipMemoryCache(true)
                                .into(icon_size, icon_size)
                                .get(),
                };
            } catch (Exception ignore) {
            }
            List<SFSeatSelectAreaEntity> seatAreaList = seat.getSeatAreaList();
            List<SFErrorRowEntity> errorRows = seat.getErrorRows();
            // Integer.parseInt throws on a missing or non-numeric total, which ends the whole
            // build before any row is made.
            int totalRow = Integer.parseInt(seat.getSeatTotalRow());
            seatTotalCols = Integer.parseInt(seat.getSeatTotalCol());

            //找出各個類型座位的最大 x
            seatTypeByColumn = new HashMap<>();
            // Area items are scanned once here only to find where each area ends; seats themselves
            // are built per row later.
            for (int i = 0; i < seatAreaList.size(); i++) {
                SFSeatSelectAreaEntity area = seatAreaList.get(i);
                if ("sp".equals(area.getSeatType())) {//忽略 sp 區域
                    continue;
                }
                List<SFSeatSelectAreaItemEntity> seatItemList = area.getSeatItemList();
                int endColumn = 0;
                for (int j = 0; j < seatItemList.size(); j++) {
                    SFSeatSelectAreaItemEntity seatAreaItemEntity = seatItemList.get(j);
                    // The X field is the row index here, since buildRowSeats matches getX against
                    // the row; an unparsable X counts as 0 and cannot raise the maximum.
                    int y = 0;
                    try {
                        y = Integer.parseInt(seatAreaItemEntity.getX());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (y > endColumn) {
                        endColumn = y;
                    }
                }
                // Example: an area whose items have X values 3, 7 and 5 is stored under key 7.
                seatTypeByColumn.put(endColumn, area.getSeatType());
            }
            rowSeats = new LinkedHashMap<>();
            rowAreaMap = new HashMap<>();
            // Walks rows from the highest index down to 1, so LinkedHashMap insertion order
            // becomes the order the rows are handed to the view.
            for (int row = totalRow; row > 0; row--) {
                List<SFSeatsTableView.Seat> seats = new ArrayList<>();
                String rowKey = null;
                // A row that closes an area gets a blank row first, unless that blank has already
                // been stored under row+"l".
                if (seatTypeByColumn.keySet()
                        .contains(row) && rowSeats.get(row + "l") == null) {
                    //在區域邊界先插入一行空位，之後重新處理此排
                    fillDefaultRow(seats, row, seatTotalCols);
                    rowKey = row + "l";
                    // row++ cancels the loop's row-- so the same row is visited again; on that
                    // pass rowSeats already holds row+"l", so the else branch builds the real
                    // seats. Example: totalRow 10 with an area ending at row 8 yields keys for
                    // rows 10 and 9, then 8l, then row 8's own key.
                    row++;
                } else {
                    //否則填充座位信息
                    //找出不能選擇的排
                    boolean hasError = false;
                    // errorRows are matched by comparing getRowNum with the numeric row index as a
                    // string.
                    for (int i = 0; i < errorRows.size(); i++) {
                        if (errorRows.get(i)
                                .getRowNum()
                                .equals(String.valueOf(row))) {
                            hasError = true;
                            break;
                        }
                    }
                    // A listed row is drawn as a full-width placeholder row; if the boundary pass
                    // already stored row+"l", addRowSeats stores this one as row+"l+".
                    if (hasError) {
                        fillDefaultRow(seats, row, seatTotalCols);
                        rowKey = row + "l";
                    } else {
                        //填充此排座位信息
                        rowKey = buildRowSeats(seats, seatAreaList, rowAreaMap, row);
                    }
                }
                // rowAreaMap.get(rowKey) is the area buildRowSeats recorded for this key, or null
                // for placeholder rows.
                addRowSeats(rowKey, seats, rowAreaMap.get(rowKey));
            }
            // Runs after every row is built and reads the raw area lists, not the built rows.
            collectSeatBlocks(seatAreaList);
            return seat;
        })
                .observeOn(MainThreadScheduler.get())
                .compose(((SFSeatSelectActivity) view).bindToDestroyEvent())
                .subscribe(seat -> {
                    // Row keys in draw order become the row labels beside the map.
                    ArrayList<String> lineNumbers = new ArrayList<>(rowSeats.keySet());
                    ((SFSeatSelectActivity) view).sfSeatsTableView.setLineNumbers(lineNumbers);
                    ((SFSeatSelectActivity) view).sfSeatsTableView.setMaxSelected(3);
                    ((SFSeatSelectActivity) view).sfSeatsTableView.setSeatChecker(new SeatSelectionListener(SFSeatSelectActivityPresenter.this));
                    SFSeatsTableView sfSeatsTableView = ((SFSeatSelectActivity) view).sfSeatsTableView;
                    // The screen name becomes the footer text of the map.
                    String screenName = seatSelectEntity.getScreenName();
                    sfSeatsTableView.seatsByArea = rowSeats;
                    sfSeatsTableView.indexLabels = seatTypeByColumn;
                    // selectedIndexes holds the separator row indexes in ascending order; keys
                    // {12, 4, 8} become [4, 8, 12].
                    sfSeatsTableView.selectedIndexes = new ArrayList<>(sfSeatsTableView.indexLabels.keySet());
                    Collections.sort(sfSeatsTableView.selectedIndexes);
                    if (rowSeats != null) {
                        // rowCount includes blank separator and placeholder rows, since each entry
                        // in rowSeats is one drawn row.
                        sfSeatsTableView.rowCount = rowSeats.keySet().size();
                    } else {
                        sfSeatsTableView.rowCount = 0;
                    }
                    sfSeatsTableView.columnCount = seatTotalCols;
                    sfSeatsTableView.areaKeys = new ArrayList<>(sfSeatsTableView.seatsByArea.keySet());
                    sfSeatsTableView.setMaxSelected(maxSeatNum);
                    sfSeatsTableView.footerText = screenName;
                    sfSeatsTableView.cellWidth = (int) sfSeatsTableView.dpToPx(3.0F);
                    sfSeatsTableView.cellHeight = (int) sfSeatsTableView.dpToPx(4.0F);
                    sfSeatsTableView.maxLabelWidth = (int) sfSeatsTableView.dpToPx(80.0F);
                    sfSeatsTableView.viewWidth = sfSeatsTableView.getResources().getDisplayMetrics().widthPixels;
                    int screenHeight = sfSeatsTableView.getResources().getDisplayMetrics().heightPixels;
                    sfSeatsTableView.availableIcon = BitmapFactory.decodeResource(sfSeatsTableView.getResources(), sfSeatsTableView.availableResId);
                    // The scale factors are ratios of the view's legend sizes to the decoded
                    // icon's size, so rowGap and cellGap below are the icon's height and width
                    // after scaling.
                    float seatScaleX = sfSeatsTableView.legendTextSize / sfSeatsTableView.availableIcon.getWidth();
                    float seatScaleY = sfSeatsTableView.legendGap / sfSeatsTableView.availableIcon.getHeight();
                    sfSeatsTableView.bitmapScaleX = seatScaleX;
                    sfSeatsTableView.bitmapScaleY = seatScaleY;
                    sfSeatsTableView.rowGap = (int) (sfSeatsTableView.availableIcon.getHeight() * sfSeatsTableView.bitmapScaleY);
                    sfSeatsTableView.cellGap = (int) (sfSeatsTableView.availableIcon.getWidth() * sfSeatsTableView.bitmapScaleX);
                    sfSeatsTableView.selectedIcon = BitmapFactory.decodeResource(sfSeatsTableView.getResources(), sfSeatsTableView.selectedResId);
                    sfSeatsTableView.soldIcon = BitmapFactory.decodeResource(sfSeatsTableView.getResources(), sfSeatsTableView.soldResId);
                    sfSeatsTableView.blockedIcon = BitmapFactory.decodeResource(sfSeatsTableView.getResources(), R.drawable.blocked);
                    //整个座位图的宽高
                    sfSeatsTableView.mapWidth = (int) (sfSeatsTableView.availableIcon.getWidth() * sfSeatsTableView.columnCount * sfSeatsTableView.bitmapScaleX
                            + (sfSeatsTableView.columnCount - 1) * sfSeatsTableView.cellWidth);
                    // mapWidth above and mapHeight here add the scaled icons plus cellWidth or
                    // cellHeight gaps between them: 20 columns with 30px scaled icons and a 9px
                    // cellWidth give 20*30 + 19*9 = 771px.
                    sfSeatsTableView.mapHeight = (int) (sfSeatsTableView.availableIcon.getHeight() * sfSeatsTableView.rowCount * sfSeatsTableView.bitmapScaleY
                            + (sfSeatsTableView.rowCount - 1) * sfSeatsTableView.cellHeight);
                    sfSeatsTableView.seatPaint.setColor(Color.RED);
                    sfSeatsTableView.rightMargin = (int) sfSeatsTableView.dpToPx(20.0F);
                    sfSeatsTableView.labelHeight = sfSeatsTableView.dpToPx(16.0F);
                    sfSeatsTableView.headerHeight = sfSeatsTableView.dpToPx(43.0F);
                    sfSeatsTableView.legendPaint = new Paint();
                    sfSeatsTableView.legendPaint.setStyle(Paint.Style.FILL);
                    sfSeatsTableView.legendPaint.setTextSize(sfSeatsTableView.dpToPx(12.0F));
                    sfSeatsTableView.legendPaint.setColor(Color.WHITE);
                    sfSeatsTableView.legendPaint.setAntiAlias(true);
                    sfSeatsTableView.footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sfSeatsTableView.footerPaint.setStyle(Paint.Style.FILL);
                    sfSeatsTableView.footerPaint.setColor(Color.parseColor("#e2e2e2"));
                    sfSeatsTableView.viewportPaint = new Paint();
                    sfSeatsTableView.viewportPaint.setAntiAlias(true);
                    sfSeatsTableView.viewportPaint.setColor(Color.RED);
                    sfSeatsTableView.viewportPaint.setStyle(Paint.Style.STROKE);
                    sfSeatsTableView.viewportPaint.setStrokeWidth(sfSeatsTableView.dpToPx(1.0F));
                    sfSeatsTableView.barRect = new RectF();
                    //缩略图尺寸
                    float overviewScale = sfSeatsTableView.overviewRatio;
                    // The overview thumbnail shrinks every seat and gap by overviewRatio; with a
                    // ratio of 5, a 30px rowGap becomes a 6px overview row.
                    float overviewSeatHeight = sfSeatsTableView.overviewRowHeight = sfSeatsTableView.rowGap / overviewScale;
                    float overviewSeatWidth = sfSeatsTableView.overviewCellWidth = sfSeatsTableView.cellGap / overviewScale;
                    float overviewSpacing = sfSeatsTableView.overviewPaddingX = sfSeatsTableView.cellWidth / overviewScale;
                    float overviewVerticalSpacing = sfSeatsTableView.overviewPaddingY = sfSeatsTableView.cellHeight / overviewScale;
                    int columnCount = sfSeatsTableView.columnCount;
                    // Overview width is one padding on each side plus the columns and the gaps
                    // between them: 20 columns, 6px cells and 2px padding give 2*2 + 19*2 + 20*6 =
                    // 162px; the height below follows the same formula with rows.
                    sfSeatsTableView.overviewWidth = overviewSpacing * 2.0F + ((columnCount - 1) * overviewSpacing + columnCount * overviewSeatWidth);
                    int rowCount = sfSeatsTableView.rowCount;
                    sfSeatsTableView.overviewHeight = overviewVerticalSpacing * 2.0F + ((rowCount - 1) * overviewVerticalSpacing + rowCount * overviewSeatHeight);
                    // ARGB_4444 uses half the memory per pixel of ARGB_8888 for the thumbnail; the
                    // float sizes are truncated to whole pixels.
                    sfSeatsTableView.overviewBitmap = Bitmap.createBitmap((int) sfSeatsTableView.overviewWidth,
                            (int) sfSeatsTableView.overviewHeight, Bitmap.Config.ARGB_4444);
                    sfSeatsTableView.barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    sfSeatsTableView.barPaint.setColor(sfSeatsTableView.scrollbarColor);
                    sfSeatsTableView.barPaint.setTextSize(sfSeatsTableView.dpToPx(12.0F));
                    // barHeight takes the measured advance width of the digit "4", a single-digit
                    // width rather than a font height.
                    sfSeatsTableView.barHeight = sfSeatsTableView.barPaint.measureText("4");
                    sfSeatsTableView.fontMetrics = sfSeatsTableView.barPaint.getFontMetrics();
                    sfSeatsTableView.barPaint.setTextAlign(Paint.Align.CENTER);
                    // A null list is replaced by an empty one without numbering; only an existing
                    // empty list is filled with labels "1" to rowCount.
                    if (sfSeatsTableView.lineLabels == null) {
                        sfSeatsTableView.lineLabels = new ArrayList<>();
                    } else if (sfSeatsTableView.lineLabels.size() <= 0) {
                        for (int i = 1; i <= sfSeatsTableView.rowCount; i++) {
                            sfSeatsTableView.lineLabels.add("" + i);
                        }
                    }
                    // Legend captions come from string resources, so they follow the app's locale.
                    sfSeatsTableView.availableText = sfSeatsTableView.getResources().getString(R.string.sf_seat_select_available);
                    sfSeatsTableView.selectedText = sfSeatsTableView.getResources().getString(R.string.sf_seat_select_selected);
                    sfSeatsTableView.soldText = sfSeatsTableView.getResources().getString(R.string.sf_seat_select_sold);
                    sfSeatsTableView.blockedText = sfSeatsTableView.getResources().getString(R.string.sf_seat_select_blocked);
                    sfSeatsTableView.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    sfSeatsTableView.textPaint.setColor(Color.parseColor("#c4c5ce"));
                    //座位图水平居中
                    float translateX = sfSeatsTableView.mapWidth / 2 - sfSeatsTableView.viewWidth / 2;
                    // translateX is half the map width minus half the view width, so shifting by
                    // its negative centres the map: a 771px map in a 1080px view gives 385 - 540 =
                    // -155 and a shift of 155px to the right. The vertical shift places the map
                    // below the header, label row, footer gap and one cell gap.
                    sfSeatsTableView.matrix.postTranslate(-translateX,
                            sfSeatsTableView.headerHeight + sfSeatsTableView.labelHeight + sfSeatsTableView.footerGap + sfSeatsTableView.cellHeight);
                    sfSeatsTableView.invalidate();
                    ((SFSeatSelectActivity) view).sfSeatsTableView.zoomToCenter();
                }, Throwable::printStackTrace);
    }

    /**
     * Stores a row without overwriting: an existing key gets "+" appended and is retried, so a
     * taken "8l" becomes "8l+", then "8l++". The area type is stored under the final key.
     */
    public final void addRowSeats(String key, List<SFSeatsTableView.Seat> seats, String areaType) {
        if (rowSeats.containsKey(key)) {
            addRowSeats(key + "+", seats, areaType);
        } else {
            rowSeats.put(key, seats);
            rowAreaMap.put(key, areaType);
        }
    }

    /**
     * Fills a full-width row of status 5 seats, used both as blank separators and as rows listed
     * in errorRows; each seat gets the first available icon, so availableBitmaps must already be
     * loaded.
     */
    public final void fillDefaultRow(List<SFSeatsTableView.Seat> seats, int row, int seatTotalCols) {
        for (int col = 1; col <= seatTotalCols; col++) {
            SFSeatsTableView.Seat seat = new SFSeatsTableView.Seat();
            seat.x = row;
            seat.y = col;
            seat.status = 5; //佔位座位
            seat.seatNum = 1;
            seat.available = availableBitmaps[0];
            seats.add(seat);
        }
    }

    /**
     * Collects every seat, across all areas, whose X equals the row index, and returns the row
     * key: the rowNum of the first seat found, or row+"l" when none match. Coordinates, status,
     * prices and icon type are parsed from strings, so a malformed field throws and ends the whole
     * layout build.
     */
    public final String buildRowSeats(
            List<SFSeatsTableView.Seat> tableSeats,
            List<SFSeatSelectAreaEntity> seatAreaList,
            HashMap<String, String> rowAreaMap,
            int row
    ) {
        String rowKey = null;
        for (int j = 0; j < seatAreaList.size(); j++) {
            //每排都関覽所有區域，確認哪裡有座位
            SFSeatSelectAreaEntity area = seatAreaList.get(j);
            String areaIndetify = area.getAreaIdentify();
            List<SFSeatSelectAreaItemEntity> seatItemList = area.getSeatItemList();
            for (int k = 0; k < seatItemList.size(); k++) {
                //發現座位，記錄此區域
                SFSeatSelectAreaItemEntity sfSeatSelectAreaItemEntity = seatItemList.get(k);
                if (sfSeatSelectAreaItemEntity.getX()
                        .equals(String.valueOf(row))) {
                    // Only the first matching seat names the row; later seats with a different
                    // rowNum share that key.
                    if (TextUtils.isEmpty(rowKey)) {
                        rowKey = sfSeatSelectAreaItemEntity.getRowNum();
                    }
                    SFSeatsTableView.Seat seat = new SFSeatsTableView.Seat();
                    seat.x = Integer.parseInt(sfSeatSelectAreaItemEntity.getX());
                    seat.y = Integer.parseInt(sfSeatSelectAreaItemEntity.getY());
                    seat.status = Integer.parseInt(sfSeatSelectAreaItemEntity.getSeatStatus());
                    seat.seatNum = Integer.parseInt(sfSeatSelectAreaItemEntity.getSeatNumPerTicket());
                    seat.seatCode = sfSeatSelectAreaItemEntity.getSeatCode();
                    seat.rowNum = sfSeatSelectAreaItemEntity.getRowNum();
                    seat.areaIdentify = areaIndetify;
                    // Price data comes from the seat type whose seatIdentify equals the area
                    // identifier; with no match, price and discounts keep their defaults.
                    for (SeatTypeEntity type : seatTypeListEntity.getSeatTypeList()) {
                        if (type.getSeatIdentify()
                                .equals(seat.areaIdentify)) {
                            seat.price = Double.parseDouble(type.getPrice());
                            seat.discountMoney = Double.parseDouble(type.getRes0());
                            // Discount arrives as a percentage: "85" becomes 0.85.
                            seat.discount = Double.parseDouble(type.getDiscount()) / 100d;
                            break;
                        }
                    }
                    // Seats whose seatRef is "1" start out selected.
                    seat.defaultSelected = !TextUtils.isEmpty(sfSeatSelectAreaItemEntity.getSeatRef()) && sfSeatSelectAreaItemEntity.getSeatRef().equals("1");
                    int icon = 0;
                    if (!TextUtils.isEmpty(area.getSeatIconType())) {
                        icon = Integer.parseInt(area.getSeatIconType());
                    }
                    // seatIconType 1 to 8 picks index 0 to 7 in each icon array; type 0 or empty
                    // gives every state the same blocked icon at index 0, so such seats look
                    // blocked whatever their status.
                    if (icon > 0) {
                        icon -= 1;
                        seat.selected = selectedBitmaps[icon];
                        seat.sold = soldBitmaps[icon];
                        seat.available = availableBitmaps[icon];
                        seat.blocked = blockedBitmaps[icon];
                    } else {
                        seat.selected = blockedBitmaps[icon];
                        seat.sold = blockedBitmaps[icon];
                        seat.available = blockedBitmaps[icon];
                        seat.blocked = blockedBitmaps[icon];
                    }
                    tableSeats.add(seat);
                    // The whole list is re-sorted after each insert with a comparator that holds
                    // this presenter.
                    Collections.sort(tableSeats, new SeatStatusComparator(this));
                    // Each match overwrites the row's area, so a row spanning several areas
                    // records the last area visited.
                    rowAreaMap.put(rowKey, areaIndetify);
                }
            }
        }
        // A row index with no seats in any area gets the same row+"l" key form as a placeholder
        // row.
        if (TextUtils.isEmpty(rowKey)) {
            rowKey = row + "l";
        }
        return rowKey;
    }

    /**
     * Groups multi-seat tickets into runs. For items with status 1 or 2 and more than one seat per
     * ticket, an item joins the first block of the same ticket size on the same X whose range
     * startY to startY+seatNum-1 covers its Y, and otherwise starts a new block at its own Y.
     * Example with 2 seats per ticket on X 5: Y 3 starts a block covering 3-4, Y 4 joins it, Y 5
     * starts another. Blocks anchor on the first item seen, so item order affects grouping.
     */
    public final void collectSeatBlocks(List<SFSeatSelectAreaEntity> seatAreaList) {
        for (int i = 0; i < seatAreaList.size(); i++) {
            SFSeatSelectAreaEntity area = seatAreaList.get(i);
            List<SFSeatSelectAreaItemEntity> seatItemList = area.getSeatItemList();
            for (int j = 0; j < seatItemList.size(); j++) {
                SFSeatSelectAreaItemEntity item = seatItemList.get(j);
                //記錄狀態為 1 或 2 的座位的連號資訊
                if (Integer.parseInt(item.getSeatStatus()) == 1 || Integer.parseInt(item.getSeatStatus()) == 2) {
                    int seatNum = Integer.parseInt(item.getSeatNumPerTicket());
                    if (seatNum > 1) {//多連號
                        //以連號數量存放
                        List<SeatBlock> blocks = blocksByCount.get(seatNum);
                        if (blocks == null) {
                            blocks = new ArrayList<>();
                        }
                        boolean added = false;
                        for (int k = 0; k < blocks.size(); k++) {
                            SeatBlock block = blocks.get(k);
                            //判斷是否在此連號座位上
                            int endItemNum = block.startY + seatNum - 1;
                            int x = block.x;
                            // newX holds the item's Y and newY its X, matching the block's startY
                            // and x fields.
                            int newX = Integer.parseInt(item.getY());
                            int newY = Integer.parseInt(item.getX());
                            if (newX >= block.startY && newX <= endItemNum && newY == x) {
                                //判斷此座位x,y座標存在於此list中，則將此座位碼存入其中
                                block.seatCodes.add(item.getSeatCode());
                                added = true;
                                break;
                            }
                        }
                        if (!added) {
                            SeatBlock newBlock = new SeatBlock();
                            newBlock.x = Integer.parseInt(item.getX());
                            newBlock.startY = Integer.parseInt(item.getY());
                            if (newBlock.seatCodes == null) {
                                newBlock.seatCodes = new ArrayList<>();
                            }
                            newBlock.seatCodes.add(item.getSeatCode());
                            newBlock.rowNum = item.getRowNum();
                            newBlock.seatNum = Integer.parseInt(item.getSeatNumPerTicket());
                            blocks.add(newBlock);
                            // The map is written only when a block is added; an existing list
                            // fetched from it is changed in place.
                            blocksByCount.put(seatNum, blocks);
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the server to cancel the current order and closes the activity on a response, on an
     * empty response and on failure alike. The analytics event is sent when the request is made,
     * not after it completes.
     */
    public void cancelSeatSelect() {
        showLoading(true);
        // The order id comes from the seat data passed in the intent; the remaining arguments are
        // fixed values.
        ResourceUtil.cancelSfOrder(seatSelectEntity.getOrderId(), "2", "", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFSeatSelectActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFSeatSelectActivity) view).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        SFCancelEntity entity = (SFCancelEntity) o;
                        ((SFSeatSelectActivity) SFSeatSelectActivityPresenter.this.view).finish();
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        ((SFSeatSelectActivity) SFSeatSelectActivityPresenter.this.view).finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ((SFSeatSelectActivity) SFSeatSelectActivityPresenter.this.view).finish();
                    }
                });
        Analytics.getInstance()
                .trackEvent(
                        "page_sf_ Select seats1",
                        "view_seating_back",
                        null
                );
    }

    /**
     * Stops the countdown so it cannot fire after the view is gone.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Binds the activity, derives the seat and fee limits, fills the show header, starts the
     * countdown and wires the pay button, then starts the layout build last, so maxSeatNum is
     * already set when the view is configured.
     */
    @Override
    public void onCreateView(@NonNull Object viewObject) {
        this.view = (SFSeatSelectActivity) viewObject;

        // A missing or non-numeric seat limit falls back to 6.
        try {
            maxSeatNum = Integer.parseInt(seatTypeListEntity.getMaxSeatNum());
        } catch (Exception e) {
            maxSeatNum = 6;
        }
        // The fee limit falls back to 2000 in the same way.
        try {
            maxTotalFee = Double.parseDouble(seatTypeListEntity.getMaxTotalFee());

        } catch (Exception e) {
            maxTotalFee = 2000;
        }
        ((SFSeatSelectActivity) view).tvThemeName.setText(themeParam.getThemeName());
        ((SFSeatSelectActivity) view).tvThemeTime.setText(String.format(((SFSeatSelectActivity) view).getString(R.string.sf_seat_select_cinema_time), themeParam.getThemeTime()));
        ((SFSeatSelectActivity) view).tvTheaterLocation.setText(themeParam.getTheaterName());
        ((SFSeatSelectActivity) view).tvPayMoney.setText("฿ 0.00");
        ((SFSeatSelectActivity) view).tvOriginMoney.setText("฿ 0.00");
        ((SFSeatSelectActivity) view).btnPay.setEnabled(false);
        ((SFSeatSelectActivity) view).tvMaxTicketTip.setText(String.format(((SFSeatSelectActivity) view).getString(R.string.sf_select_seat_max_tip), maxSeatNum));
        //显示节目的tag
        if (!TextUtils.isEmpty(themeParam.getLang())) {
            ((SFSeatSelectActivity) view).tv_sf_show_time_item_req1.setVisibility(View.VISIBLE);
            ((SFSeatSelectActivity) view).tv_sf_show_time_item_req1.setText(themeParam.getLang());
        }

        // getTagIcon returning 0 means the tag has no icon, which leaves its image hidden.
        if (ResourceUtil.getTagIcon(themeParam.getRes0()) != 0) {
            ((SFSeatSelectActivity) view).ib_sf_show_time_item_req2.setVisibility(View.VISIBLE);
            ((SFSeatSelectActivity) view).ib_sf_show_time_item_req2.setImageResource(ResourceUtil.getTagIcon(themeParam.getRes0()));
        }
        if (ResourceUtil.getTagIcon(themeParam.getRes1()) != 0) {
            ((SFSeatSelectActivity) view).ib_sf_show_time_item_req3.setVisibility(View.VISIBLE);
            ((SFSeatSelectActivity) view).ib_sf_show_time_item_req3.setImageResource(ResourceUtil.getTagIcon(themeParam.getRes1()));
        }
        //按剩余时间启动计时器，读取失败则取消选座
        Integer duration = null;
        try {
            // The remaining time is in seconds; with no usable value the order is cancelled and no
            // timer starts. A value of 300 gives a 300000 ms timer ticking every second.
            duration = Integer.valueOf(seatTypeListEntity.getmRemainderTime());
        } catch (Exception e) {
            cancelSeatSelect();
        }
        if (duration != null) {
            timer = new SeatSelectCountDownTimer(SFSeatSelectActivityPresenter.this, duration * 1000, 1000L);
            timer.start();
        }
        // throttleFirst drops clicks that come within 2000 ms of the last accepted one, so a
        // double tap sends one request.
        ErrorReporter.clicks(((SFSeatSelectActivity) view).btnPay)
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Counts pending seats per area: two seats in area A and one in B give two
                    // entries, A with 2 and B with 1.
                    Map<String, SeatOrderEntity> seatmap = new HashMap<>();
                    for (SeatItem seatItem : pendingSeats) {
                        String areaIdentify = seatItem.areaIdentify;
                        if (seatmap.containsKey(areaIdentify)) {
                            SeatOrderEntity seatOrderEntity = seatmap.get(areaIdentify);
                            seatOrderEntity.setSeat_num(seatOrderEntity.seat_num + 1);
                        } else {
                            seatmap.put(areaIdentify, new SeatOrderEntity(areaIdentify, 1));
                        }
                    }
                    String gson = GsonHelper.getGson()
                            .toJson(seatmap.values());
                    showLoading(true);
                    // seat_data carries the full selected seat list as JSON, while the seat
                    // parameter carries only the per-area counts.
                    String seatData = GsonHelper.getGson()
                            .toJson(selectedSeats);
                    String orderId = seatSelectEntity.getOrderId();
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    StringUtils.putWithLang(params, "lang", "seat", gson);
                    params.put("seat_data", seatData);
                    params.put("orderId", orderId);
                    params.put("req0", "");
                    params.put("req1", "");
                    params.put("req2", "");
                    params.put("api", "1");
                    // The reply is handled by SeatSelectCallback3, which receives this presenter
                    // and the loading dialog.
                    ServiceClientFactory.getGatewayService(SfApiService.class)
                            .confirmSeats(params)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SFSeatSelectActivity) view).bindToDestroyEvent())
                            .subscribe(new SeatSelectCallback3(SFSeatSelectActivityPresenter.this, ((SFSeatSelectActivity) view).getLoadingDialog()));
                    List<String> seats = new ArrayList<>();
                    for (SeatItem seatItem : selectedSeats) {
                        seats.add(seatItem.seatAddress);
                    }
                    // Analytics receives the seat addresses as one JSON array string.
                    Analytics.getInstance()
                            .trackEvent(
                                    "page_sf_ Select seats1",
                                    "view_select_seat",
                                    new String[]{GsonHelper.getGson().toJson(seats)}
                            );
                });
        loadSeatData(seatSelectEntity);
    }

    /**
     * One run of adjacent seats sold on a single ticket: x is the row index, startY the first
     * column, seatCodes the codes gathered so far and seatNum the seats per ticket.
     */
    public class SeatBlock {
        public int startY;
        public int x;
        public List<String> seatCodes;
        public String rowNum;
        public int seatNum;

        public SeatBlock() {
        }
    }

    /**
     * A chosen seat as serialized into seat_data, carrying both its drawn cell position and its
     * row, area and price details.
     */
    public class SeatItem {
        public int rowIndex;//行索引
        public int drawColumnIndex;//實際画作時的行索引
        public int drawRowIndex;//實際画作時的列索引
        public int x;//外场实际显示用的Y轴,行
        public int y;//外场实际显示用的X轴，列
        public double price; //价格
        public String areaIdentify;//区分來自哪一个区域
        public String rowNum; //行号
        public String seat_code; //座位码
        public String seatAddress;//座位排列
        public double discount;
        public double discountMoney;

        /**
         * Two items are equal when they sit on the same drawn cell, whatever their price or codes,
         * so lookups in the seat lists match by grid position.
         */
        @Override
        public boolean equals(Object obj) {
            SeatItem seatItem = ((SeatItem) obj);
            return drawColumnIndex == seatItem.drawColumnIndex
                    && drawRowIndex == seatItem.drawRowIndex;
        }
    }
}
