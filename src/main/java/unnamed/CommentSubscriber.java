package unnamed;

import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.activity.FoodCommentActivity;
import asia.bluepay.client.business.module.food.presenter.FoodCommentActivityPresenter;

public class CommentSubscriber implements k63 {

    public final FoodCommentActivityPresenter presenter;
    public final String query;

    public CommentSubscriber(FoodCommentActivityPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
    }

    @Override
    public void onNext(Object o) {
        // Each item must be a String; any other type throws ClassCastException.
        String scaledPath = (String) o;
        // The downscaled copy takes the place of the picked photo (query, its original path) in
        // the comment's photo list; a photo removed meanwhile is left out.
        int index = presenter.getPhotoPaths().indexOf(query);
        if (index >= 0) {
            presenter.getPhotoPaths().set(index, scaledPath);
        }
        // The copy is put to the object store off the main thread, as the avatar is; the Post
        // sends its address. A photo that fails to upload is taken off again.
        FoodCommentActivity activity = presenter.view;
        OssUploader.getInstance().uploadFile(OssUploader.BUCKET_PUBLIC, scaledPath)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToDestroyEvent())
                .subscribe(upload -> {
                    presenter.photoUrls.put(scaledPath, upload.uploadUrl);
                    presenter.hideLoadingState();
                }, error -> {
                    presenter.hideLoadingState();
                    presenter.getPhotoPaths().remove(scaledPath);
                    presenter.getPhotoAdapter().notifyDataSetChanged();
                    activity.feedbackPicLength.setText(presenter.getPhotoPaths().size() + "/6");
                    Toast.makeText(activity.getApplicationContext(), R.string.user_head_change_icon_bg_failed, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onError(Throwable e) {
        presenter.hideLoadingState();
    }

    @Override
    public void onComplete() {

    }

}
