/*
 * Sends a new food comment for the current store and handles the reply. The click gathers session,
 * user, store, text, a halved star score and the uploaded photo addresses into one parameter map.
 * It then shows the loading state and posts the map through the gateway's FoodApi. The reply
 * arrives on the main thread, and every outcome hides the loading state again.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.activity.FoodCommentActivity;
import asia.bluepay.client.business.module.food.presenter.FoodCommentActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Post button of the food comment screen: saves the comment with its text, its star score
 * (the star view's 0-10 value halved, the 1-5 scale of the store statistics) and the addresses
 * of its uploaded photos, as a JSON array. On success the cached draft of this store is dropped
 * and the screen closes.
 */
public class PostCommentClickListener implements View.OnClickListener {
    public final FoodCommentActivityPresenter presenter;

    public PostCommentClickListener(FoodCommentActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        final FoodCommentActivity activity = presenter.view;
        // commentType is fixed to FOOD, and subjectId and subjectName identify the store the
        // comment is about.
        HashMap<String, Object> params = StringUtils.hashMapOf("commentType", "FOOD");
        params.put("sessionId", UserConfig.getInstance().getSessionId());
        params.put("userId", UserConfig.getInstance().getUid());
        params.put("subjectId", presenter.merchantId);
        params.put("subjectName", presenter.merchantName);
        params.put("content", activity.et_feedback_context.getText().toString());
        // Math.round on the halved value rounds halves up: 7 gives 3.5 and so 4, 9 gives 4.5 and
        // so 5, and 0 gives 0.
        params.put("score", Integer.toString(Math.round(presenter.starRating / 2.0f)));
        List<String> images = new ArrayList<>();
        // Each local photo path is mapped to its uploaded address through photoUrls, keeping the
        // order of getPhotoPaths.
        for (String path : presenter.getPhotoPaths()) {
            images.add(presenter.photoUrls.get(path));
        }
        // The list is sent as one JSON string, e.g. ["a","b"], inside the parameter map.
        params.put("images", GsonHelper.getGson().toJson(images));
        presenter.showLoadingState(true);
        // The request is subscribed on the computation scheduler and observed on the main thread,
        // so the callbacks can touch views. bindToDestroyEvent ties the subscription to the
        // activity's destroy event.
        ServiceClientFactory.getGatewayService(FoodApi.class)
                .saveComment(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new DialogObserver(activity.getLoadingDialog()) {
                    @Override
                    public void onData(Object result) {
                        presenter.hideLoadingState();
                        String uid = UserConfig.getInstance().getUid();
                        // Clears the cached draft text and star score by writing empty strings
                        // under keys built from the user id, a fixed tag and the store id, so only
                        // this user's draft for this store is reset.
                        CacheUtils.putString2(uid + "comment_context" + presenter.merchantId, "");
                        CacheUtils.saveRaw(uid + "comment_star" + presenter.merchantId, "");
                        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        presenter.hideLoadingState();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        presenter.hideLoadingState();
                        // A null message is turned into empty text by nullToEmpty before it is
                        // shown.
                        Toast.makeText(activity.getApplicationContext(), AppHelper.nullToEmpty(msg), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
