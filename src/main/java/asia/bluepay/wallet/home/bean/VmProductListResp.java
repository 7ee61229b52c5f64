/*
 * Holds a product-list response made of category and goods lists. It reuses the CategorysBean and
 * GoodsListBean types nested in HomeNearVmResp, so both responses share one item shape.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VmProductListResp {
    public List<HomeNearVmResp.DataBean.CategorysBean> categorys;
    /**
     * Either list may be null when its key is missing.
     */
    public List<HomeNearVmResp.DataBean.GoodsListBean> goodsList;


    public List<HomeNearVmResp.DataBean.CategorysBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<HomeNearVmResp.DataBean.CategorysBean> categorys) {
        this.categorys = categorys;
    }

    public List<HomeNearVmResp.DataBean.GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<HomeNearVmResp.DataBean.GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
