/*
 * View callback reporting whether deleting a review succeeded, with the review's id and type.
 */
package unnamed;

public interface ReviewDeleteView extends LoadingView {
    void onUserDeleteReview(boolean success, String reviewId, String type);
}
