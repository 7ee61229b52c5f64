/*
 * Rebuilds the presenter's selected seats each time the seat table reports a change, then
 * refreshes the seat detail panel, the two totals and the pay button of the activity held by the
 * presenter. Each table seat is copied into a presenter SeatItem, which gets its 1-based position
 * within its row and a padded seat address. The selected list is then copied into pendingSeats,
 * which is summed for the original and discounted totals. When the seat type's flag is "1", a
 * threshold rule replaces the discounted total.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择座位
 */
public class SeatSelectionListener implements SFSeatsTableView.SeatSelectListener {

    public final SFSeatSelectActivityPresenter presenter;

    public SeatSelectionListener(SFSeatSelectActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSeatsChanged(List<SFSeatsTableView.Seat> seats, boolean valid) {
        // 清空数组
        presenter.selectedSeats.clear();
        for (int i = 0; i < seats.size(); i++) {
            // SeatItem is an inner class, so it is created through this presenter instance.
            SFSeatSelectActivityPresenter.SeatItem seatItem = presenter.new SeatItem();

            SFSeatsTableView.Seat seat = seats.get(i);
            seatItem.x = seat.x;
            seatItem.y = seat.y;
            seatItem.drawRowIndex = seat.drawRowIndex;
            seatItem.drawColumnIndex = seat.drawColumnIndex;
            seatItem.rowNum = seat.rowNum;
            seatItem.seat_code = seat.seatCode;
            seatItem.areaIdentify = seat.areaIdentify;
            seatItem.price = seat.price;
            seatItem.discount = seat.discount;
            seatItem.discountMoney = seat.discountMoney;

            // rowSeats must hold a list for every rowNum a selected seat can carry.
            List<SFSeatsTableView.Seat> seatsInRow = presenter.rowSeats.get(seatItem.rowNum);
            int len = seatsInRow.size();
            // 查看整排中第y个是座位中第几个
            for (int m = 0; m < len; m++) {
                if (seatsInRow.get(m).y == seatItem.y) {
                    // The position is 1-based and taken from the first row seat whose y matches.
                    seatItem.rowIndex = m + 1;
                    break;
                }
            }

            String rowIndexStr = Integer.toString(seatItem.rowIndex);
            // Positions below 10 get a leading zero, so rowNum 5 and position 7 give "5-07", while
            // position 12 gives "5-12".
            if (seatItem.rowIndex < 10) {
                rowIndexStr = StringUtils.concat("0", rowIndexStr);
            }

            // 完整的座位号
            seatItem.seatAddress = seatItem.rowNum + "-" + rowIndexStr;
            presenter.selectedSeats.add(seatItem);

        }
        // Logged on every change, including when the selection becomes empty.
        Analytics.getInstance().trackEvent("page_sf_ Select seats1", "view_seating_plan", null);

        // 将待购买的座位置空
        presenter.pendingSeats = new ArrayList<>();

        if (presenter.selectedSeats.size() < 1) {
            // 没有选择座位的时候
            ((SFSeatSelectActivity) presenter.activity).layoutSeatsDetail.setVisibility(View.GONE);
        } else {
            ((SFSeatSelectActivity) presenter.activity).layoutSeatsDetail.setVisibility(View.VISIBLE);

            ((SFSeatSelectActivity) presenter.activity).tvSelectedSeats.setText(String.format(
                    ((SFSeatSelectActivity) presenter.activity).getString(R.string.sf_seat_select_label),
                    presenter.selectedSeats.size()));

            // A new adapter and click listener are created on each change and bound to the current
            // selectedSeats list.
            SeatListAdapter seatListAdapter = new SeatListAdapter((Context) presenter.activity, presenter.selectedSeats);
            ((SFSeatSelectActivity) presenter.activity).gvSeats.setAdapter(seatListAdapter);
            ((SFSeatSelectActivity) presenter.activity).gvSeats.setOnItemClickListener(new SeatListClickListener(presenter, seatListAdapter));

            // 读取所选择的座位
            for (SFSeatSelectActivityPresenter.SeatItem seatItem : presenter.selectedSeats) {
                // pendingSeats starts empty here, so contains, which relies on SeatItem equality,
                // only drops repeated items.
                if (!presenter.pendingSeats.contains(seatItem)) {
                    presenter.pendingSeats.add(seatItem);
                }
            }
        }

        // 初始化原金额数据
        double originMoney = 0.0;
        // 初始化折后金额数据
        double payMoney = 0.0;

        // With nothing selected pendingSeats is empty, so both totals stay 0.
        for (SFSeatSelectActivityPresenter.SeatItem seatItem : presenter.pendingSeats) {
            // 原金额累加
            originMoney += seatItem.price;
            // 折后金额累加
            payMoney += seatItem.discountMoney;
        }
        // 优惠标识为 1 时，按排序后最后一个座位计算满减金额
        String oneThbFlag = presenter.seatTypeListEntity.getOneThbFlag();
        // The non-empty check matters because the code below reads the last element.
        if (!TextUtils.isEmpty(oneThbFlag) && oneThbFlag.equals("1") && presenter.pendingSeats.size() != 0) {
            // Sorting in place decides which seat is last and so gets the threshold rule.
            Collections.sort(presenter.pendingSeats, new SeatPriceComparator(presenter));

            double money = 0;
            // Every seat except the last adds its discounted price.
            for (int i = 0; i < presenter.pendingSeats.size() - 1; i++) {
                money += presenter.pendingSeats.get(i).discountMoney;
            }

            double lastOneMoney = ((SFSeatSelectActivityPresenter.SeatItem) StringUtils.getFromEnd(presenter.pendingSeats, 1)).price;

            // Example: last price 300 over a threshold of 200 with a reduction of 50 gives 250,
            // and an earlier seat at 180 makes a total of 430. A last price of 150 is replaced by
            // the minimum amount. These amounts are parsed strings, so a non-numeric value throws
            // NumberFormatException.
            if (lastOneMoney > Double.parseDouble(presenter.seatTypeListEntity.getmFullAmount())) {
                lastOneMoney -= Double.parseDouble(presenter.seatTypeListEntity.getmMinusAmout());
            } else {
                lastOneMoney = Double.parseDouble(presenter.seatTypeListEntity.getmMinAmount());
            }
            payMoney = lastOneMoney + money;
        }

        ((SFSeatSelectActivity) presenter.activity).tvOriginMoney.setText(
                StringUtils.builder("฿ ").append(
                        WalletUtils.formatNumber(WalletUtils.formatAmount(String.valueOf(originMoney)),
                                false)).toString());
        ((SFSeatSelectActivity) presenter.activity).tvPayMoney.setText(
                StringUtils.builder("฿ ").append(
                        WalletUtils.formatNumber(WalletUtils.formatAmount(String.valueOf(payMoney)),
                                false)).toString());
        // A total exactly equal to maxTotalFee still enables payment, but only when the table view
        // reports the selection as valid.
        if (valid && !(originMoney > presenter.maxTotalFee)) {
            ((SFSeatSelectActivity)presenter.activity).btnPay.setEnabled(true);
        } else {
            ((SFSeatSelectActivity)presenter.activity).btnPay.setEnabled(false);
        }
    }
}
