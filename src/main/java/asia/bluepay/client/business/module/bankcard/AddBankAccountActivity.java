/*
 * Lists the banks a user can link and routes each tapped row. BBL, TMB, TBank, Krungsri and KBANK
 * go to RegisterCreditCardActivity with a bank-type code and a display title. SCB and ICBC open
 * their own activities, and KTB first shows loading and queries KYC status through
 * BankAccountKycListener. The notice row opens a web page. The ICBC and TBank rows appear only
 * when UserWhiteListCache enables them. startBankBinding sends bank "2" to registration under the
 * KTB title and any other code to KYC verification.
 */
package asia.bluepay.client.business.module.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.bankcard.icbc.BindICBCActivity;
import asia.bluepay.client.business.module.main.UserWhiteListCache;
import asia.bluepay.client.databinding.ActivityAddBankAccountBinding;
import asia.bluepay.client.router.AppEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppConfig2;
import unnamed.Analytics;
import unnamed.BankAccountKycListener;
import unnamed.UserConfig;

public class AddBankAccountActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built once, when the class is initialized, from AppConfig2.BASE_H5 plus a fixed path.
     */
    public static final String BANK_NOTICE_URL = AppConfig2.BASE_H5 + "/bank/notice";
    public ActivityAddBankAccountBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBankAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Visibility is decided only here, so a later change in the whitelist cache takes effect
        // only when the activity is created again.
        binding.icbcLine.setVisibility(UserWhiteListCache.Instance.isIcbcEnabled()?View.VISIBLE:View.GONE);
        binding.llTbank.setVisibility(UserWhiteListCache.Instance.isTbankEnabeld()?View.VISIBLE:View.GONE);

        binding.llAddCardsNotice.setOnClickListener(this);
        binding.llBbl.setOnClickListener(this);
        binding.llScb.setOnClickListener(this);
        binding.llKtb.setOnClickListener(this);
        binding.llKbank.setOnClickListener(this);
        binding.llIcbc.setOnClickListener(this);
        binding.llTmb.setOnClickListener(this);
        binding.llTbank.setOnClickListener(this);
        binding.llKrungsriOdd.setOnClickListener(this);

        // 初始化标题栏设置
        setActionBarTitleRes(R.string.add_bank_account_page_title);
        // 加载公告
        loadPublicNotice(AddBankAccountActivity.class.getName().replace(getPackageName() + ".business.module.", ""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_cards_notice:
                String notice_url = BANK_NOTICE_URL;
                // Opens the notice page in a new task with an empty title.
                ARouter.getInstance().build("/web/WebActivity").withString("pageTitle", "").withString("url_key", notice_url).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                break;

            case R.id.ll_kbank:
                // KBANK, SCB and ICBC silently do nothing when logged out. BBL, TMB, TBank and
                // Krungsri instead rely on navigateToRegister, which sends an invalid login to the
                // login screen.
                if (Analytics.getLoginService().isLoggedIn()) {
                    navigateToRegister("27", getString(R.string.BankNameKBANK));
                }
                break;
            case R.id.ll_bbl:
                navigateToRegister("3", getString(R.string.BankNameBBL));
                break;
            case R.id.ll_scb:
                if (Analytics.getLoginService().isLoggedIn()) {
                    AppEvent.open(this,AddScbCardActivity.class);
                }
                break;

            case R.id.ll_ktb:
                // Loading is shown before the asynchronous KYC query; the listener is handed this
                // activity.
                showLoading();
                Analytics.getKycService().queryStatus(new BankAccountKycListener(this));
                break;
            case R.id.ll_icbc:
                if (Analytics.getLoginService().isLoggedIn()) {
                    AppEvent.open(this,BindICBCActivity.class);
                }
                break;
            case R.id.ll_tmb:
                navigateToRegister("4", getString(R.string.tmb));
                break;
            case R.id.ll_tbank:
                navigateToRegister("5", getString(R.string.tbank));
                break;
            case R.id.ll_krungsri_odd:
                navigateToRegister("26", getString(R.string.krungsri_web));

                break;
        }
    }

    /**
     * bankType and intent_title are the extras RegisterCreditCardActivity receives here and in
     * startBankBinding. The code strings are passed through unchanged.
     */
    public final void navigateToRegister(String bankType, String bankTitle) {
        if (UserConfig.getInstance().isLoginInvalid()) {
            Analytics.getLoginService().navigateToLogin();
        } else {
            Intent intent = new Intent(this, RegisterCreditCardActivity.class);
            intent.putExtra("bankType", bankType);
            intent.putExtra("intent_title", bankTitle);
            startActivity(intent);
        }
    }

    /**
     * Only the exact code "2" goes straight to registration under the KTB title; any other value,
     * including null, starts KYC verification.
     */
    public static void startBankBinding(AddBankAccountActivity activity, String bank) {
        if ("2".equals(bank)) {
            // 跳转添加银行卡流程
            String bankTitle = activity.getString(R.string.BankNameKTB);
            Intent intent = new Intent(activity, RegisterCreditCardActivity.class);
            intent.putExtra("bankType", bank);
            intent.putExtra("intent_title", bankTitle);
            activity.startActivity(intent);
        } else {
            Analytics.getKycService().verify(activity);
        }
    }

    @Override
    public String getAFPageName() {
        // Returns null as the page name.
        return null;
    }
}
