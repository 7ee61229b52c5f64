/*
 * Binds a list of circle-shop goods into a RecyclerView, using one CircleShopGoodVH per good
 * inflated from home_item_circleshop_goods. For each position, onBindViewHolder reads the matching
 * GoodsBean and fills in the product image, current price, struck-through original price, sold-out
 * marker, name and click listener. It then appends label views to the holder's ll_product_label
 * container. Those label views are created at bind time and removed in onViewRecycled, so the
 * container holds them only from a bind until that holder is recycled.
 */
package asia.bluepay.wallet.home.circleshop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.home.bean.HomeCircleShopResp;
import asia.bluepay.wallet.home.ui.vh.CircleShopGoodVH;

import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.GoodsClickListener;
import unnamed.IdRes9;
import unnamed.LayoutIds2;
import unnamed.StringResourceIds7;

/**
 * The goods list is kept by reference and read on every bind; both the item count and the bind
 * step treat a null list the same as an empty one.
 */
public class CircleShopGoodsAdapter extends RecyclerView.Adapter {

    public List<HomeCircleShopResp.DataBean.GoodsBean> goods;
    public Context context;
    public int status;

    public CircleShopGoodsAdapter(Context context, int status, List<HomeCircleShopResp.DataBean.GoodsBean> goods) {
        this.goods = goods;
        this.context = context;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so RecyclerView has no positions to bind.
        if(goods==null || goods.size() == 0){
            return 0;
        }
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CircleShopGoodVH vh = (CircleShopGoodVH) holder;
        // The guard is repeated here, and pos is written to the holder only when there is data to
        // show; otherwise the holder is left untouched.
        if(goods!=null && goods.size() != 0 ){
            vh.pos = position;
        }else {
            return;
        }
        HomeCircleShopResp.DataBean.GoodsBean goodBean = goods.get(position);

        AppHelper.loadPlaceholderImage(vh.iv_product_icon, goodBean.getImg(),null,null);

        // TextUtils.isEmpty treats null and "" alike, and either one hides the current-price text
        // instead of showing a blank amount.
        if(!TextUtils.isEmpty(goodBean.getPrice())){
            vh.nowText.setText(CommonUtils.formatAmount(goodBean.getPrice()));
            vh.nowText.setVisibility(View.VISIBLE);
        }else{
            vh.nowText.setVisibility(View.GONE);
        }

        // The original price appears only when compareAmounts gives a nonzero result for the
        // original price against the current price; when they compare equal, the struck-through
        // text is hidden.
        if(CommonUtils.compareAmounts(goodBean.getOriginPrice(), goodBean.getPrice()) != 0){
            // The home_mart_price format string receives two arguments, in this order: the
            // currency symbol for this context, then the formatted original price.
            String oldStr = String.format(context.getResources().getString(StringResourceIds7.home_mart_price),
                    CommonUtils.getCurrencySymbol(context), CommonUtils.formatAmount(goodBean.getOriginPrice()));
            vh.oldText.setText(oldStr);
            AppHelper.setStrikeThrough(vh.oldText);
            vh.oldText.setVisibility(View.VISIBLE);
        }else{
            vh.oldText.setVisibility(View.GONE);
        }
        // A missing stock count or the exact string "0" marks the item as sold out. The analytics
        // event is then sent on every such bind, including rebinds caused by scrolling.
        if (TextUtils.isEmpty(goodBean.getNowNum()) || goodBean.getNowNum().equals("0")) {
            vh.tv_sold_out.setVisibility(View.VISIBLE);
            Analytics.getInstance().trackEvent("page_home", "event_view_flashsaleend", new String[0]);
        } else {
            vh.tv_sold_out.setVisibility(View.GONE);
        }
        vh.nameText.setText(goodBean.getProductName());
        // The listener gets this adapter and the bean being bound, and it replaces whatever
        // listener the reused container had from an earlier position.
        vh.rl_iv_container.setOnClickListener(new GoodsClickListener(this, goodBean));

        LinearLayout ll_product_label = vh.ll_product_label;

        HomeCircleShopResp.DataBean.GoodsBean.LabelPicBean labelPic = goodBean.getLabelPic();
        // Label type 1 or 2 becomes an image loaded from getPic, and type 3 becomes an inflated
        // layout showing getValue; a null label or any other type adds nothing.
        if (labelPic != null) {
            if (labelPic.getType() == 1 || labelPic.getType() == 2) {
                ImageView img = new ImageView(this.context);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                // Each label is 28dp square with a 2dp right margin, converted to pixels for the
                // current screen density.
                ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(this.context, 28f), DensityUtils.dp2px(this.context, 28f));
                mp.setMargins(0, 0, DensityUtils.dp2px(this.context, 2f), 0);
                img.setLayoutParams(mp);

                ll_product_label.addView(img);
                AppHelper.loadImageWithTransforms(context, img, labelPic.getPic(), null, null);
            } else if (labelPic.getType() == 3) {
                // The layout is inflated with a null parent, so its root layout parameters are
                // dropped; the MarginLayoutParams set below supply the size and margin instead.
                View view = LayoutInflater.from(this.context).inflate(LayoutIds2.home_layout_mart_sec_kill_label, null);
                // The label text is set only if the inflated layout actually contains this id.
                if (view.findViewById(IdRes9.tv_sec_kill_lebel_off_num) != null) {
                    TextView tv_sec_kill_lebel_off_num = view.findViewById(IdRes9.tv_sec_kill_lebel_off_num);
                    tv_sec_kill_lebel_off_num.setText(labelPic.getValue());
                }

                ViewGroup.MarginLayoutParams mp = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(this.context, 28f), DensityUtils.dp2px(this.context, 28f));
                mp.setMargins(0, 0, DensityUtils.dp2px(this.context, 2f), 0);
                view.setLayoutParams(mp);
                ll_product_label.addView(view);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent with attach set to false keeps the item layout's own
        // parameters and leaves the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(LayoutIds2.home_item_circleshop_goods, parent,false);
        CircleShopGoodVH vh = new CircleShopGoodVH(view);
        return vh;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // This cast depends on onCreateViewHolder producing nothing but CircleShopGoodVH holders.
        CircleShopGoodVH vh = (CircleShopGoodVH) holder;
        super.onViewRecycled(vh);
        //回收的时候把动态加的View清掉
        vh.ll_product_label.removeAllViews();
    }
}
