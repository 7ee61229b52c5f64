/*
 * The presenter that loads popcorn product data and runs the purchase. attachView strikes through
 * the bottom original price, disables the buy button, shows the last cached icon URL and calls
 * loadData(true). Success in loadData stores popcornData, rebuilds the product adapter, caps the
 * quantity, fills the prices, attaches PopcornQuantityListener, sets the "new" flag from a cached
 * value and caches the first image URL. All four callbacks set needsReload, so each later onResume
 * reloads with loadData(false), which leaves the bottom totals alone. The buy click posts amount
 * and goods_id to addPopcorn, and the "my popcorn" click stores "0" so the "new" flag stays
 * hidden.
 */
package asia.bluepay.client.business.module.major;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFPopcornData;
import asia.bluepay.client.business.module.major.bean.SFPopcornInfo;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.RxSchedulers;
import unnamed.SfApi;
import unnamed.PopcornQuantityListener;
import unnamed.BuyPopcornObserver;
import unnamed.PopcornProductAdapter;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.DialogObserver;
import unnamed.GsonHelper;
import unnamed.ResourceUtil;
import unnamed.ServiceClientFactory;

public class SFBuyPopcornActivityPresenter extends BeamBasePresenter implements View.OnClickListener{
    /**
     * Starts at 0 and is sent as the "amount" parameter when buying.
     */
    public int amount;
    public String trackPage;
    /**
     * Sent as the first analytics parameter of the confirm event.
     */
    public String trackParam;
    /**
     * Null until the first onData. The buy click reads norm and goods_id from it.
     */
    public SFPopcornData popcornData;
    /**
     * false until the first request reaches one of the callbacks in loadData. From then on,
     * onResume reloads.
     */
    public boolean needsReload;

    @Override
    public void attachView(@NonNull Object view) {
        this.view = (SFBuyPopcornActivity) view;

        BlueLog.info("popcorn_buy","onCreate");
        // Clearing it here means an onResume that arrives while the first request is still running
        // does not start a second one.
        needsReload = false;
        //为原价加上删除线
        ((SFBuyPopcornActivity)this.view).bottomOriginalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //先禁用购买按钮
        ((SFBuyPopcornActivity)this.view).buyButton.setEnabled(false);

        // Shows the URL cached at the last successful load before the network answers. An empty
        // value skips Glide, so the layout's own image stays.
        String imgUrl = CacheUtils.getString2("sf_popcorn_icon_url", "");
        if(!TextUtils.isEmpty(imgUrl)) {
            Glide.with(getContext2().getApplicationContext())
                    .load(imgUrl)
                    .placeholder(R.drawable.popcorn_image)
                    .skipMemoryCache(true)
                    .into(((SFBuyPopcornActivity) this.view).popcornIcon);
        }
        //进入页面后获取数据
        loadData(true);
    }

