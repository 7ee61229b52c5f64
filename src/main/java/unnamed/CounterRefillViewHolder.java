package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.wallet.bills.entity.BillsDetailEntity;
import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

/**
 * The views of a counter (Tesco Lotus) refill bill: the pay code is shown as text, bar code and QR
 * code.
 */
public class CounterRefillViewHolder implements AttachStateOwner {
    public final TopUpBillsDetailActivityPresenter presenter;
    public ImageView leftImage;
    public ImageView rightImage;
    public TextView amountText;
    public TextView statusText;
    public ImageView barCodeImage;
    public TextView codeText;
    public ImageView qrCodeImage;
    public TextView uptimeText;
    public BillsDetailEntity entity;

    public CounterRefillViewHolder(TopUpBillsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
