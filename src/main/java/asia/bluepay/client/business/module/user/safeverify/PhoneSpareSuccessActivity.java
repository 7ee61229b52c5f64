/*
 * Shows the confirmation screen after a backup phone number has been set. It builds the layout, a
 * back button in the action bar, and a call-center line that is both link-enabled and dials when
 * tapped. The route annotation pairs the screen with PhoneSpareSuccessActivityPresenter, which
 * writes the stored number into spareNumberView.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.BackClickListener2;
import unnamed.DialCallCenterClickListener;
import unnamed.ModuleRoute;

@ModuleRoute(PhoneSpareSuccessActivityPresenter.class)
public class PhoneSpareSuccessActivity extends BeamBaseActivity<PhoneSpareSuccessActivityPresenter> {
    /**
     * Analytics page name, handed out through getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_factor_phone_success";

    /**
     * Public so the paired presenter can set the stored backup number on it; it stays null until
     * onCreate assigns it.
     */
    public TextView spareNumberView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_spare_success);
        setActionBarTitleRes(R.string.phone_spare_page_title);
        getActionBarView().setBackVisibility(View.VISIBLE, new BackClickListener2(this));
        spareNumberView = findViewById(R.id.tv_spare_phone_success_num);
        TextView textView = findViewById(R.id.tv_phone_spare_cell_center);
        // The string resource holds HTML, so fromHtml turns its markup into styled or linked spans
        // before display.
        textView.setText(Html.fromHtml(getString(R.string.about_call_center_num)));
        // LinkMovementMethod makes links inside the HTML clickable; the click listener below dials
        // the call center on any tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(new DialCallCenterClickListener(this));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
