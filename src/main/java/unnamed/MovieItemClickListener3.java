/*
 * Binds one movie list row to its click handler. The position and SFMovieItemEntity captured at
 * construction are forwarded to the adapter's listener on every click.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.major.bean.SFMovieItemEntity;

public class MovieItemClickListener3 implements View.OnClickListener {

    public final SFMovieAdapter adapter;
    public final int position;
    public final SFMovieItemEntity entity;

    public MovieItemClickListener3(SFMovieAdapter adapter, int position, SFMovieItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // If the adapter's listener field is null, this throws NullPointerException.
        adapter.listener.onItemClick(position, entity);
    }
}
