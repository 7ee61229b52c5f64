/*
 * Mart module service registered with ARouter at "/mart/service"; it hands out the mart fragment
 * and reports two tab flags kept in tabStates. setMartTabListener answers from that map while the
 * last fetch is under an hour old. Otherwise it asks the gateway and answers once the request
 * ends, whatever the outcome. init hooks logout so the next request fetches again.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.mart.model.net.MartTabNewResp;
import asia.bluepay.wallet.mart.ui.MartFragment;
import asia.bluepay.wallet.service.mart.IMartService;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

@Route(path = "/mart/service")
public class MartServiceImpl implements IMartService {

    /**
     * Epoch milliseconds of the last finished request; 0 means never, which makes the first call
     * fetch. lastUpdateTime is only reset, on logout, in this class.
     */
    public long lastFetchTime;
    public long lastUpdateTime;
    /**
     * Defaults are a "false" new-tab flag and an empty tag image. The same map instance goes to
     * every listener, so a listener holding it sees later updates.
     */
    public HashMap<String, String> tabStates = new HashMap<>();

    public MartServiceImpl() {
        tabStates.put("mart_tab_new", String.valueOf(false));
        tabStates.put("mart_tab_tag", "");
    }

    @Override
    public Fragment getMartFragment() {
        return new MartFragment();
    }


    @Override
    public void setMartTabListener(MartTabListener<HashMap<String, String>> listener) {
        // Reuse the cached tab states for one hour
        if (System.currentTimeMillis() - lastFetchTime < 60 * 60 * 1000) {
            listener.onResult(tabStates);
            return;
        }
        // The request runs on the computation scheduler, and the callbacks below run on the main
        // thread.
        ApiFactory.getGatewayService(MartApi.class)
                .getNewTabs(0)
                .subscribeOn(Schedulers.COMPUTATION)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallback<MartTabNewResp>(null) {
                    @Override
                    public void onData(MartTabNewResp resp) {
                        lastFetchTime = System.currentTimeMillis();
                        // A missing body keeps the previous values; "mart_tab_new" becomes "true"
                        // only when showNew equals that exact code.
                        if (resp != null && resp.data != null) {
                            tabStates.put("mart_tab_new", String.valueOf("BC200".equals(resp.data.showNew)));
                            tabStates.put("mart_tab_tag", resp.data.betaPic);
                        }
                        if (listener != null)
                            listener.onResult(tabStates);

                    }

                    @Override
                    public void onFail(String code, String message) {
                        // Failures and empty replies also stamp the time, so the next attempt
                        // waits an hour and listeners get the previous or default values.
                        lastFetchTime = System.currentTimeMillis();
                        if (listener != null)
                            listener.onResult(tabStates);
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        lastFetchTime = System.currentTimeMillis();
                        if (listener != null)
                            listener.onResult(tabStates);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        // No network leaves lastFetchTime unchanged, so the next call tries the
                        // gateway again at once.
                        if (listener != null)
                            listener.onResult(tabStates);
                    }
                });
    }

    @Override
    public void init(Context context) {
        Analytics.getInstance().addLoginStateListener(new LoginStateListener2() {
            @Override
            public void onLogoutSuccess() {
                // Zeroing the stamps puts the next setMartTabListener call outside the one-hour
                // window.
                lastFetchTime = 0;
                lastUpdateTime = 0;
            }

            @Override
            public void onLoginRegisterSuccess(LoginResult loginResult) {

            }
        });
    }
}
