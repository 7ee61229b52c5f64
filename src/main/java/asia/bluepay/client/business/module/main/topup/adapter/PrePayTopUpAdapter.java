/*
 * Lists prepaid top-up amounts, at most nine rows, and on a tap checks the entered phone number
 * and starts a payment for the tapped amount. Each row shows the face amount and a pay price.
 * Unless isShowOriginPrice is set, the pay price applies the item's percentage discount. The "100"
 * row can also show a promotion label taken from the host activity's state. The adapter reaches
 * that activity by casting mPrePayClickListener to PrePayTopUpListener. A click builds a
 * PayRequest with the voucher-adjusted price and passes it to the cashier service with a
 * TopUpPayCallback.
 */
package asia.bluepay.client.business.module.main.topup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity;
import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity.PrePayTopUpListener;
import asia.bluepay.client.business.module.main.topup.bean.TopUpRespEntity;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.CommonUtils;
import unnamed.PhoneNumberUtils2;
import unnamed.ToastUtils;
import unnamed.TopUpPayCallback;
import unnamed.WalletUtils;

public class PrePayTopUpAdapter extends RecyclerView.Adapter {
    public List<TopUpRespEntity.TelcoBean> telcoList;
    public PrePayClickListener mPrePayClickListener;
    public Context mContext;
    /**
     * When true, the pay price is the plain amount and the item's discount is ignored for display.
     */
    public boolean isShowOriginPrice;

