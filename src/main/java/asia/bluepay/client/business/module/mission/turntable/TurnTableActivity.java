/*
 * Activity for the spin-the-wheel page. onCreate inflates the layout, finds the content container
 * and the spin-count text, and builds the wheel, start button and pointer views in code without
 * attaching them. The presenter bound through ModuleRoute adds those three views to contentLayout
 * once the prizes are ready, and fills in the spin-count text.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.TurnTableView;

import unnamed.ModuleRoute;

@ModuleRoute(TurnTableActivityPresenter.class)
public class TurnTableActivity extends BeamBaseActivity<TurnTableActivityPresenter> {

    @Override
    public String getAFPageName() {
        return "page_luckpin";
    }

    /**
     * Same literal that getAFPageName returns. The presenter passes it as the page name with each
     * analytics event.
     */
    public static final String AF_PAGE_NAME = "page_luckpin";
    public RelativeLayout contentLayout;
    public ImageView pointerView;
    public ImageView startButton;
    public TurnTableView turntableView;
    public TextView spinLeftText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turntable);
        this.contentLayout = this.findViewById(R.id.rl_main);
        this.spinLeftText = this.findViewById(R.id.spin_left_box);
        this.turntableView = new TurnTableView(this);
        this.turntableView.setPadding(30, 30, 30, 30);
        this.startButton = new ImageView(this);

        this.startButton.setImageResource(R.drawable.turntable_start_button_img);

        this.pointerView = new ImageView(this);
        this.pointerView.setPadding(0, 15, 0, 0);
        this.pointerView.setImageResource(R.drawable.turntable_wheel_point);

        this.setPageTitle(R.string.turntable_title);
    }
}
