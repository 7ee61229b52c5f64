/*
 * Drives the ticket-type screen, where the user picks how many tickets of each seat type to buy.
 * onCreate reads the seat type theme info from the intent, parses the limits and builds two maps
 * keyed by seat identify: one of seat type entities and one of counts starting at 0. bindView
 * fills the header and the list, and wires the choose-seat button to send the selected counts.
 * Each plus-minus click calls confirmChange, which checks the proposed totals against the seat and
 * fee limits, stores the count, updates every row's plus and minus state and rewrites both
 * subtotals. onCreate must run before bindView, because bindView and the adapter read
 * seatTypeThemeInfo and the maps.
 */
package asia.bluepay.client.business.module.sf;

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
import asia.bluepay.client.business.module.sf.bean.SFSelectedSeatInfoEntity;
import asia.bluepay.client.business.module.sf.bean.SeatTypeEntity;
import asia.bluepay.client.business.module.sf.bean.SeatTypeThemeInfoEntity;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Analytics;
import unnamed.AppSchedulers;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.ErrorReporter;
import unnamed.GsonHelper;
import unnamed.ResourceUtil;
import unnamed.StringUtils;
import unnamed.TicketTypeCallback;
import unnamed.MainThreadScheduler;
import unnamed.WalletUtils;

public class SFTicketTypeActivityPresenter extends BeamBasePresenter<SFTicketTypeActivity> implements SFPlusMinusView.PlusMinusListener {
    public double maxTotalFee; // 所选座位的总金额上限
    public double maxSeatNum; // 所选座位的总数量上限
    /**
     * Parsed from the intent in onCreate; the header, the limits, the rows and the request sid all
     * come from it.
     */
    public SeatTypeThemeInfoEntity seatTypeThemeInfo;
    public HashMap<String, Integer> seatCountMap; // <identify, count>, 每个色区的选中的座位数
    public HashMap<String, SeatTypeEntity> seatTypeMap; // <identify, SeatTypeEntity>
    //originalSubtotalText/subtotalText传统计分析平台用
    public String oneThbFlag, subtotalText, originalSubtotalText;
    /**
     * Built in bindView over the seat types plus one trailing tip entry.
     */
    public SFTicketTypeAdapter adapter;

    public String fullAmount;                  //单座价格阈值
    public String minusAmount;                 //超过阈值时减去的金额
    public String minAmount;                   //未超过阈值时的实付价格

    /**
     * Copies the limits and discount thresholds from the seat type list, then indexes each seat
     * type by its identify.
     */
    @Override
    public void onCreate(@NonNull SFTicketTypeActivity bactivity, Bundle savedInstanceState) {
        Bundle bundle = view.getIntent().getExtras();
        seatTypeThemeInfo = bundle.getParcelable("seatTypeThemeInfo");
        BlueLog.info("select_seat", GsonHelper.getGson().toJson(seatTypeThemeInfo));

        oneThbFlag = seatTypeThemeInfo.getSeatTypeList().getOneThbFlag();
        fullAmount = seatTypeThemeInfo.getSeatTypeList().getmFullAmount();
        minusAmount = seatTypeThemeInfo.getSeatTypeList().getmMinusAmout();
        minAmount = seatTypeThemeInfo.getSeatTypeList().getmMinAmount();

        seatCountMap = new HashMap<>();
        seatTypeMap = new HashMap<>();

        // A missing or non-numeric max seat count falls back to 6. For example, "abc" throws here
        // and leaves maxSeatNum at 6.
        try {
            maxSeatNum = Integer.parseInt(seatTypeThemeInfo.getSeatTypeList().getMaxSeatNum());
        } catch (Exception e) {
            e.printStackTrace();
            maxSeatNum = 6;
        }
        // An unparsable fee limit falls back to 2000.
        try {
            maxTotalFee = Double.parseDouble(seatTypeThemeInfo.getSeatTypeList().getMaxTotalFee());
        } catch (Exception e) {
            e.printStackTrace();
            maxTotalFee = 2000;
        }

        // Every seat type starts with a count of 0. Entries sharing an identify collapse to the
        // last entity and one count.
        for (SeatTypeEntity entity : seatTypeThemeInfo.getSeatTypeList().getSeatTypeList()) {
            seatTypeMap.put(entity.getSeatIdentify(), entity);
            seatCountMap.put(entity.getSeatIdentify(), 0);
        }
    }

