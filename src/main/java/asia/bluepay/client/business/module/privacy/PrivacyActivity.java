package asia.bluepay.client.business.module.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.databinding.LayoutActivityPrivacyBinding;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.LanguageUtils;
import unnamed.WebLinks;

/**
 * The privacy gate that the splash opens before the first login: it shows the privacy text, and
 * agreeing stores the flag that FirstPresenter.init reads ("is_privacy_policy") and goes on to the
 * login, as FirstActivity.jumpToLogin does. Both areas of the layout are bound the same way.
 */
public class PrivacyActivity extends BaseWalletActivity implements View.OnClickListener {

    public static final String PAGE_NAME = "page_privacy";
    public static final String KEY_PRIVACY_POLICY = "is_privacy_policy";

    public LayoutActivityPrivacyBinding binding;
    /** The shown language area, the other one, and the spare reference AnimatorEndListener swaps them through. */
    public View topLayout;
    public View bottomLayout;
    public View unusedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Like the splash, this page has no action bar and draws under the status bar.
        wrapInBaseLayout = false;
        transparentStatusBar = true;
        super.onCreate(savedInstanceState);
        FrameLayout root = (FrameLayout) getLayoutInflater().inflate(R.layout.layout_activity_privacy, null);
        setContentView(root);
        binding = new LayoutActivityPrivacyBinding(root,
                root.findViewById(R.id.btn_agree_bottom), root.findViewById(R.id.btn_agree_top),
                root.findViewById(R.id.iv_logo_bottom), root.findViewById(R.id.iv_logo_top),
                root.findViewById(R.id.iv_partner_bottom), root.findViewById(R.id.iv_partner_top),
                root.findViewById(R.id.layout),
                root.findViewById(R.id.layout_bottom), root.findViewById(R.id.layout_top),
                root.findViewById(R.id.tv_language_bottom), root.findViewById(R.id.tv_language_top),
                root.findViewById(R.id.tv_tips_bottom), root.findViewById(R.id.tv_tips_top));
        bindArea(binding.tvTipsTop, binding.tvLanguageTop, binding.btnAgreeTop);
        bindArea(binding.tvTipsBottom, binding.tvLanguageBottom, binding.btnAgreeBottom);
        topLayout = binding.layoutTop;
        bottomLayout = binding.layoutBottom;
        Analytics.getTracker().track(PAGE_NAME, "view_privacy");
    }

    public void bindArea(TextView tips, TextView language, Button agree) {
        tips.setText(R.string.privacy_tips);
        // The language text names the other language: English while Thai is shown, else Thai.
        language.setText(LanguageUtils.TH.equals(LanguageUtils.getLanguage2(this)) ? R.string.language_eng : R.string.language_th);
        agree.setText(R.string.privacy_agree);
        tips.setOnClickListener(this);
        language.setOnClickListener(this);
        agree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_agree_top || id == R.id.btn_agree_bottom) {
            agree();
        } else if (id == R.id.tv_language_top || id == R.id.tv_language_bottom) {
            // The page is built again in the chosen language; the choice is kept for the app.
            LanguageUtils.setLanguage(this, LanguageUtils.TH.equals(LanguageUtils.getLanguage2(this)) ? LanguageUtils.EN : LanguageUtils.TH);
            recreate();
        } else if (id == R.id.tv_tips_top || id == R.id.tv_tips_bottom) {
            // The full policy opens in the web page, as the About page opens it.
            ARouter.getInstance().build("/web/WebActivity").withString("pageTitle", getString(R.string.privacy_title))
                    .withString("url_key", WebLinks.USER_PRIVACY_POLICY_URL).navigation(this);
        }
    }

    /**
     * Stores the accepted flag, then hands on to the login page and closes this one.
     */
    public void agree() {
        Analytics.getTracker().track(PAGE_NAME, "view_agree");
        CacheUtils.putBoolean(KEY_PRIVACY_POLICY, true);
        Analytics.getAppService().toLogin();
        finish();
    }

    @Override
    public String getAFPageName() {
        return PAGE_NAME;
    }
}
