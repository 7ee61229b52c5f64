/*
 * Feeds a RecyclerView with the products of one group plus an optional end-of-list footer. Each
 * product is wrapped as a ListItem of type 1 and the footer as type 2 for the multiple-type base
 * adapter. setProductList replaces the contents and appendProductList adds a page, and both
 * convert through toProductItems. createItemViewHolder turns type 1 into a GroupProductListVH
 * carrying groupId and type 2 into a BlueFooterVH. As a lifecycle observer it tracks whether its
 * owner is resumed; product holders record an exposure when attached while resumed, and every
 * attached one again on each resume.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.home.bean.GroupProductListResp;
import asia.bluepay.wallet.home.databinding.HomeItemCategoryGroupProductBinding;
import asia.bluepay.wallet.home.ui.vh.BlueFooterVH;
import asia.bluepay.wallet.home.ui.vh.GroupProductListVH;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListItem;
import unnamed.IdRes9;
import unnamed.LayoutIds2;

public class GroupProductListAdapter extends BaseMultipleTypeAdapter implements LifecycleObserver {
    /**
     * Stays false until an ON_RESUME event arrives, so unless the adapter is added as an observer
     * of a Lifecycle, no exposure is ever tracked on attach.
     */
    public boolean resumed = false;
    /**
     * Passed to every product view holder this adapter creates.
     */
    public long groupId;

    public GroupProductListAdapter(long groupId) {
        super(null);
        this.groupId = groupId;
    }

    /**
     * Unlike setProductList, this adds a footer even when products is null or empty, so a final
     * empty page still ends the list with a footer. For example, 3 products with isLoadMoreEnd
     * true add 4 items, the last one a footer.
     */
    public void appendProductList(List<GroupProductListResp.GroupProduct> products, boolean isLoadMoreEnd) {
        List<ListItem> items = toProductItems(products);
        if (isLoadMoreEnd) {
            ListItem<Object> footer = new ListItem<>(2, null);
            items.add(footer);
        }
        super.addData(items);
    }

    /**
     * Replaces all items. An empty result gets no footer, so setProductList(empty, true) leaves
     * the list empty rather than showing a lone footer, while 5 products with isLoadEnd true give
     * 6 items.
     */
    public void setProductList(List<GroupProductListResp.GroupProduct> list, boolean isLoadEnd) {
        List<ListItem> items = toProductItems(list);
        if (isLoadEnd) {
            if (!items.isEmpty())
                items.add(new ListItem<>(2, null));
        }
        super.setData(items);
    }

    /**
     * Pausing stops attach-time exposure tracking until the next resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
        // Holders already on screen when the owner resumes get no new attach event, so they are
        // tracked here; attachedHolders belongs to the base adapter and may be null.
        List<RecyclerView.ViewHolder> holders = this.attachedHolders;
        if (holders != null) {
            for (RecyclerView.ViewHolder vh : holders) {
                if (vh instanceof GroupProductListVH) {
                    ((GroupProductListVH) vh).trackExposure();
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only product rows are tracked, and only while resumed. Footers are skipped, and rows
        // attached while paused are picked up later by onResume.
        if (resumed && holder instanceof GroupProductListVH) {
            ((GroupProductListVH) holder).trackExposure();
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType matches the type number given to ListItem: 1 for products, 2 for the footer.
        switch (viewType) {
            case 1: {
                // Bind the item layout, failing on the first required view that is missing
                View itemView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(LayoutIds2.home_item_category_group_product, viewGroup, false);
                FrameLayout flTagContent = (FrameLayout) itemView.findViewById(IdRes9.fl_tag_content);
                if (flTagContent == null) {
                    throw new NullPointerException("Missing required view with ID: flTagContent");
                }
                ConstraintLayout itemRoot = (ConstraintLayout) itemView.findViewById(IdRes9.item_root);
                if (itemRoot == null) {
                    throw new NullPointerException("Missing required view with ID: itemRoot");
                }
                ImageView ivProductLabel1 = (ImageView) itemView.findViewById(IdRes9.iv_product_label1);
                if (ivProductLabel1 == null) {
                    throw new NullPointerException("Missing required view with ID: ivProductLabel1");
                }
                ImageView ivProductLabel2 = (ImageView) itemView.findViewById(IdRes9.iv_product_label2);
                if (ivProductLabel2 == null) {
                    throw new NullPointerException("Missing required view with ID: ivProductLabel2");
                }
                ImageView ivProductLabel3 = (ImageView) itemView.findViewById(IdRes9.iv_product_label3);
                if (ivProductLabel3 == null) {
                    throw new NullPointerException("Missing required view with ID: ivProductLabel3");
                }
                ImageView ivProductPic = (ImageView) itemView.findViewById(IdRes9.iv_product_pic);
                if (ivProductPic == null) {
                    throw new NullPointerException("Missing required view with ID: ivProductPic");
                }
                RelativeLayout rlProductPrice = (RelativeLayout) itemView.findViewById(IdRes9.rl_product_price);
                if (rlProductPrice == null) {
                    throw new NullPointerException("Missing required view with ID: rlProductPrice");
                }
                TextView tvFreeShipping = (TextView) itemView.findViewById(IdRes9.tv_free_shipping);
                if (tvFreeShipping == null) {
                    throw new NullPointerException("Missing required view with ID: tvFreeShipping");
                }
                TextView tvPeopleNumber = (TextView) itemView.findViewById(IdRes9.tv_people_number);
                if (tvPeopleNumber == null) {
                    throw new NullPointerException("Missing required view with ID: tvPeopleNumber");
                }
                TextView tvProductName = (TextView) itemView.findViewById(IdRes9.tv_product_name);
                if (tvProductName == null) {
                    throw new NullPointerException("Missing required view with ID: tvProductName");
                }
                TypefaceTextView tvProductNowPrice = (TypefaceTextView) itemView.findViewById(IdRes9.tv_product_now_price);
                if (tvProductNowPrice == null) {
                    throw new NullPointerException("Missing required view with ID: tvProductNowPrice");
                }
                TextView tvProductOldPrice = (TextView) itemView.findViewById(IdRes9.tv_product_old_price);
                if (tvProductOldPrice == null) {
                    throw new NullPointerException("Missing required view with ID: tvProductOldPrice");
                }
                TypefaceTextView tvProductPriceCurrency = (TypefaceTextView) itemView.findViewById(IdRes9.tv_product_price_currency);
                if (tvProductPriceCurrency == null) {
                    throw new NullPointerException("Missing required view with ID: tvProductPriceCurrency");
                }
                TextView tvProductSalesNum = (TextView) itemView.findViewById(IdRes9.tv_product_sales_num);
                if (tvProductSalesNum == null) {
                    throw new NullPointerException("Missing required view with ID: tvProductSalesNum");
                }
                TextView tvSaleTag = (TextView) itemView.findViewById(IdRes9.tv_sale_tag);
                if (tvSaleTag == null) {
                    throw new NullPointerException("Missing required view with ID: tvSaleTag");
                }
                // The item layout root must be a ConstraintLayout or this cast throws
                // ClassCastException.
                HomeItemCategoryGroupProductBinding binding = new HomeItemCategoryGroupProductBinding(
                        (ConstraintLayout) itemView, flTagContent, itemRoot, ivProductLabel1, ivProductLabel2,
                        ivProductLabel3, ivProductPic, rlProductPrice, tvFreeShipping, tvPeopleNumber,
                        tvProductName, tvProductNowPrice, tvProductOldPrice, tvProductPriceCurrency,
                        tvProductSalesNum, tvSaleTag);
                return new GroupProductListVH(binding, groupId);
            }
            case 2:
                return new BlueFooterVH(viewGroup);
            // Any type other than 1 or 2 yields null.
            default:
                return null;
        }
    }

    /**
     * Returns a new mutable list so callers can append a footer. A null products list yields an
     * empty list, and each product becomes a type 1 item in the same order.
     */
    public final List<ListItem> toProductItems(List<GroupProductListResp.GroupProduct> products) {
        List<ListItem> items = new ArrayList<>();
        if (products != null) {
            for (GroupProductListResp.GroupProduct product : products) {
                items.add(new ListItem<>(1, product));
            }
        }
        return items;
    }
}
