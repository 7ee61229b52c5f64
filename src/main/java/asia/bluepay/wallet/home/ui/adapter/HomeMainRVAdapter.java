/*
 * Creates the view holders for a multi-type home feed list. createItemViewHolder maps each integer
 * view type to a layout inflated with the shared inflater and a matching holder, and passes the
 * host callback to the holders that take one. Two types check each required child view by hand
 * before building their binding, and throw when one is absent. The adapter keeps the RecyclerView
 * it is attached to, so smoothScrollTo can drive a scroller that snaps to the start. It also keeps
 * the last category header holder it created, so section changes reported by the category list
 * holder can switch that header.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.home.databinding.HomeItemLimitBuyBinding;
import asia.bluepay.wallet.home.databinding.HomeItemNearvmHeadBinding;
import asia.bluepay.wallet.home.databinding.HomeItemNewFlashsaleBinding;
import asia.bluepay.wallet.home.ui.vh.BannerVH;
import asia.bluepay.wallet.home.ui.vh.BlueFooterVH;
import asia.bluepay.wallet.home.ui.vh.CategoryProductHeadVH;
import asia.bluepay.wallet.home.ui.vh.CategoryProductListVH;
import asia.bluepay.wallet.home.ui.vh.FlashSaleVH;
import asia.bluepay.wallet.home.ui.vh.GroupBuyVH;
import asia.bluepay.wallet.home.ui.vh.HomeHotSaleVH;
import asia.bluepay.wallet.home.ui.vh.HotMovieVH;
import asia.bluepay.wallet.home.ui.vh.LimitBuyVH;
import asia.bluepay.wallet.home.ui.vh.NearVMPageVH;
import asia.bluepay.wallet.home.ui.vh.NearVmHeadVH;
import asia.bluepay.wallet.home.ui.vh.NewFlashSaleVH;
import asia.bluepay.wallet.home.ui.vh.NewZoneVH;
import asia.bluepay.wallet.home.ui.vh.NoticeVH;
import asia.bluepay.wallet.home.ui.vh.SpecialOffersVH;
import asia.bluepay.wallet.home.ui.vh.TwoLineHeadVH;
import asia.bluepay.wallet.home.widget.BlueCountDownView;

import java.util.List;

import unnamed.ListItem;
import unnamed.IdRes9;
import unnamed.LayoutIds2;

/**
 * Home feed adapter. Each item's type is one of the TYPE_ constants below and selects the holder
 * built in createItemViewHolder. It also listens for section changes from the category product
 * list so it can switch the category header.
 */
public class HomeMainRVAdapter extends BaseMultipleTypeAdapter implements CategoryProductListVH.SectionListener {


    /**
     * These values are the view types passed to createItemViewHolder. TYPE_HOME_CIRCLE_SHOP,
     * TYPE_HOME_MARKET and any unlisted value get no holder there, so the method returns null for
     * them.
     */
    public static final int TYPE_HOME_HEAD = 0;//二行标题
    public static final int TYPE_HOME_SEC_KILL = 1;//整点秒杀
    public static final int TYPE_HOME_CIRCLE_SHOP = 2;//圈子热购
    public static final int TYPE_HOME_SPECIAL_OFFERS = 3;//每日特惠
    public static final int TYPE_HOME_MARKET = 4;//精选民生集
    public static final int TYPE_HOME_BOTTOM = 5;//尾布局
    public static final int TYPE_NEAR_VM_HEAD = 6;//附近自动售卖机标题
    public static final int TYPE_NEAR_VM_GOODS = 7;//附近自动售卖机商品
    public static final int TYPE_BANNER = 8;//首页banner
    public static final int TYPE_NOTICE = 9;//首页公告
    public static final int TYPE_HOME_MOVIE = 10;//热门电影
    public static final int TYPE_GROUP_BUY = 11;//拼团
    public static final int TYPE_NEW_ZONE = 12;//新人专区
    public static final int TYPE_MERGE_SEC_KILL = 13;//新整点秒杀
    public static final int TYPE_LIMIT_BUY = 14;//限时拼团
    public static final int TYPE_CATEGORY_PRODUCT_HEAD = 15;//分类商品列表头
    public static final int TYPE_CATEGORY_PRODUCT_LIST = 16;//分类商品列表
    public static final int TYPE_VM_HOT_SALE = 17;//自动售卖机热销

