/*
 * Shows the virtual card page: the card view, an operation pager with its dot group, a switch, a
 * register button, and balance and limit texts. BankCardVirtualFragmentPresenter handles pager
 * changes, the switch, the register button and the FAQ tile, while the unlock and tips taps go to
 * their own listeners. Work starts from setUserVisibleHint rather than the lifecycle.
 * BankCardMainActivity calls it with true after adding the fragment, which refreshes the card
 * state and loads data, and a false hint logs the page end and runs onPause.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.view.VirtualCardView;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.BluePaycardUnlockClickListener;
import unnamed.ModuleRoute;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.VirtualCardApi;
import unnamed.VirtualCardCallback;
import unnamed.VirtualCardTipsClickListener;
import unnamed.ServiceClientFactory;

@ModuleRoute(BankCardVirtualFragmentPresenter.class)
public class BankCardVirtualFragment extends BeamFragment<BankCardVirtualFragmentPresenter> {

    /**
     * Analytics page name, used by the hint handling and by getAFPageName.
     */
    public static final String AF_PAGE_NAME = "View_BluePaycard";

    /**
     * Set once the view is inflated; setUserVisibleHint ignores hints until then, as the views are
     * not yet there.
     */
    public boolean created = false;

    public ViewPager pager;
    public RadioGroup pagerPointGroup;
    public VirtualCardView virtualCardView;
    public CheckBox cardSwitch;
    public Button registerButton;
    public LinearLayout haveDataLayout;
    public TextView balanceText;
    public TextView limitText;
    public TextView tipsText;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_card_virtual, null);
        created = true;
        tipsText = view.findViewById(R.id.tv_virtual_card_tips);
        pager = view.findViewById(R.id.viewpager_operation);
        pager.addOnPageChangeListener((ViewPager.OnPageChangeListener) presenterHolder.presenter);
        pagerPointGroup = view.findViewById(R.id.rg_pager_point);
        virtualCardView = view.findViewById(R.id.cv_virtual);
        registerButton = view.findViewById(R.id.btn_register_virtual);
        haveDataLayout = view.findViewById(R.id.ll_virtual_card_have_data);
        RelativeLayout balanceLayout = view.findViewById(R.id.ll_virtual_card_balance);
        balanceText = view.findViewById(R.id.tv_virtual_card_balance);
        limitText = view.findViewById(R.id.tv_limit);
        RelativeLayout bluepayQALayout = view.findViewById(R.id.rl_tip_bluepay_qa);
        cardSwitch = view.findViewById(R.id.cb_card_switch);
        cardSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) presenterHolder.presenter);
        registerButton.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
        bluepayQALayout.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
        virtualCardView.setOnUnlockClickListener(new BluePaycardUnlockClickListener(BankCardVirtualFragment.this));
        tipsText.setOnClickListener(new VirtualCardTipsClickListener(BankCardVirtualFragment.this));
        return view;
    }

    /**
     * Switches the page to its register state: the button shows and the data block is removed from
     * the layout.
     */
    public void showRegisterView() {
        registerButton.setVisibility(View.VISIBLE);
        haveDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // On a visible hint, the page start is logged and the card state refreshed each time; card
        // data loads only while the login is valid.
        if (created && isVisibleToUser) {
            Analytics.getTracker().trackPageStart(AF_PAGE_NAME, null);
            ((BankCardVirtualFragmentPresenter) presenterHolder.presenter).refreshCardStatus();

            if (!UserConfig.SingletonHolder.INSTANCE.isLoginInvalid()) {
                ((BankCardVirtualFragmentPresenter) presenterHolder.presenter).loadCardData();
            }

            // When needNetRequest allows it for the uid, the navigation is fetched with api=1, the
            // language and walletCurrency entries, and the msisdn. VirtualCardCallback gets the
            // result with the loading dialog, and the request is composed with bindToDestroyEvent.
            if (needNetRequest(UserConfig.SingletonHolder.INSTANCE.getUid())) {
                BankCardVirtualFragmentPresenter presenter = (BankCardVirtualFragmentPresenter) presenterHolder.presenter;
                LinkedHashMap<String, Object> params = StringUtils.singletonMap("api", "1");
                StringUtils.putLanguageAndEntry(params, "lang", "walletCurrency", "2");
                params.put("msisdn", UserConfig.SingletonHolder.INSTANCE.getMsisdn());
                StringUtils.applySchedulers(ServiceClientFactory.getGatewayService(VirtualCardApi.class).getNavigation(params))
                        .compose(((BankCardVirtualFragment) presenter.view).bindToDestroyEvent())
                        .subscribe(new VirtualCardCallback(presenter, ((BankCardVirtualFragment) presenter.view).getLoadingDialog()));
            }
        }
        // On a hidden hint after creation, the page end is logged and onPause is called directly,
        // since a change of the hint alone does not pause the fragment.
        if (created && !isVisibleToUser) {
            Analytics.getTracker().trackPageEnd(AF_PAGE_NAME, null);
            onPause();
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

}
