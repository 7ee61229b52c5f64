/*
 * Styles a clickable text span in the AA feed so its text is drawn in the main_992d2f3b colour
 * without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.adapter.AAFeedAdapter;

public class NoUnderlineLinkSpan extends ClickableSpan {

    public final AAFeedAdapter adapter;

    public NoUnderlineLinkSpan(AAFeedAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline first; the two lines after override
        // both.
        super.updateDrawState(ds);
        ds.setColor(adapter.activity.getResources().getColor(R.color.main_992d2f3b));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
