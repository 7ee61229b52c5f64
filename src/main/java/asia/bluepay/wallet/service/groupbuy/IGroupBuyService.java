/*
 * ARouter provider contract for group-buy: opening the flow from an Activity and creating an entry
 * View inside a container.
 */
package asia.bluepay.wallet.service.groupbuy;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能：拼团购受理中心
 */
public interface IGroupBuyService extends IProvider {
  //拼团购回调接口
  interface GroupBuyListener {
  }

  //文本常量
  String PENDING_TYPE_HOME = "from_page_home";
  String PENDING_TYPE_ORDER_LIST = "from_page_view_all_order";//查看订单页面
  String PENDING_TYPE_ME = "from_page_view_me";//Me 页

  //拼团购入口
  void openGroupBuy(Activity context, String orderPriceId,
      GroupBuyListener listener);

  /**
   * Returns the created entry View; activity4Result is the int passed in for starting an activity
   * for a result.
   */
  View createEntryView (View contanier,Activity home, String isHarga,String isDetail,String orderPriceId, String groupIds, int activity4Result);
}
