/*
 * Handles the three clicks of VirtualCardRegisterActivity: the submit button sends the
 * registration, the tip bar opens the card's page, and the policy text routes to the terms of
 * service link. register logs an analytics event and shows the loading state. It then posts the
 * names read from the view, the current language and api "1" on the computation scheduler, and the
 * reply comes back on the main thread to VirtualCardRegisterCallback.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.view.View;

import asia.bluepay.client.R;

import java.util.HashMap;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.PageRouter;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.VirtualCardApi;
import unnamed.VirtualCardRegisterCallback;
import unnamed.WalletUtils;
import unnamed.WebLinks;

/**
 * Sends the virtual card registration with the holder's names (xing: last name, ming: first name, as
 * the card detail reads them back); VirtualCardRegisterCallback shows the result.
 */
public class VirtualCardRegisterActivityPresenter extends BasePresenter<VirtualCardRegisterActivity> implements View.OnClickListener {

    public void register() {
        Analytics.getInstance().trackEvent(VirtualCardRegisterActivity.AF_PAGE_NAME, "View_BluePaycard_Register_Next", null);
        showLoadingState(true);
        // The names are the trimmed texts that the activity's button check already required to be
        // non-empty.
        HashMap<String, Object> params = StringUtils.buildMap("xing", view.getLastName(), "ming", view.getFirstName());
        params.put("lang", LanguageUtils.getCurrentLanguage());
        params.put("api", "1");
        ServiceClientFactory.getGatewayService(VirtualCardApi.class).registerCard(params)
                .subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.instance())
                .compose(view.bindToDestroyEvent())
                .subscribe(new VirtualCardRegisterCallback(this, view.getLoadingDialog()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_register_next) {
            register();
        } else if (id == R.id.rl_tip_bluepay_qa) {
            WalletUtils.openBlueCardPage(view);
        } else if (id == R.id.tv_user_service_policy) {
            PageRouter.route(view, WebLinks.USER_TERM_OF_SERVICE_URL);
        }
    }
}
