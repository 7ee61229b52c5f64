/*
 * Shows the confirmation screen of a courier booking and starts its payment. setView reads the
 * booking from the launching Intent and fills the activity's views: date, times, place list,
 * remark, pay point and net price. It also keeps the price, product and channel extras in fields.
 * A tap on the pay button makes onClick copy those fields into a cashier PayRequest and hand it to
 * the cashier service, with a CourierPayCallback bound to this presenter. setView must therefore
 * run before onClick, or the request is built from null fields.
 */
package asia.bluepay.client.business.module.skootar;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.GsonHelper;
import unnamed.PlaceListAdapter;
import unnamed.PlaceListTypeToken;
import unnamed.CourierPayCallback;
import unnamed.StringUtils;
import unnamed.UserConfig;

public class SkootarPayActivityPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * These extras are kept past setView because onClick needs them: source becomes the request's
     * payment_channel, normalPrice its product_price, netPrice its discount_price and productId
     * its id.
     */
    public String source;
    public String normalPrice;
    public String netPrice;
    public String productId;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SkootarPayActivity) view;
        Intent intent = ((SkootarPayActivity) this.view).getIntent();
        String jobDate = intent.getStringExtra("jobDate");
        String startTime = intent.getStringExtra("startTime");
        String finishTime = intent.getStringExtra("finishTime");
        String locationList = intent.getStringExtra("locationList");
        String remark = intent.getStringExtra("remark");
        source = intent.getStringExtra("source");
        productId = intent.getStringExtra("productId");
        normalPrice = intent.getStringExtra("normalPrice");
        netPrice = intent.getStringExtra("netPrice");
        boolean isChooseReturn = intent.getBooleanExtra("isChooseReturn", false);


        ((SkootarPayActivity) this.view).jobDateText.setText(jobDate);
        ((SkootarPayActivity) this.view).pickUpText.setText(startTime);
        // "F" means the fastest possible finish time
        ((SkootarPayActivity) this.view).finishText.setText(
                "F".equals(finishTime) ? ((SkootarPayActivity) this.view).getString(R.string.skootar_fastest) : finishTime);
        // locationList arrives as JSON text, and the type token gives Gson the generic List type,
        // so each element is parsed into a SkootarPlaceEntity.
        Type type = new PlaceListTypeToken(this).getType();
        List<SkootarPlaceEntity> places = GsonHelper.getGson().fromJson(locationList, type);

        // The adapter gets the parsed places and the isChooseReturn flag. The pay-point text below
        // reads places.get(0), so locationList must hold at least one place, or that call throws.
        PlaceListAdapter placeListAdapter = new PlaceListAdapter(((SkootarPayActivity) this.view),
                places, isChooseReturn);
        ((SkootarPayActivity) this.view).placeListView.setAdapter(placeListAdapter);

        ((SkootarPayActivity) this.view).remarkText.setText(remark);
        ((SkootarPayActivity) this.view).payPointText.setText(
                places.get(0).addressName);

        // The currency string is put into a builder that appendAndSetText receives together with
        // netPrice and netPriceText, so the amount on screen comes from netPrice, not normalPrice.
        StringUtils.appendAndSetText(new StringBuilder().append(((SkootarPayActivity) this.view)
                .getString(R.string.pay_currency_text)), netPrice, ((SkootarPayActivity) this.view).netPriceText);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_skootar_pay) {
            Analytics.getTracker().logEvent(((SkootarPayActivity) view).getAFPageName(),
                    "view_sktconfirmation_pay", null);
            // The user's msisdn comes from UserConfig at tap time, while every other field comes
            // from the values setView stored.
            ICashierService.PayRequest bookingRequest = new ICashierService.PayRequest();
            bookingRequest.context = (SkootarPayActivity) view;
            bookingRequest.payment_channel = source;
            bookingRequest.tradeName = "skootar";
            bookingRequest.discount_price = netPrice;
            bookingRequest.id = productId;
            bookingRequest.msisdn = UserConfig.getInstance().getMsisdn();
            bookingRequest.product_price = normalPrice;
            // The payment result is handled by CourierPayCallback, which holds this presenter.
            Analytics.getCashierService().payWithCallback("TH",
                    (SkootarPayActivity) view,
                    bookingRequest, new CourierPayCallback(this));
        }
    }


}
