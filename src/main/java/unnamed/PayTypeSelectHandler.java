/*
 * Queries the fee for a chosen pay type and applies the reply to the PayManager and its cashier
 * dialog. The request sends the manager's shopping ID and discount price plus the item's bank,
 * data source and card type. It is subscribed on Schedulers.b, observed through
 * MainThreadScheduler and bound to the activity lifecycle. A complete reply sets the pending
 * amount and the fee row. Every incomplete reply, no-data result or failure runs onFail, which
 * applies the item with a zero fee and hides the fee row.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.cashier.bean.PayPoundageEntity;
import asia.bluepay.wallet.cashier.bean.PayTypeItem;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class PayTypeSelectHandler implements PayTypeListConfig {
    public final PayManager presenter;

    public PayTypeSelectHandler(PayManager presenter) {
        this.presenter = presenter;
    }

    /**
     * selected is the adapter row to mark as default once the reply arrives; a negative value
     * leaves the adapter alone. The item is applied to the manager only in the reply handlers, not
     * before the request.
     */
    public void queryPoundage(final PayTypeItem payTypeItem, final int selected) {
        RxAppCompatActivity parent = presenter.getActivity();
        // Without an activity there is no lifecycle to bind to, so no loading is shown and no
        // request is made.
        if (parent == null) {
            return;
        }
        presenter.showLoading();
        String shoppingId = presenter.payTypeInfo.shopping_id;
        String discountPrice = presenter.cashierRequest.discount_price;
        String bankId = payTypeItem.bank_bd_id;
        String dataSource = payTypeItem.dataSource;
        String cardType = payTypeItem.cardType;

        // A LinkedHashMap keeps the form fields in the order they are put.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("shopping_id", AppHelper.nullToEmpty(shoppingId));
        params.put("pay_price", AppHelper.nullToEmpty(discountPrice));
        params.put("cardType", AppHelper.nullToEmpty(cardType));
        params.put("dataSource", AppHelper.nullToEmpty(dataSource));
        params.put("bank_bd_id", AppHelper.nullToEmpty(bankId));

        // rxlifecycle ends the stream at the matching lifecycle event, so no handler below runs
        // once the activity is torn down.
        ServiceClientFactory.getGatewayService(PayApi.class).getPoundage(params)
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.get())
                .compose(parent.bindToLifecycle())
                .subscribe(new DialogObserver(presenter.getLoadingDialog()) {
                    @Override
                    public void onSuccess(Object response) {
                        PayPoundageEntity data = (PayPoundageEntity) response;
                        CashierPayDialog payDialog = presenter.getPayDialog();
                        if (data != null) {
                            PayPoundageEntity.DataBean dataBean = data.getData();
                            if (dataBean != null && payDialog != null && payDialog.isShowing()) {
                                String fee;
                                // If formatDecimal throws, the raw fee string is shown
                                // unformatted.
                                try {
                                    fee = CommonUtils.formatDecimal(dataBean.getPoundage(), false, true);
                                } catch (Exception e) {
                                    fee = dataBean.getPoundage();
                                }
                                // Only flag "1" charges the fee. Any other flag, including "2",
                                // sets the pending amount to "0", and a null flag would throw
                                // here. For example, with flag "2" the fee is still displayed,
                                // struck through, while pendingAmount is "0".
                                if (dataBean.getPoundage_flag().equals("1")) {
                                    presenter.pendingAmount = fee;
                                } else {
                                    presenter.pendingAmount = "0";
                                }
                                // onFail makes the same sequence of calls, so both paths leave the
                                // item selected, the amount shown and the buttons refreshed.
                                presenter.loadingPoundage = false;
                                presenter.setSelectedItem(payTypeItem);
                                String virtual = payTypeItem.virtual;
                                presenter.showAmount(payTypeItem.payPrice);
                                presenter.updateButtons(presenter.payTypeInfo);
                                // flag "2" shows the fee struck through
                                boolean isFeeEnable = dataBean.getPoundage_flag().equals("2");
                                String title = payTypeItem.getPoundage_title();
                                String tips = payTypeItem.getTop_up_tip();
                                // The fee row appears only when the item has a poundage title.
                                // Without one, the row is hidden even when a fee came back.
                                if (!TextUtils.isEmpty(title)) {
                                    if (payDialog.adminFeeContainer != null) {
                                        payDialog.adminFeeContainer.setVisibility(View.VISIBLE);
                                    }
                                    if (payDialog.adminFeeTitleText != null) {
                                        payDialog.adminFeeTitleText.setText(title);
                                    }
                                    if (payDialog.adminFeeTipsText != null) {
                                        // The tips line is shown only when the item has top-up tip
                                        // text; otherwise it is removed from the layout.
                                        if (!TextUtils.isEmpty(tips)) {
                                            payDialog.adminFeeTipsText.setVisibility(View.VISIBLE);
                                            payDialog.adminFeeTipsText.setText(tips);
                                        } else {
                                            payDialog.adminFeeTipsText.setVisibility(View.GONE);
                                        }
                                    }
                                    if (payDialog.adminFeeText != null) {
                                        // App type 1 uses the _th currency format and every other
                                        // type the _id format; both insert the same fee string.
                                        if (AppConfig.currentAppType == 1) {
                                            payDialog.adminFeeText.setText(String.format(payDialog.context.getString(CashierStringResIds.cashier_currency_amount_th), fee));
                                        } else {
                                            payDialog.adminFeeText.setText(String.format(payDialog.context.getString(CashierStringResIds.cashier_currency_amount_id), fee));
                                        }
                                        if (isFeeEnable) {
                                            // Strike-through is added to the existing paint flags,
                                            // and the else branch clears only that bit.
                                            payDialog.adminFeeText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | payDialog.adminFeeText.getPaint().getFlags());
                                        } else {
                                            payDialog.adminFeeText.getPaint().setFlags(payDialog.adminFeeText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                        }
                                    }
                                } else {
                                    payDialog.hideAdminFee();
                                }
                                payDialog.showSelectedPayType(payTypeItem);
                                // The row is marked and the list redrawn only when an adapter
                                // exists and selected is zero or more.
                                if (payDialog.usableAdapter != null
                                        && selected >= 0) {
                                    payDialog.usableAdapter.defaultPosition = selected;
                                    payDialog.usableAdapter.notifyDataSetChanged();
                                }
                                // Returning here limits the onFail fallback below to the
                                // incomplete cases.
                                return;
                            }
                        }
                        onFail("", "");
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // A no-data reply is handled exactly like a failure.
                        onFail("", "");
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        // The manager is updated even when no dialog is showing; only the dialog
                        // changes are skipped in that case.
                        presenter.pendingAmount = "0";
                        presenter.loadingPoundage = false;
                        presenter.setSelectedItem(payTypeItem);
                        String virtual = payTypeItem.virtual;
                        presenter.showAmount(payTypeItem.payPrice);
                        presenter.updateButtons(presenter.payTypeInfo);
                        CashierPayDialog payDialog = presenter.getPayDialog();
                        if (payDialog == null || !payDialog.isShowing()) {
                            return;
                        }
                        // On every failure path the fee row is hidden, whatever an earlier
                        // selection displayed.
                        payDialog.hideAdminFee();
                        payDialog.showSelectedPayType(payTypeItem);
                        if (payDialog.usableAdapter != null
                                && selected >= 0) {
                            payDialog.usableAdapter.defaultPosition = selected;
                            payDialog.usableAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