    /**
     * Set only when a TYPE_CATEGORY_PRODUCT_HEAD holder is created, and each new one replaces the
     * previous one. While it is null, onSectionChanged does nothing.
     */
    public CategoryProductHeadVH productHeadVH;
    public Context hostContext;
    public HomeMainCallback callback;
    public LayoutInflater inflater;
    /**
     * Assigned in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView.
     * smoothScrollTo reads it, so that method expects the adapter to be attached.
     */
    public RecyclerView recyclerView;
    /**
     * A single scroller instance is reused for every smoothScrollTo call; only its target position
     * changes between calls.
     */
    public final LinearSmoothScroller smoothScroller;

    public HomeMainRVAdapter(Context context, List<ListItem> items, HomeMainCallback callback) {
        super(items);
        this.hostContext = context;
        this.callback = callback;
        // Built once from the constructor context and used for every inflated item layout here.
        // The footer holder is the only one that is given the parent instead.
        inflater = LayoutInflater.from(context);
        smoothScroller = new LinearSmoothScroller(this.hostContext) {
            @Override
            public int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target item's top edge with the list's top edge,
                // instead of stopping as soon as the item becomes visible.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for TYPE_HOME_CIRCLE_SHOP, TYPE_HOME_MARKET and any unknown type, and is
        // returned as null in those cases.
        BaseMultipleTypeVH holder = null;
        View view;
        switch (viewType) {
            case TYPE_HOME_HEAD:
                view = inflater.inflate(LayoutIds2.home_item_header_twoline, parent, false);
                holder = new TwoLineHeadVH(view, callback);
                break;
            case TYPE_HOME_SEC_KILL:
                view = inflater.inflate(LayoutIds2.home_item_flashsale, parent, false);
                holder = new FlashSaleVH(view, callback);
                break;
            case TYPE_HOME_CIRCLE_SHOP:
                break;
            case TYPE_HOME_SPECIAL_OFFERS:
                view = inflater.inflate(LayoutIds2.home_item_special_offers, parent, false);
                holder = new SpecialOffersVH(view);
                break;
            case TYPE_HOME_MARKET:
                break;
            case TYPE_HOME_BOTTOM:
                // The footer holder receives the parent directly rather than a view inflated here.
                holder = new BlueFooterVH(parent);
                break;
            case TYPE_BANNER:
                view = inflater.inflate(LayoutIds2.home_item_banner, parent, false);
                holder = new BannerVH(view);
                break;
            case TYPE_NOTICE:
                view = inflater.inflate(LayoutIds2.home_item_notice, parent, false);
                holder = new NoticeVH(view);
                break;
            case TYPE_HOME_MOVIE:
                view = inflater.inflate(LayoutIds2.home_item_hot_movies, parent, false);
                holder = new HotMovieVH(view);
                break;
            case TYPE_NEAR_VM_HEAD:
                // The head row is passed to its holder as a generated binding, not as a raw view.
                final HomeItemNearvmHeadBinding binding = HomeItemNearvmHeadBinding.bind(inflater.inflate(LayoutIds2.home_item_nearvm_head, parent
                        , false));
                holder = new NearVmHeadVH(binding);
                break;
            case TYPE_NEAR_VM_GOODS:
                view = inflater.inflate(LayoutIds2.home_item_nearvm, parent, false);
                holder = new NearVMPageVH(view);
                break;
            case TYPE_GROUP_BUY:
                view = inflater.inflate(LayoutIds2.home_item_groupbuy, parent, false);
                holder = new GroupBuyVH(view);
                break;
            case TYPE_NEW_ZONE:
                view = inflater.inflate(LayoutIds2.home_item_new_zone_all, parent, false);
                holder = new NewZoneVH(view, callback);
                break;
            case TYPE_MERGE_SEC_KILL: {
                view = inflater.inflate(LayoutIds2.home_item_new_flashsale, parent, false);
                // binds the layout's views, naming the first one that is missing
                String missingId = "tvViewAll";
                BlueCountDownView countDownView = view.findViewById(IdRes9.count_down_view);
                if (countDownView != null) {
                    ImageView headImage = view.findViewById(IdRes9.iv_head);
                    if (headImage != null) {
                        RelativeLayout container = view.findViewById(IdRes9.ll_container);
                        if (container != null) {
                            RecyclerView recycler = view.findViewById(IdRes9.recycler);
                            if (recycler != null) {
                                TextView viewAllText = view.findViewById(IdRes9.tv_view_all);
                                if (viewAllText != null) {
                                    HomeItemNewFlashsaleBinding bind = new HomeItemNewFlashsaleBinding((RelativeLayout) view,
                                            countDownView, headImage, container, recycler, viewAllText);
                                    holder = new NewFlashSaleVH(bind, callback);
                                    // This break is the only way out of the block; every other
                                    // path ends at the throw below. For example, if iv_head is
                                    // absent, missingId becomes "ivHead" and the exception message
                                    // ends with that name.
                                    break;
                                }
                            } else {
                                missingId = "recycler";
                            }
                        } else {
                            missingId = "llContainer";
                        }
                    } else {
                        missingId = "ivHead";
                    }
                } else {
                    missingId = "countDownView";
                }
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case TYPE_LIMIT_BUY: {
                view = inflater.inflate(LayoutIds2.home_item_limit_buy, parent, false);
                // binds the layout's views, naming the first one that is missing
                String missingId = "tvViewAll";
                RelativeLayout container = view.findViewById(IdRes9.ll_container);
                if (container != null) {
                    RecyclerView recycler = view.findViewById(IdRes9.recycler);
                    if (recycler != null) {
                        TextView headText = view.findViewById(IdRes9.tv_head);
                        if (headText != null) {
                            TextView viewAllText = view.findViewById(IdRes9.tv_view_all);
                            if (viewAllText != null) {
                                HomeItemLimitBuyBinding bnd = new HomeItemLimitBuyBinding((RelativeLayout) view,
                                        container, recycler, headText, viewAllText);
                                holder = new LimitBuyVH(bnd);
                                break;
                            }
                        } else {
                            missingId = "tvHead";
                        }
                    } else {
                        missingId = "recycler";
                    }
                } else {
                    missingId = "llContainer";
                }
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case TYPE_CATEGORY_PRODUCT_HEAD:
                view = inflater.inflate(LayoutIds2.home_item_category_product_header, parent, false);
                // The chained assignment both returns the holder and stores it, so later section
                // changes can reach this header.
                holder = productHeadVH = new CategoryProductHeadVH(view);
                break;
            case TYPE_CATEGORY_PRODUCT_LIST:
                view = inflater.inflate(LayoutIds2.home_item_category_product_list, parent, false);
                // The adapter passes itself as the SectionListener, so the list holder's section
                // changes come back to onSectionChanged.
                holder = new CategoryProductListVH(view, this);
                break;
            case TYPE_VM_HOT_SALE:
                view = inflater.inflate(LayoutIds2.home_item_home_hot_sale, parent, false);
                holder = new HomeHotSaleVH(view);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Adds nothing to MoreFunctionCallback, so the holders that take callback receive it as that
     * type.
     */
    public interface HomeMainCallback extends HomeMoreFunctionAdapter.MoreFunctionCallback {

    }

    /**
     * Starts an animated scroll that brings the item at position to the top of the list. It does
     * nothing when no layout manager is set.
     */
    public void smoothScrollTo(int position) {
        if (recyclerView.getLayoutManager() != null) {
            // The target must be set before startSmoothScroll, because the layout manager starts
            // the scroller toward its current target.
            smoothScroller.setTargetPosition(position);
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the reference means the adapter no longer holds the view after it is detached.
        this.recyclerView = null;
    }

    @Override
    public void onSectionChanged(int section) {
        if (productHeadVH != null) {
            // Only a section value of 2 selects header 2. Every other value, including 0 or a
            // negative number, shows header 1.
            if (section == 2) {
                productHeadVH.showHead(2);
            } else {
                productHeadVH.showHead(1);
            }
        }
    }
}
