/*
 * Click listener that passes its stored activity and URL to PageRouter.route on every click. The
 * URL is fixed at construction.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.common.activity.BaseActivity;

public class LinkClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    public final String url;

    public LinkClickListener(BaseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        PageRouter.route(activity, url);
    }
}
