/*
 * Fetches one popcorn order for SFMyPopcornDetailActivity. setView creates the ticket-code page
 * adapter, shows the loading state and reads the order id and req0 extras from the launching
 * intent. When an order id exists, it calls the gateway's getPopcornOrder, and
 * PopcornDetailCallback2 receives the presenter and loading dialog to handle the reply on the main
 * thread.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.adapter.PopcornTicketCodePageAdapter;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.LinkedHashMap;

import unnamed.BlueLog;
import unnamed.MainThreadScheduler;
import unnamed.PopcornDetailCallback2;
import unnamed.Schedulers;
import unnamed.SfApi;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;

public class SFMyPopcornDetailActivityPresenter extends BeamBasePresenter
        implements View.OnClickListener {

    public PopcornTicketCodePageAdapter codePageAdapter;

    @Override
    public void setView(@NonNull Object t) {
        view = (SFMyPopcornDetailActivity) t;
        codePageAdapter = new PopcornTicketCodePageAdapter((SFMyPopcornDetailActivity) view);
        showLoadingState(true);

        // get the intent parameter
        String order_id = ((SFMyPopcornDetailActivity) view).getIntent().getStringExtra("intent_string_popcorn_id");
        String req0 = ((SFMyPopcornDetailActivity) view).getIntent().getStringExtra("intent_string_popcorn_res0");
        BlueLog.info("popcorn", " order_id==" + order_id + "   req0==" + req0);

        // When there is no order id extra, no request is made.
        if (order_id != null) {
            // Request map: StringUtils.putBaseParams adds the base params with the order id, then
            // the req0 extra is added as given (possibly null), with empty req1 and req2 and api
            // "5".
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            StringUtils.putBaseParams(map, "lang", "order_id", order_id);
            map.put("req0", req0);
            map.put("req1", "");
            map.put("req2", "");
            map.put("api", "5");

            ServiceClientFactory.getGatewayService(SfApi.class).getPopcornOrder(map)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SFMyPopcornDetailActivity) view).bindToDestroyEvent())
                            .subscribe(new PopcornDetailCallback2(this, ((SFMyPopcornDetailActivity) view).getLoadingDialog()));
        }



    }



    @Override
    public void onClick(View v) {
        v.getId();
    }

}
