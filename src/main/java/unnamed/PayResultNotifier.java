package unnamed;

import asia.bluepay.wallet.cashier.bean.PayResultEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

/**
 * A non-null result is reported to the stored callback as failure BC524 with its localized
 * message. The cashier session ends in every case, including a null result.
 */
public class PayResultNotifier implements Runnable {
    public final PayResultCallback holder;
    public final PayResultEntity result;

    public PayResultNotifier(PayResultCallback holder, PayResultEntity result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        if(result != null) {
            ICashierService.PayCallback resultCallback = holder.payManager.payCallback;
            if(resultCallback != null) {
                String message = AppContext.get().getString(CashierStrings.BC524);
                resultCallback.onError("BC524", message, "");
            }
        }

        holder.payManager.reset();
    }
}
