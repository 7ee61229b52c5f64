/*
 * Builds the home screen where the user enters an amount on an on-screen keypad and chooses to
 * request or pay, with action-bar shortcuts to the feed and history screens. The activity only
 * assembles views: ButterKnife fills the @BindView fields. The AAMainPresenter named in
 * @ModuleRoute, which getPresenter returns, receives keypad taps, amount text changes and both
 * button clicks. The feed shortcut sits inside an UnReadLayout so it can show an unread badge, and
 * tapping it clears that badge.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.common.widget.ActionBarView;
import asia.bluepay.wallet.unread.UnReadLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.KeyboardAdapter;
import unnamed.ModuleRoute;
import unnamed.UnReadManager;

@ModuleRoute(AAMainPresenter.class)
public class AAMainActivity extends BeamBaseActivity<AAMainPresenter> {
    /**
     * Holds the same value that getAFPageName returns, so events logged directly in this class and
     * those logged through getAFPageName share one page name.
     */
    public static final String AF_PAGE_NAME = "aa_home";

    @BindView(R.id.action_bar) public ActionBarView mActionBarView;
    @BindView(R.id.gv_keyborad) public GridView mKeyboardView;
    @BindView(R.id.tv_money_label) public TextView mTvMoneyLabel;
    @BindView(R.id.tv_money) public TextView mTvMoney;
    @BindView(R.id.btn_request) public Button mBtnRequest;
    @BindView(R.id.layout_pay) public LinearLayout mBtnPay;
    @BindView(R.id.layout_splash) public RelativeLayout mLayoutSplash;

    public UnReadLayout unReadLayout;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This flag is set after super.onCreate but before setContentView applies the layout
        // below.
        wrapInBaseLayout = false;
        Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_aa", null);

        setContentView(R.layout.layout_activity_aa_main);
        // Has to follow setContentView, because the bound views are looked up in the inflated
        // layout and the fields stay null until this call.
        ButterKnife.bind(this);

        mActionBarView.setStyle(1);
        mActionBarView.setBackButton(this, 0);
        mActionBarView.setTitle(getString(R.string.aapay_main_title));

        LinearLayout rightViewContainer = new LinearLayout(this);
        rightViewContainer.setGravity(Gravity.CENTER_VERTICAL);

        unReadLayout = new UnReadLayout(this);
        // Registered with R.string.unread_feed_main. The click handler below clears the same key,
        // resolved to its text, before opening AAFeedActivity.
        unReadLayout.setUnReadId(R.string.unread_feed_main);
        ImageButton rightButton = new ImageButton(this);
        rightButton.setImageResource(R.drawable.ic_aa_feed);
        // Colour 0 is fully transparent, so only the icon is visible.
        rightButton.setBackgroundColor(0);
        rightButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rightButton.setOnClickListener(v -> {
            UnReadManager.getInstance().clearUnRead(AppContextHolder.getAppContext().getString(R.string.unread_feed_main));
            Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_aa_feed", null);
            AppEvent.startActivity(this, AAFeedActivity.class);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(this, 30.0F));
        rightButton.setLayoutParams(params);
        unReadLayout.addView(rightButton);

        ImageButton rightButton1 = new ImageButton(this);
        rightButton1.setImageResource(R.drawable.ic_aa_record);
        rightButton1.setBackgroundColor(0);
        rightButton1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rightButton1.setOnClickListener(v -> {
            Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_aa_history", null);
            AppEvent.startActivity(this, AAHistoryActivity.class);
        });
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 12dp left margin separates the history button from the badged feed button.
        params1.setMargins(DensityUtils.dp2px(this, 12.0F), 0, 0, 0);
        rightButton1.setLayoutParams(params1);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        unReadLayout.setLayoutParams(layoutParams);
        rightViewContainer.addView(unReadLayout);
        rightViewContainer.addView(rightButton1);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        mActionBarView.setRightView(rightViewContainer, layoutParams1, null);

        KeyboardAdapter keyboardAdapter = new KeyboardAdapter(this);
        mKeyboardView.setAdapter(keyboardAdapter);
        // The presenter is passed here as the item-click listener and below as a text watcher and
        // as a click listener, so it must implement all three interfaces.
        mKeyboardView.setOnItemClickListener(getPresenter());

        // Every change to the displayed amount text is reported to the presenter.
        mTvMoney.addTextChangedListener(getPresenter());

        mBtnRequest.setOnClickListener(getPresenter());
        mBtnPay.setOnClickListener(getPresenter());
    }

    @Override public String getAFPageName() {
        return "aa_home";
    }
}
