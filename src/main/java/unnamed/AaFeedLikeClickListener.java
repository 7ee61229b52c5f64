/*
 * Sends a thumb-up request for one feed item when its like area is tapped, then restyles that
 * item's row from the reply. The adapter, view holder, feed entity and row position are all
 * captured when the listener is built. The request runs on the computation scheduler and its
 * callbacks run on the main thread, where they touch the holder's views. The like area is
 * unclickable while the request is in flight and clickable again after an error; after a success
 * it has no listener, so this row cannot send a second like.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.adapter.AAFeedAdapter;
import asia.bluepay.client.business.module.aapay.bean.AAFeedEntity;

import java.util.HashMap;

public class AaFeedLikeClickListener implements View.OnClickListener {
    public final AAFeedAdapter adapter;
    public final AAFeedAdapter.FeedViewHolder holder;
    public final AAFeedEntity.AAFeed feed;
    public final int position;

    public AaFeedLikeClickListener(AAFeedAdapter host, AAFeedEntity.AAFeed feed, AAFeedAdapter.FeedViewHolder holder, int position) {
        this.adapter = host;
        this.feed = feed;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null feed id becomes an empty string, so the fid parameter is never null.
        final String feedId = AppHelper.nullToEmpty(feed.getId());
        HashMap<String, Object> params = StringUtils.buildParamMap("api", "1", "walletCurrency", "2");
        params.put("fid", feedId);
        ApiFactory.getGatewayService(GodutchApi.class)
            .thumbUp(params)
            .subscribeOn(RxSchedulers.COMPUTATION)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(new ApiCallback<Object>(null) {
                @Override
                public void onSubscribe(Disposable s) {
                    holder.goodLayout.setClickable(false);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    holder.goodLayout.setClickable(true);
                }

                @Override
                public void onData(Object data) {
                    holder.goodLayout.setBackgroundResource(R.drawable.shape_aa_feed_good);
                    holder.heartIcon.setImageResource(R.drawable.heart_highlight);
                    holder.goodLayout.setOnClickListener(null);

                    // The stored and shown count is position + 1: a position of 4 gives 5, which
                    // is written back to the feed as "5".
                    int likeNumber = position + 1;
                    feed.setLikeNum(Integer.toString(likeNumber));
                    String likeStr;
                    // The label caps at two digits: 99 shows "99", and 100 or more shows "99+",
                    // while the feed keeps the full number.
                    if (likeNumber > 99) {
                        likeStr = "99+";
                    } else {
                        likeStr = Integer.toString(likeNumber);
                    }
                    holder.likeNum.setText(likeStr);
                    holder.likeNum.setVisibility(View.VISIBLE);
                    holder.likeNum.setTextColor(adapter.activity.getResources().getColor(android.R.color.white));
                }
            });
    }
}
