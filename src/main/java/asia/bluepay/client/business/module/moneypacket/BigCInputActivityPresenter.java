/*
 * Drives the gift-card input screen. setView loads the initial data, bindPeopleNumberWatcher and
 * refreshPayButton keep the inputs and the pay button in step, submitGiftCards asks the gateway
 * for a price, and onClick creates the order. Each network call runs on the computation scheduler,
 * is delivered on the main thread and is composed with the activity's destroy event. The static
 * helpers reach the activity through presenter.view, so setView must have run first.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.bean.BigcExtEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.BasePresenter;
import unnamed.BigCAmountListener;
import unnamed.BigCCreateOrderCallback;
import unnamed.BigCInitDataSubscriber;
import unnamed.BigCPriceSubscriber;
import unnamed.BigcApi;
import unnamed.GsonHelper;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.PeopleNumberWatcher;
import unnamed.Analytics;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;

public class BigCInputActivityPresenter extends BasePresenter implements View.OnClickListener {

    public int peopleCount;

    /**
     * A single space, sent as the wish when the wish field is empty once its commas are stripped.
     */
    public String defaultWish = " ";

    /**
     * These order fields are read by onClick and submitGiftCards but are never assigned in this
     * class, so they must be filled in before those run.
     */
    public String paymentChannel;
    public String channelCode;
    public String goodsId;
    public String cardNumber;
    public String orderType;

    @Override
    public void setView(@NonNull Object view) {
        // The cast happens once here. Every later method casts view back to BigCInputActivity, so
        // passing any other view type fails at this line with ClassCastException.
        this.view = (BigCInputActivity) view;
        ((BigCInputActivity) this.view).mv_bigc_input_amount.setPlusMinusClickedListener(new BigCAmountListener(this));

        showLoadingState(true);
        HashMap<String, Object> hashMap = new LinkedHashMap<>();
        hashMap.put("walletCurrency", "2");
        hashMap.put("req0", "");
        hashMap.put("req1", "");
        hashMap.put("req2", "");
        hashMap.put("api", "1");
        ServiceClientFactory.getGatewayService(BigcApi.class).getBigcInitData(hashMap).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread()).compose(((BigCInputActivity) this.view).bindToDestroyEvent()).subscribe(new BigCInitDataSubscriber(this, ((BigCInputActivity) this.view).getLoadingDialog()));
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bigc_input_pay) {
            Analytics.getInstance().trackEvent(((BigCInputActivity) view).getAFPageName(), "AddGiftpackettoother", null);
            int giftCount = ((BigCInputActivity) view).mv_bigc_input_amount.getCurrentNumber();
            String singleAmountStr = ((BigCInputActivity) view).et_bigc_input_people_number.getText().toString();
            if (giftCount == 0 || TextUtils.isEmpty(singleAmountStr)) {
                return;
            }
            float singleAmount = Float.parseFloat(singleAmountStr);
            // An int divided by a float is float division. With 3 gifts for 5 people the result is
            // 0.6, which shows the too-less toast. With 5 gifts for 5 people it is 1.0, and the
            // order goes on.
            if (giftCount / singleAmount < 1) {
                Toast.makeText(((BigCInputActivity) view).getApplicationContext(), R.string.money_packet_too_less, Toast.LENGTH_SHORT).show();
                return;
            }

            showLoadingState(true);
            String wish = ((BigCInputActivity) view).et_bigc_input_luck_content.getText().toString();
            // Every comma is removed from the wish before it goes into the JSON extInfo.
            wish = wish.replaceAll(",", "");
            BigcExtEntity entity = new BigcExtEntity();
            // carNum is the gift count and userNum is the raw people-number text. Gson turns the
            // entity into JSON, which is passed as the extInfo argument of createBigcOrder.
            entity.setCarNum(String.valueOf(((BigCInputActivity) view).mv_bigc_input_amount.getCurrentNumber()));
            entity.setUserNum(((BigCInputActivity) view).et_bigc_input_people_number.getText().toString());
            entity.setWish(TextUtils.isEmpty(wish) ? defaultWish : wish);
            String extInfo = GsonHelper.getGson().toJson(entity);
            MovieTicketUtils.createBigcOrder(paymentChannel, channelCode, cardNumber, goodsId, orderType, "", extInfo)
                    .subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread())
                    .compose(((BigCInputActivity) view).bindToDestroyEvent())
                    .subscribe(new BigCCreateOrderCallback(this, ((BigCInputActivity) view).getLoadingDialog()));
        }
    }

    /**
     * Attaches a PeopleNumberWatcher to the people-number field, then calls changeNumber(true) and
     * disablePlus on the amount view.
     */
    public static void bindPeopleNumberWatcher(BigCInputActivityPresenter presenter) {
        EditText giftNumberEdit = ((BigCInputActivity) presenter.view).et_bigc_input_people_number;
        giftNumberEdit.addTextChangedListener(new PeopleNumberWatcher(presenter, 0, giftNumberEdit, 0));
        ((BigCInputActivity) presenter.view).mv_bigc_input_amount.changeNumber(true);
        ((BigCInputActivity) presenter.view).mv_bigc_input_amount.disablePlus();
    }

    public static void refreshPayButton(BigCInputActivityPresenter presenter) {
        int giftCount = ((BigCInputActivity) presenter.view).mv_bigc_input_amount.getCurrentNumber();
        String singleAmountStr = ((BigCInputActivity) presenter.view).et_bigc_input_people_number.getText().toString();
        // Uses the same zero-count or empty-text test as onClick, so the button is enabled only
        // when onClick would get past its first guard.
        if (giftCount == 0 || TextUtils.isEmpty(singleAmountStr)) {
            ((BigCInputActivity) presenter.view).btn_bigc_input_pay.setEnabled(false);
        } else {
            ((BigCInputActivity) presenter.view).btn_bigc_input_pay.setEnabled(true);
        }
    }

    public static void submitGiftCards(BigCInputActivityPresenter presenter, int amount) {
        String paymentChannel = presenter.paymentChannel;
        String goodsId = presenter.goodsId;
        String num = String.valueOf(amount);
        // StringUtils.mapOf seeds walletCurrency and type, and the rest are added after. goodsId
        // is sent under the key id, and amount is sent as the string num, so amount 3 becomes "3".
        HashMap<String, String> hashMap = StringUtils.mapOf("walletCurrency", "2", "type", "2");
        hashMap.put("paymentChannel", paymentChannel);
        hashMap.put("id", goodsId);
        hashMap.put("price", "");
        hashMap.put("cardNo", "");
        hashMap.put("num", num);
        hashMap.put("api", "1");
        ServiceClientFactory.getGatewayService(BigcApi.class).calculateBluePayPrice(hashMap).subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread()).compose(((BigCInputActivity) presenter.view).bindToDestroyEvent())
                .subscribe(new BigCPriceSubscriber(presenter, ((BigCInputActivity) presenter.view).getLoadingDialog()));
    }
}
