/*
 * Fills the actor detail screen from an SFActorDetailEntity response. On success the entity is
 * stored on the presenter, and the image URL goes both to Glide and to a BitmapLoadTask on a new
 * thread. The name, birthday, country and career fields are then copied to the activity's views.
 * No-data shows a fixed string toast and failure toasts the message passed in. presenter.view must
 * be an SFActorDetailActivity for every callback, because each one casts it.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFActorDetailActivity;
import asia.bluepay.client.business.module.major.SFActorDetailActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFActorDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * 主角详情api
 */

public class ActorDetailObserver extends ApiCallback {
    public final SFActorDetailActivityPresenter presenter;

    public ActorDetailObserver(SFActorDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        SFActorDetailEntity response = (SFActorDetailEntity) data;

        // The entity is stored on the presenter before any view is filled from it.
        presenter.actorDetail = response;


        // Glide is given the application context and shows the placeholder drawable until the
        // image is ready; dontAnimate turns off its fade-in.
        Glide.with(((SFActorDetailActivity) presenter.view).getApplicationContext())
                .load(response.data.img)
                .placeholder(R.drawable.movie_msg_no_image)
                .dontAnimate()
                .into(((SFActorDetailActivity) presenter.view).iconImage);

        String url = response.data.img;
        // A separate plain thread runs BitmapLoadTask with the same URL, and nothing in this
        // method waits for it to finish.
        new Thread(new BitmapLoadTask(presenter, url)).start();

        ((SFActorDetailActivity) presenter.view).basebarTitleText.setText(response.data.name_th);
        ((SFActorDetailActivity) presenter.view).thaiNameText.setText(response.data.name_th);
        ((SFActorDetailActivity) presenter.view).englishNameText.setText(response.data.name);
        ((SFActorDetailActivity) presenter.view).birthText.setText(response.data.birthday);
        ((SFActorDetailActivity) presenter.view).placeText.setText(response.data.country);
        ((SFActorDetailActivity) presenter.view).roleText.setText(response.data.career);
        // The description view is made visible only when desc is not blank after trimming;
        // otherwise it keeps whatever visibility it already had.
        if (!TextUtils.isEmpty(response.data.desc.trim())) {
            ((SFActorDetailActivity) presenter.view).descText.setVisibility(View.VISIBLE);
            ((SFActorDetailActivity) presenter.view).descText.setTextViewText(response.data.desc);
        }

    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(
                ((SFActorDetailActivity) presenter.view).getApplicationContext(),
                R.string.BC524,
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onFail(String code, String message) {
        // The toast shows the message argument; code is not used.
        Toast.makeText(
                ((SFActorDetailActivity) presenter.view).getApplicationContext(),
                message,
                Toast.LENGTH_SHORT
        ).show();
    }
}
