/*
 * Shows the BBL card-binding guide as a single list. Its step rows, header and locate button are
 * supplied by GuideBindBblCardActivityPresent.
 */
package asia.bluepay.client.business.module.bankcard;

import android.os.Bundle;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(GuideBindBblCardActivityPresent.class)
public class GuideBindBblCardActivity extends BeamBaseActivity<GuideBindBblCardActivityPresent> {

    /**
     * Set in onCreate. The presenter attaches its adapter to this list, so it must exist before
     * the presenter uses it.
     */
    public ListView listView;

    /**
     * The presenter also uses this as the event category for the locate tap.
     */
    public static final String AF_PAGE_NAME = "page_bank_guide_bbl";

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_guide_bind_card_img);

        listView = findViewById(R.id.lv_root_view);

        setActionBarTitleRes(R.string.BankNameBBL);
    }

}
