/*
 * Keeps the latest vending-machine product list for one vmId, both in memory and in the
 * pref_home_data preferences. It also fetches paged group products from the gateway and groups
 * goods under their categories. saveProductList fills both stores. loadCachedProducts checks
 * memory first, falls back to preferences, emits at most one list and then completes. Only one
 * vmId is kept at a time, so saving for a new id overwrites the previous one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.home.bean.GroupProductListResp;
import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.bean.VmProductListResp;
import asia.bluepay.wallet.home.model.bean.VmProductListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 售货机数据Repository
 */
public class VmProductCache {
    /**
     * Memory copy of the last saved list; it stays null until saveProductList accepts one.
     */
    public VmProductListResp mProductList;
    /**
     * Defaults to 0, which matches vmId 0, but the null list check still prevents a memory hit.
     */
    public long mVmId;

    /**
     * 持有VmProductCache的单例对象
     */
    public static class InstanceHolder {
        public static final VmProductCache INSTANCE = new VmProductCache();
    }

    /** The same instance under the names that callers use. */
    public static class Holder {
        public static final VmProductCache service = InstanceHolder.INSTANCE;
    }

    public static class Companion {
        public static final VmProductCache INSTANCE = InstanceHolder.INSTANCE;
    }

    /**
     * 保存商品列表到本地
     *
     * @param vmId        售货机ID
     * @param productList 商品列表
     * @throws Exception 异常
     */
    public void saveProductList(final long vmId, VmProductListResp productList) throws Exception {
        // A null or empty goods list is ignored, which leaves the earlier memory and preference
        // data in place.
        if (productList != null && productList.getGoodsList() != null && !productList.getGoodsList().isEmpty()) {
            mVmId = vmId;
            mProductList = productList;

            Context context = AppContextHolder.getAppContext();
            // If serialisation throws, json stays null, so only the memory copy is updated.
            String json = null;
            try {
                json = GsonHelper.getGson().toJson(productList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(json)) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("pref_home_data", Context.MODE_PRIVATE);
                // The id and the JSON are written through two separate edits, each applied
                // asynchronously.
                sharedPreferences.edit().putLong("vm_id_data", vmId).apply();
                sharedPreferences.edit().putString("vm_product_data", json).apply();
            }
        }
    }

    /**
     * 获取售货机商品
     *
     * @param vmId     售货机id
     * @param pageNo   页码
     * @param pageSize 一页大小
     * @return Observable
     */
    public Observable2<GroupProductListResp> fetchGroupProducts(final long vmId, final int pageNo, final int pageSize) {
        // pageNo and pageSize pass through unchanged, and the second argument is always 1.
        Observable2<GroupProductListResp> obBase = StringUtils.wrapCall(ApiFactory.getGatewayService(HomeApi.class)
                .getGroupProductList(vmId, 1, pageNo, pageSize));
        return StringUtils.applySchedulers(obBase);
    }

    /**
     * 获取缓存数据
     *
     * @param vmId    售货机id
     * @param emitter 用于数据传递
     * @throws Exception 异常
     */
    public void loadCachedProducts(final long vmId, Emitter emitter)
            throws Exception {
        VmProductListResp productList = null;

        // A memory hit needs both the same vmId and a non-null list.
        if (mVmId == vmId && mProductList != null) {//已经在内存里了
            productList = mProductList;
        } else {//尝试从缓存里拿
            Context context = AppContextHolder.getAppContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("pref_home_data", Context.MODE_PRIVATE);
            // With nothing saved the stored id reads 0.
            long id = sharedPreferences.getLong("vm_id_data", 0);
            String productJson = "";

            // The JSON is read only when the stored id equals vmId. For any other id it stays
            // empty, and nothing is emitted.
            if (id == vmId) {//只存最近的一次Vm，看看是不是同一个
                productJson = sharedPreferences.getString("vm_product_data", "");
            }

            if (!TextUtils.isEmpty(productJson)) {
                try {
                    // A parse failure is printed and treated as a cache miss.
                    productList = GsonHelper.getGson().fromJson(productJson, VmProductListResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (productList != null) {
            emitter.onNext(productList);
        }

        // onComplete is called whether or not a list was emitted, so subscribers finish either
        // way.
        emitter.onComplete();
    }

    /**
     * Builds one group per category that has goods, in the order of getCategorys. The value "-1"
     * takes the whole goods list. Any other value collects the goods whose category equals it, in
     * goods-list order. Example: categories "-1", "A" and "B" with goods g1 and g2 both in "A"
     * give [-1:{g1,g2}, A:{g1,g2}], and "B" is dropped. Each category element must be a
     * CategorysBean, or the cast throws.
     */
    public final List<VmProductListData> buildCategoryList(@NonNull VmProductListResp
                                                                    vmProductListResult) {
        ArrayList categoryList = new ArrayList();
        List categorys = vmProductListResult.getCategorys();
        List<HomeNearVmResp.DataBean.GoodsListBean> goodsList = vmProductListResult.getGoodsList();

        if (categorys != null && !categorys.isEmpty()) {
            for (Object category : categorys) {
                HomeNearVmResp.DataBean.CategorysBean categoryBean = (HomeNearVmResp.DataBean
                        .CategorysBean) category;
                String value = categoryBean.getValue();

                List<HomeNearVmResp.DataBean.GoodsListBean> categoryGoods = null;

                if (value != null) {
                    // The "-1" group shares the same goods list instance instead of copying it,
                    // and a good can appear both here and in its own category.
                    if ("-1".equals(value)) {
                        categoryGoods = goodsList;
                    } else if (goodsList != null && !goodsList.isEmpty()) {
                        for (HomeNearVmResp.DataBean.GoodsListBean goods : goodsList) {
                            if (value.equals(goods.getCategory())) {
                                if (categoryGoods == null) {
                                    categoryGoods = new ArrayList<>();
                                }
                                categoryGoods.add(goods);
                            }
                        }
                    }
                }

                // Categories with a null value, or with no matching goods, are left out.
                if (categoryGoods != null && !categoryGoods.isEmpty()) {
                    categoryList.add(new VmProductListData(categoryBean, categoryGoods));
                }
            }
        }

        return categoryList;
    }


}
