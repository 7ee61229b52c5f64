/*
 * Opens the FAQ web page from the SF ticket detail screen: logs a click event under the screen's
 * page name, then starts WebActivity with FaqClickListener.FAQ_URL, the "page_sf_faq" page name
 * and the FAQ title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivityPresenter;
import asia.bluepay.wallet.web.ui.WebActivity;

/**
 * The FAQ button of the SF ticket detail screen opens the cinema FAQ page.
 */
public class ActionButtonClickListener implements View.OnClickListener {

    public final SFTicketsDetailActivityPresenter presenter;

    public ActionButtonClickListener(SFTicketsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The presenter's view is cast to SFTicketsDetailActivity, so the presenter must belong to
        // that screen.
        SFTicketsDetailActivity activity = (SFTicketsDetailActivity) presenter.view;
        Analytics.getTracker().logEvent(activity.getAFPageName(), "view_click_question", null);
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url_key", FaqClickListener.FAQ_URL);
        intent.putExtra("af_page_name", "page_sf_faq");
        intent.putExtra("pageTitle", activity.getString(R.string.sf_faq_title));
        activity.startActivity(intent);
    }
}
