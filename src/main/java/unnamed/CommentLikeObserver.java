/*
 * Handles the reply to a comment like for one of two movie detail presenters. The constructor used
 * sets one presenter and leaves the other null. On success the reply is read as the matching like
 * entity, and the comment at position in that presenter's adapter takes the returned count and
 * selflike "1" before the list redraws. No-data replies change nothing, and failures show the
 * server message as a toast.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * A like sent for the comment at position: the comment shows the new like count as liked by the
 * user. Serves the SF and the Major movie detail screen.
 */
public class CommentLikeObserver extends DialogObserver {

    public final asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter sfPresenter;
    public final asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter majorPresenter;
    public final int position;

    public CommentLikeObserver(asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter presenter, Dialog dialog, int position) {
        super(dialog);
        this.sfPresenter = presenter;
        this.majorPresenter = null;
        this.position = position;
    }

    public CommentLikeObserver(asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter presenter, Dialog dialog, int position) {
        super(dialog);
        this.sfPresenter = null;
        this.majorPresenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        // The reply is turned into JSON first so it can be read back as whichever
        // SFMovieLikeEntity class belongs to the presenter in use.
        String json = GsonHelper.getGson().toJson(o);
        if (sfPresenter != null) {
            asia.bluepay.client.business.module.sf.bean.SFMovieLikeEntity like =
                    GsonHelper.getGson().fromJson(json, asia.bluepay.client.business.module.sf.bean.SFMovieLikeEntity.class);
            MovieCommentAdapter adapter = sfPresenter.loadingDialog;
            // Nothing changes when the adapter is null or the reply lacks data. position must
            // still index the comments list, or get throws.
            if (adapter != null && like != null && like.data != null) {
                adapter.comments.get(position).like = like.data.like;
                adapter.comments.get(position).selflike = "1";
                adapter.notifyDataSetChanged();
            }
        } else {
            asia.bluepay.client.business.module.major.bean.SFMovieLikeEntity like =
                    GsonHelper.getGson().fromJson(json, asia.bluepay.client.business.module.major.bean.SFMovieLikeEntity.class);
            CommentListAdapter adapter = majorPresenter.dialogHelper;
            if (adapter != null && like != null && like.data != null) {
                adapter.comments.get(position).like = like.data.like;
                adapter.comments.get(position).selflike = "1";
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
    }

    @Override
    public void onFail(String code, String message) {
        // Uses the application context, so the toast does not depend on the detail screen still
        // being open.
        Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
