package unnamed;

/**
 * The like listener that MovieCommentCallback gives its comment list; it keeps the callback.
 */
public class MovieCommentItemListener implements CommentListAdapter.CommentLikeListener {
    public final MovieCommentCallback movieCommentCallback;

    public MovieCommentItemListener(MovieCommentCallback movieCommentCallback) {
        this.movieCommentCallback = movieCommentCallback;
    }
}
