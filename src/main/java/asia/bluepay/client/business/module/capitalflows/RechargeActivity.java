/*
 * Recharge screen that binds its amount field, bank details, method chooser and a vertical list,
 * then hands every click and amount-validity event to its presenter. Its route annotation names
 * RechargeActivityPresenter, which the field wiring in onCreate requires to implement both the
 * click listener and the MoneyEditText legal listener. Other screens open it through start, which
 * passes the maximum refill amount as an Intent extra.
 */
package asia.bluepay.client.business.module.capitalflows;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.MoneyEditText;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.KeyboardUtils;
import unnamed.ModuleRoute;

/**
 * 充值页
 * 充钱银行选择页面
 */
@ModuleRoute(RechargeActivityPresenter.class)
public class RechargeActivity extends BeamBaseActivity<RechargeActivityPresenter> {

    /**
     * The limit is stored as a float extra under "key_max_refill", so whoever reads it must use
     * getFloatExtra with that same key.
     */
    public static void start(Context context, float maxRefill) {
        Intent starter = new Intent(context, RechargeActivity.class);
        starter.putExtra("key_max_refill", maxRefill);
        context.startActivity(starter);
    }

    public RecyclerView brandRecycler;
    public View rootView;
    public ImageView bankIcon;
    public TextView bankName;
    public TextView bankId;
    public TextView rechargeMin;
    public MoneyEditText moneyEditText;
    public Button nextButton;
    public AutoRelativeLayout chooseTypeLayout;
    public ImageButton deleteMoneyButton;



    @Override
    public void initActionBar() {
        setActionBarTitleRes(R.string.recharge_title);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);
        // Hides the soft keyboard for the amount field before finishing, so it does not stay open
        // over the previous screen.
        getActionBarView().setLeftButton(0, view -> {
            KeyboardUtils.hideKeyboardFrom(RechargeActivity.this, moneyEditText);
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initActionBar();
        // The loading dialog is made non-dismissable by back press or outside touch, so the user
        // cannot interrupt an operation that shows it.
        if (getLoadingDialog() != null) {
            getLoadingDialog().setCancelable(false);
            getLoadingDialog().setCanceledOnTouchOutside(false);
        }
        rootView = findViewById(R.id.recharge_root_view);

        bankIcon = findViewById(R.id.iv_bank_icon);
        bankName = findViewById(R.id.tv_bank_name);
        bankId = findViewById(R.id.tv_bank_id);
        rechargeMin = findViewById(R.id.tv_recharge_min);
        moneyEditText = findViewById(R.id.et_recharge_money);
        nextButton = findViewById(R.id.btn_recharge_next);
        chooseTypeLayout = findViewById(R.id.arl_recharge_choose_type);
        deleteMoneyButton = findViewById(R.id.ib_delete_money);
        brandRecycler = findViewById(R.id.brand_recycler);
        // Vertical, non-reversed list; items start at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        brandRecycler.setLayoutManager(linearLayoutManager);

        // With focus disabled, a tap on the amount field does not start direct editing; it is
        // delivered as a click to the presenter instead.
        moneyEditText.setFocusable(false);
        moneyEditText.setFocusableInTouchMode(false);

        // The same presenter instance receives clicks from the chooser layout, next button, amount
        // field and delete button.
        chooseTypeLayout.setOnClickListener(getPresenter());
        nextButton.setOnClickListener(getPresenter());
        moneyEditText.setOnClickListener(getPresenter());
        // The presenter is also told whenever MoneyEditText reports on its amount through its
        // legal listener.
        moneyEditText.setLegalListener(getPresenter());
        deleteMoneyButton.setOnClickListener(getPresenter());
        findViewById(R.id.amount_layout);

    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
