/*
 * Sets up the money-packet contacts screen: it inflates the contacts layout, binds its lists,
 * titles and empty view, and prepares the number input field, with
 * MoneyPacketContactsActivityPresenter as presenter. The presenter acts as both key listener and
 * text watcher for that field, so typing and key presses reach it directly. Separate listener
 * objects handle long clicks, focus changes and the multi-select action bar button.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ConsumeLongClickListener;
import unnamed.ContactsFocusListener;
import unnamed.ModuleRoute;
import unnamed.MultipleSelectClickListener;

@ModuleRoute(MoneyPacketContactsActivityPresenter.class)
public class MoneyPacketContactsActivity extends BeamBaseActivity<MoneyPacketContactsActivityPresenter> {

    @BindView(R.id.ll_input_select)
    public LinearLayout ll_input_select;
    @BindView(R.id.et_money_packet_contacts)
    public EditText et_money_packet_contacts;
    @BindView(R.id.slv_input)
    public ScrollviewListView slv_input;
    @BindView(R.id.v_empty)
    public VoucherNoDataView v_empty;
    @BindView(R.id.slv_lear_contacts)
    public ScrollviewListView slv_lear_contacts;
    @BindView(R.id.tv_money_packet_recent_title)
    public TextView tv_money_packet_recent_title;
    @BindView(R.id.slv_phone_contacts)
    public ScrollviewListView slv_phone_contacts;
    @BindView(R.id.tv_money_packet_contacct_title)
    public TextView tv_money_packet_contacct_title;
    @BindView(R.id.tv_money_packet_contact_no_power)
    public TextView tv_money_packet_contact_no_power;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        // The layout is set before ButterKnife.bind, since bind looks up the annotated views in
        // it. Every field use below depends on that order.
        setContentView(R.layout.activity_money_packet_contacts);
        ButterKnife.bind(this);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(getResources().getString(R.string.money_packet_contact_person));
        // 多选
        getActionBarView().addTextButton(0, getString(R.string.money_packet_contact_multiple)
                , getResources().getColor(R.color.common_action_blue_text_color),
                new MultipleSelectClickListener(this));

        // TYPE_CLASS_NUMBER brings up a numeric keyboard for this field.
        et_money_packet_contacts.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The presenter must implement both View.OnKeyListener and TextWatcher for these two calls
        // to compile.
        et_money_packet_contacts.setOnKeyListener(getPresenter());
        et_money_packet_contacts.addTextChangedListener(getPresenter());
        et_money_packet_contacts.setOnLongClickListener(new ConsumeLongClickListener(this));
        et_money_packet_contacts.setOnFocusChangeListener(new ContactsFocusListener(this));
    }

    @Override
    public String getAFPageName() {
        return "View_Contact";
    }
}