    public PrePayTopUpAdapter(Context context, List<TopUpRespEntity.TelcoBean> telcoList) {
        this.telcoList = telcoList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        int size = telcoList == null ? 0 : telcoList.size();
        // Caps the list at nine rows; items past index 8 are never bound or shown.
        return size >= 9 ? 9 : size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrePayItemViewHolder prePayItemViewHolder = (PrePayItemViewHolder) holder;
        String formatAmount = "";
        TopUpRespEntity.TelcoBean itemBean = telcoList.get(position);
        // With no listener, nothing on the row is set. The texts keep what the layout or an
        // earlier bind left, and no click listener is attached by this bind.
        if (mPrePayClickListener != null) {
            String currency = mContext.getString(R.string.topup_currency);
            if (!isShowOriginPrice) {
                // A discount of exactly "0" means the amount is shown as is; any other value is
                // read as a percentage of the amount.
                if ("0".equals(itemBean.getAnd_discount())) {
                    formatAmount = mContext.getString(R.string.top_up_price) + WalletUtils.formatAmount(itemBean.getAmount()) + currency;
                } else {
                    // Float.parseFloat throws NumberFormatException if the amount or discount is
                    // not numeric, and a null value throws as well.
                    float amount = Float.parseFloat(itemBean.getAmount());
                    // Worked case: amount "100" with discount "95" gives 100 * 95 / 100 = 95.0,
                    // formatted from the string "95.0".
                    float discountPrice = amount * Float.parseFloat(itemBean.getAnd_discount()) / 100;
                    formatAmount = mContext.getString(R.string.top_up_price) + WalletUtils.formatAmount(String.valueOf(discountPrice)) + currency;
                }
            } else {
                formatAmount = mContext.getString(R.string.top_up_price) + WalletUtils.formatAmount(itemBean.getAmount()) + currency;
            }
            // The product text is the raw amount string plus currency; it does not go through
            // formatAmount.
            prePayItemViewHolder.productDetailView.setText(itemBean.getAmount() + currency);
            prePayItemViewHolder.discountPriceView.setText(formatAmount);

            // Only the "100" item can show the promotion discount label
            if (itemBean.getAmount().equals("100")) {
                if (mPrePayClickListener != null) {
                    PrePayTopUpActivity activity = ((PrePayTopUpListener) mPrePayClickListener).activity;
                    // The label appears only when firstFlag is "1" and firstFlagDiscount is not
                    // "0"; for example a discount of "10" is shown as "10" on one line and "off"
                    // on the next.
                    boolean b = activity.state.firstFlag.equals("1") && !activity.state.firstFlagDiscount.equals("0");
                    if (b) {
                        prePayItemViewHolder.subLabelView.setVisibility(View.VISIBLE);
                        prePayItemViewHolder.discountView.setVisibility(View.VISIBLE);
                        TextView discountView = prePayItemViewHolder.discountView;
                        StringBuilder discountTxt = new StringBuilder();
                        PrePayTopUpActivity activity1 = ((PrePayTopUpListener) mPrePayClickListener).activity;
                        discountTxt.append(activity1.state.firstFlagDiscount);
                        discountTxt.append("\noff");
                        discountView.setText(discountTxt.toString());
                    } else {
                        // Each branch hides both views explicitly, because a recycled holder may
                        // still show them from the "100" row.
                        prePayItemViewHolder.subLabelView.setVisibility(View.GONE);
                        prePayItemViewHolder.discountView.setVisibility(View.GONE);
                    }
                } else {
                    prePayItemViewHolder.subLabelView.setVisibility(View.GONE);
                    prePayItemViewHolder.discountView.setVisibility(View.GONE);
                }
            } else {
                prePayItemViewHolder.subLabelView.setVisibility(View.GONE);
                prePayItemViewHolder.discountView.setVisibility(View.GONE);
            }

            // The listener is re-read when clicked, and the activity is reached through the same
            // cast. A listener that is not a PrePayTopUpListener would throw ClassCastException
            // here and in the label check.
            prePayItemViewHolder.containerView.setOnClickListener(v -> {
                PrePayClickListener prePayClickListener = PrePayTopUpAdapter.this.mPrePayClickListener;
                if (prePayClickListener != null) {
                    PrePayTopUpActivity activity = ((PrePayTopUpListener) prePayClickListener).activity;

                    // An empty number, then an invalid one, each stop the click with a toast
                    // before any picker or payment step.
                    if (TextUtils.isEmpty(activity.phoneInput.getPhoneNumberTxt())) {
                        ToastUtils.showToast(R.string.PhoneNumber_empty);
                        return;
                    }
                    if (!PhoneNumberUtils2.isValidPhone(0, activity.phoneInput.getPhoneNumberTxt())) {
                        ToastUtils.showToast(R.string.prompt_phone_number_error);
                        return;
                    }
                    int i = activity.state.telcoId;
                    // telcoId 0 means no operator is chosen, so the operator picker opens instead
                    // of a payment; the picker gets the activity's listener through a
                    // WeakReference.
                    if (i == 0) {
                        WalletUtils.showTelcoPicker(new WeakReference<>(activity.operatorListener));
                    } else {
                        // Maps telcoId 1 to 5 to the channel label sent with the analytics event;
                        // any other value sends an empty label.
                        String channel = i == 1 ? "true" : i == 2 ? "ais" : i == 3 ? "dtac" :
                                i == 4 ? "cat" : i == 5 ? "penguin" : "";
                        Analytics.getTracker().onEvent("page_topup", "view_topup_item", new String[]{channel, itemBean.getAmount()});

                        String to_p_msisdn = activity.phoneInput.getPhoneNumberTxt();
                        if (TextUtils.isEmpty(to_p_msisdn)) {
                            ToastUtils.showText(activity.getString(R.string.PhoneNumber_empty), Toast.LENGTH_SHORT);
                        } else {
                            if (activity.state.telcoId == 0) {
                                WalletUtils.showTelcoPicker(new WeakReference<>(activity.operatorListener));
                            } else {
                                String tradeName = itemBean.getTelco_name() + " " + itemBean.getAmount() + " " + activity.getString(R.string.currency);
                                // Same percentage rule as the displayed price, but left
                                // unformatted: "100" at "95" becomes "95.0".
                                String discountPrice = itemBean.getAnd_discount().equals("0") ? itemBean.getAmount() : String.valueOf(Float.parseFloat(itemBean.getAmount()) * Float.parseFloat(itemBean.getAnd_discount()) / 100);

                                String amount = itemBean.getAmount();
                                String productId = itemBean.getId();
                                int payChannelId = activity.state.telcoId;

                                SceneVoucherSelectTipBarView voucherView = activity.voucherView;
                                // Passes the voucher view, the face amount and the discounted
                                // price to computeSceneVoucherPrice; its result is what goes into
                                // the request as discount_price.
                                discountPrice = WalletUtils.computeSceneVoucherPrice(voucherView, amount, discountPrice);

                                // The request carries the face amount as product_price and the
                                // price to pay as discount_price. The selected voucher's card
                                // number goes in ref2 and its description in mPayTypeDesc.
                                ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
                                payRequest.context = AppContextHolder.getAppContext();
                                payRequest.payment_channel = "2";
                                payRequest.tradeName = tradeName;
                                payRequest.discount_price = discountPrice;
                                payRequest.id = productId;
                                payRequest.msisdn = to_p_msisdn;
                                payRequest.product_price = amount;
                                payRequest.ref2 = voucherView.getSelectedVoucherCardNo();
                                payRequest.mPayTypeDesc = voucherView.getSelectSceneVoucherDesc();
                                // Payment channel "2" is set on the request and passed again to
                                // the callback, together with the number and telcoId captured
                                // before paying.
                                Analytics.getCashierService().pay("TH", activity, payRequest, new TopUpPayCallback(activity, "2", to_p_msisdn, payChannelId));
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_prepay_rv_item, parent, false);
        return new PrePayItemViewHolder(layout);
    }

    /**
     * A marker interface with no methods. Every use in the adapter casts it to PrePayTopUpListener
     * to reach its activity field.
     */
    public interface PrePayClickListener {
    }

    public class PrePayItemViewHolder extends RecyclerView.ViewHolder {
        public View containerView;
        public TextView productDetailView;
        public TextView discountPriceView;

        public TextView subLabelView;
        public TextView discountView;

        public PrePayItemViewHolder(View itemView) {
            super(itemView);
            containerView = itemView.findViewById(R.id.ll_container);
            productDetailView = itemView.findViewById(R.id.tv_product_detail);
            discountPriceView = itemView.findViewById(R.id.tv_product_discount_price);
            TextView moreView = itemView.findViewById(R.id.tv_more_view);

            subLabelView = itemView.findViewById(R.id.tv_sub_label);
            discountView = itemView.findViewById(R.id.tv_discount);
        }
    }
}
