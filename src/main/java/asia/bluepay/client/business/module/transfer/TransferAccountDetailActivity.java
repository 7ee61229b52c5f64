/*
 * Shows the transfer amount screen: it binds the account header, amount input, clear icon, next
 * button and error tip, and hands input legality callbacks and clicks to its presenter. A global
 * layout listener spots the soft keyboard by comparing the root view height with the visible
 * frame. It scrolls the root layout up when the keyboard would cover the money title. The fields
 * keyboardShown, titleCovered, layoutAdjusted and scrollDistance carry state between layout
 * passes, so each measurement and animation runs only when needed.
 */
package asia.bluepay.client.business.module.transfer;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ModuleRoute;

@ModuleRoute(TransferDetailActivityPresenter.class)
@Route(path = "/transfer/detail")
public class TransferAccountDetailActivity extends BeamBaseActivity<TransferDetailActivityPresenter> {

    /**
     * Set on the first covered keyboard opening and reused for every later opening, even if the
     * keyboard height changes.
     */
    public int scrollDistance;
    /**
     * keyboardShown lets the animation run once per opening; layoutAdjusted makes the coverage
     * check run only once; titleCovered keeps its result for later openings.
     */
    public boolean keyboardShown, titleCovered, layoutAdjusted;

    public AutoRelativeLayout rootLayout4;
    public CircleImageView accountIcon;
    public TextView accountName;
    public TextView accountPhone;
    public TextView moneyTitle;
    public MoneyEditText moneyInput;
    public ImageView clearMoneyIcon;
    public Button nextButton;
    public TextView wrongTip;


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_detail);

        setActionBarTitleRes(R.string.transfer_detail_title);
        // Action bar icon 0 closes the screen, as back does.
        getActionBarView().setOnIconClickListener(0, v -> finish());

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);

        rootLayout4 = findViewById(R.id.transfer_detail_root);
        accountIcon = findViewById(R.id.transfer_account_icon);
        accountName = findViewById(R.id.transfer_account_name);
        accountPhone = findViewById(R.id.transfer_account_phone);
        moneyInput = findViewById(R.id.transfer_detail_money_input);
        clearMoneyIcon = findViewById(R.id.transfer_detail_clear_money_icon);
        nextButton = findViewById(R.id.transfer_detail_next);
        moneyTitle = findViewById(R.id.transfer_acoount_money_title);
        wrongTip = findViewById(R.id.input_wrong_tip);




        // Runs on every layout pass, including those caused by the scroll animation itself, which
        // is why the flags guard against restarting work.
        rootLayout4.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootLayout4.getWindowVisibleDisplayFrame(r);

            int screenHeight = rootLayout4.getRootView().getHeight();
            // Example: a root height of 1920 with a visible bottom of 1200 gives 720, which counts
            // as open; differences of 100 px or less count as closed.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > 100) { // keyboard is opened
                if (!keyboardShown) { // assume that keyboard was closed
                    keyboardShown = true;

                    int[] location = new int[2];
                    moneyTitle.getLocationInWindow(location);

                    if (!titleCovered) {
                        if (!layoutAdjusted) {
                            // determine once whether the money title is covered by the keyboard
                            layoutAdjusted = true;
                            // Gap from the visible bottom to the title's top; for example, bottom
                            // 1200, title top 1150 and height 60 give 50 < 60, so the title counts
                            // as covered.
                            int distance = r.bottom - location[1];
                            titleCovered = distance < moneyTitle.getHeight();
                        }
                    }

                    if (titleCovered) { // only scroll if the money title is covered by the keyboard
                        int margin = moneyTitle.getHeight() * 2;
                        // Scrolls far enough to leave one title height of space above the
                        // keyboard: 1150 + 120 − 1200 = 70, which moves the title's bottom to
                        // 1140, 60 px above the keyboard edge at 1200.
                        int amount = location[1] + margin - r.bottom;

                        if (scrollDistance == 0) {
                            scrollDistance = amount;
                        }

                        // Animates linearly from 0 to the stored distance over 150 ms, applying
                        // scrollTo on each frame.
                        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.abs(scrollDistance));
                        animator.setDuration(150);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.addUpdateListener(animation -> {
                            float value = (float) animation.getAnimatedValue();
                            rootLayout4.scrollTo(0, (int) value);
                        });
                        animator.start();
                    }
                }
            } else { // keyboard is closed
                // Resetting the flag lets the next opening animate again, and scrollTo(0, 0)
                // undoes the offset.
                keyboardShown = false;
                rootLayout4.scrollTo(0, 0);
            }
        });

        // The presenter receives range callbacks from the input and clicks from both the clear
        // icon and the next button.
        moneyInput.setLegalListener(getPresenter());
        clearMoneyIcon.setOnClickListener(getPresenter());
        nextButton.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName () {
        return null;
    }

    public void showClearIcon() {
        clearMoneyIcon.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the tip's space, so the layout does not shift when it toggles.
     */
    public void hideWrongTip() {
        wrongTip.setVisibility(View.INVISIBLE);
    }
}
