/*
 * Shows the outcome of a shake on one screen: onCreate inflates the layout and stores its success
 * and failure containers, reward icon, result texts and banner in public fields, which the
 * presenter then shows, hides and fills. The phone-call and tips views send their clicks to the
 * same presenter, and the back key goes through the presenter's navigateToMain instead of the
 * default finish.
 */
package asia.bluepay.client.business.module.shake;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleRoute;

/**
 * @DESC:Shake Activity
 */
@Route(path = "/wallet/shake")
@ModuleRoute(ShakeActivityPresent.class)
public class ShakeActivity extends BeamBaseActivity<ShakeActivityPresent> {

    /**
     * Visible only for a failed result, where a tap opens a dial dialog through the presenter.
     */
    public TextView phoneCallView;

    public LinearLayout successContainer;

    public LinearLayout failureContainer;

    public ImageView rewardIcon;
    public TextView resultContent;
    public TextView resultTipsView;

    public ImageView  resultBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_shake);
        getActionBarView().setStyle(1);

        successContainer = (LinearLayout) findViewById(R.id.ll_shake_container_success);
        failureContainer = (LinearLayout) findViewById(R.id.ll_shake_container_failure);

        phoneCallView = (TextView) findViewById(R.id.tv_shake_result_phone_call);
        // The presenter's onClick tells its views apart by id, so this id and the tips view's id
        // must match its switch cases.
        phoneCallView.setOnClickListener(getPresenter());

        rewardIcon = (ImageView) findViewById(R.id.iv_shake_reward_icon);
        resultContent = (TextView) findViewById(R.id.tv_shake_result_content);

        resultTipsView = (TextView) findViewById(R.id.tv_shake_result_content_tips);
        resultTipsView.setOnClickListener(getPresenter());

        resultBanner = (ImageView) findViewById(R.id.iv_shake_result_banner);
    }

    @Override
    public void onBackPressed() {
        // Back leaves for tab 3 of the main screen and finishes this activity, rather than popping
        // back to the previous screen.
        getPresenter().navigateToMain();
    }
}
