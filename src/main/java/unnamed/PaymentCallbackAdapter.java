/*
 * Holds a MovieCommentCallback2 as MovieCommentAdapter's like listener, and overrides no methods
 * itself.
 */
package unnamed;

public class PaymentCallbackAdapter implements MovieCommentAdapter.CommentLikeListener {
    public final MovieCommentCallback2 movieCommentCallback2;

    public PaymentCallbackAdapter(MovieCommentCallback2 movieCommentCallback2) {
        this.movieCommentCallback2 = movieCommentCallback2;
    }
}
