/*
 * Fills the movie detail comment list. Each row shows the avatar, name, read-only star score,
 * source, text, date and like count. Row views are reused through a ViewHolder stored in the view
 * tag. When the user taps the like area of a comment they have not liked yet, the adapter logs an
 * analytics event, shows the presenter's loading state and sends a like request. The request is
 * observed by a CommentLikeObserver that receives the row position. likeListener must be set to a
 * MovieCommentLikeHandler before any like tap, because the click handler casts it to that type to
 * reach the presenter.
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
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFMovieCommentData;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.StarBar;

import java.util.LinkedHashMap;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {

    public Context context;
    /**
     * The adapter reads this list directly, so changes to it only appear after the list view
     * refreshes.
     */
    public List<SFMovieCommentData> comments;

    /**
     * Declared as the empty CommentLikeListener interface, but the click handler needs a
     * MovieCommentLikeHandler here, or the cast fails.
     */
    public CommentLikeListener likeListener;

    public CommentListAdapter(Context context, List<SFMovieCommentData> comments) {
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
        // Every row reports id 0, so row ids can't tell comments apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled row already has its ViewHolder in its tag, so the findViewById lookups run
        // only once for each newly inflated row.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_item_sf_comment,null);
            holder.iv_sf_comment_item_icon = convertView.findViewById(R.id.iv_sf_comment_item_icon);
            holder.tv_sf_comment_item_name = convertView.findViewById(R.id.tv_sf_comment_item_name);
            holder.sb_sf_comment_item_star = convertView.findViewById(R.id.sb_sf_comment_item_star);
            holder.tv_sf_comment_item_from = convertView.findViewById(R.id.tv_sf_comment_item_from);
            holder.tv_sf_comment_item_content = convertView.findViewById(R.id.tv_sf_comment_item_content);
            holder.tv_sf_comment_item_time = convertView.findViewById(R.id.tv_sf_comment_item_time);
            holder.ll_sf_comment_item_like = convertView.findViewById(R.id.ll_sf_comment_item_like);
            holder.iv_sf_comment_item_like = convertView.findViewById(R.id.iv_sf_comment_item_like);
            holder.tv_sf_comment_item_like = convertView.findViewById(R.id.tv_sf_comment_item_like);
            convertView.setTag(holder);
        }

        final SFMovieCommentData comment = comments.get(position);
        // user_default_icon is shown as the placeholder until the avatar image loads.
        StringUtils.with(convertView).load(comment.avatar).dontAnimate().placeholder(R.drawable.user_default_icon).into(holder.iv_sf_comment_item_icon);
        holder.tv_sf_comment_item_name.setText(comment.user_name);
        // The score string is converted to a star mark and then locked, so users can't change a
        // displayed rating by touching it.
        holder.sb_sf_comment_item_star.setStarMark(ResourceUtil.parseScore(comment.score), true);
        holder.sb_sf_comment_item_star.setIsStarMarkChangeable(false);
        holder.tv_sf_comment_item_from.setText(comment.from);
        holder.tv_sf_comment_item_content.setText(comment.content);
        holder.tv_sf_comment_item_time.setText(comment.date);
        // An empty selflike means the current user has not liked the comment: the icon and count
        // use the normal style, and any other value uses the highlighted style.
        if (TextUtils.isEmpty(comment.selflike)){
            holder.iv_sf_comment_item_like.setImageResource(R.drawable.like_normal_icon);
            holder.tv_sf_comment_item_like.setTextColor(0xFFC4C5CE);
        }else {
            holder.iv_sf_comment_item_like.setImageResource(R.drawable.like_highlight_icon);
            holder.tv_sf_comment_item_like.setTextColor(0xFFFFAD29);
        }
        holder.tv_sf_comment_item_like.setText(comment.like);
        // The position is copied into a final local so the click handler can pass it to
        // CommentLikeObserver, which receives the row index.
        final int pos = position;
        // A new listener is set on every bind, so a reused row always acts on the comment it
        // currently shows.
        holder.ll_sf_comment_item_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a comment that is already liked does nothing, because no unlike request
                // exists here.
                if (TextUtils.isEmpty(comment.selflike)) {
                    // the listener is the movie detail page's handler; send the like request through its presenter
                    MovieCommentLikeHandler handler = (MovieCommentLikeHandler) likeListener;
                    Analytics.getInstance().logPageEvent(
                            handler.host.presenter.view.getAFPageName(),
                            "View_click_addlike", new String[]{comment.comment_id});
                    SFMovieDetailActivityPresenter presenter = handler.host.presenter;
                    presenter.showLoading(true);
                    String commentId = comment.comment_id;
                    // A LinkedHashMap keeps insertion order: the language and comment_id
                    // parameters come first, then the blank req0 to req2 entries, then api set to
                    // "1".
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    StringUtils.putLangParams(map, "lang", "comment_id", commentId);
                    map.put("req0", "");
                    map.put("req1", "");
                    map.put("req2", "");
                    map.put("api", "1");
                    // Runs on Schedulers.computation(), delivers on the main thread, and is tied to the activity's
                    // destroy event through bindToDestroyEvent.
                    ApiClient.create(MovieService.class).likeComment(map)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.mainThread())
                            .compose(presenter.view.bindToDestroyEvent())
                            .subscribe(new CommentLikeObserver(presenter,
                                    presenter.view.getLoadingDialog(), pos));
                }
            }
        });
        // The same view is returned whether it was reused or newly inflated, and its tag always
        // holds the filled ViewHolder.
        return convertView;

    }

    /**
     * Holds the row's child views, so each bind sets them without searching the layout again.
     */
    public class ViewHolder{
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


    /**
     * A marker type with no methods; the actual like handling happens through the cast in getView.
     */
    public interface CommentLikeListener{
    }


}
