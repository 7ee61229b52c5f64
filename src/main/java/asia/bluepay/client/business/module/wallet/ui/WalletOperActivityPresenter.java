/*
 * Presenter for the wallet screen: it fills and toggles the balance display, refreshes user info
 * on destroy, and opens recharge with the remaining top-up room. setView copies the activity's
 * balance views and reads the show flag from the layout tag. onClick swaps text and tag on the
 * balance view to mask or reveal it and saves the new flag. openRecharge sends the balance limit
 * minus the stored balance, never below zero, to RechargeActivity.
 */
package asia.bluepay.client.business.module.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.capitalflows.RechargeActivity;
import asia.bluepay.client.business.module.casher.BalanceLimitInfo;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;

import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.CommonUtils;
import unnamed.ToastUtils;
import unnamed.UserConfig;
import unnamed.WalletBalanceCallback;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class WalletOperActivityPresenter extends BasePresenter<WalletOperActivity> implements View.OnClickListener {

    public TextView balanceText;
    public AutoRelativeLayout balanceLayout;
    public ImageView balanceIcon;

    /**
     * Raw balance read in setView; openRecharge parses it, so it must be numeric there.
     */
    public String balance;

    @Override
    public void setView(@NonNull WalletOperActivity walletOperActivity) {
        view = walletOperActivity;
        balanceText = walletOperActivity.balanceText;
        balanceLayout = walletOperActivity.balanceLookLayout;
        balanceIcon = walletOperActivity.balanceLookIcon;
        // Casting assumes the activity already stored a Boolean tag; any other tag type throws
        // ClassCastException.
        boolean isShow = (boolean) balanceLayout.getTag();

        // When shown, the text gets the formatted balance; when hidden, the raw balance waits in
        // the tag behind the activity's mask.
        balance = UserConfig.getInstance().getBalance();
        if (isShow) {
            balanceText.setText(CommonUtils.formatAmount(balance));
        } else {
            balanceText.setTag(balance);
        }

        balanceLayout.setOnClickListener(this);
    }

    /**
     * Hides the loading state first, so a failed request does not leave the screen blocked.
     */
    public void onRequestFailed(String code, String msg) {
        hideLoadingState();
        ToastUtils.show(msg, 0);
    }

    @Override
    public void onDestroy() {
        // Requests user info with an empty balance parameter; saveUserInfo caches the reply on the
        // computation thread before the result reaches the main thread.
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("balance", "");
        WalletUtils.fetchUserInfo(paramsMap)
                .subscribeOn(Schedulers.computation())
                .map(WalletOperActivityPresenter::saveUserInfo)
                .observeOn(MainThreadScheduler.get())
                .compose(view.bindToLifecycle())
                .subscribe(new WalletBalanceCallback(this, null));
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.arl_look_balance) {
            // toggle between the masked and the formatted balance, the hidden value is kept in the tag
            boolean isShow = (boolean) balanceLayout.getTag();
            balanceLayout.setTag(!isShow);
            CacheUtils.put("is_show_balance", !isShow);
            balanceIcon.setImageResource(!isShow ? R.drawable.eye_on_asset : R.drawable.eye_off_asset);
            // Commas are stripped from both strings before they are re-formatted or stored.
            String tempC = balanceText.getText().toString().trim().replace(",", "");
            String tempT = balanceText.getTag().toString().trim().replace(",", "");
            // Revealing formats the stored balance into the text and parks the mask in the tag;
            // hiding does the reverse and keeps the formatted balance in the tag.
            if (!isShow) {
                balanceText.setText(CommonUtils.formatAmount(tempT));
                balanceText.setTag(tempC);
            } else {
                balanceText.setText(tempT);
                balanceText.setTag(CommonUtils.formatAmount(tempC));
            }
        }
    }

    /**
     * Caches the balance and the payment-password flag, then returns the same response so the
     * stream continues unchanged.
     */
    public static ResponseQUserInfo saveUserInfo(ResponseQUserInfo responseQUserInfo) throws Exception {

        CacheUtils.put("USER_BALANCEINFO", responseQUserInfo.balance);
        // pwd_flag "0" stores false and "1" stores true; any other value leaves the cached flag as
        // it was.
        if ("0".equals(responseQUserInfo.pwd_flag)) {
            CacheUtils.put("user_pmtpwdexist", false);
        } else if ("1".equals(responseQUserInfo.pwd_flag)) {
            CacheUtils.put("user_pmtpwdexist", true);
        }
        return responseQUserInfo;

    }

    /**
     * Hides loading first so the state clears even when parsing fails.
     */
    public void openRecharge(BalanceLimitInfo balanceLimitInfo) throws Exception {
        hideLoadingState();
        try {
            BigDecimal balanceDecimal = new BigDecimal(balance);
            BigDecimal balanceLimitDecimal = new BigDecimal(balanceLimitInfo.getBalanceLimit());
            // Example: limit 5000 and balance 1200.5 give 3799.5; limit 1000 and balance 1500 give
            // -500, which is passed as 0.
            float money = balanceLimitDecimal.subtract(balanceDecimal).floatValue();
            RechargeActivity.start(getContext2(), money < 0f ? 0f : money);
        } catch (Exception e) {
            // A null or non-numeric balance or limit makes the BigDecimal constructor throw, which
            // ends here with an "error" toast instead of opening recharge.
            e.printStackTrace();
            ToastUtils.show("error", 0);
        }
    }
}
