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
        l63 scheduler = i93.b;
        throw null;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
