package unnamed;

import asia.bluepay.wallet.bills.net.tesco.CounterResultEntity;

import java.util.Map;

public interface ReceiptApi {
    /**
     * Queries the pay status at this path, passing the envelop map as given.
     */
    @gq3("/api/wallet/billPayment/tescoPayStatus")
    @xp3
    f63<CounterResultEntity> queryTescoPayStatus(@wp3 Map<String, String> envelop);
}
