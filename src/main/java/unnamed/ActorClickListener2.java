/*
 * Opens the actor detail screen for the tapped portrait.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.major.SFActorDetailActivity;
import asia.bluepay.client.business.module.major.adapter.SFMovieDetailActorAdapter;

/**
 * A tap on an actor's portrait (Major) opens that actor's detail screen.
 */
public class ActorClickListener2 implements View.OnClickListener {
    public final SFMovieDetailActorAdapter adapter;
    public final int position;

    public ActorClickListener2(SFMovieDetailActorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), SFActorDetailActivity.class);
        // The actor is looked up in the adapter's list at tap time, so a position that is out of
        // range for the current list throws here.
        intent.putExtra("intent_string_actor_id", adapter.actors.get(position).actor_id);
        // Starts the screen from the tapped view's own context.
        view.getContext().startActivity(intent);
    }
}
