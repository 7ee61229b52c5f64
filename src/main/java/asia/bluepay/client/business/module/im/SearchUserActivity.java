/*
 * Hosts the user search screen: it sets a white status bar, disables swipe-back, inflates the
 * search layout and binds its views. The companion binding class supplies all behaviour for the
 * input, search tip, clear and cancel controls.
 */
package asia.bluepay.client.business.module.im;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SearchUserActivity extends BaseActivity {
    @BindView(R.id.clear)
    public View         mClearView;
    @BindView(R.id.empty)
    public View         mEmptyView;
    @BindView(R.id.input)
    public EditText     mInput;
    @BindView(R.id.search_tip)
    public TextView     mSearchTipView;
    @BindView(R.id.search_tip_layout)
    public View         mSearchTipLayout;
    @BindView(R.id.search_tip_line)
    public View         mTipLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        swipeBackEnable = false;
        setContentView(R.layout.activity_search_friend);
        // Must follow setContentView; the fields above stay null until it runs.
        ButterKnife.bind(this);
    }
}
