/*
 * Shows the result of an in-app payment and sends the user back to the merchant app. onCreate only
 * sets up the status bar, layout and title bar, and looks up the icon, title, content and finish
 * views. The presenter fills those views with success or failure content. The finish button and
 * the hardware back key both call the presenter's returnToMerchant.
 */
package asia.bluepay.client.business.module.apppay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

/**
 * 应用内支付结果界面。
 *
 */
@ModuleRoute(ThirdSDKPayResultActivityPresenter.class)
public class ThirdSDKPayResultActivity extends BeamBaseActivity<ThirdSDKPayResultActivityPresenter> implements View.OnClickListener {

    /** 埋点页面名称 */
    public final static String AF_PAGE_NAME = "page_pay_result";
    /**
     * Public so the presenter can write to them; they stay null until onCreate looks them up.
     */
    public ImageView resultIcon;
    public TextView titleView;
    public TextView contentView2;
    public Button finishButton;

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            // The finish button is the only view that uses this listener; any other id is ignored.
            case R.id.btn_pay_finish:
                getPresenter().returnToMerchant();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));// 设置状态栏颜色 白色
        // 设置ContentView
        setContentView(R.layout.activity_sdk_pay_result);
        // 设置标题栏
        setActionBarTitleRes(R.string.pay_comp_result_success);
        getActionBarView().setStyle(1);

        resultIcon = findViewById(R.id.iv_pay_result_icon);
        titleView = findViewById(R.id.tv_pay_result_title);
        contentView2 = findViewById(R.id.tv_pay_result_content);
        finishButton = findViewById(R.id.btn_pay_finish);
        finishButton.setOnClickListener(this);
    }

    /**
     * Only defers to super; this class holds no extra state to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key without calling super, so the activity does not simply close; the
        // result is returned to the merchant instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 点击 物理返回键
            getPresenter().returnToMerchant(); // 调用第三方
            return false; // 拦截住
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
