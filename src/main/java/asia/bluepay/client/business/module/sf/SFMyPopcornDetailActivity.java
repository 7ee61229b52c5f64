/*
 * Shows one popcorn ticket. onCreate inflates the detail layout, keeps the ticket pager and the
 * name, time, amount, ticket-count and expiry views in public fields, and sets the title. The
 * presenter named by @ModuleRoute requests the order. Because the fields are public, code outside
 * the activity can fill them with the result.
 */
package asia.bluepay.client.business.module.sf;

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
     * Reported through getAFPageName for this detail page.
     */
    public static final String AF_PAGE_NAME = "page_popcorn_tickets_detail";

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public GalleryViewPager viewPager;
    public TextView nameText;
    public TextView timeText;
    public TextView amountText;
    public TextView totalTicketText;
    public TextView expireText;
    public TextView currentTicketText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_my_popcorn_detail);

        viewPager = findViewById(R.id.gv_sf_select_popcorn);
        // The icon view is kept only as a local, so nothing outside onCreate can reach it through
        // this class.
        ImageView iconImage = findViewById(R.id.iv_my_popcorn_detail_icon);
        nameText = findViewById(R.id.tv_my_popcorn_detail_name);
        timeText = findViewById(R.id.tv_my_popcorn_detail_time);
        amountText = findViewById(R.id.tv_my_popcorn_detail_amount);
        currentTicketText = findViewById(R.id.tv_popcorn_detail_current_ticket);
        totalTicketText = findViewById(R.id.tv_popcorn_detail_total_ticket);
        expireText = findViewById(R.id.tv_expire);

        getActionBarView().setTitle(R.string.popcorn_ticket_title);

    }
}
