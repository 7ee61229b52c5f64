package unnamed;

/**
 * What the close-account confirmation screen asks of its presenter.
 */
public interface DeleteReviewActions extends DataCallback<ReviewDeleteView> {
    void deleteReview();
}
