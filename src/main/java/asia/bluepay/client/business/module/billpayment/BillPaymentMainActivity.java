/*
 * Builds the bill payment home screen. It binds the category list and the search, scan, my-bills
 * and retry views, with the presenter as their click and item listener. It then sets up an
 * auto-rotating banner. The banner starts with one empty placeholder ad, is replaced from a cached
 * JSON copy when one exists, and is then refreshed over the network. refreshAds repeats that
 * request. updateBannerIndicator has to run after the ads change so that rotation stops when one
 * ad or fewer remains.
 */
package asia.bluepay.client.business.module.billpayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.game.bean.AdEntity;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import unnamed.BackClickListener;
import unnamed.BannerController;
import unnamed.TabIndicator;
import unnamed.BannerSizeRunnable;
import unnamed.BillBannerCallback;
import unnamed.CacheUtils;
import unnamed.DensityUtils;
import unnamed.GsonHelper;
import unnamed.GuideBannerAdapter;
import unnamed.ModuleRoute;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

@ModuleRoute(BillPaymentMainActivityPresenter.class)
public class BillPaymentMainActivity extends BeamBaseActivity<BillPaymentMainActivityPresenter> {

    public static final String AF_PAGE_NAME = "View_Billpayment";

    public ListView billListView;
    public RelativeLayout retryLayout;
    public GuideBannerAdapter bannerAdapter;
    public BannerController bannerController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_billpayment_main);
        billListView = findViewById(R.id.lv_billpayment_main_list);
        RelativeLayout searchLayout = findViewById(R.id.rl_billpayment_search);
        RelativeLayout scanBillsLayout = findViewById(R.id.rl_billpayment_scan_bills);
        RelativeLayout myBillsLayout = findViewById(R.id.rl_billpayment_my_bills);
        retryLayout = findViewById(R.id.rl_billpayment_main_retry);
        searchLayout.setOnClickListener(getPresenter());
        scanBillsLayout.setOnClickListener(getPresenter());
        myBillsLayout.setOnClickListener(getPresenter());
        retryLayout.setOnClickListener(getPresenter());
        billListView.setOnItemClickListener(getPresenter());
        setActionBarTitleRes(R.string.billpayment_main_tip);
        getActionBarView().setBackListener(new BackClickListener(this));

        FrameLayout afl_image_container = findViewById(R.id.afl_image_container);
        ViewPager banner_viewPager = (ViewPager) findViewById(R.id.banner_viewPager);
        TabIndicator bannerIndicator = (TabIndicator) findViewById(R.id.banner_indicator);
        // The banner height follows the screen width at a fixed ratio: a width of 1080 gives 1080
        // / 5.5, about 196.
        float ratio = 5.5f;
        float height = DensityUtils.getScreenWidth(this) / ratio;
        // Posting defers the resize to a later main-thread pass instead of running it inside
        // onCreate.
        afl_image_container.post(new BannerSizeRunnable(this, afl_image_container, height));
        // ViewPager keeps two pages on each side of the current one alive.
        banner_viewPager.setOffscreenPageLimit(2);

        bannerController = new BannerController(bannerIndicator, banner_viewPager, false);
        // One empty AdEntity gives the adapter something to show before any real ads are loaded.
        ArrayList<AdEntity> ads = new ArrayList<>();
        ads.add(new AdEntity());
        bannerAdapter = new GuideBannerAdapter(this, ads);
        // Banner item clicks are handled by the presenter, as the screen's other clicks are.
        bannerAdapter.itemClickListener = getPresenter();
        bannerController.setAdapter(bannerAdapter);
        bannerController.interval = 3000;
        bannerController.setCurrentItem(0, false);
        // A cached copy of an earlier banner response lets real ads show at once; malformed JSON
        // is only logged, and the placeholder stays.
        String cache = CacheUtils.getString2("BillPayment_MAIN_BANNER_ICON_URL", "");
        if (!TextUtils.isEmpty(cache)) {
            try {
                AdWrapperEntity gacha = GsonHelper.getGson().fromJson(cache, AdWrapperEntity.class);
                bannerAdapter.setAds(gacha.getAdList());
                updateBannerIndicator();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        // The network request is composed with the destroy-event binding, so it is tied to this
        // activity's destruction.
        WalletUtils.fetchAdWrapper("18")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(this.bindToDestroyEvent())
                .subscribe(new BillBannerCallback(this,null));
        getActionBarView().setStyle(1);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Fetches the banner ads again; BillBannerCallback shows and caches them.
     */
    public void refreshAds() {
        WalletUtils.fetchAdWrapper("18")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(this.bindToDestroyEvent())
                .subscribe(new BillBannerCallback(this,null));
    }

    public final void updateBannerIndicator() {
        // getRealCount counts the actual ads: with zero or one ad, rotation stops, and with two or
        // more, it starts.
        if (bannerAdapter.getRealCount() <= 1) {
            bannerController.stop();
        } else {
            bannerController.start();
        }
    }
}
