/*
 * Clickable span that draws its text in the primary blue color with no underline; a tap on it does
 * nothing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AAReceiveDetailActivity;
import asia.bluepay.client.business.module.aapay.AAReceiveDetailActivityPresenter;

public class AAReceiveLinkSpan extends ClickableSpan {
    public final AAReceiveDetailActivityPresenter presenter;

    public AAReceiveLinkSpan(AAReceiveDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color comes from presenter.view at each redraw, so that view must be non-null
        // whenever the span draws.
        ds.setColor(presenter.view.getResources().getColor(R.color.cl_primary_blue));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }
}
