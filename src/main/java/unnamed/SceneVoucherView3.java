/*
 * View contract a presenter calls back for MSISDN check failure, an added product, a telco bill,
 * voucher-list results or failure, and a confirm-only dialog given by title resource.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.bean.TelcoBillBean;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;

import java.util.List;

public interface SceneVoucherView3 extends LoadingView {

	void onPostCheckMsisdnFail();

	void onPostAddProduct(String id, String code, String amount, String currencyId);

	void onPostTelcoBill(int insId, TelcoBillBean bean);

	void onQueryPostVoucherList(List<SceneVoucherItemEntity> entities);

	void queryPostVoucherListFail();

	void showDialogOnlyConfirm(int titleId);
}
