package unnamed;

import asia.bluepay.wallet.cashier.bean.PayResultEntity;

/**
 * A non-null result is reported to the stored callback as failure BC524 with its localized
 * message. The outer screen is finished in every case, including a null result.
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
            ResultCallback2<String> resultCallback = holder.outer.resultCallback;
            if(resultCallback != null) {
                String message = AppContext.get().getString(CashierStrings.BC524);
                ((ForwardingResultCallback) resultCallback).callback.onFail("BC524", message, "");
            }
        }

        holder.outer.finish();
    }
}
