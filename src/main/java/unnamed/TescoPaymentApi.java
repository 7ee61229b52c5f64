/*
 * Declares the Tesco counter payment calls: payment modes, telco products, barcode and payment
 * status. Each posts a form-encoded request built from a Map<String, String> and returns an
 * Observable2 of its response bean.
 */
package unnamed;

import asia.bluepay.client.business.module.casher.tesco.bean.AmountResult;
import asia.bluepay.client.business.module.casher.tesco.bean.CounterCodeResult;
import asia.bluepay.client.business.module.casher.tesco.bean.CounterModeResult;
import asia.bluepay.client.business.module.casher.tesco.bean.CounterResultEntity;

import java.util.Map;

public interface TescoPaymentApi {
    /**
     * RechargeModeObserver unpacks this call's CounterModeResult to build the payment-type list.
     */
    @ApiPath("/api/wallet/bluepay/spPaymentMode")
    @FormUrlEncoded
    Observable2<CounterModeResult> getPaymentModes(@Encoded2 Map<String, String> param);

    @ApiPath("/api/wallet/Clientproduct/productTelco")
    @FormUrlEncoded
    Observable2<AmountResult> getTelcoProducts(@Encoded2 Map<String, String> param);

    @ApiPath("/api/wallet/billPayment/tescoBarcode")
    @FormUrlEncoded
    Observable2<CounterCodeResult> getTescoBarcode(@Encoded2 Map<String, String> param);


    @ApiPath("/api/wallet/billPayment/tescoPayStatus")
    @FormUrlEncoded
    Observable2<CounterResultEntity> queryTescoPayStatus(@Encoded2 Map<String, String> param);
}
