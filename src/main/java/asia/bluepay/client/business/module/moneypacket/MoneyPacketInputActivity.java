/*
 * Shows the input screen for a cash red packet, with an amount, a number of packets, a wish and a
 * pay button. onCreate inflates and binds the layout, then styles the action bar with a custom
 * back handler. It hands amount validity, edits to the packet count and pay clicks to the
 * presenter, and attaches click and focus listeners to the input fields.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.MoneyEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AmountFocusListener;
import unnamed.EnterAmountClickListener;
import unnamed.ModuleRoute;
import unnamed.MoneyPacketAmountFocusListener;
import unnamed.MoneyPacketHowManyClickListener;
import unnamed.MoneyPacketInputBackListener;
import unnamed.WishFocusListener;

@ModuleRoute(MoneyPacketInputActivityPresenter.class)
public class MoneyPacketInputActivity extends BeamBaseActivity<MoneyPacketInputActivityPresenter> {
    //--------现金---------------
    @BindView(R.id.et_money_amount)
    public MoneyEditText et_money_amount;
    @BindView(R.id.tv_money_amount)
    public TextView tv_money_amount;
    @BindView(R.id.et_person_amount)
    public EditText et_person_amount;
    @BindView(R.id.tv_person_amount)
    public TextView tv_person_amount;
    @BindView(R.id.et_wish)
    public EditText et_wish;
    @BindView(R.id.tv_input_amount)
    public TextView tv_input_amount;
    @BindView(R.id.btn_input_pay)
    public Button btn_input_pay;
    @BindView(R.id.layoutRedPackCount)
    public View layoutRedPackCount;

    @BindView(R.id.viewTip)
    public View viewTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.money_packet_actionbar_red));
        setContentView(R.layout.activity_money_packet_input);
        // Binding must come before the listener setup below, which uses the bound fields.
        ButterKnife.bind(this);

        getActionBarView().setStyle(2);
        getActionBarView().setTitle(R.string.money_packet_cash);
        // Back presses from the action bar go to this listener rather than the default back
        // handling.
        getActionBarView().setBackListener( new MoneyPacketInputBackListener(this));

        // The presenter listens to the amount field's legal-state callback, and it also serves as
        // the text watcher for the count and as the pay button's click listener.
        et_money_amount.setLegalListener(getPresenter());
        et_person_amount.addTextChangedListener(getPresenter());
        btn_input_pay.setOnClickListener(getPresenter());
        // setFilters replaces any filters the field already had, and the length filter stops the
        // wish text at 30 characters, whether typed or pasted.
        et_wish.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        et_wish.setOnFocusChangeListener(new WishFocusListener(this));
        // Each of the amount and count fields gets its own pair of listeners, one for clicks and
        // one for focus changes.
        et_money_amount.setOnClickListener(new EnterAmountClickListener(this));
        et_money_amount.setOnFocusChangeListener(new AmountFocusListener(this));
        et_person_amount.setOnClickListener(new MoneyPacketHowManyClickListener(this));
        et_person_amount.setOnFocusChangeListener(new MoneyPacketAmountFocusListener(this));
    }

    @Override
    public String getAFPageName() {
        // This is the page name this screen returns from getAFPageName.
        return "View_RedPackts";
    }
}
