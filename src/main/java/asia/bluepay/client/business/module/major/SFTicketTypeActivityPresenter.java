/*
 * Drives a ticket type screen where the user sets a count for each seat type through plus/minus
 * counters in a list, within a seat limit and a fee limit, and sees an original subtotal and a
 * discounted one. onCreateWithState has to run before onBindView, because it fills themeInfo, both
 * limits and both maps, which binding, the adapter and confirmChange all read. Each counter asks
 * confirmChange before it changes. confirmChange either refuses the change or stores it, then
 * resets the plus and minus buttons of every attached row and redraws both subtotals. The choose
 * seat button caches the counts as JSON and requests seat selection info with them.
 */
package asia.bluepay.client.business.module.major;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFSelectedSeatInfoEntity;
import asia.bluepay.client.business.module.major.bean.SeatTypeEntity;
import asia.bluepay.client.business.module.major.bean.SeatTypeThemeInfoEntity;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Analytics;
import unnamed.AppLog;
import unnamed.CacheUtils;
import unnamed.ErrorReporter;
import unnamed.GsonHelper;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.SeatSelectInfoObserver;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class SFTicketTypeActivityPresenter extends BeamBasePresenter implements
        SFPlusMinusView.PlusMinusListener {
    /**
     * Read from the intent extra seatTypeThemeInfo; it supplies the seat types, both limits, the
     * discount parameters and the footer message.
     */
    public SeatTypeThemeInfoEntity themeInfo;
    // selected count per seat type
    public HashMap<String, Integer> seatCounts;
    /**
     * Seat type entities keyed by seat identify, with the same keys as seatCounts; the footer
     * placeholder is never put in either map.
     */
    public HashMap<String, SeatTypeEntity> seatTypes;
    /**
     * Cap on the sum of count × price over all types; 2000 when the intent value does not parse.
     */
    public double maxTotalFee;
    /**
     * Cap on total seats, where one ticket of a type counts as that type's seatNum seats; 6 when
     * the intent value does not parse.
     */
    public double maxSeatNum;
    public SFTicketTypeAdapter adapter;
    /**
     * Formatted undiscounted total last shown, sent with the choose seat analytics event.
     */
    public String originalSubtotalText;
    public String subtotalText;
    /**
     * When this equals "1", confirmChange prices the subtotal with the activity rule built from
     * fullAmount, minusAmount and minAmount; otherwise it uses each type's getRes0 value.
     */
    public String oneThbFlag;
    public String fullAmount;
    public String minusAmount;
    public String minAmount;

    @Override
    public void onCreateWithState(@NonNull Object view, Bundle savedInstanceState) {
        themeInfo = ((SFTicketTypeActivity) boundView).getIntent().getExtras().getParcelable("seatTypeThemeInfo");
        AppLog.info("select_seat", GsonHelper.getGson().toJson(themeInfo), new Object[0]);
        oneThbFlag = themeInfo.getSeatTypeList().getOneThbFlag();
        fullAmount = themeInfo.getSeatTypeList().getmFullAmount();
        minusAmount = themeInfo.getSeatTypeList().getmMinusAmout();
        minAmount = themeInfo.getSeatTypeList().getmMinAmount();
        seatCounts = new HashMap<>();
        seatTypes = new HashMap<>();
        try {
            // A missing or non-numeric value lands in the catch and falls back to 6 seats.
            maxSeatNum = Integer.parseInt(themeInfo.getSeatTypeList().getMaxSeatNum());
        } catch (Exception e) {
            e.printStackTrace();
            maxSeatNum = 6;
        }
        try {
            maxTotalFee = Double.parseDouble(themeInfo.getSeatTypeList().getMaxTotalFee());
        } catch (Exception e) {
            e.printStackTrace();
            maxTotalFee = 2000;
        }
        // Every type starts at a count of 0; a repeated seat identify leaves one map entry,
        // holding the entity that came last.
        for (SeatTypeEntity seatType : themeInfo.getSeatTypeList().getSeatTypeList()) {
            seatTypes.put(seatType.getSeatIdentify(), seatType);
            seatCounts.put(seatType.getSeatIdentify(), 0);
        }
    }

    /**
     * Toggles the plus button in the attached row at rowIndex. rowIndex is a child index of the
     * list, not an adapter position. The counter is the second child of the row's first child
     * group. Rows whose first child is not a ViewGroup are left alone, and an index past the
     * attached child count does nothing.
     */
    public final void setRowEnabled(boolean isEnabled, int rowIndex) {
        if (rowIndex < ((SFTicketTypeActivity) boundView).lvTicketSeatList.getChildCount()) {
            ViewGroup rowView = (ViewGroup) ((SFTicketTypeActivity) boundView).lvTicketSeatList.getChildAt(rowIndex);
            if (rowView.getChildAt(0) instanceof ViewGroup) {
                SFPlusMinusView sfPlusMinusView = (SFPlusMinusView) ((ViewGroup) rowView.getChildAt(0)).getChildAt(1);
                if (isEnabled) {
                    sfPlusMinusView.enablePlus();
                } else {
                    sfPlusMinusView.disablePlus();
                }
            }
        }
    }

    /**
     * Scans only the currently attached rows and returns the child index of the one whose counter
     * carries seatIndetify, or -1 when none does. That child index is what setRowEnabled and
     * setRowChecked expect.
     */
    public final int findRowIndex(String seatIndetify) {
        ViewGroup rowView;
        for (int i = 0; i < ((SFTicketTypeActivity) boundView).lvTicketSeatList.getChildCount(); i++) {
            rowView = (ViewGroup) ((SFTicketTypeActivity) boundView).lvTicketSeatList.getChildAt(i);
            if (rowView.getChildAt(0) instanceof ViewGroup) {
                SFPlusMinusView plusMinusView = (SFPlusMinusView) ((ViewGroup) rowView.getChildAt(0)).getChildAt(1);

                if (seatIndetify.equals(plusMinusView.getIdentifyId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Yields one entry per seat type in HashMap key order, including types whose count is 0; this
     * list is what gets cached and sent as JSON.
     */
    public final List<SFSelectedSeatInfoEntity> getSelectedSeats() {
        SFSelectedSeatInfoEntity seatInfoEntity;
        List<SFSelectedSeatInfoEntity> seatInfoEntities = new ArrayList<>();
        for (String seatIdentify : seatCounts.keySet()) {
            seatInfoEntity = new SFSelectedSeatInfoEntity();
            seatInfoEntity.setAreaIdentify(seatIdentify);
            seatInfoEntity.setSeatNum(seatCounts.get(seatIdentify));
            seatInfoEntities.add(seatInfoEntity);
        }
        return seatInfoEntities;
    }

    @Override
    public void onBindView(@NonNull Object view) {
        boundView = (SFTicketTypeActivity) view;
        // Clicks within 2000 ms of the last accepted one are dropped, so a quick double tap sends
        // a single seat request.
        ErrorReporter.clicks(((SFTicketTypeActivity) boundView).btnChooseSeat).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(click -> {
            showLoadingState(true);
            String seatsJson = GsonHelper.getGson().toJson(getSelectedSeats());
            CacheUtils.putString2("ticket_type_seat_info", seatsJson);
            // Runs the request on the computation scheduler and delivers the result on the main
            // thread. The subscription ends with the activity's destroy event, and the observer is
            // handed the loading dialog.
            ResourceUtil.getMajorSeatSelectInfo(themeInfo.getSid(),
                    seatsJson, "", "", "")
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((SFTicketTypeActivity) boundView).bindToDestroyEvent())
                    .subscribe(new SeatSelectInfoObserver(this, ((SFTicketTypeActivity) boundView).getLoadingDialog()));
            Analytics.getInstance().onEvent("page_ticket_type", "view_tick_choose_seat",
                    new String[]{originalSubtotalText, subtotalText, seatsJson});
        });
        ((SFTicketTypeActivity) boundView).tvThemeName.setText(themeInfo.getThemeName());
        ((SFTicketTypeActivity) boundView).tvThemeTime.setText(themeInfo.getThemeTime());
        ((SFTicketTypeActivity) boundView).tvTheaterName.setText(themeInfo.getTheaterName());
        // Appends a placeholder entity with identify "tip", so the adapter draws one footer row
        // after the seat types.
        List<SeatTypeEntity> temp = themeInfo.getSeatTypeList().getSeatTypeList();
        SeatTypeEntity seatTypeEntity = new SeatTypeEntity();
        seatTypeEntity.setSeatIdentify("tip");
        temp.add(seatTypeEntity);
        adapter = new SFTicketTypeAdapter((Context) boundView, temp);
        ((SFTicketTypeActivity) boundView).lvTicketSeatList.setAdapter(adapter);
        ((SFTicketTypeActivity) boundView).tvOriginalSubtotalNum.setVisibility(View.INVISIBLE);
        ((SFTicketTypeActivity) boundView).btnChooseSeat.setEnabled(false);
    }

    /**
     * Uses the same row lookup as setRowEnabled, but toggles the minus button.
     */
    public final void setRowChecked(boolean isChecked, int rowIndex) {
        if (rowIndex < ((SFTicketTypeActivity) boundView).lvTicketSeatList.getChildCount()) {
            ViewGroup rowView = (ViewGroup) ((SFTicketTypeActivity) boundView).lvTicketSeatList.getChildAt(rowIndex);
            if (rowView.getChildAt(0) instanceof ViewGroup) {
                SFPlusMinusView sfPlusMinusView = (SFPlusMinusView) ((ViewGroup) rowView.getChildAt(0)).getChildAt(1);
                if (isChecked) {
                    sfPlusMinusView.enableMinus();
                } else {
                    sfPlusMinusView.disableMinus();
                }
            }
        }
    }

    @Override
    public boolean confirmChange(String identityId, int originalNum, int newNum, boolean isChanged) {
        // An empty or unknown identify skips everything down to the end, which disables the button
        // and returns false.
        if (!TextUtils.isEmpty(identityId)) {
            if (seatCounts.get(identityId) != null) {
                if (isChanged) {
                    Analytics.getInstance().onEvent("page_ticket_type", "view_plus_ticket",
                            new String[]{seatTypes.get(identityId).getLevelName()});
                } else {
                    Analytics.getInstance().onEvent("page_ticket_type", "view_decrease_ticket",
                            new String[]{seatTypes.get(identityId).getLevelName()});
                }
                // Totals use the proposed count for the changed type and the stored counts for the
                // rest. For example, 2 tickets of a type with seatNum "2" plus 1 ticket with
                // seatNum "1" make 5 seats.
                int currSeatTotal = 0;
                double currAmountTotal = 0;
                for (String temp : seatCounts.keySet()) {
                    int amount = temp.equals(identityId) ? newNum : seatCounts.get(temp);
                    currSeatTotal += amount * Integer.parseInt(seatTypes.get(temp).getSeatNum());
                }
                // A type whose price does not parse is left out of the fee total.
                for (String seatTypeIdentify : seatCounts.keySet()) {

                    int seatAmount = seatTypeIdentify.equals(identityId) ? newNum : seatCounts.get(seatTypeIdentify);
                    if (seatAmount > 0) {
                        double price;
                        try {
                            price = Double.parseDouble(seatTypes.get(seatTypeIdentify).getPrice());
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }
                        currAmountTotal += seatAmount * price;
                    }
                }
                ((SFTicketTypeActivity) boundView).btnChooseSeat.setEnabled(currSeatTotal > 0 && currAmountTotal > 0 && currSeatTotal <= maxSeatNum && currAmountTotal <= maxTotalFee);
                // Over either limit, every attached counter loses its plus and the change is
                // refused before seatCounts is written, so the stored counts stay at the last
                // accepted state. For example, 5 seats, then plus on a seatNum 2 type with a limit
                // of 6, gives 7 and is refused.
                if (!(currAmountTotal <= maxTotalFee && currSeatTotal <= maxSeatNum)) {
                    for (int i = 0; i < ((SFTicketTypeActivity) boundView).lvTicketSeatList.getChildCount(); i++) {
                        ViewGroup rowView = (ViewGroup) ((SFTicketTypeActivity) boundView).lvTicketSeatList.getChildAt(i);
                        if (rowView.getChildAt(0) instanceof ViewGroup) {
                            SFPlusMinusView sfPlusMinusView = (SFPlusMinusView) ((ViewGroup) rowView.getChildAt(0)).getChildAt(1);
                            sfPlusMinusView.disablePlus();
                        }
                    }
                    ((SFTicketTypeActivity) boundView).btnChooseSeat.setEnabled(false);
                    return false;
                } else {
                    seatCounts.put(identityId, newNum);
                }
                // With the change stored, a row's plus stays enabled only if one more ticket of
                // that type keeps both limits. For example, 5 seats plus seatNum 1 against a limit
                // of 6 gives 6, so plus stays on; the price is checked against the fee cap the
                // same way. Minus needs a positive count and a positive row amount. Unattached
                // rows are skipped, and a parse error skips only its own row.
                for (String seatTypeIdentify : seatCounts.keySet()) {
                    try {
                        int amount = seatCounts.get(seatTypeIdentify);
                        int amountSeatTotal = currSeatTotal + Integer.parseInt(seatTypes.get(seatTypeIdentify).getSeatNum());
                        double seatAmount = currAmountTotal + Double.parseDouble(seatTypes.get(seatTypeIdentify).getPrice());
                        double rowAmount = amount * Double.parseDouble(seatTypes.get(seatTypeIdentify).getPrice());
                        int rowIndex = findRowIndex(seatTypeIdentify);
                        if (rowIndex >= 0) {
                            setRowEnabled(amountSeatTotal <= maxSeatNum && seatAmount <= maxTotalFee, rowIndex);
                            setRowChecked(amount > 0 && rowAmount > 0, rowIndex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((SFTicketTypeActivity) boundView).tvOriginalSubtotalNum.setVisibility(View.VISIBLE);
                // The undiscounted fee total is formatted and shown after a ฿ prefix.
                originalSubtotalText = (WalletUtils.formatAmount(String.valueOf(currAmountTotal)));
                StringUtils.appendAndShow(StringUtils.builderOf("฿ "), originalSubtotalText, ((SFTicketTypeActivity) boundView).tvOriginalSubtotalNum);
                double subTotalCredit = 0;
                // Activity rule: every ticket is expanded into seatNum entries priced at
                // price/seatNum each, and maxAmount records the highest such single price.
                if (!TextUtils.isEmpty(oneThbFlag) && oneThbFlag.equals("1")) {
                    ArrayList<SeatTypeEntity> expandList = new ArrayList<>();
                    double maxAmount = 0;
                    for (String seatIdentify : seatCounts.keySet()) {
                        int amount = seatIdentify.equals(identityId) ? newNum : seatCounts.get(seatIdentify);
                        for (int j = 0; j < amount; j++) {
                            try {
                                SeatTypeEntity seatTypeEntity;

                                seatTypeEntity = seatTypes.get(seatIdentify);
                                double seatAmount = Double.parseDouble(seatTypeEntity.getPrice());
                                int num = Integer.parseInt(seatTypeEntity.getSeatNum());
                                for (int k = 0; k < num; k++) {
                                    double onePrice = seatAmount / num;
                                    if (onePrice > maxAmount) {
                                        maxAmount = onePrice;
                                    }
                                    expandList.add(seatTypeEntity);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // the first seat at the highest single price gets the activity reduction, the others their seat discount
                    double totalAfterDisount = 0;
                    // The first entry whose single price equals maxAmount pays minAmount if that
                    // price is at most fullAmount, or the price minus minusAmount otherwise.
                    // maxAmount then becomes -1, so no later entry matches. Every other entry pays
                    // its single price × discount/100. For example, entries at 300 and 200 with
                    // fullAmount 100, minusAmount 50 and discount 80 give 250 + 160 = 410.
                    for (SeatTypeEntity seatTypeEntity : expandList) {
                        double singlePrice = Double.parseDouble(seatTypeEntity.getPrice()) / Integer.parseInt(seatTypeEntity.getSeatNum());
                        double discountFormId;
                        if (singlePrice == maxAmount) {
                            double needReduceAmount = singlePrice <= Double.parseDouble(fullAmount) ? Double.parseDouble(minAmount) : singlePrice - Double.parseDouble(minusAmount);
                            maxAmount = -1;
                            discountFormId = needReduceAmount;
                        } else {
                            double discount = Double.parseDouble(seatTypeEntity.getDiscount()) / 100;
                            discountFormId = singlePrice * discount;
                        }
                        totalAfterDisount = totalAfterDisount + discountFormId;
                    }
                    subTotalCredit = totalAfterDisount;
                } else {
                    // Otherwise the subtotal sums count × getRes0 value over types with tickets,
                    // skipping any type whose value does not parse.
                    double totalAfterDiscount = 0;

                    for (String seatKey : seatCounts.keySet()) {
                        int amount = seatKey.equals(identityId) ? newNum : seatCounts.get(seatKey);
                        if (amount > 0) {
                            double price = 0;
                            try {
                                price = Double.parseDouble(seatTypes.get(seatKey).getRes0());
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }
                            double disount = amount * price;
                            totalAfterDiscount = totalAfterDiscount + disount;
                        }
                    }
                    subTotalCredit = totalAfterDiscount;
                }
                // The credit subtotal is shown in tvSubtotalNum and kept for the choose seat
                // analytics event.
                subtotalText = (WalletUtils.formatAmount(String.valueOf(subTotalCredit)));
                StringUtils.appendAndShow(StringUtils.builderOf("฿ "), subtotalText, ((SFTicketTypeActivity) boundView).tvSubtotalNum);
                return true;
            }
        }
        ((SFTicketTypeActivity) boundView).btnChooseSeat.setEnabled(false);
        return false;
    }

    /**
     * Renders one row per seat type followed by the footer; view type 1 is the footer and 2 is a
     * seat row. Its seatTypes list shadows the presenter's map of the same name, which is why the
     * map is reached through SFTicketTypeActivityPresenter.this. It also reads seatCounts and both
     * limits directly from the presenter.
     */
    public class SFTicketTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<SeatTypeEntity> seatTypes;

        public SFTicketTypeAdapter(@NonNull Context context, @NonNull List<SeatTypeEntity> seatTypes) {
            this.context = context;
            // Works on a copy, so later changes to the caller's list do not change the rows drawn.
            this.seatTypes = new ArrayList<>(seatTypes);
        }

        @Override
        public int getItemCount() {
            return seatTypes.size();
        }

        @Override
        public int getItemViewType(int position) {
            return "tip".equals(seatTypes.get(position).getSeatIdentify()) ? 1 : 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                SeatTypeEntity seatType = seatTypes.get(position);
                viewHolder.tvSeatPrice.setText(StringUtils.builderOf("฿ ").append(seatType.getPrice()).toString());
                viewHolder.tvSeatType.setText(seatType.getLevelName());
                try {
                    // Sets the counter's range to 0 up to the intent's max seat value; if that
                    // value does not parse, the max is 6 and setMinNumber is skipped.
                    viewHolder.sfPlusMinusView.setMaxNumber(Integer.parseInt(themeInfo.getSeatTypeList().getMaxSeatNum()));
                    viewHolder.sfPlusMinusView.setMinNumber(0);
                } catch (Exception e) {
                    viewHolder.sfPlusMinusView.setMaxNumber(6);
                }
                // Every counter reports to the presenter, and its identify lets confirmChange and
                // findRowIndex match it to a seat type.
                viewHolder.sfPlusMinusView.setPlusMinusClickedListener(SFTicketTypeActivityPresenter.this);
                viewHolder.sfPlusMinusView.setIdentifyId(seatType.getSeatIdentify());
                // The count shown comes from seatCounts, so a row bound again keeps its stored
                // value.
                viewHolder.sfPlusMinusView.setCurrentNumber(seatCounts.get(seatType.getSeatIdentify()));
                // Plus is enabled only when both limits are positive and one more ticket of this
                // type still fits the stored counts; minus needs stored tickets in the row.
                boolean plusEnabled = maxTotalFee > 0 && maxSeatNum > 0;
                boolean minusEnabled = false;
                try {
                    // Recomputes the totals from the stored counts, mirroring the checks
                    // confirmChange applies to attached rows, so a newly bound row gets the button
                    // state confirmChange would give it.
                    int seatTotal = 0;
                    double amountTotal = 0;
                    for (String key : seatCounts.keySet()) {
                        int n = seatCounts.get(key);
                        SeatTypeEntity type = SFTicketTypeActivityPresenter.this.seatTypes.get(key);
                        seatTotal += n * Integer.parseInt(type.getSeatNum());
                        if (n > 0) {
                            try {
                                amountTotal += n * Double.parseDouble(type.getPrice());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    SeatTypeEntity own = SFTicketTypeActivityPresenter.this.seatTypes.get(seatType.getSeatIdentify());
                    int count = seatCounts.get(seatType.getSeatIdentify());
                    double price = Double.parseDouble(own.getPrice());
                    boolean fits = seatTotal + Integer.parseInt(own.getSeatNum()) <= maxSeatNum && amountTotal + price <= maxTotalFee;
                    minusEnabled = count > 0 && count * price > 0;
                    plusEnabled = plusEnabled && fits;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (plusEnabled) {
                    viewHolder.sfPlusMinusView.enablePlus();
                } else {
                    viewHolder.sfPlusMinusView.disablePlus();
                }
                if (minusEnabled) {
                    viewHolder.sfPlusMinusView.enableMinus();
                } else {
                    viewHolder.sfPlusMinusView.disableMinus();
                }
            } else {
                // Any holder that is not a seat row is the footer, which shows the activity
                // message from the seat type list.
                BottomTipViewHolder bottomTipViewHolder = (BottomTipViewHolder) holder;
                bottomTipViewHolder.tvBottomTip.setVisibility(View.VISIBLE);
                bottomTipViewHolder.tvBottomTip.setText(themeInfo.getSeatTypeList().getmActivityMsg());
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the RecyclerView is not used as the parent for
            // the row's root layout params.
            if (viewType == 2) {
                return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_sf_ticket_type, null));
            }
            return new BottomTipViewHolder(LayoutInflater.from(context).inflate(R.layout.view_sf_activity_tip, null));
        }


        /**
         * Seat row holder; ButterKnife fills the three fields from the row view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_sf_seat_type)
            public TextView tvSeatType;
            @BindView(R.id.tv_sf_seat_price)
            public TextView tvSeatPrice;
            @BindView(R.id.sf_plus_minus_view)
            public SFPlusMinusView sfPlusMinusView;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public class BottomTipViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_sf_list_activity_tip)
            public TextView tvBottomTip;

            public BottomTipViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
