/*
 * Handles the actor-detail response for the actor detail screen. On data it stores the entity on
 * the presenter, loads the actor image into the icon with Glide, starts BitmapLoadTask2 on a new
 * thread with the same image URL, and fills the name, birthday, country, career and description
 * views. A no-data result shows a fixed string toast, and a failure shows the server's message.
 * The loading dialog passed in is handed to DialogObserver.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFActorDetailActivity;
import asia.bluepay.client.business.module.sf.SFActorDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFActorDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

public class ActorDetailCallback extends DialogObserver
{
    public final SFActorDetailActivityPresenter presenter;

    public ActorDetailCallback(SFActorDetailActivityPresenter presenter, Dialog loadingDialog)
    {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(final Object o)
    {
        SFActorDetailEntity entity = (SFActorDetailEntity) o;
        presenter.actorDetail = entity;
        // The placeholder is shown until the image arrives. skipMemoryCache(true) keeps Glide from
        // reusing an in-memory copy, and dontAnimate turns off the transition.
        Glide.with(presenter.getContext().getApplicationContext())
                .load(entity.data.img)
                .placeholder(R.drawable.movie_msg_no_image)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(presenter.view.iconImage);
        new Thread(new BitmapLoadTask2(presenter, entity.data.img)).start();

        // The screen title and the Thai name field both show name_th.
        presenter.view.titleView.setText(entity.data.name_th);
        presenter.view.thNameView.setText(entity.data.name_th);
        presenter.view.enNameView.setText(entity.data.name);
        presenter.view.birthView.setText(entity.data.birthday);
        presenter.view.placeView.setText(entity.data.country);
        presenter.view.roleView.setText(entity.data.career);
        // desc is trimmed before the check, so a whitespace-only description leaves the view
        // untouched. trim is called directly, so desc must be non-null here.
        if (!TextUtils.isEmpty(entity.data.desc.trim()))
        {
            presenter.view.descView.setVisibility(View.VISIBLE);
            presenter.view.descView.setTextViewText(entity.data.desc);
        }
    }

    @Override
    public void onNoData(final BlueNoDataException e) {
        Toast.makeText(presenter.view.getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(final String code, final String msg) {
        Toast.makeText(presenter.view.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
