/*
 * Router-registered implementation of the "me" service. It supplies a new user fragment, and it
 * refreshes user data by querying user messages with empty flag parameters on the computation
 * scheduler, mapped through UserMsgMapper. clearMeCache only sets a payment channel flag, and
 * syncUserMsg copies the payment-password and fingerprint flags of a fetched UserMsgBean into the
 * cache and Analytics.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import asia.bluepay.wallet.me.bean.UserMsgBean;
import asia.bluepay.wallet.me.ui.UserFragment;
import asia.bluepay.wallet.service.me.IMeService;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.LinkedHashMap;

@Route(path = "/me/service")
public class MeServiceImpl implements IMeService {
    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment getMeFragment() {
        return new UserFragment();
    }

    @Override
    public void refreshMeData() {
        // LinkedHashMap keeps the request parameters in insertion order.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pwd_flag", "");
        params.put("fingerprintFlag", "");
        // The subscriber is given no dialog and overrides no callbacks, so the result is only
        // consumed by the mapping step.
        CommonUtils.queryUserMessages(params)
                .subscribeOn(Schedulers.computationScheduler)
                .map(UserMsgMapper.INSTANCE)
                .subscribe(new DialogObserver<UserMsgBean>(null) {});
    }

    @Override
    public void clearMeCache() {
        // The flag is written only while it is unset, so after any call it reads true.
        if (!CacheUtils.getBoolean("payment_channel_had_mart47", false)) {
            CacheUtils.putBoolean("payment_channel_had_mart47", true);
        }
    }

    public static UserMsgBean syncUserMsg(UserMsgBean it) throws Exception {
        // Values other than "0" or "1", null included, leave the cached password flag as it was.
        if ("0".equals(it.pwd_flag)) {
            CacheUtils.putBoolean("user_pmtpwdexist", false);
        } else if ("1".equals(it.pwd_flag)) {
            CacheUtils.putBoolean("user_pmtpwdexist", true);
        }
        Analytics.getInstance().setFingerprintFlag(it.fingerprintFlag);

        return it;
    }
}
