/*
 * Toggles a like on a food comment. On click it logs an analytics event and sends the comment id
 * and current user id to the gateway's praise endpoint. The request runs on the computation
 * scheduler and the result arrives on the main thread, where the observer, given the activity's
 * loading dialog, updates both the comment entity and its row's views.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.adapter.FoodDetailCommentAdapter;
import asia.bluepay.client.business.module.food.bean.FoodCommentResponse;
import asia.bluepay.client.business.module.food.bean.FoodPraiseResponse;

import java.util.HashMap;

public class FoodPraiseClickListener implements View.OnClickListener {

    public final FoodDetailCommentAdapter adapter;

    public final FoodCommentResponse.ResultBean.CommentEntity comment;
    public final FoodDetailCommentAdapter.FoodVoucherViewHolder holder;


    public FoodPraiseClickListener(FoodDetailCommentAdapter adapter,
                                   FoodCommentResponse.ResultBean.CommentEntity comment,
                                   FoodDetailCommentAdapter.FoodVoucherViewHolder holder){
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String category = "FOOD0013";
        Analytics.getInstance().logEvent("Food_detail_page", category, null);
        // on praise clicked
        HashMap map = MapUtils.hashMapOf("commentId", AppHelper.nullToEmpty((Object) comment.getCommentId()));
        map.put("userId", UserConfig.getInstance().getUid());
        ServiceClientFactory.getGatewayService(FoodApi.class)
                .praiseComment(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(adapter.activity.getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        FoodPraiseResponse data = (FoodPraiseResponse) o;
                        // request succeeded, so refresh ui
                        int count = comment.getPraiseCount();
                        if (data.isLiked()) {
                            holder.goodLayout.setBackgroundResource(R.drawable.shape_aa_feed_good);
                            holder.heartIcon.setImageResource(R.drawable.heart_highlight);
                            comment.setPraised("1");
                            comment.setPraiseCount(++count);
                        } else {
                            holder.goodLayout.setBackgroundResource(R.drawable.shape_aa_feed_no_good);
                            holder.heartIcon.setImageResource(R.drawable.heart_normal);
                            comment.setPraised("0");
                            comment.setPraiseCount(--count);
                        }
                        // The label appends the adjusted count to the liked text, so it matches
                        // the value just stored on the entity.
                        holder.commentCountText.setText(adapter.activity.getString(R.string.food_detail_liked) + count);
                    }
                });
    }
}
