/*
 * Forwards a tap on a movie row to the adapter's listener with the row position and the item
 * captured when this listener was made.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.adapter.SFMovieAdapter;
import asia.bluepay.client.business.module.sf.bean.SFMovieItemEntity;

public class MovieItemClickListener4 implements View.OnClickListener {
    public final SFMovieAdapter adapter;
    public final SFMovieItemEntity item;
    public final int position;

    public MovieItemClickListener4(SFMovieAdapter adapter, int position, SFMovieItemEntity item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read at click time, not at construction, so it must be set by
        // then.
        this.adapter.listener.onMovieItemClick(this.position, this.item);
    }
}
