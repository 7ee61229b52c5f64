/*
 * The popcorn purchase screen. It inflates its layout, keeps the price, quantity, product list,
 * buy button, "new" flag and icon views in public fields for the presenter to fill, and sets the
 * action bar title. The buy button and the "my popcorn" entry both send clicks to the presenter,
 * which tells them apart by view id. The presenter disables the buy button when it attaches.
 * @ModuleRoute names SFBuyPopcornActivityPresenter as the presenter type.
 */
package asia.bluepay.client.business.module.major;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import unnamed.ModuleRoute;
import unnamed.BuyPopcornNotesClickListener;
import unnamed.DensityUtils;

@ModuleRoute(SFBuyPopcornActivityPresenter.class)
public class SFBuyPopcornActivity extends BeamBaseActivity<SFBuyPopcornActivityPresenter> {

    /**
     * The presenter passes this name through getAFPageName as the page of its analytics events.
     */
    public static final String AF_PAGE_NAME = "page_sf_popcorn";
    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public TextView discountPriceText;
    public TextView originalPriceText;
    public SFPlusMinusView quantityView;
    public ScrollviewListView productList;
    public TextView bottomOriginalPriceText;
    public TextView bottomRealPriceText;
    public Button buyButton;
    public TextView newFlagText;
    public ImageView popcornIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_buy_popcorn);

        discountPriceText = (TextView) findViewById(R.id.tv_sf_buy_popcorn_top_discount_price);
        originalPriceText = (TextView) findViewById(R.id.tv_sf_buy_popcorn_top_original_price);
        quantityView = (SFPlusMinusView) findViewById(R.id.sf_buy_popcorn_minus_view);
        productList = (ScrollviewListView) findViewById(R.id.lv_sf_buy_popcorn_product);
        bottomOriginalPriceText = (TextView) findViewById(R.id.tv_sf_buy_popcorn_bottom_original_price);
        bottomRealPriceText = (TextView) findViewById(R.id.tv_sf_buy_popcorn_bottom_real_price);
        buyButton = (Button) findViewById(R.id.btn_sf_buy_popcorn);
        // Kept local, since it is only needed here to attach its click listener.
        LinearLayout gotoMyPopcornButton = (LinearLayout) findViewById(R.id.ll_goto_my_popcorn);
        newFlagText = (TextView)findViewById(R.id.tv_new_popcorn_flag);
        popcornIcon = (ImageView) findViewById(R.id.iv_popcorn_icon);

        getActionBarView().setTitle(R.string.popcorn_buy_title);
        // FAQ button built in code and added to the action bar. Its clicks go to
        // BuyPopcornNotesClickListener.
        ImageButton questionImage = new ImageButton(this);
        questionImage.setImageResource(R.drawable.selector_ic_faq_bg);
        questionImage.setBackgroundColor(Color.TRANSPARENT);
        // Width is 30 dp converted to pixels. Height wraps the icon.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DensityUtils.dip2px(this, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        getActionBarView().addActionView(questionImage, lp, new BuyPopcornNotesClickListener(this));

        // The presenter's onClick switches on these two view ids, so a new clickable view needs
        // its own case there.
        buyButton.setOnClickListener(getPresenter());
        gotoMyPopcornButton.setOnClickListener(getPresenter());
    }
}
