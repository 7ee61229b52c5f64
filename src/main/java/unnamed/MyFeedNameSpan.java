package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.adapter.AAMyFeedAdapter;

/**
 * Draws the user's name in a feed title in the primary blue without an underline. Clicks do
 * nothing.
 */
public class MyFeedNameSpan extends ClickableSpan {
    public final AAMyFeedAdapter adapter;

    public MyFeedNameSpan(AAMyFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(adapter.context.getResources().getColor(R.color.cl_primary_blue));
        ds.setUnderlineText(false);
    }
}
