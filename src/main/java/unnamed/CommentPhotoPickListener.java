package unnamed;

import asia.bluepay.client.business.module.food.adapter.FoodCommentPhotoAdapter;
import asia.bluepay.client.business.module.food.presenter.FoodCommentActivityPresenter;

/**
 * The comment photo grid's listener: its add cell and delete icons reach the comment presenter
 * through it.
 */
public class CommentPhotoPickListener implements FoodCommentPhotoAdapter.PhotoPickListener {
    public final FoodCommentActivityPresenter presenter;

    public CommentPhotoPickListener(FoodCommentActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
