/*
 * Shows the AA pay screen for choosing people and an amount, and hands its input handling to a
 * presenter. launch packs a request type and an amount into the Intent. onCreate inflates the
 * layout, binds the views with ButterKnife, and registers the presenter on the person field as its
 * key listener and text watcher, and on the pay button as its click listener. The annotation and
 * the BeamBaseActivity type parameter both name AApayChoosePersonActivityPresenter, whose
 * callbacks drive the rest of the screen's behaviour.
 */
package asia.bluepay.client.business.module.aapay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppHelper;
import unnamed.ConsumeLongClickListener2;
import unnamed.AAPayFocusListener;
import unnamed.ModuleRoute;

@ModuleRoute(AApayChoosePersonActivityPresenter.class)
public class AApayChoosePersonActivity extends BeamBaseActivity<AApayChoosePersonActivityPresenter> {

    @BindView( R.id.et_aapay_choose_person)
    public EditText et_aapay_choose_person;
    @BindView( R.id.et_aapay_wish)
    public EditText et_aapay_wish;
    @BindView(R.id.tv_money_packet_contact_no_power)
    public TextView tv_money_packet_contact_no_power;
    @BindView(R.id.tv_money_packet_recent_title)
    public TextView tv_money_packet_recent_title;
    @BindView(R.id.slv_lear_contacts)
    public ScrollviewListView slv_lear_contacts;
    @BindView(R.id.tv_money_packet_contacct_title)
    public TextView tv_money_packet_contacct_title;
    @BindView(R.id.slv_phone_contacts)
    public ScrollviewListView slv_phone_contacts;
    @BindView( R.id.tv_aapay_amount)
    public TextView tv_aapay_amount;
    @BindView(R.id.tv_aapay_amount_everyone)
    public TextView tv_aapay_amount_everyone;
    @BindView(R.id.btn_aapay_pay)
    public Button btn_aapay_pay;

    @BindView(R.id.ll_input_select)
    public LinearLayout ll_input_select;
    @BindView(R.id.slv_input)
    public ScrollviewListView slv_input;
    @BindView(R.id.layout_everyone_pay)
    public View layout_everyone_pay;
    @BindView(R.id.tv_to)
    public TextView tv_to;




    /**
     * Builds an explicit Intent for this activity and starts it through
     * AppHelper.startActivitySafely. requestType and amount go under the intent_string_aapay_type
     * and intent_string_aapay_amount keys, which any reader of this screen's extras must use.
     */
    public static void launch(Context context, String requestType,String amount){
        Intent intent=new Intent(context,AApayChoosePersonActivity.class);
        intent.putExtra("intent_string_aapay_type",requestType);
        intent.putExtra("intent_string_aapay_amount",amount);
        AppHelper.startActivitySafely(context,intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_aapay_choose_person);
        // Binding must follow setContentView so the ids resolve in the inflated layout. It must
        // also come before the lines below, which dereference the bound fields.
        ButterKnife.bind(this);
        getActionBarView().setStyle(1);
        // The pay button starts disabled and nothing in this class turns it on. Enabling it
        // depends on the presenter, which receives the text-change and click callbacks registered
        // below.
        btn_aapay_pay.setEnabled(false);
        // Limits the person field to numeric input before the presenter starts watching its keys
        // and text.
        et_aapay_choose_person.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_aapay_choose_person.setOnKeyListener(getPresenter());
        btn_aapay_pay.setOnClickListener(getPresenter());
        et_aapay_choose_person.addTextChangedListener(getPresenter());
        et_aapay_choose_person.setOnLongClickListener(new ConsumeLongClickListener2(this));
        et_aapay_choose_person.setOnFocusChangeListener(new AAPayFocusListener(this));

    }

    @Override
    public String getAFPageName() {
        return "";
    }

}
