/*
 * Declares the virtual-card network calls as a Retrofit interface. Each method is a POST to its
 * own path, takes its parameters as one map marked @Encoded2 and returns an Observable2 typed to
 * that call's reply. Every path sits under the wallet virtualCard prefix except getNavigation,
 * which uses the wallet bluecard prefix.
 */
package unnamed;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCard3DEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardBaseDataEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardDetailEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardLimitEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardOprationResponse;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;
import retrofit2.http.POST;

/**
 * registerCard and cardOp share ResponseBaseEntity as their reply type, while the modifyMonthLimit
 * reply is typed only as Object, so its callers must cast the reply themselves.
 */
public interface VirtualCardApi {

	/**
	 * 申请虚拟卡
	 */
	@POST("/api/wallet/virtualCard/registerCard")
	@FormUrlEncoded
	Observable2<ResponseBaseEntity> registerCard(@Encoded2 Map<String, Object> params);

	/**
	 * 详情
	 */
	@POST("/api/wallet/virtualCard/queryDetail")
	@FormUrlEncoded
	Observable2<VirtualCardDetailEntity> queryDetail(@Encoded2 Map<String, Object> params);

	/**
	 * 虚拟卡
	 */
	@POST("/api/wallet/bluecard/getNavigation")
	@FormUrlEncoded
	Observable2<VirtualCardOprationResponse> getNavigation(@Encoded2 Map<String, Object> params);

	/**
	 * 查询基本信息
	 */
	@POST("/api/wallet/virtualCard/queryBasic")
	@FormUrlEncoded
	Observable2<VirtualCardBaseDataEntity> queryBasic(@Encoded2 Map<String, Object> params);

	/**
	 * 获取3D验证码
	 */
	@POST("/api/wallet/virtualCard/getSecureCode")
	@FormUrlEncoded
	Observable2<VirtualCard3DEntity> getSecureCode(@Encoded2 Map<String, Object> params);

	/**
	 * 更新月消费限制
	 */
	@POST("/api/wallet/virtualCard/modifyMonthLimit")
	@FormUrlEncoded
	Observable2<Object> modifyMonthLimit(@Encoded2 Map<String, Object> params);

	/**
	 * 卡操作
	 */
	@POST("/api/wallet/virtualCard/cardOp")
	@FormUrlEncoded
	Observable2<ResponseBaseEntity> cardOp(@Encoded2 Map<String, Object> params);

	/**
	 * 查询月消费限额
	 */
	@POST("/api/wallet/virtualCard/getMonthLimit")
	@FormUrlEncoded
	Observable2<VirtualCardLimitEntity> getMonthLimit(@Encoded2 Map<String, Object> params);
}
