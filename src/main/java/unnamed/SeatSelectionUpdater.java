/*
 * Rebuilds the seat selection screen each time the seat table reports a new selection. The
 * presenter's selectedSeats list is refilled from the table's seats and copied without duplicates
 * into a fresh pickedSeats list. That list drives the detail panel, the seat grid adapter, and
 * both the original and payable totals. The pay button is enabled only when the table marks the
 * selection payable and the original total does not exceed the presenter's maxTotalFee.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.major.view.SFSeatsTableView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatSelectionUpdater implements SFSeatsTableView.SeatSelectionListener {

    public final SFSeatSelectActivityPresenter presenter;

    public SeatSelectionUpdater(SFSeatSelectActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateSelection(List<SFSeatsTableView.Seat> seats, boolean payable) {
        final SFSeatSelectActivityPresenter pres = presenter;
        pres.selectedSeats.clear();

        for (int i = 0; i < seats.size(); i++) {
            SFSeatSelectActivityPresenter.SeatSelection seatSelection = pres.new SeatSelection();
            SFSeatsTableView.Seat seat = seats.get(i);
            seatSelection.x = seat.x;
            seatSelection.y = seat.y;
            seatSelection.drawRowIndex = seat.drawRowIndex;
            seatSelection.drawColumnIndex = seat.drawColumnIndex;
            seatSelection.rowNum = seat.rowNum;
            seatSelection.seat_code = seat.seatCode;
            seatSelection.areaIdentify = seat.areaIdentify;
            seatSelection.price = seat.price;
            seatSelection.discount = seat.discount;
            seatSelection.discountMoney = seat.discountMoney;
            seatSelection.seatId = seat.seatId;
            // seatId must be numeric, or parseInt throws NumberFormatException. Ids below 10 get a
            // leading 0, so rowNum 5 with seatId 7 gives seatAddress 5-07.
            if (Integer.parseInt(seatSelection.seatId) < 10) {
                seatSelection.seatId = StringUtils.builder("0").append(seatSelection.seatId).toString();
            }
            seatSelection.seatAddress = seatSelection.rowNum + "-" + seatSelection.seatId;

            pres.selectedSeats.add(seatSelection);
        }

        Analytics.getTracker().logEvent("page_major_ Select seats1", "view_ Select seats _seats1", null);
        // pickedSeats is replaced on every call, so an empty selection leaves it empty and both
        // totals below come out as 0.
        pres.pickedSeats = new ArrayList<SFSeatSelectActivityPresenter.SeatSelection>();

        if (pres.selectedSeats.size() < 1) {
            SFSeatSelectActivity activityRef = (SFSeatSelectActivity) pres.view;
            activityRef.layoutSeatsDetail.setVisibility(View.GONE);
        } else {
            SFSeatSelectActivity activityRef = (SFSeatSelectActivity) pres.view;
            activityRef.layoutSeatsDetail.setVisibility(View.VISIBLE);

            activityRef.tvSelectedSeats.setText(String.format(activityRef.getString(R.string.sf_seat_select_label),
                    Integer.valueOf(pres.selectedSeats.size())));

            SeatSelectAdapter seatSelectAdapter = new SeatSelectAdapter((Context) pres.view,
                    pres.selectedSeats);
            ((SFSeatSelectActivity) pres.view).gvSeats.setAdapter(seatSelectAdapter);
            // The item click listener receives the same adapter instance that backs the grid.
            SeatItemClickListener listener = new SeatItemClickListener(pres, seatSelectAdapter);
            ((SFSeatSelectActivity) pres.view).gvSeats.setOnItemClickListener(listener);

            // Copy the selection without duplicates
            int j = 0;
            int selectedCount = pres.selectedSeats.size();
            while (j < selectedCount) {
                SFSeatSelectActivityPresenter.SeatSelection current = pres.selectedSeats.get(j);
                // Duplicates are judged by SeatSelection's equals.
                if (!pres.pickedSeats.contains(current)) {
                    pres.pickedSeats.add(current);
                }
                ++j;
            }
        }

        // price sums each seat's list price for the original total. total sums discountMoney for
        // the payable total, unless the one-THB rule below replaces it.
        double price = 0.0;
        double total = 0.0;
        for (SFSeatSelectActivityPresenter.SeatSelection s : pres.pickedSeats) {
            price += s.price;
            total += s.discountMoney;
        }

        // With the one-THB flag set, the last seat after sorting is priced by the full/min/minus amounts
        String oneThbFlag = pres.seatTypeList.getOneThbFlag();
        if (!TextUtils.isEmpty(oneThbFlag) && oneThbFlag.equals("1") && pres.pickedSeats.size() != 0) {
            // After sorting with SeatPriceComparator2, every seat except the final index adds its
            // discountMoney. The seat returned by getFromEnd(pickedSeats, 1) is priced separately:
            // the min amount if its price is at most the full amount, otherwise its price minus
            // the minus amount. Example: with full 200 and min 1, a 150 seat costs 1, while a 250
            // seat with minus 50 costs 200.
            Collections.sort(pres.pickedSeats, new SeatPriceComparator2(pres));

            double tot = 0.0;
            for (int i = 0; i < pres.pickedSeats.size() - 1; i++) {
                tot += pres.pickedSeats.get(i).discountMoney;
            }
            SFSeatSelectActivityPresenter.SeatSelection small =
                    (SFSeatSelectActivityPresenter.SeatSelection) StringUtils.getFromEnd(pres.pickedSeats, 1);
            double lastPrice = small.price;
            // These amounts are parsed with parseDouble, so a null or non-numeric value throws.
            double fullAmount = Double.parseDouble(pres.seatTypeList.getmFullAmount());
            double minus;
            if (lastPrice <= fullAmount) {
                minus = Double.parseDouble(pres.seatTypeList.getmMinAmount());
            } else {
                minus = lastPrice - Double.parseDouble(pres.seatTypeList.getmMinusAmout());
            }
            total = minus + tot;
        }

        // Both totals pass through WalletUtils formatting and are shown after a currency sign and
        // a space.
        StringBuilder originPriceText = StringUtils.builder("\u0E3F ");
        originPriceText.append(WalletUtils.formatNumber(WalletUtils.formatAmount(String.valueOf(price)), false));
        ((SFSeatSelectActivity) pres.view).tvOriginMoney.setText(originPriceText.toString());

        StringBuilder payPriceText = StringUtils.builder("\u0E3F ");
        payPriceText.append(WalletUtils.formatNumber(WalletUtils.formatAmount(String.valueOf(total)), false));
        ((SFSeatSelectActivity) pres.view).tvPayMoney.setText(payPriceText.toString());

        // The limit check uses the original price, not the discounted total.
        if (!payable) {
            ((SFSeatSelectActivity) pres.view).btnPay.setEnabled(false);
        } else if (price > pres.maxTotalFee) {
            ((SFSeatSelectActivity) pres.view).btnPay.setEnabled(false);
        } else {
            ((SFSeatSelectActivity) pres.view).btnPay.setEnabled(true);
        }
    }
}
