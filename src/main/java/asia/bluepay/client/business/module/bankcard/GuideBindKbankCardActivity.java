/*
 * Shows the KBANK card-binding guide as one list. Its steps, header and locate button come from
 * GuideBindKbankCardActivityPresent.
 */
package asia.bluepay.client.business.module.bankcard;

import android.os.Bundle;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(GuideBindKbankCardActivityPresent.class)
public class GuideBindKbankCardActivity extends BeamBaseActivity<GuideBindKbankCardActivityPresent> {

    /**
     * Set in onCreate. The presenter attaches its adapter here, so it must exist before the
     * presenter uses it.
     */
    public ListView listView;

    public static final String AF_PAGE_NAME = "page_bank_guide_kbank";

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_guide_bind_card_img);

        listView = findViewById(R.id.lv_root_view);

        setActionBarTitleRes(R.string.BankNameKBANK);

    }

}
