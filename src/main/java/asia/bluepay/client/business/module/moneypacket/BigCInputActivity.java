/*
 * Sets up the gift-card input screen: it inflates the layout, binds its views through ButterKnife
 * and hands the real work to BigCInputActivityPresenter, the type given both to ModuleRoute and to
 * BeamBaseActivity. The presenter reads and changes the public view fields directly, so they must
 * stay public and bound. Input behaviour comes from the listener objects attached at the end of
 * onCreate.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BigCFocusListener;
import unnamed.BigCInputFocusListener;
import unnamed.BigCInputTrackClickListener;
import unnamed.GiftCardClickListener;
import unnamed.ModuleRoute;

@ModuleRoute(BigCInputActivityPresenter.class)
public class BigCInputActivity extends BeamBaseActivity<BigCInputActivityPresenter> {

    @BindView(R.id.iv_bigc_input_icon)
    public ImageView iv_bigc_input_icon;
    @BindView(R.id.tv_bigc_input_name)
    public TextView tv_bigc_input_name;
    @BindView(R.id.tv_bigc_input_desc)
    public TextView tv_bigc_input_desc;
    @BindView(R.id.mv_bigc_input_amount)
    public SFPlusMinusView mv_bigc_input_amount;
    @BindView(R.id.tv_bigc_input_people_number)
    public TextView tv_bigc_input_people_number;
    @BindView(R.id.et_bigc_input_people_number)
    public EditText et_bigc_input_people_number;
    @BindView(R.id.et_bigc_input_luck_content)
    public EditText et_bigc_input_luck_content;
    @BindView(R.id.tv_bigc_input_amount)
    public TextView tv_bigc_input_amount;
    @BindView(R.id.btn_bigc_input_pay)
    public Button btn_bigc_input_pay;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.money_packet_actionbar_red));
        // setContentView must run before ButterKnife.bind, since bind looks up the annotated views
        // in the inflated layout. The listener calls below need those fields already set.
        setContentView(R.layout.activity_bigc_input);
        ButterKnife.bind(this);
        getActionBarView().setStyle(2);
        getActionBarView().setTitle(R.string.money_packet_gift_card);


        // The presenter implements View.OnClickListener, so a tap on pay goes straight to its
        // onClick.
        btn_bigc_input_pay.setOnClickListener(getPresenter());
        et_bigc_input_luck_content.setOnFocusChangeListener(new BigCFocusListener(this));
        et_bigc_input_people_number.setOnClickListener(new BigCInputTrackClickListener(this));
        et_bigc_input_people_number.setOnFocusChangeListener(new BigCInputFocusListener(this));
        et_bigc_input_luck_content.setOnClickListener(new GiftCardClickListener(this));
    }

    @Override
    public String getAFPageName() {
        return "View_RedGiftCard";
    }

}
