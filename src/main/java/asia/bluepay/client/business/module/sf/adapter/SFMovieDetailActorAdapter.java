/*
 * Shows a movie's actor list as RecyclerView cells, each with a Glide-loaded photo, a name and a
 * role description. The constructor creates the inflater once. onCreateViewHolder inflates a cell
 * and fills the holder's three view fields, and onBindViewHolder reads the actor at that position
 * into them. Taps on a photo go to a separate click listener that receives this adapter and the
 * position.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFMovieDetailActor;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.ActorClickListener3;
import unnamed.AppHelper;

public class SFMovieDetailActorAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * The caller's list itself is stored, so later changes to it show after a notify; a null list
     * gives zero items.
     */
    public List<SFMovieDetailActor> actors;
    public ActorListener listener;

    public interface ActorListener {
    }

    public SFMovieDetailActorAdapter(Context context, List<SFMovieDetailActor> actors) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.actors = actors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the XML width and height apply, and
        // RecyclerView adds the view itself.
        View layoutView = inflater.inflate(R.layout.item_sf_movie_detail_actor, parent, false);
        ViewHolder holder = new ViewHolder(layoutView);
        // The holder's fields are filled here rather than in its constructor, so a ViewHolder
        // built any other way has null views.
        holder.item_sf_movie_detail_actor_img = (ImageView) layoutView.findViewById(R.id.item_sf_movie_detail_actor_img);
        holder.tv_item_sf_movie_detail_actor_realname = (TextView) layoutView.findViewById(R.id.tv_item_sf_movie_detail_actor_realname);
        holder.tv_item_sf_movie_detail_actor_name = (TextView) layoutView.findViewById(R.id.tv_item_sf_movie_detail_actor_name);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        Glide.with(context.getApplicationContext())
                .load(actors.get(position).img)
                .placeholder(R.drawable.acting_staff_normal_image)
                .dontAnimate()
                .into(myHolder.item_sf_movie_detail_actor_img);
        myHolder.tv_item_sf_movie_detail_actor_realname.setText(actors.get(position).name);
        // Only the role text goes through AppHelper.nullToEmpty before display; the name is set as
        // it comes.
        myHolder.tv_item_sf_movie_detail_actor_name.setText(AppHelper.nullToEmpty((Object) actors.get(position).role_desc));
        // The listener receives the position as it was at this bind.
        myHolder.item_sf_movie_detail_actor_img.setOnClickListener(new ActorClickListener3(this, position));
    }

    @Override
    public int getItemCount() {
        return actors == null ? 0 : actors.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView item_sf_movie_detail_actor_img;
        public TextView tv_item_sf_movie_detail_actor_realname;
        public TextView tv_item_sf_movie_detail_actor_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
