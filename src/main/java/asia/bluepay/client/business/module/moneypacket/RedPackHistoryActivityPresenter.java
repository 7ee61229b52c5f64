/*
 * Presenter type that RedPackHistoryActivity names in @ModuleRoute; it adds nothing to
 * BasePresenter.
 */
package asia.bluepay.client.business.module.moneypacket;

import unnamed.BasePresenter;

public class RedPackHistoryActivityPresenter extends BasePresenter<RedPackHistoryActivity> {
}
