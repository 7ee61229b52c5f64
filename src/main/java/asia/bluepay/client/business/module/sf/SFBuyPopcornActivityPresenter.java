/*
 * Loads and buys popcorn for the purchase screen. setView strikes through the bottom original
 * price, disables the buy button, shows a cached icon and calls loadPopcornInfo(true). Each later
 * onResume reloads with false once a load has reported back, so the bottom totals are reset only
 * on the first load. A successful load fills the product list, quantity limit, prices and new-item
 * flag from SFPopcornData. onClick sends purchaseAmount with the loaded goods_id to buyPopcorn.
 * The my-popcorn row opens SFMyPopcornActivity and records the flag as seen in the cache.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFPopcornData;
import asia.bluepay.client.business.module.sf.bean.SFPopcornInfo;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.DialogObserver;
import unnamed.GsonHelper;
import unnamed.PopcornCountListener;
import unnamed.PopcornNormAdapter;
import unnamed.ResourceUtil;
import unnamed.SfApiService;
import unnamed.SFBuyPopcornCallback;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class SFBuyPopcornActivityPresenter extends BeamBasePresenter<SFBuyPopcornActivity> implements View.OnClickListener {

    /**
     * Null until the first successful load. onClick reads norm and goods_id from it.
     */
    public SFPopcornData popcornData;
    /**
     * Set true by each of the four shown callback outcomes, failures included. This keeps onResume
     * from starting a second request while the first is pending, and lets it retry after a
     * failure.
     */
    public boolean dataLoaded;
    /**
     * Sent as the amount parameter of the purchase request, and 0 unless assigned.
     */
    public int purchaseAmount;
    public String popcornTag;
    public String popcornName;

    @Override
    public void setView(@NonNull SFBuyPopcornActivity o) {
        iView = (SFBuyPopcornActivity) o;

        BlueLog.info("popcorn_buy", "onCreate", new Object[0]);
        dataLoaded = false;

        ((SFBuyPopcornActivity) iView).bottomOriginalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((SFBuyPopcornActivity) iView).buyButton.setEnabled(false);

        // Icon URL cached by an earlier successful load, shown at once so the icon need not wait
        // for the network.
        String popcornIconUrl = CacheUtils.getString2("sf_popcorn_icon_url", "");
        if (!TextUtils.isEmpty(popcornIconUrl)) {
            Glide.with(AppContextHolder.getAppContext().getApplicationContext())
                    .load(popcornIconUrl).placeholder(R.drawable.popcorn_image).into(((SFBuyPopcornActivity) iView).popcornIcon);
        }

        loadPopcornInfo(true);
    }


    /**
     * When resetPrice is true, the bottom original and real price texts are set to 0 after
     * loading. onResume passes false, so totals already shown are kept.
     */
    public final void loadPopcornInfo(final boolean resetPrice) {
        showLoadingState(true);
        // Current time in milliseconds as a decimal string, sent as the timestamp parameter.
        String timestamp = System.currentTimeMillis() + "";
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putLangParams(map, "lang", "timestamp", timestamp);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "2");
        ServiceClientFactory.getGatewayService(SfApiService.class)
                .getPopcornInfo(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFBuyPopcornActivity) this.iView).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFBuyPopcornActivity) this.iView).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        SFPopcornInfo popcornInfo = (SFPopcornInfo) o;
                        dataLoaded = true;
                        popcornData = popcornInfo.data;
                        PopcornNormAdapter adapter =
                                new PopcornNormAdapter((Context) iView,
                                        popcornData.norm);
                        ((SFBuyPopcornActivity) iView).productList.setAdapter(adapter);
                        ((SFBuyPopcornActivity) iView).quantityView.setMaxNumber(
                                limitByInventory(SFBuyPopcornActivityPresenter.this, popcornInfo.data));
                        ((SFBuyPopcornActivity) iView).originalPriceView.setText(popcornData.ori_price);
                        ((SFBuyPopcornActivity) iView).discountPriceView.setText(popcornData.price);
                        if (resetPrice) {
                            ((SFBuyPopcornActivity) iView).bottomOriginalPriceView.setText("0");
                            ((SFBuyPopcornActivity) iView).bottomRealPriceView.setText("0");
                        }
                        ((SFBuyPopcornActivity) iView).quantityView.setPlusMinusClickedListener(new PopcornCountListener(SFBuyPopcornActivityPresenter.this));
                        // The cached value decides the new flag. Empty shows it, "0" (written when
                        // the user opens my popcorn) hides it, and "1" shows it. Any other value
                        // leaves the flag as it was.
                        String cacheString = CacheUtils.getString2(ResourceUtil.getPopcornCacheKey(), "");
                        if (TextUtils.isEmpty(cacheString) || "".equals(cacheString)) {
                            ((SFBuyPopcornActivity) iView).newFlagView.setVisibility(View.VISIBLE);
                        } else if ("0".equals(cacheString)) {
                            ((SFBuyPopcornActivity) iView).newFlagView.setVisibility(View.GONE);
                        } else if ("1".equals(cacheString)) {
                            ((SFBuyPopcornActivity) iView).newFlagView.setVisibility(View.VISIBLE);
                        }

                        // Only the first image is used. Its URL is cached under
                        // sf_popcorn_icon_url so the next setView can show it before loading.
                        if (!AppHelper.isEmptyCollection(popcornInfo.data.img)) {
                            StringUtils.getGlide()
                                    .load(popcornInfo.data.img.get(0).url).placeholder(R.drawable.popcorn_image).into(((SFBuyPopcornActivity) iView).popcornIcon);
                            CacheUtils.putString2("sf_popcorn_icon_url", popcornInfo.data.img.get(0).url);
                        }

                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        dataLoaded = true;

                        StringUtils.handleNoData(e, ((SFBuyPopcornActivity) iView).getApplicationContext(), 0);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        dataLoaded = true;

                        Toast.makeText(((SFBuyPopcornActivity) iView).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        dataLoaded = true;
                    }
                });
    }

    // 可购买数量取限购数量与库存中的较小值
    public static int limitByInventory(SFBuyPopcornActivityPresenter presenter, SFPopcornData data) {
        // Both strings are parsed with Integer.valueOf, which throws NumberFormatException on null
        // or non-numeric text. For example, amount 5 and inventory 3 give 3. On a tie, amount is
        // returned.
        return Integer.valueOf(data.amount) <= Integer.valueOf(data.inventory) ? Integer.valueOf(data.amount) : Integer.valueOf(data.inventory);
    }

    @Override
    public void onDestroy() {
        Analytics.getDefault().flush();
    }

    @Override
    public void onResume() {
        // Skips the resume that follows creation while the first load is still running.
        if (dataLoaded) {
            loadPopcornInfo(false);
            BlueLog.info("popcorn_buy", "onresume", new Object[0]);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sf_buy_popcorn:
                // Requires a completed load, because popcornData supplies norm here and goods_id
                // below.
                BlueLog.info("pay_popcorn", GsonHelper.getGson().toJson(popcornData.norm), new Object[0]);
                Analytics.getInstance().trackEvent(((SFBuyPopcornActivity) iView).getAFPageName(), "view_popcorn_confirm", new String[]{popcornName, GsonHelper.getGson().toJson(popcornData.norm)});

                ((SFBuyPopcornActivity) iView).showLoading();
                // The order request carries the same lang and timestamp parameters as the info
                // request, plus amount and goods_id, with api 1 instead of 2.
                String timestamp = System.currentTimeMillis() + "";
                String amount = purchaseAmount + "";
                String goodsId = popcornData.goods_id;
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                StringUtils.putLangParams(map, "lang", "timestamp", timestamp);
                map.put("amount", amount);
                map.put("goods_id", goodsId);
                map.put("req0", "");
                map.put("req1", "");
                map.put("req2", "");
                map.put("api", "1");
                ServiceClientFactory.getGatewayService(SfApiService.class)
                        .buyPopcorn(map)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.get())
                        .compose(((SFBuyPopcornActivity) iView).bindToDestroyEvent())
                        .subscribe(new SFBuyPopcornCallback(this, ((SFBuyPopcornActivity) iView).getLoadingDialog()));
                break;
            case R.id.ll_goto_my_popcorn:
                Analytics.getInstance().trackEvent(((SFBuyPopcornActivity) iView).getAFPageName(), "view_popcorn_ticket", null);
                AppEvent.startActivity((Context) iView, SFMyPopcornActivity.class);
                // Writing 0 hides the new flag on later loads as well as right now.
                CacheUtils.putString2(ResourceUtil.getPopcornCacheKey(), "0");
                ((SFBuyPopcornActivity) iView).newFlagView.setVisibility(View.GONE);
                break;
        }
    }
}
