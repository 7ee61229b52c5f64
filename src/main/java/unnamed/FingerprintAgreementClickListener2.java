/*
 * On a click, opens a web page through ARouter's "/web/WebActivity" route, but only when the
 * agreement view has a click listener set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.casher.view.FingerprintAgreementView;

import com.alibaba.android.arouter.launcher.ARouter;

public class FingerprintAgreementClickListener2 implements View.OnClickListener {


    public final FingerprintAgreementView view;

    public FingerprintAgreementClickListener2(FingerprintAgreementView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        FingerprintAgreementView.AgreementClickListener listener = view.clickListener;
        if (listener != null) {
            String lang = LanguageUtils.getCurrentLanguage();
            // Language code "2" selects one page. Every other code, null included, selects the
            // other page.
            String url = "2".equals(lang) ?"https://m.company.example/en/activity/fingerprint_th.html":"https://m.company.example/en/activity/fingerprint_en.html";
            // Routing goes by path string, so the target screen must be registered under
            // "/web/WebActivity".
            ARouter.getInstance()
                    .build("/web/WebActivity")
                    .withString("url_key",url)
                    .withString("af_page_name", "page_info_detail")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

}
