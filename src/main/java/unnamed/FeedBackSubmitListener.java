/*
 * Handles the feedback screen's submit click. If both fields hold non-blank text, it turns on
 * loading, sends them in a parameter map through FeedBackApi and reports an event; otherwise it
 * shows an error dialog. Each field is read through the presenter's view cast to FeedBackActivity,
 * so the presenter's view must be that activity or the cast fails.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.appinfo.FeedBackActivity;
import asia.bluepay.client.business.module.appinfo.FeedBackActivityPresenter;

import java.util.HashMap;

public class FeedBackSubmitListener implements View.OnClickListener {
    public final FeedBackActivityPresenter presenter;

    public FeedBackSubmitListener(FeedBackActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Both the complaint text and the contact must be filled in before submitting
        if (!TextUtils.isEmpty(((FeedBackActivity) presenter.view).contentEdit2.getText().toString().trim())
                && !TextUtils.isEmpty(((FeedBackActivity) presenter.view).userContactEdit.getText().toString().trim())) {
            // Blankness is checked on trimmed text, but the untrimmed text is what goes into the
            // map, so leading and trailing spaces are sent as typed.
            String complainDetails = ((FeedBackActivity) presenter.view).contentEdit2.getText().toString();
            String contact = ((FeedBackActivity) presenter.view).userContactEdit.getText().toString();
            presenter.setLoading(true);
            HashMap<String, Object> map = new HashMap<>();
            map.put("complain_details", complainDetails);
            map.put("contact", contact);
            map.put("api", "3");
            ServiceClientFactory.create(FeedBackApi.class).submit(map)
                    .subscribeOn(RxSchedulers.io)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((FeedBackActivity) presenter.view).bindToDestroyEvent())
                    .subscribe(new FeedBackSubmitObserver(presenter, ((FeedBackActivity) presenter.view).getLoadingDialog()));
            // This report runs right after subscribing, before the request has finished, so it
            // fires on every valid submit whether or not the request later succeeds.
            EventReporter.getInstance().report(0);
        } else {
            presenter.showErrorDialog(((FeedBackActivity) presenter.view).getResources().getString(R.string.The_content_cannot_be_empty));
        }
    }
}
