/*
 * Binds the home-feed row for a new-user zone. The row shows either a voucher banner over a
 * horizontal strip of goods, or a single remote image if the voucher data is incomplete; with
 * neither, the whole row is hidden. The constructor finds the views, paints both voucher texts
 * with a vertical gradient and sets up the goods list once, and bind picks a branch from the
 * response each time the row is bound. The voucher branch also gives its root view to the hosting
 * fragment as the anchor for a guide. Both shown branches log a view event and attach a click
 * route to the background image.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BlueRecyclerViewDivider;
import asia.bluepay.wallet.home.bean.HomeNewZoneResp;
import asia.bluepay.wallet.home.ui.adapter.HomeMainRVAdapter;
import asia.bluepay.wallet.home.ui.adapter.NewUserZoneGoodsAdapter;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.Analytics;
import unnamed.CommonStrings;
import unnamed.CommonUtils;
import unnamed.HomeDrawables;
import unnamed.HomeIds;
import unnamed.HomePresenterOps;
import unnamed.HomeStrings;
import unnamed.MartFragmentCallback;
import unnamed.NewZoneImageListener;
import unnamed.PageRouter;

public class NewZoneVH extends BaseHomeVH {

    /**
     * May be null, in which case the guide hookup in bind is skipped; when set, bind casts it to
     * MartFragmentCallback to reach the fragment.
     */
    public HomeMainRVAdapter.HomeMainCallback callback;

    public View rootView;
    public ImageView bgImage;
    public View voucherInfoLayout;
    public TextView voucherTitleView;
    public TextView voucherAmountView;

    public RecyclerView goodsRecyclerView;
    /**
     * Created on the first voucher bind and reused afterwards; later binds only swap its list.
     */
    public NewUserZoneGoodsAdapter goodsAdapter;

    public NewZoneVH(View itemView, HomeMainRVAdapter.HomeMainCallback callback) {
        super(itemView);
        this.callback = callback;
        rootView = itemView.findViewById(HomeIds.root);
        bgImage = itemView.findViewById(HomeIds.iv_bg);
        voucherInfoLayout = itemView.findViewById(HomeIds.layout_voucher_info);
        voucherTitleView = itemView.findViewById(HomeIds.tv_voucher_title);
        // Applied in the constructor, before any text is bound, so the same shader is kept across
        // rebinds.
        applyGradientText(voucherTitleView, Color.parseColor("#FFE0BD"), Color.parseColor("#FFB281"));
        voucherAmountView = itemView.findViewById(HomeIds.tv_voucher_amount);
        applyGradientText(voucherAmountView, Color.parseColor("#FFE0BD"), Color.parseColor("#FFB281"));

        goodsRecyclerView = itemView.findViewById(HomeIds.recycle_ivew);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        goodsRecyclerView.setLayoutManager(linearLayoutManager);
        // The decoration is added once here; adding it in bind would stack another divider on
        // every rebind.
        goodsRecyclerView.addItemDecoration(new BlueRecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 4, 0, 0));
    }

    /**
     * The gradient runs along y from 0 to the text size read at this moment, with x fixed, so it
     * spans about one glyph height from start to end color; CLAMP holds the end colors beyond
     * that, and a later text size change does not stretch it.
     */
    public final void applyGradientText(TextView textView, int start, int end) {
        Shader textShader=new LinearGradient(0.0F, 0.0F, 0.0F, textView.getPaint().getTextSize(),
                start, end, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(textShader);
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void bind(Object data, boolean inHint, int position) {
        // The rest of the method reads the response back through item, which is why super.bind
        // runs before any branch; a null data casts to null and reaches the hide path.
        HomeNewZoneResp newZoneResp = (HomeNewZoneResp) data;
        super.bind(newZoneResp, inHint, position);
        if (newZoneResp == null || newZoneResp.getData() == null) {
            // hide whole module
            setHidden();
            return;
        }
        HomeNewZoneResp.DataBean dataBean = newZoneResp.getData();
        // Both a non-empty goods list and a non-empty voucher amount are required; if either is
        // missing the image branch is tried instead.
        if (dataBean.getGoodList() != null
                && !dataBean.getGoodList().isEmpty()
                && !TextUtils.isEmpty(dataBean.getVoucherAmount())) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Only a row left at zero width or height is reset to the default size; a row already
            // sized keeps its size, and null layout params skip the reset.
            if (layoutParams != null && (layoutParams.width == 0 || layoutParams.height == 0)) {
                applyDefaultSize();
            }

            // Both sections are made visible explicitly because the image branch sets them to GONE
            // on a holder that may be reused.
            goodsRecyclerView.setVisibility(View.VISIBLE);
            voucherInfoLayout.setVisibility(View.VISIBLE);
            bgImage.setImageResource(HomeDrawables.home_new_zone_bg);
            // bind voucher amount
            String currency = CommonUtils.getCurrencyName(getContext());
            Resources resources = getContext().getResources();
            String tempCurrency = currency;
            // The currency name is upper-cased only when it equals the common_currency_in string;
            // any other name is used as returned.
            if (resources.getString(CommonStrings.common_currency_in).equals(currency)) {
                tempCurrency = currency.toUpperCase();
            }
            String voucher = ((HomeNewZoneResp) item).getData().getVoucherAmount();
            String amountStr = resources.getString(HomeStrings.home_mart_price, tempCurrency, CommonUtils.formatAmount(voucher));

            // bind goods
            voucherAmountView.setText(amountStr);
            List goodsBeans = ((HomeNewZoneResp) item).getData().getGoodList();
            // Caps the strip at six goods: a list of 9 shows its first 6 through subList, which is
            // a view over the response list rather than a copy.
            if (((HomeNewZoneResp) item).getData().getGoodList().size() > 6) {
                goodsBeans = goodsBeans.subList(0, 6);
            }

            // The view-more URL reaches the adapter only at creation; later binds replace
            // goodsList and notify but pass no URL.
            if (goodsAdapter == null) {
                goodsAdapter = new NewUserZoneGoodsAdapter(getContext(), goodsBeans, ((HomeNewZoneResp) item).getData().getViewMoreUrl());
                goodsRecyclerView.setAdapter(goodsAdapter);
            } else {
                goodsAdapter.goodsList = goodsBeans;
                goodsAdapter.notifyDataSetChanged();
            }

            if (callback != null) {
                // The callback must be a MartFragmentCallback or this cast throws; the root view
                // is stored as the fragment's guide anchor, and if the guide was interrupted
                // before, the presenter is asked to try it again.
                HomeMartFragment fragment = ((MartFragmentCallback) callback).fragment;
                fragment.newZoneGuideView = rootView;
                if (rootView != null && fragment.guideInterrupted) {
                    ((HomePresenterOps) fragment.presenter).tryShowGuide();
                }
            }

            // analytics
            Analytics.getInstance().logEvent("event_v_gp_newuser_home", null);

            // The URL is read from item at click time, so the click follows the latest bound
            // response; an empty URL makes the click do nothing and log nothing.
            bgImage.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(((HomeNewZoneResp) item).getData().getViewMoreUrl())) {
                    PageRouter.route(getContext(), ((HomeNewZoneResp) item).getData().getViewMoreUrl());
                    Analytics.getInstance().logPageEvent("page_home", "event_c_gp_newuser_home", null);
                }
            });

        } else if (!TextUtils.isEmpty(dataBean.getImg())) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams != null && (layoutParams.width == 0 || layoutParams.height == 0)) {
                applyDefaultSize();
            }

            goodsRecyclerView.setVisibility(View.GONE);
            voucherInfoLayout.setVisibility(View.GONE);
            // Loading is posted to the image view's queue, and inside it the load is skipped for a
            // destroyed Activity; isDestroyed exists only from API 17, so earlier versions always
            // load.
            bgImage.post(() -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !(getContext() instanceof Activity) || !((Activity) getContext()).isDestroyed()) {
                    Glide.with(getContext())
                            .load(((HomeNewZoneResp) item).getData().getImg())
                            .listener(new NewZoneImageListener(NewZoneVH.this))
                            .into(bgImage);
                }
            });

            // analytics
            Analytics.getInstance().logEvent("event_v_gp_newuser_home", null);

            // This branch routes to the activity link rather than the view-more URL used by the
            // voucher branch.
            bgImage.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(((HomeNewZoneResp) item).getData().getActivity())) {
                    PageRouter.route(getContext(), ((HomeNewZoneResp) item).getData().getActivity());
                    Analytics.getInstance().logPageEvent("page_home", "event_c_gp_newuser_home", null);
                }
            });
        } else {
            // hide whole module
            setHidden();
        }

    }

}
