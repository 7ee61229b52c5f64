/*
 * Popcorn ticket detail screen, paired with SFMyPopcornDetailActivityPresenter through
 * @ModuleRoute. onCreate inflates the layout and keeps the name, time, amount, ticket counter,
 * expiry and gallery views in public fields so other code in the module can fill them. It also
 * sets the action bar title.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.game.view.GalleryViewPager;

import unnamed.ModuleRoute;

@ModuleRoute(SFMyPopcornDetailActivityPresenter.class)
public class SFMyPopcornDetailActivity extends BeamBaseActivity<SFMyPopcornDetailActivityPresenter> {
    /**
     * Analytics page name returned by getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_popcorn_tickets_detail";

    public TextView nameText;
    public TextView timeText;
    public TextView amountText;
    public TextView totalTicketText;
    public GalleryViewPager galleryPager;
    public TextView currentTicketText;
    public TextView expireText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_my_popcorn_detail);

        // Gallery pager for ticket codes, looked up before the text views.
        galleryPager = findViewById(R.id.gv_sf_select_popcorn);

        ImageView picView = findViewById(R.id.iv_my_popcorn_detail_icon);
        nameText = findViewById(R.id.tv_my_popcorn_detail_name);
        timeText = findViewById(R.id.tv_my_popcorn_detail_time);
        amountText = findViewById(R.id.tv_my_popcorn_detail_amount);
        currentTicketText = findViewById(R.id.tv_popcorn_detail_current_ticket);
        totalTicketText = findViewById(R.id.tv_popcorn_detail_total_ticket);
        expireText = findViewById(R.id.tv_expire);


        getActionBarView().setTitle(R.string.popcorn_ticket_title);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
