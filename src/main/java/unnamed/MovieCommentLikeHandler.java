package unnamed;

/**
 * The like listener of a comment list: it holds the comments callback whose presenter sends the
 * like (owner on the SF screen, host on the Major screen).
 */
public class MovieCommentLikeHandler implements MovieCommentAdapter.CommentLikeListener, CommentListAdapter.CommentLikeListener {

    public final MovieCommentsCallback owner;
    public final MovieCommentsCallback2 host;

    public MovieCommentLikeHandler(MovieCommentsCallback owner) {
        this.owner = owner;
        this.host = null;
    }

    public MovieCommentLikeHandler(MovieCommentsCallback2 host) {
        this.owner = null;
        this.host = host;
    }
}