    /**
     * Stores the activity, sets up the button and the header, and builds the list. The button
     * starts disabled until confirmChange accepts a count.
     */
    @Override
    public void bindView(@NonNull SFTicketTypeActivity bactivity) {
        view = bactivity;

        // throttleFirst keeps only the first click in each 2000 ms window, so a double tap sends
        // one request.
        ErrorReporter.clicks(view.btnChooseSeat).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            setLoading(true);
            // Serializes one entry per seat type, including types with count 0, and caches the
            // same text.
            String userSelectInfo = GsonHelper.getGson().toJson(getSelectedSeats());
            CacheUtils.putString2("ticket_type_seat_info", userSelectInfo);
            // The request runs on the computation scheduler and delivers its result on the main
            // thread to TicketTypeCallback, along with the loading dialog that was just shown.
            ResourceUtil.getSeatSelectInfo(seatTypeThemeInfo.getSid(), userSelectInfo, "", "", "")
                    .subscribeOn(AppSchedulers.computationScheduler).observeOn(MainThreadScheduler.mainThread())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new TicketTypeCallback(SFTicketTypeActivityPresenter.this, view.getLoadingDialog()));

            // Sends the last subtotal texts, which stay null until confirmChange has accepted a
            // change at least once.
            Analytics.getInstance().trackEvent("page_ticket_type", "view_tick_choose_seat",
                    originalSubtotalText,
                    subtotalText, userSelectInfo);
        });


        view.tvThemeName.setText(seatTypeThemeInfo.getThemeName());
        view.tvThemeTime.setText(seatTypeThemeInfo.getThemeTime());
        view.tvTheaterName.setText(seatTypeThemeInfo.getTheaterName());

        //增加底部提示
        Context context = view;
        // The tip entry is added after onCreate filled the maps, so it has no count and no seat
        // type entry. getItemViewType turns it into the final row.
        List<SeatTypeEntity> seatList = seatTypeThemeInfo.getSeatTypeList().getSeatTypeList();
        SeatTypeEntity seatTypeEntity = new SeatTypeEntity();
        seatTypeEntity.setSeatIdentify("tip");
        seatList.add(seatTypeEntity);
        adapter = new SFTicketTypeAdapter(context, seatList);
        view.lvTicketSeatList.setAdapter(adapter);
        view.tvOriginalSubtotalNum.setVisibility(View.INVISIBLE);
        view.btnChooseSeat.setEnabled(false);    //默认票数为0时，不可选座
    }

    /**
     * Gets the proposed count for one seat type. It returns true and stores the count only when
     * the new totals stay within both limits. Otherwise it returns false and leaves the stored
     * counts unchanged. An empty or unknown identify disables the button and returns false.
     */
    @Override
    public boolean confirmChange(String identifyId, int originalNum, int changeNum, boolean isAdd) {
        if (!TextUtils.isEmpty(identifyId) && null != seatCountMap.get(identifyId)) {

            // 增加/减少票数
            if (isAdd) {
                Analytics.getInstance().trackEvent("page_ticket_type", "view_plus_ticket",
                        seatTypeMap.get(identifyId).getLevelName());
            } else {
                Analytics.getInstance().trackEvent("page_ticket_type", "view_decrease_ticket",
                        seatTypeMap.get(identifyId).getLevelName());
            }

            // Weights each type's count by its seat number, using changeNum for the type being
            // changed. For example, a type with seat number 2 at count 3 adds 6.
            int allSeatNumber = 0; // 总的seat数量
            for (String k : seatCountMap.keySet()) {
                int seatNum = k.equals(identifyId) ? changeNum : seatCountMap.get(k);
                allSeatNumber += Integer.parseInt(seatTypeMap.get(k).getSeatNum()) * seatNum;
            }

            //重新计算价格
            double totalFee = 0;
            // Types whose price fails to parse are skipped, so they add nothing to totalFee.
            for (String k : seatCountMap.keySet()) {
                int seatNum = k.equals(identifyId) ? changeNum : seatCountMap.get(k);
                if (seatNum > 0) {
                    double fee = 0;
                    try {
                        fee = Double.parseDouble(seatTypeMap.get(k).getPrice());
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    totalFee += fee * seatNum;
                }
            }

            // The button is on only when both totals are positive and within both limits.
            view.btnChooseSeat.setEnabled(allSeatNumber > 0 && totalFee > 0 && allSeatNumber <= maxSeatNum && totalFee <= maxTotalFee); //默认票数为0时，不可选座

            // Over a limit, every row's plus is disabled and the change is rejected. For example,
            // with maxSeatNum 6 and 6 seats already stored, one more gives 7 and returns false.
            if (totalFee > maxTotalFee || allSeatNumber > maxSeatNum) {
                // 金额或座位数已超过上限，禁用所有加号操作
                for (int i = 0; i < view.lvTicketSeatList.getChildCount(); i++) {
                    ViewGroup layout1 = (ViewGroup) view.lvTicketSeatList.getChildAt(i);
                    // Only rows whose first child is a ViewGroup are touched. The control is taken
                    // as that group's second child.
                    if (layout1.getChildAt(0) instanceof ViewGroup) {
                        ViewGroup layout2 = (ViewGroup) layout1.getChildAt(0);
                        SFPlusMinusView plusMinusView = (SFPlusMinusView) layout2.getChildAt(1);
                        plusMinusView.disablePlus();
                    }
                }
                // The button follows the stored counts here, because the rejected change was never
                // saved.
                view.btnChooseSeat.setEnabled(storedSeatTotal() > 0 && storedFeeTotal() > 0); //默认票数为0时，不可选座
                return false;
            }

            // The count is saved only after the limit checks pass, so the loops below read the new
            // value from the map.
            seatCountMap.put(identifyId, changeNum);

            // Plus stays on only if one more ticket of this type still fits both limits. For
            // example, with totalFee 1800, maxTotalFee 2000 and price 300, 2100 is over the limit,
            // so plus is disabled. Minus stays on only when the type has tickets and a positive
            // subtotal. A type with an unparsable number keeps its current state.
            for (String k : seatCountMap.keySet()) {
                try {
                    int selectedSeatNum = seatCountMap.get(k);
                    int seatNum = Integer.parseInt(seatTypeMap.get(k).getSeatNum());
                    int nextSeatNumber = seatNum + allSeatNumber;

                    double fee = Double.parseDouble(seatTypeMap.get(k).getPrice());
                    double nextTotalFee = fee + totalFee;
                    double subtotalFee = fee * selectedSeatNum;

                    // Returns -1 for rows that are not attached right now. Those rows skip this
                    // step, and onBindViewHolder sets their controls when they are bound.
                    int position = findSeatPosition(k);
                    if (position >= 0) {
                        // 再加一张该类票后是否超过上限
                        if (nextSeatNumber > maxSeatNum || nextTotalFee > maxTotalFee) {
                            setSeatSelectedAt(false, position);
                        } else {
                            setSeatSelectedAt(true, position);
                        }

                        if (selectedSeatNum > 0 && subtotalFee > 0) { // 0张票 或者该类别为0元 不让减
                            setSeatEnabledAt(true, position);
                        } else {
                            setSeatEnabledAt(false, position);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
            view.tvOriginalSubtotalNum.setVisibility(View.VISIBLE);

            //原始小计
            originalSubtotalText = WalletUtils.formatAmount(String.valueOf(totalFee));
            StringUtils.appendAndSetText(StringUtils.newBuilder("฿ "), originalSubtotalText, view.tvOriginalSubtotalNum);

            //实付小计
            if (!TextUtils.isEmpty(oneThbFlag) && oneThbFlag.equals("1")) {
                //1THB优惠
                double rebatePrice = 0;

                // Expands the selection into one entry per seat. A type with seat number 2 chosen
                // twice adds four entries. rebatePrice ends as the highest per-seat price, which
                // is price divided by seat number.
                ArrayList<SeatTypeEntity> subtotalList = new ArrayList<SeatTypeEntity>();
                for (String k : seatCountMap.keySet()) {
                    int seatNum = k.equals(identifyId) ? changeNum : seatCountMap.get(k);
                    for (int i = 0; i < seatNum; i++) {
                        try {
                            SeatTypeEntity entity = seatTypeMap.get(k);
                            double price = Double.parseDouble(entity.getPrice());
                            int subtotalNum = Integer.parseInt(entity.getSeatNum());
                            for (int j = 0; j < subtotalNum; j++) {
                                double subtotal = price / subtotalNum;
                                if (subtotal > rebatePrice) {
                                    rebatePrice = subtotal;
                                }
                                subtotalList.add(entity);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Only the first entry matching rebatePrice gets the special price, because
                // rebatePrice then becomes -1. Every other seat pays its discount percentage. For
                // example, with fullAmount 500, minAmount 1 and per-seat prices 400 and 300 at
                // discount 50, 400 becomes 1, 300 becomes 150, and payPrice is 151.
                double payPrice = 0;
                for (SeatTypeEntity entity : subtotalList) {
                    double price = Double.parseDouble(entity.getPrice());
                    int subtotalNum = Integer.parseInt(entity.getSeatNum());
                    double subtotal = price / subtotalNum;

                    if (subtotal == rebatePrice) {
                        rebatePrice = -1;
                        //单价最高的一座：不超过阈值按固定价格计
                        if (subtotal <= Double.parseDouble(fullAmount)) {
                            subtotal = Double.parseDouble(minAmount);
                        } else {
                            //超过阈值则减去固定金额
                            subtotal = subtotal - Double.parseDouble(minusAmount);
                        }
                    } else {
                        //其余座位按百分比折扣
                        subtotal = subtotal * (Double.parseDouble(entity.getDiscount()) / 100);
                    }
                    payPrice += subtotal;
                }
                subtotalText = WalletUtils.formatAmount(String.valueOf(payPrice));
            } else {
                //non-1THB优惠
                double subTotalFee = 0;
                //非优惠价格
                for (String k : seatCountMap.keySet()) {
                    // Without the flag, the payable subtotal sums getRes0 times the count for each
                    // selected type. Types whose value fails to parse are skipped.
                    int seatNum = k.equals(identifyId) ? changeNum : seatCountMap.get(k);
                    if (seatNum > 0) {
                        double fee = 0;
                        try {
                            fee = Double.parseDouble(seatTypeMap.get(k).getRes0());
                        } catch (Exception e) {
                            e.printStackTrace();
                            continue;
                        }
                        subTotalFee += fee * seatNum;
                    }
                }
                subtotalText = WalletUtils.formatAmount(String.valueOf(subTotalFee));
            }
            // Both subtotal views show the baht sign followed by the formatted amount.
            StringUtils.appendAndSetText(StringUtils.newBuilder("฿ "), subtotalText, view.tvSubtotalNum);
            return true;
        }
        // Reached only for an empty identify or one not in seatCountMap.
        view.btnChooseSeat.setEnabled(false); //默认票数为0时，不可选座
        return false;
    }

    /**
     * Turns the minus control on or off for the row at this attached-child index. Indexes past the
     * attached children are ignored.
     */
    public final void setSeatEnabledAt(boolean enable, int index) {
        if (index >= view.lvTicketSeatList.getChildCount()) {
            return;
        }
        ViewGroup layout1 = (ViewGroup) view.lvTicketSeatList.getChildAt(index);
        if (layout1.getChildAt(0) instanceof ViewGroup) {
            ViewGroup layout2 = (ViewGroup) layout1.getChildAt(0);
            SFPlusMinusView plusMinusView = (SFPlusMinusView) layout2.getChildAt(1);
            if (enable) {
                plusMinusView.enableMinus();
            } else {
                plusMinusView.disableMinus();
            }
        }
    }

    /**
     * Same as setSeatEnabledAt, but for the plus control.
     */
    public final void setSeatSelectedAt(boolean enable, int index) {
        if (index >= view.lvTicketSeatList.getChildCount()) {
            return;
        }
        ViewGroup layout1 = (ViewGroup) view.lvTicketSeatList.getChildAt(index);
        if (layout1.getChildAt(0) instanceof ViewGroup) {
            ViewGroup layout2 = (ViewGroup) layout1.getChildAt(0);
            SFPlusMinusView plusMinusView = (SFPlusMinusView) layout2.getChildAt(1);
            if (enable) {
                plusMinusView.enablePlus();
            } else {
                plusMinusView.disablePlus();
            }
        }
    }

    /**
     * Scans the attached rows for the control carrying this identify. Returns its child index, or
     * -1 if none matches.
     */
    public final int findSeatPosition(String identifyId) {
        int position = -1;
        for (int i = 0; i < view.lvTicketSeatList.getChildCount(); i++) {
            ViewGroup layout1 = (ViewGroup) view.lvTicketSeatList.getChildAt(i);
            if (layout1.getChildAt(0) instanceof ViewGroup) {
                ViewGroup layout2 = (ViewGroup) layout1.getChildAt(0);
                SFPlusMinusView plusMinusView = (SFPlusMinusView) layout2.getChildAt(1);
                if (identifyId.equals(plusMinusView.getIdentifyId())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Builds one entry per seat type, count 0 included, in HashMap iteration order.
     */
    public final List<SFSelectedSeatInfoEntity> getSelectedSeats() {
        ArrayList<SFSelectedSeatInfoEntity> list = new ArrayList<>();
        for (String identifyId : seatCountMap.keySet()) {
            SFSelectedSeatInfoEntity entity = new SFSelectedSeatInfoEntity();
            entity.setAreaIdentify(identifyId);
            entity.setSeatNum(seatCountMap.get(identifyId));
            list.add(entity);
        }
        return list;
    }

    /**
     * Adds up tickets from the stored counts only, weighted by seat number. Used when a change is
     * rejected and when rows are bound.
     */
    private int storedSeatTotal() {
        int total = 0;
        for (String k : seatCountMap.keySet()) {
            total += Integer.parseInt(seatTypeMap.get(k).getSeatNum()) * seatCountMap.get(k);
        }
        return total;
    }

    /**
     * Adds up the fee from the stored counts. Types with an unparsable price add nothing.
     */
    private double storedFeeTotal() {
        double total = 0;
        for (String k : seatCountMap.keySet()) {
            int count = seatCountMap.get(k);
            if (count > 0) {
                try {
                    total += Double.parseDouble(seatTypeMap.get(k).getPrice()) * count;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return total;
    }

    /**
     * Works from a copy of the list it is given, so later changes to that list do not reach the
     * rows.
     */
    public class SFTicketTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<SeatTypeEntity> seatTypes;

        public SFTicketTypeAdapter(@NonNull Context context, @NonNull List<SeatTypeEntity> list) {
            this.context = context;
            seatTypes = new ArrayList<>(list);
        }

        @Override
        public int getItemCount() {
            return seatTypes.size();
        }

        @Override
        public int getItemViewType(int position) {
            //增加底部提示
            String identify = seatTypes.get(position).getSeatIdentify();
            // onCreateViewHolder depends on these values: 1 for the tip row, 2 for seat rows.
            if ("tip".equals(identify)) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
            //增加底部提示
            if (baseHolder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) baseHolder;
                SeatTypeEntity entity = seatTypes.get(position);
                viewHolder.tvSeatPrice.setText(StringUtils.newBuilder("฿ ").append(entity.getPrice()).toString());
                viewHolder.tvSeatType.setText(entity.getLevelName());
                try {
                    // An unparsable max seat count sets the control's maximum to 6 and skips
                    // setting the minimum.
                    viewHolder.sfPlusMinusView.setMaxNumber(Integer.parseInt(seatTypeThemeInfo.getSeatTypeList().getMaxSeatNum()));
                    viewHolder.sfPlusMinusView.setMinNumber(0);
                } catch (Exception ex) {
                    viewHolder.sfPlusMinusView.setMaxNumber(6);
                }

                // Every seat row reports its clicks to this presenter's confirmChange, tagged with
                // the row's identify.
                viewHolder.sfPlusMinusView.setPlusMinusClickedListener(SFTicketTypeActivityPresenter.this);
                viewHolder.sfPlusMinusView.setIdentifyId(entity.getSeatIdentify());

                // Plus is offered only when both limits are positive and one more ticket of this
                // type stays within them. Minus follows the stored count of this type.
                Integer storedCount = seatCountMap.get(entity.getSeatIdentify());
                // A type missing from seatCountMap counts as 0.
                int count = storedCount == null ? 0 : storedCount;
                boolean canPlus = maxTotalFee > 0 && maxSeatNum > 0;
                boolean canMinus = false;
                try {
                    int seatNum = Integer.parseInt(entity.getSeatNum());
                    double fee = Double.parseDouble(entity.getPrice());
                    canPlus = canPlus && storedSeatTotal() + seatNum <= maxSeatNum && storedFeeTotal() + fee <= maxTotalFee;
                    canMinus = count > 0 && fee * count > 0;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (canPlus) { //有上限时才可加票
                    viewHolder.sfPlusMinusView.enablePlus();
                } else {
                    viewHolder.sfPlusMinusView.disablePlus();
                }

                if (canMinus) {
                    viewHolder.sfPlusMinusView.enableMinus();
                } else {
                    viewHolder.sfPlusMinusView.disableMinus();
                }
            } else {
                // Any holder that is not a seat row holder is treated as the tip holder.
                BottomTipViewHolder tipViewHolder = (BottomTipViewHolder) baseHolder;
                tipViewHolder.tvBottomTip.setVisibility(View.VISIBLE);
                tipViewHolder.tvBottomTip.setText(seatTypeThemeInfo.getSeatTypeList().getmActivityMsg());
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 2 gets a seat row. Any other type gets the tip layout.
            if (viewType == 2) {
                View convertView = LayoutInflater.from(context).inflate(R.layout.listitem_sf_ticket_type, null);
                ViewHolder holder = new ViewHolder(convertView);
                return holder;
            } else {
                View convertView = LayoutInflater.from(context).inflate(R.layout.view_sf_activity_tip, null);
                BottomTipViewHolder holder = new BottomTipViewHolder(convertView);
                return holder;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_sf_seat_type)
            public TextView tvSeatType;
            @BindView(R.id.tv_sf_seat_price)
            public TextView tvSeatPrice;
            @BindView(R.id.sf_plus_minus_view)
            public SFPlusMinusView sfPlusMinusView;

            public ViewHolder(View convertView) {
                super(convertView);
                // ButterKnife fills the three annotated fields from the row view.
                ButterKnife.bind(this, convertView);
            }
        }

        //底部活动提示
        public class BottomTipViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_sf_list_activity_tip)
            public TextView tvBottomTip;

            public BottomTipViewHolder(View convertView) {
                super(convertView);
                // Fills tvBottomTip from the tip layout.
                ButterKnife.bind(this, convertView);
            }
        }
    }
}
