/*
 * Hosts the popcorn purchase screen. It inflates activity_sf_buy_popcorn and keeps its price,
 * quantity, product list, buy button, new-flag and icon views in public fields for
 * SFBuyPopcornActivityPresenter. Clicks on the buy button and the my-popcorn row go to that
 * presenter. The action bar shows popcorn_buy_title and a transparent FAQ image button on the
 * right, whose clicks go to BuyPopcornNotesClickListener.
 */
package asia.bluepay.client.business.module.sf;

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

import unnamed.BuyPopcornNotesClickListener;
import unnamed.DensityUtils;
import unnamed.ModuleRoute;

@ModuleRoute(SFBuyPopcornActivityPresenter.class)
public class SFBuyPopcornActivity extends BeamBaseActivity<SFBuyPopcornActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_sf_popcorn";
    public TextView discountPriceView;
    public TextView originalPriceView;
    public SFPlusMinusView quantityView;
    public ScrollviewListView productList;
    public TextView bottomOriginalPriceView;
    public TextView bottomRealPriceView;
    public Button buyButton;

    public TextView newFlagView;
    public ImageView popcornIcon;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sf_buy_popcorn);
        discountPriceView = (TextView) findViewById(R.id.tv_sf_buy_popcorn_top_discount_price);
        originalPriceView = (TextView) findViewById(R.id.tv_sf_buy_popcorn_top_original_price);
        quantityView = (SFPlusMinusView) findViewById(R.id.sf_buy_popcorn_minus_view);
        productList = (ScrollviewListView) findViewById(R.id.lv_sf_buy_popcorn_product);
        bottomOriginalPriceView = (TextView) findViewById(R.id.tv_sf_buy_popcorn_bottom_original_price);
        bottomRealPriceView = (TextView) findViewById(R.id.tv_sf_buy_popcorn_bottom_real_price);
        buyButton = (Button) findViewById(R.id.btn_sf_buy_popcorn);
        // Kept in a local because only its click listener is needed after setup.
        LinearLayout myPopcorn = (LinearLayout) findViewById(R.id.ll_goto_my_popcorn);
        newFlagView = (TextView) findViewById(R.id.tv_new_popcorn_flag);
        popcornIcon = (ImageView) findViewById(R.id.iv_popcorn_icon);

        getActionBarView().setTitle(R.string.popcorn_buy_title);
        ImageButton rightImage = new ImageButton(this);
        rightImage.setImageResource(R.drawable.selector_ic_faq_bg);
        rightImage.setBackgroundColor(Color.TRANSPARENT);
        // The width is fixed at 30 dp, converted to pixels for the screen density, and the height
        // wraps the image.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dp2px(this, 30.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getActionBarView().addRightView(rightImage, params, new BuyPopcornNotesClickListener(this));

        // The presenter tells these two views apart by id in its onClick.
        buyButton.setOnClickListener(getPresenter());
        myPopcorn.setOnClickListener(getPresenter());
    }
}
