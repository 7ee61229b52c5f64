/*
 * Opens the cinema FAQ web page from the ticket detail screen. The presenter's view is cast to
 * SFTicketsDetailActivity, which supplies the analytics page name, the launching context, the
 * localized title and startActivity. The intent carries the fixed FAQ_URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.wallet.web.ui.WebActivity;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivityPresenter;

public class FaqClickListener implements View.OnClickListener {

    /** The cinema FAQ page. */
    public static final String FAQ_URL = "http://203.0.113.10:19999/public/h5/index8.html";

    public final SFTicketsDetailActivityPresenter presenter;

    public FaqClickListener(SFTicketsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        final SFTicketsDetailActivityPresenter pres = presenter;
        // The click is logged under the ticket detail page's own name, not the FAQ page name
        // passed to WebActivity below.
        Analytics.getTracker().logEvent(((SFTicketsDetailActivity) pres.view).getAFPageName(), "view_click_question", null);
        Intent intent1 = new Intent((Context) pres.view, WebActivity.class);
        // Extras keyed url_key, af_page_name and pageTitle are passed to WebActivity.
        intent1.putExtra("url_key", FAQ_URL);
        intent1.putExtra("af_page_name", "page_sf_faq");
        intent1.putExtra("pageTitle", ((SFTicketsDetailActivity) pres.view).getString(R.string.sf_faq_title));
        ((SFTicketsDetailActivity) pres.view).startActivity(intent1);
    }
}