    /**
     * resetCount is true on first entry and zeroes the bottom totals. onResume passes false, so
     * they keep their text.
     */
    public final void loadData(final boolean resetCount) {
        this.showLoadingState(true);
        // The current time in milliseconds, as a string, goes out as the timestamp parameter.
        String timestamp = "" + System.currentTimeMillis();
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putLangParam(map, "lang", "timestamp", timestamp);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "2");
        ServiceClientFactory.getGatewayService(SfApi.class).getPopcorn(map)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).getLoadingDialog()) {
                    @Override
                    public void onData(Object result) {
                        SFPopcornInfo popcornInfo = (SFPopcornInfo) result;
                        SFBuyPopcornActivityPresenter.this.needsReload = true;
                        SFBuyPopcornActivityPresenter.this.popcornData = popcornInfo.data;
                        // A new adapter is built from norm on every load, replacing the previous
                        // one.
                        PopcornProductAdapter popcornProductAdapter = new PopcornProductAdapter((Context) SFBuyPopcornActivityPresenter.this.view, popcornData.norm);
                        ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).productList.setAdapter(popcornProductAdapter);

                        ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).quantityView.setMaxNumber(computeMaxNumber(SFBuyPopcornActivityPresenter.this, popcornData));
                        ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).originalPriceText.setText(popcornData.ori_price);
                        ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).discountPriceText.setText(popcornData.price);
                        if(resetCount){
                            //数量加减重置为0
                            ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).bottomOriginalPriceText.setText("0");
                            ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).bottomRealPriceText.setText("0");
                        }
                        //加减按钮的监听
                        ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).quantityView.setPlusMinusClickedListener(new PopcornQuantityListener(SFBuyPopcornActivityPresenter.this));


                        //判断是否显示new的图标

                        String popcornNumber = popcornInfo.data.popNum;
                        Context context = (Context) SFBuyPopcornActivityPresenter.this.view;
                        // The cached flag decides visibility. Empty or missing shows the flag, "0"
                        // hides it, "1" shows it, and any other value leaves it as it was.
                        String cachePopcorn = CacheUtils.getString2(ResourceUtil.getPopcornCacheKey(), "");
                        if(!TextUtils.isEmpty(cachePopcorn) && !"".equals(cachePopcorn)) {
                            if ("0".equals(cachePopcorn)) {
                                ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).newFlagText.setVisibility(View.GONE);
                            } else if ("1".equals(cachePopcorn)) {
                                ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).newFlagText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).newFlagText.setVisibility(View.VISIBLE);
                        }

                        // Only the first image is used. Its URL is cached so the next attachView
                        // can show it at once.
                        if(!AppHelper.isEmptyCollection(popcornInfo.data.img)) {
                            Glide.with(getContext2().getApplicationContext())
                                    .load(popcornInfo.data.img.get(0).url)
                                    .placeholder(R.drawable.popcorn_image)
                                    .skipMemoryCache(true)
                                    .into(((SFBuyPopcornActivity) SFBuyPopcornActivityPresenter.this.view).popcornIcon);
                            CacheUtils.putString2("sf_popcorn_icon_url", popcornInfo.data.img.get(0).url);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // Each failure path still sets needsReload, so returning to the screen
                        // retries the load.
                        SFBuyPopcornActivityPresenter.this.needsReload = true;
                        StringUtils.showNoDataToast(e, ((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).getApplicationContext(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        SFBuyPopcornActivityPresenter.this.needsReload = true;
                        Toast.makeText(((SFBuyPopcornActivity)SFBuyPopcornActivityPresenter.this.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        SFBuyPopcornActivityPresenter.this.needsReload = true;
                    }
                });

    }

    @Override
    public void onResume() {
        // Reloads with resetCount false. The max quantity and the quantity listener are replaced,
        // but the bottom totals keep their text.
        if(needsReload){
            //购买商品之后界面不填写数量
            loadData(false);
            BlueLog.info("popcorn_buy","onresume");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_sf_buy_popcorn:
                // Reads popcornData.norm, which exists only after a successful load. attachView
                // disables this button.
                BlueLog.info("pay_popcorn", GsonHelper.getGson().toJson(popcornData.norm));
                Analytics.getInstance().logEvent(((SFBuyPopcornActivity)this.view).getAFPageName(), "view_popcorn_confirm",
                        new String[]{trackParam, GsonHelper.getGson().toJson(popcornData.norm)});
                ((SFBuyPopcornActivity)this.view).showLoading();
                String timestamp = "" + System.currentTimeMillis();
                // The amount is sent as a string.
                String amountStr = StringUtils.concat(new StringBuilder(), amount, "");
                String goodsId = popcornData.goods_id;
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                StringUtils.putLangParam(map, "lang", "timestamp", timestamp);
                map.put("amount", amountStr);
                map.put("goods_id", goodsId);
                map.put("req0", "");
                map.put("req1", "");
                map.put("req2", "");
                map.put("api", "1");
                // Runs on the computation scheduler, ends with the activity's destruction, and
                // reports to BuyPopcornObserver with the loading dialog shown just before.
                ServiceClientFactory.getGatewayService(SfApi.class).addPopcorn(map)
                        .subscribeOn(RxSchedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .compose(((SFBuyPopcornActivity) this.view).bindToDestroyEvent())
                        .subscribe(new BuyPopcornObserver(this, ((SFBuyPopcornActivity) this.view).getLoadingDialog()));
                break;
            case R.id.ll_goto_my_popcorn:
                Analytics.getInstance().logEvent(((SFBuyPopcornActivity)this.view).getAFPageName(), "view_popcorn_ticket", null);
                AppEvent.startActivity((Context)this.view, SFMyPopcornActivity.class);
                Context context = (Context) this.view;
                // Storing "0" makes later loads hide the "new" flag, as the check in onData shows.
                CacheUtils.putString2(ResourceUtil.getPopcornCacheKey(), "0");
                ((SFBuyPopcornActivity)this.view).newFlagText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 计算可购买数量等于dm数量和库存数量中较小的一个
     * @return  可购买数量
     */
    public static int computeMaxNumber(SFBuyPopcornActivityPresenter presenter, SFPopcornData data) {
        // Both strings are parsed with Integer.valueOf, which throws NumberFormatException on a
        // null or non-numeric value. The presenter argument is not read. Example: amount "5" and
        // inventory "3" gives 3, and when the two are equal, amount is returned.
        if(Integer.valueOf(data.amount) <= Integer.valueOf(data.inventory)) {
            return Integer.valueOf(data.amount);
        } else {
            return Integer.valueOf(data.inventory);
        }
    }
}
