/*
 * Fills a list of movie comments, one reused row per comment, with avatar, name, read-only star
 * score, source, text, date and like count, and lets a comment not yet liked be liked. A tap goes
 * through likeListener, which must be a MovieCommentLikeHandler, to the detail screen's presenter.
 * That path shows loading, logs an analytics event and sends the like request. A
 * CommentLikeObserver gets the result on the main thread together with the row position, and the
 * subscription ends when the activity is destroyed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFMovieCommentData;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.StarBar;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 影评适配器
 */
public class MovieCommentAdapter extends BaseAdapter {

    public Context context;
    public List<SFMovieCommentData> comments;
    /**
     * Set from outside; the click handler casts it to MovieCommentLikeHandler to reach the detail
     * presenter.
     */
    public CommentLikeListener likeListener;


    public MovieCommentAdapter(Context context, List<SFMovieCommentData> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder = null;

        // A recycled row already carries its holder as its tag, so the findViewById lookups run
        // only once per inflated row.
        if (convertView != null) {
            holder = (CommentViewHolder) convertView.getTag();
        } else {
            holder = new CommentViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_sf_comment, null);
            holder.iv_sf_comment_item_icon = (CircleImageView) convertView.findViewById(R.id.iv_sf_comment_item_icon);
            holder.tv_sf_comment_item_name = (TextView) convertView.findViewById(R.id.tv_sf_comment_item_name);
            holder.sb_sf_comment_item_star = (StarBar) convertView.findViewById(R.id.sb_sf_comment_item_star);
            holder.tv_sf_comment_item_from = (TextView) convertView.findViewById(R.id.tv_sf_comment_item_from);
            holder.tv_sf_comment_item_content = (TextView) convertView.findViewById(R.id.tv_sf_comment_item_content);
            holder.tv_sf_comment_item_time = (TextView) convertView.findViewById(R.id.tv_sf_comment_item_time);
            holder.ll_sf_comment_item_like = (LinearLayout) convertView.findViewById(R.id.ll_sf_comment_item_like);
            holder.iv_sf_comment_item_like = (ImageView) convertView.findViewById(R.id.iv_sf_comment_item_like);
            holder.tv_sf_comment_item_like = (TextView) convertView.findViewById(R.id.tv_sf_comment_item_like);
            convertView.setTag(holder);
        }

        final SFMovieCommentData comment = comments.get(position);

        // 加载头像
        Glide.with(context.getApplicationContext())
                .load(comment.avatar)
                .dontAnimate()
                .placeholder(R.drawable.user_default_icon)
                .into(holder.iv_sf_comment_item_icon);
        holder.tv_sf_comment_item_name.setText(comment.user_name);
        // The score is set and the bar is then locked, so the user cannot change a rating that
        // comes from the comment.
        holder.sb_sf_comment_item_star.setRating(ResourceUtil.parseFloatOrZero(comment.score), true);
        holder.sb_sf_comment_item_star.setIsStarMarkChangeable(false);
        holder.tv_sf_comment_item_from.setText(comment.from);
        holder.tv_sf_comment_item_content.setText(comment.content);
        holder.tv_sf_comment_item_time.setText(comment.date);

        // 点赞
        if (TextUtils.isEmpty(comment.selflike)) {
            holder.iv_sf_comment_item_like.setImageResource(R.drawable.like_normal_icon);
            holder.tv_sf_comment_item_like.setTextColor(0xFFC4C5CE);
        } else {
            holder.iv_sf_comment_item_like.setImageResource(R.drawable.like_highlight_icon);
            holder.tv_sf_comment_item_like.setTextColor(0xFFFFAD29);
        }
        holder.tv_sf_comment_item_like.setText(comment.like);

        // 点击事件处理
        holder.ll_sf_comment_item_like.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps on a comment that is already liked do nothing.
                if (TextUtils.isEmpty(comment.selflike)) {
                    MovieCommentLikeHandler handler = (MovieCommentLikeHandler) likeListener;
                    Analytics.getTracker().logEvent(((SFMovieDetailActivity) handler.owner.presenter.view).getAFPageName(),
                            "View_click_addlike", new String[]{comment.comment_id});
                    SFMovieDetailActivityPresenter presenter = handler.owner.presenter;
                    presenter.setLoading(true);
                    // 发起点赞请求
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    StringUtils.putParams(map, "lang", "comment_id", comment.comment_id);
                    map.put("req0", "");
                    map.put("req1", "");
                    map.put("req2", "");
                    map.put("api", "1");
                    // The request runs on the computation scheduler and its result comes back on
                    // the main thread. The destroy binding drops the result if the activity goes
                    // first. The observer also gets the loading dialog and this row's position.
                    ServiceClientFactory.getGatewayService(MovieApi.class).likeComment(map)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SFMovieDetailActivity) presenter.view).bindToDestroyEvent())
                            .subscribe(new CommentLikeObserver(presenter, ((SFMovieDetailActivity) presenter.view).getLoadingDialog(), position));
                }
            }
        });

        return convertView;
    }

    public interface CommentLikeListener {
    }

    public class CommentViewHolder {

        public CircleImageView iv_sf_comment_item_icon;
        public TextView tv_sf_comment_item_name;
        public StarBar sb_sf_comment_item_star;
        public TextView tv_sf_comment_item_from;
        public TextView tv_sf_comment_item_content;
        public TextView tv_sf_comment_item_time;
        public LinearLayout ll_sf_comment_item_like;
        public ImageView iv_sf_comment_item_like;
        public TextView tv_sf_comment_item_like;
    }
}
