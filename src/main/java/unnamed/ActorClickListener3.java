/*
 * Opens the actor detail screen when an actor in a movie's cast list is tapped, passing that
 * actor's id as an intent extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.sf.SFActorDetailActivity;
import asia.bluepay.client.business.module.sf.adapter.SFMovieDetailActorAdapter;

public class ActorClickListener3 implements View.OnClickListener {
    public final SFMovieDetailActorAdapter adapter;
    public final int position;

    public ActorClickListener3(SFMovieDetailActorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when the adapter has no listener set; the tap is then dropped.
        SFMovieDetailActorAdapter.ActorListener listener = adapter.listener;
        if (listener != null) {
            // The position is fixed when the listener is built, so the adapter's actor list must
            // still hold that index at tap time.
            String actorId = adapter.actors.get(position).actor_id;
            // The listener must be a MovieDetailActorListener, and its presenter's view must be a
            // Context, because it starts the intent.
            MovieDetailActorListener actorListener = (MovieDetailActorListener) listener;
            Intent intent = new Intent((Context) actorListener.presenter.view, SFActorDetailActivity.class);
            intent.putExtra("intent_string_actor_id", actorId);
            actorListener.presenter.startActivity(intent);
        }
    }
}
