/*
 * Entry screen of the money-packet module, offering a packet button, a gift-card button and a
 * rules row. ModuleRoute pairs it with its presenter, and the presenter serves as the click
 * listener for all three views, so the screen itself only builds its layout and action bar.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ModuleRoute;
import unnamed.MyGiftPacketsClickListener;

@ModuleRoute(MoneyPacketMainActivityPresenter.class)
public class MoneyPacketMainActivity extends BeamBaseActivity<MoneyPacketMainActivityPresenter> {


    @BindView(R.id.btn_main_money_packet)
    public Button btn_main_money_packet;
    @BindView(R.id.btn_main_gift_card)
    public Button btn_main_gift_card;
    @BindView(R.id.ll_main_rule)
    public LinearLayout ll_main_rule;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(getResources().getColor(R.color.money_packet_actionbar_red));
        setContentView(R.layout.activity_money_packet_main);
        // Binding must come after setContentView, because the views being bound exist only once
        // the layout is inflated.
        ButterKnife.bind(this);

        getActionBarView().setStyle(2);
        getActionBarView().setTitle(R.string.money_packet_gift_envelope);
        // Adds a white "my gift" text menu whose clicks go to MyGiftPacketsClickListener rather
        // than to the presenter.
        getActionBarView().addTextMenu(0, getResources().getString(R.string.money_packet_my_gift), getResources().getColor(android.R.color.white), new MyGiftPacketsClickListener(MoneyPacketMainActivity.this));

        btn_main_money_packet.setOnClickListener(getPresenter());
        btn_main_gift_card.setOnClickListener(getPresenter());
        ll_main_rule.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        // The presenter uses this name as the analytics page for every click it records.
        return "View_GiftPackets";
    }

}
