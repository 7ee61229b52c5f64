/*
 * Shows the screen where the user picks a refill amount for paying at a counter, then starts a
 * password-confirmed cashier payment for the chosen amount. The screen inflates its layout by
 * hand, checks that each required view is present, and sets up a three-column grid for the
 * amounts. The refill type comes in through the Intent. The paired presenter owns the selected
 * telco product, and the button reads it only when tapped. The payment result goes to a callback
 * built around that presenter.
 */
package asia.bluepay.client.business.module.casher.tesco;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.recyclerview.GridSpacingItemDecoration;
import asia.bluepay.client.databinding.ActCounterRefillBinding;
import asia.bluepay.wallet.service.cashier.ICashierService;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CashierRefillCallback;
import unnamed.DensityUtils;
import unnamed.ModuleRoute;
import unnamed.UserConfig;

@ModuleRoute(CounterRefillPresenter.class)
public class CounterRefillActivity extends BeamBaseActivity<CounterRefillPresenter> {
    public ActCounterRefillBinding binding;
    public String refillType;

    /**
     * Pass the refill type here; onCreate reads it back from the "type" extra, and the presenter
     * later sends it to the gateway.
     */
    public static void start(Context ctx, String type) {
        Intent intent = new Intent(ctx, CounterRefillActivity.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    public String getAFPageName() {
        return "CounterRefillActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        // The layout is inflated with no parent, so its root gets no layout params until
        // setContentView attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.act_counter_refill, null, false);
        RecyclerView amountRecycler = (RecyclerView) rootView.findViewById(R.id.amount_recycler);
        String missingId;
        // Each required view is checked in turn, and the first one missing is recorded by name so
        // the exception below says which ID was not found.
        if (amountRecycler != null) {
            LinearLayout amountV = (LinearLayout) rootView.findViewById(R.id.amount_v);
            if (amountV != null) {
                TextView cptBtn = (TextView) rootView.findViewById(R.id.cpt_btn);
                if (cptBtn != null) {
                    this.binding = new ActCounterRefillBinding((FrameLayout) rootView, amountRecycler, amountV, cptBtn);
                    setContentView(this.binding.getRoot());
                    getActionBarView().setStyle(1);
                    setActionBarTitle(R.string.on_the_counter_title);
                    this.refillType = getIntent().getStringExtra("type");
                    // The arguments are 3 spans, vertical orientation (1) and no reverse layout,
                    // so the amounts fill rows of three.
                    this.binding.amountRecycler.setLayoutManager(new GridLayoutManager(this, 3, 1, false));
                    // The decoration uses the same span count of 3 as the layout manager, with 8dp
                    // converted to pixels for this screen's density, and no spacing on the outer
                    // edges.
                    this.binding.amountRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(this, 8.0f), false));
                    this.binding.cptBtn.setOnClickListener((v) -> {
                        CounterRefillPresenter presenter = (CounterRefillPresenter) this.getPresenter();
                        // The tap does nothing until the presenter has a selected product, which
                        // happens when the amount list is built with at least one entry.
                        if (presenter.selectedTelco != null) {
                            ICashierService.PayRequest params = new ICashierService.PayRequest();
                            // These fixed type and channel codes go to the cashier service exactly
                            // as written.
                            params.type = "2";
                            params.payment_channel = "9";
                            params.id = AppHelper.nullToEmpty((Object) presenter.selectedTelco.getProduct_id());
                            params.msisdn = UserConfig.getInstance().getMsisdn();
                            // The list price and the discount price are both set to the product's
                            // price, so no discount is applied.
                            params.product_price = String.valueOf(presenter.selectedTelco.getPrice());
                            params.discount_price = String.valueOf(presenter.selectedTelco.getPrice());
                            // The view is cast to Activity because the cashier service needs an
                            // Activity to show the password step; the result goes to a callback
                            // that holds the presenter.
                            Analytics.getCashierService().payWithPwdCallback("TH", (Activity) presenter.view, params, new CashierRefillCallback(presenter));
                        }
                    });
                    return;
                }
                missingId = "cptBtn";
            } else {
                missingId = "amountV";
            }
        } else {
            missingId = "amountRecycler";
        }

        // This is reached only when a required view is missing, since a complete layout returns
        // early after the listener is wired.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
