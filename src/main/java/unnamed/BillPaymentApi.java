/*
 * Declares the bill-payment service calls as an interface. Each method pairs an endpoint path with
 * a form-encoded request whose fields come from the caller's map, and returns an Observable2 that
 * yields that endpoint's response bean.
 */
package unnamed;

import asia.bluepay.client.business.module.billpayment.bean.AddBillResp;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentChildEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentProductEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsEntity;
import asia.bluepay.client.business.module.billpayment.bean.DirectBpDetail;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;

public interface BillPaymentApi {

    /**
     * The first three calls take Map<String, Object> parameters, while the later product calls
     * take Map<String, String>, so callers must build the matching map type.
     */
    @ApiPath("/api/wallet/Billpayment/CreateProduct")
    @FormUrlEncoded
    Observable2<BillPaymentProductEntity> createBillPaymentProduct(@Encoded2 Map<String, Object> param);

    @ApiPath("/api/wallet/Clientproduct/BillPaymentDetailList")
    @FormUrlEncoded
    Observable2<BillPaymentChildEntity> getBillPaymentDetails(@Encoded2 Map<String, Object> param);


    @ApiPath("/api/wallet/billpayment/directBillQuery")
    @FormUrlEncoded
    Observable2<DirectBpDetail> queryDirectBill(@Encoded2 Map<String, Object> param);

    /**
     * Saving the flag and the generic operation call both yield the shared ResponseBaseEntity
     * rather than a bill-specific bean.
     */
    @ApiPath("/api/wallet/product/billpaymenSaveFlag")
    @FormUrlEncoded
    Observable2<ResponseBaseEntity> saveBillPaymentFlag(@Encoded2 Map<String, String> param);

    @ApiPath("/api/wallet/product/billpaymentOp")
    @FormUrlEncoded
    Observable2<ResponseBaseEntity> billPaymentOperate(@Encoded2 Map<String, String> param);

    @ApiPath("/api/wallet/product/billpaymentUserList")
    @FormUrlEncoded
    Observable2<BillpaymentMyBillsEntity> queryUserBills(@Encoded2 Map<String, String> param);

    @ApiPath("/api/wallet/product/billpaymentCanAddList")
    @FormUrlEncoded
    Observable2<AddBillResp> getCanAddBills(@Encoded2 Map<String, String> param);
}
