package unnamed;

/**
 * The view type of MartView's DataCallback contract.
 */
public interface MartPresenter {
}
