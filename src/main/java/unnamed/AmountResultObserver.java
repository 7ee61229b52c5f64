/*
 * Asks for the counter refill amounts, unwraps the JSON, maps it to AmountResult and installs a
 * new amount adapter on the screen's recycler.
 */
package unnamed;

import asia.bluepay.client.business.module.casher.tesco.CounterRefillActivity;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillPresenter;
import asia.bluepay.client.business.module.casher.tesco.bean.AmountResult;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

/**
 * Refill amounts of the counter refill screen: each telco amount becomes a tile of the amount
 * grid (the first one selected); a failure goes to CounterRefillPresenter.handleFailure.
 */
public class AmountResultObserver extends DialogObserver<JsonObject> {
    public final CounterRefillPresenter presenter;

    public AmountResultObserver(CounterRefillPresenter presenter) {
        // No dialog is passed, so this observer has no loading dialog of its own.
        super(null);
        this.presenter = presenter;
    }

    @Override
    public void onData(JsonObject response) {
        // Accepts both shapes. {"data":{"telco":[...]}} is parsed from the inner object;
        // {"telco":[...]} or a non-object data is parsed from the response itself.
        JsonObject data = response.has("data") && response.get("data").isJsonObject()
                ? response.getAsJsonObject("data") : response;
        AmountResult result = GsonHelper.getGson().fromJson(data, AmountResult.class);
        CounterRefillActivity activity = (CounterRefillActivity) presenter.view;
        // A null parse result or an unbound screen ends the call without touching any view.
        if (result == null || activity.binding == null) {
            return;
        }
        // An inner class of the presenter, hence presenter.new. Each telco entry is wrapped as a
        // ListItem.
        CounterRefillPresenter.AmountAdapter adapter = presenter.new AmountAdapter(ListItem.wrapAll(result.getTelco()));
        // The adapter is its own click listener.
        adapter.itemClickListener = adapter;
        activity.binding.amountRecycler.setAdapter(adapter);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No data and failure share one path; the exception's code and message are passed through
        // unchanged.
        CounterRefillPresenter.handleFailure(presenter, e.getErrorCode(), e.getErrorMessage());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        CounterRefillPresenter.handleFailure(presenter, errorCode, errorMsg);
    }
}
