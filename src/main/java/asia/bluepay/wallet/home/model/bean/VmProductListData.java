/*
 * Pairs one category with its list of products, both taken from HomeNearVmResp types. It is a
 * plain holder with a constructor and getters and setters.
 */
package asia.bluepay.wallet.home.model.bean;

import androidx.annotation.Keep;

import asia.bluepay.wallet.home.bean.HomeNearVmResp;

import java.util.List;

@Keep
public class VmProductListData {
    public HomeNearVmResp.DataBean.CategorysBean category;
    public List<HomeNearVmResp.DataBean.GoodsListBean> productList;

    /**
     * Stores both references as passed. The list is not copied, so later changes the caller makes
     * to it show up here, and null is accepted for either argument.
     */
    public VmProductListData(HomeNearVmResp.DataBean.CategorysBean category, List<HomeNearVmResp.DataBean.GoodsListBean> productList) {
        this.category = category;
        this.productList = productList;
    }

    public HomeNearVmResp.DataBean.CategorysBean getCategory() {
        return category;
    }

    public List<HomeNearVmResp.DataBean.GoodsListBean> getProductList() {
        return productList;
    }

    public void setCategory(HomeNearVmResp.DataBean.CategorysBean category) {
        this.category = category;
    }

    public void setProductList(List<HomeNearVmResp.DataBean.GoodsListBean> productList) {
        this.productList = productList;
    }
}
