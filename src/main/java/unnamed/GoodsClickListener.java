package unnamed;

import android.view.View;

import asia.bluepay.wallet.home.bean.HomeCircleShopResp;
import asia.bluepay.wallet.home.circleshop.CircleShopGoodsAdapter;

/** A tap on a circle shop product opens the product's page, as for the flash sale goods. */
public class GoodsClickListener implements View.OnClickListener {
    public final CircleShopGoodsAdapter adapter;
    public final HomeCircleShopResp.DataBean.GoodsBean goods;

    public GoodsClickListener(CircleShopGoodsAdapter adapter, HomeCircleShopResp.DataBean.GoodsBean goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        Analytics.getCommodityService().openCommodity("4", String.valueOf(goods.getProductId()), null, null, 0, null, "0");
    }
}
