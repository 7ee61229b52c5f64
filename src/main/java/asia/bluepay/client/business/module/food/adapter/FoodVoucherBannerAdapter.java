/*
 * Shows food vouchers as banner cards in a RecyclerView. Each bind copies the voucher's name,
 * denomination, store, distance and type text into the row, showing nulls as empty text. Tapping
 * the receive text starts a WalletUtils.createFoodVoucher request for the card id. The request
 * runs on the computation scheduler, is observed on the main thread, is composed with the
 * activity's bindToDestroyEvent, and FoodVoucherCreateCallback handles the result. Tapping the
 * rest of the row goes to FoodVoucherClickListener with the voucher and its position.
 */
package asia.bluepay.client.business.module.food.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.bean.FoodVoucherEntity;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.AppSchedulers;
import unnamed.FoodVoucherClickListener;
import unnamed.FoodVoucherCreateCallback;
import unnamed.ItemChosenListener;
import unnamed.MainThreadScheduler;
import unnamed.WalletUtils;

public class FoodVoucherBannerAdapter extends RecyclerView.Adapter {
    public static final String AF_PAGE_NAME = "";

    /**
     * Typed as BaseWalletActivity because the receive request needs its bindToDestroyEvent
     * transformer and its loading dialog.
     */
    public BaseWalletActivity activity;
    /**
     * Assigned directly by callers, with no refresh triggered here. While it is null the list
     * shows no rows.
     */
    public List<FoodVoucherEntity> vouchers;
    public ItemChosenListener clickListener;

    public FoodVoucherBannerAdapter(BaseWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return vouchers == null ? 0 : vouchers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FoodVoucherViewHolder viewHolder = (FoodVoucherViewHolder) holder;

        FoodVoucherEntity voucher = vouchers.get(position);

        // 券名
        viewHolder.moneyText.setText(AppHelper.nullToEmpty(voucher.getCardName()));
        viewHolder.voucherLastText.setText(AppHelper.nullToEmpty(voucher.getDenomination()));
        // 店名
        viewHolder.storeText.setText(AppHelper.nullToEmpty(voucher.getStoreName()));
        // 距离
        viewHolder.distanceText.setText(AppHelper.nullToEmpty(voucher.getDistance()));
        // 标签
        viewHolder.labelText.setText(AppHelper.nullToEmpty(voucher.getTypeText()));

        // The request starts only on a tap. The listener is rebuilt on every bind, so it uses the
        // voucher most recently bound to this row. The card id is boxed with Integer.valueOf and
        // passed through AppHelper.nullToEmpty before the call.
        viewHolder.receiveText.setOnClickListener(v ->
                WalletUtils.createFoodVoucher(AppHelper.nullToEmpty(Integer.valueOf(voucher.getCardId())))
                        .subscribeOn(AppSchedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .compose(activity.bindToDestroyEvent())
                        .subscribe(new FoodVoucherCreateCallback(this, activity.getLoadingDialog())));

        // The position is captured at bind time and is not updated if items move without a rebind.
        viewHolder.itemLayout.setOnClickListener(new FoodVoucherClickListener(this, voucher, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FoodVoucherViewHolder(activity.getLayoutInflater().inflate(R.layout.item_food_voucher_banner, parent, false));
    }

    /**
     * Finds the row views once per inflated layout.
     */
    public class FoodVoucherViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;
        public TextView moneyText;
        public TextView voucherLastText;
        public TextView storeText;
        public TextView distanceText;
        public TextView labelText;
        public TextView receiveText;

        public FoodVoucherViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout);
            moneyText = itemView.findViewById(R.id.tv_money);
            voucherLastText = itemView.findViewById(R.id.tv_voucher_last);
            storeText = itemView.findViewById(R.id.tv_store);
            distanceText = itemView.findViewById(R.id.tv_distance);
            labelText = itemView.findViewById(R.id.tv_label);
            receiveText = itemView.findViewById(R.id.tv_receive);
        }
    }
}
