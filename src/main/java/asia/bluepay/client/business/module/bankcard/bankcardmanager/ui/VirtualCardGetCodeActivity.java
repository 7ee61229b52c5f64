/*
 * Shows the virtual card get-code screen, with the presenter class attached through the
 * ModuleRoute annotation. onCreate inflates the view binding and sets a white status bar and the
 * titled action bar, whose back button closes the activity. Clicks on the tip row and the refresh
 * icon go to the presenter, and the card view starts at type 4.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.os.Bundle;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.databinding.ActivityVirtualCardGetCodeBinding;

import butterknife.ButterKnife;

import unnamed.ModuleRoute;

/**
 * 获取虚拟卡密码页面
 */
@ModuleRoute(VirtualCardGetCodeActivityPresenter.class)
public class VirtualCardGetCodeActivity extends BeamBaseActivity<VirtualCardGetCodeActivityPresenter> {

    /**
     * Returned by getAFPageName, so analytics events for this screen carry this page name.
     */
    public static final String AF_PAGE_NAME = "View_3Dcode";
    public ActivityVirtualCardGetCodeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        binding = ActivityVirtualCardGetCodeBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content view before ButterKnife.bind, so the bind call
        // can see the inflated views.
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        this.getActionBarView().setStyle(1);
        this.getActionBarView().setTitle(R.string.virtual_card_get_code_title);
        this.getActionBarView().setBackVisibility(0, v -> finish());
        // The presenter acts as the click listener for both views, so the handling lives in
        // VirtualCardGetCodeActivityPresenter rather than here.
        binding.rlTipBluepayQa.setOnClickListener(getPresenter());
        binding.ivVirtualCardFresh.setOnClickListener(getPresenter());
        binding.cvVirtualGetCode.setCardType(4);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
