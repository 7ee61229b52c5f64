/*
 * Fetches one popcorn order for SFMyPopcornDetailActivity. attachView creates the ticket-code
 * adapter, shows the loading state and reads the order id and req0 from the intent. Only when the
 * id is present does it send a request map to SfApiService.getPopcornOrder via the gateway
 * service. The response is delivered on the main thread and dropped once the activity is
 * destroyed. It is then handed to PopcornDetailCallback together with this presenter and the
 * activity's loading dialog.
 */
package asia.bluepay.client.business.module.sf;

import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.adapter.PopcornTicketCodePageAdapter;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.LinkedHashMap;

import unnamed.StringUtils;
import unnamed.RxSchedulers;
import unnamed.PopcornDetailCallback;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.SfApiService;
import unnamed.ServiceClientFactory;

public class SFMyPopcornDetailActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    /**
     * Created in attachView but not attached to any view in this class. Because the field is
     * public, the callback, which receives this presenter, can reach it.
     */
    public PopcornTicketCodePageAdapter adapter;

    @Override
    public void attachView(@NonNull Object view) {
        SFMyPopcornDetailActivity activity = (SFMyPopcornDetailActivity) view;
        this.view = activity;

        adapter = new PopcornTicketCodePageAdapter(activity);

        showLoadingState(true);

        String order = ((SFMyPopcornDetailActivity) this.view).getIntent().getStringExtra("intent_string_popcorn_id");
        String req0 = ((SFMyPopcornDetailActivity) this.view).getIntent().getStringExtra("intent_string_popcorn_res0");


        BlueLog.info("popcorn", " order_id==" + order + "   req0==" + req0);

        // A missing order id skips the request entirely.
        if (order != null) {
            LinkedHashMap<String, Object> linkedMap = new LinkedHashMap<>();
            // puts the language entry and the order id
            StringUtils.putLangAndValue(linkedMap, "lang", "order_id", order);
            // req0 is sent as read from the intent and may be null; req1 and req2 are sent empty,
            // and api is sent as "5".
            linkedMap.put("req0", req0);
            linkedMap.put("req1", "");
            linkedMap.put("req2", "");
            linkedMap.put("api", "5");

            ServiceClientFactory.getGatewayService(SfApiService.class)
                    .getPopcornOrder(linkedMap)
                    .subscribeOn(RxSchedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((SFMyPopcornDetailActivity) this.view).bindToDestroyEvent())
                    .subscribe(new PopcornDetailCallback(this, ((SFMyPopcornDetailActivity) this.view).getLoadingDialog()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


}
