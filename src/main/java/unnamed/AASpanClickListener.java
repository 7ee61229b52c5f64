/*
 * Styles a clickable text span. updateDrawState keeps the parent's paint settings, then sets the
 * text colour from a colour resource looked up through the presenter's view and turns the
 * underline off.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AAReceiveDetailActivity;
import asia.bluepay.client.business.module.aapay.AAReceiveDetailActivityPresenter;

public class AASpanClickListener extends ClickableSpan {

    public final AAReceiveDetailActivityPresenter presenter;

    public AASpanClickListener(AAReceiveDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View widget) {

    }


    @Override
    public void updateDrawState(TextPaint ds) {
        // The parent runs first, so its link styling is applied and then overridden by the two
        // lines below.
        super.updateDrawState(ds);
        ds.setColor(presenter.view.getResources().getColor(R.color.cl_primary_blue));
        ds.setUnderlineText(false);
    }
}
