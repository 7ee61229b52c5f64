package unnamed;

import asia.bluepay.client.business.module.food.presenter.FoodCommentActivityPresenter;

public class CommentSubscriber implements k63 {

    public final FoodCommentActivityPresenter presenter;
    public final String query;

    public CommentSubscriber(FoodCommentActivityPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void onSubscribe(s63 d) {
    }

    @Override
    public void onNext(Object o) {
        // Each item must be a String; any other type throws ClassCastException.
        String s = (String) o;
        // The downscaled copy takes the place of the picked photo (query, its original path) in
        // the comment's photo list; a photo removed meanwhile is left out.
        int index = presenter.getPhotoPaths().indexOf(query);
        if (index >= 0) {
            presenter.getPhotoPaths().set(index, s);
        }
        presenter.hideLoadingState();
    }

    @Override
    public void onError(Throwable e) {
        presenter.hideLoadingState();
    }

    @Override
    public void onComplete() {

    }

}
