/*
 * Renders a virtual bank card face inflated from a layout and lets callers fill in its number,
 * holder name, expiry month and year, and CVC through plain text setters. setCardType switches
 * among five display states by toggling the copy label, the mask overlay and the lock icon, and by
 * updating the isUnlocked and isBound flags. State 4 also overwrites every text field with
 * asterisk placeholders. Tapping the copy label records an analytics event, copies the card number
 * with its spaces removed to the clipboard, and shows a toast.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.PasswordStyleable;

/**
 * 虚拟卡卡面展示效果
 */
public class VirtualCardView extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept from initView so the click handler can reach the clipboard, string resources and toast
     * later.
     */
    public Context context;

    public ImageView woolGlassView; // 毛玻璃效果

    public TextView cardNumView; // 卡号

    public TextView cardMonthView;

    public TextView cardYearView;

    public TextView cardCvcView;

    public TextView cardUserNameView;

    public View maskView; // 卡面遮罩层

    public RelativeLayout lockLayout; // 卡面小锁图标

    public TextView copyView; // 复制信息

    /**
     * After setCardType runs, isUnlocked is true exactly when the lock icon was made visible
     * (types 1 and 3). isBound is true exactly when the mask was made visible (types 2 and 3).
     */
    public boolean isUnlocked = true;
    public boolean isBound = false;
    public boolean isSecured = false;

    /**
     * Each constructor funnels into initView; this one passes null attributes.
     */
    public VirtualCardView(Context context) {
        super(context);
        initView(context, null);
    }

    public VirtualCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public VirtualCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflation must come first: inflate attaches the layout's children to this view, and only
     * then can findViewById resolve them. The copy listener is registered here, so copying works
     * even before setCardType is called.
     */
    public final void initView(Context context, AttributeSet attrs) {
        this.context = context;

        LayoutInflater.from(this.context).inflate(R.layout.view_virtual_card, this, true);

        RelativeLayout basicCardLayout = (RelativeLayout) findViewById(R.id.rl_card_basic);
        ImageView basicCardBgView = (ImageView) findViewById(R.id.iv_card_bg);
        woolGlassView = (ImageView) findViewById(R.id.iv_card_wool_glass);
        cardNumView = (TextView) findViewById(R.id.tv_card_num);
        cardMonthView = (TextView) findViewById(R.id.tv_card_month);
        cardYearView = (TextView) findViewById(R.id.tv_card_year);
        cardCvcView = (TextView) findViewById(R.id.tv_card_cvc);
        cardUserNameView = (TextView) findViewById(R.id.tv_card_user_name);
        maskView = findViewById(R.id.v_all_mask);
        lockLayout = (RelativeLayout) findViewById(R.id.rl_card_lock);
        copyView = (TextView) findViewById(R.id.tv_card_copy);

        context.obtainStyledAttributes(attrs, PasswordStyleable.MoreLessTextView).recycle();

        copyView.setOnClickListener(this);
    }

    public void setCardCvc(String cvc) {
        cardCvcView.setText(cvc);
    }

    public void setCardMonth(String month) {
        cardMonthView.setText(month);
    }

    public void setCardNum(String cardNum) {
        cardNumView.setText(cardNum);
    }

    public void setCardUserName(String cardUserName) {
        cardUserNameView.setText(cardUserName);
    }

    public void setCardYear(String year) {
        cardYearView.setText(year);
    }

    /**
     * The lock icon is shown only for types 1 and 3, so this listener can be tapped only in those
     * states.
     */
    public void setOnUnlockClickListener(OnClickListener listener) {
        lockLayout.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        // Only the copy label is handled; any other view that reaches this listener is ignored.
        switch (view.getId()) {
            case R.id.tv_card_copy:// 复制卡号
                // 打点
                Analytics.getInstance().trackEvent("View_BluePaycard", "View_BluePaycard_Copy", null);
                // 获取卡号并复制到剪贴板
                String cardNo = cardNumView.getText().toString().trim().replace(" ", "");
                // The number was trimmed and had every space removed, so a displayed "1234 5678
                // 9012 3456" is copied as "1234567890123456".
                AppHelper.copyToClipboard(context, cardNo);

                Toast.makeText(context.getApplicationContext(), context.getString(R.string.virtual_card_copy_success), Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    /**
     * 设置卡面类型
     */
    public void setCardType(int type) {
        // Values outside 0 to 4 match no case and leave the view as it was. Only type 0 attaches
        // this view as the copy listener. Types 1 to 3 keep the label visible but clear its
        // listener, so taps do nothing. Type 4 hides the label without touching its listener.
        switch (type) {
            case 0:
                copyView.setVisibility(VISIBLE);
                copyView.setOnClickListener(this);
                maskView.setVisibility(GONE);
                lockLayout.setVisibility(GONE);
                isUnlocked = false;
                isBound = false;
                break;
            case 1:
                copyView.setVisibility(VISIBLE);
                copyView.setOnClickListener(null);
                maskView.setVisibility(GONE);
                lockLayout.setVisibility(VISIBLE);
                isUnlocked = true;
                isBound = false;
                break;
            case 2:
                copyView.setVisibility(VISIBLE);
                copyView.setOnClickListener(null);
                maskView.setVisibility(VISIBLE);
                lockLayout.setVisibility(GONE);
                isUnlocked = false;
                isBound = true;
                break;
            case 3:
                copyView.setVisibility(VISIBLE);
                copyView.setOnClickListener(null);
                maskView.setVisibility(VISIBLE);
                lockLayout.setVisibility(VISIBLE);
                isUnlocked = true;
                isBound = true;
                break;
            case 4: // 隐藏卡面信息
                maskView.setVisibility(GONE);
                lockLayout.setVisibility(GONE);
                copyView.setVisibility(GONE);
                // These placeholders replace whatever the setters wrote earlier, so real values
                // must be set again after leaving type 4.
                setCardNum("****   ****   ****   ****");
                setCardUserName("FIRSTNAME LASTNAME");
                setCardCvc("***");
                setCardMonth("**");
                setCardYear("****");
                isUnlocked = false;
                isBound = false;
                break;
        }
    }
}
