/*
 * Shows a movie's cast as rows of photo, real name and role description, with a click handler on
 * each photo. The inflater is created once from the constructor's context. onCreateViewHolder
 * inflates a row and fills the holder's view fields, and onBindViewHolder reads the actor at the
 * given position from the constructor's list. A null list counts as zero rows.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFMovieDetailActor;

import java.util.List;

import unnamed.ActorClickListener2;
import unnamed.StringUtils;

public class SFMovieDetailActorAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<SFMovieDetailActor> actors;
    public SFMovieDetailActorAdapter(Context context, List<SFMovieDetailActor> actors){
        inflater = LayoutInflater.from(context);
        this.actors = actors;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sf_movie_detail_actor,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder's view fields are filled here rather than in its constructor, so a ViewHolder
        // built anywhere else would have null views.
        viewHolder.item_sf_movie_detail_actor_img = (ImageView) view.findViewById(R.id.item_sf_movie_detail_actor_img);
        viewHolder.tv_item_sf_movie_detail_actor_realname = (TextView) view.findViewById(R.id.tv_item_sf_movie_detail_actor_realname);
        viewHolder.tv_item_sf_movie_detail_actor_name = (TextView) view.findViewById(R.id.tv_item_sf_movie_detail_actor_name);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Loads the photo through the helper bound to the row view, with the default staff image
        // until it arrives and no fade.
        StringUtils.with(viewHolder.itemView)
                .load(actors.get(position).img)
                .placeholder(R.drawable.acting_staff_normal_image)
                .dontAnimate()
                .into(viewHolder.item_sf_movie_detail_actor_img);
        // The realname view shows the actor's name and the name view shows role_desc.
        viewHolder.tv_item_sf_movie_detail_actor_realname.setText(actors.get(position).name);
        viewHolder.tv_item_sf_movie_detail_actor_name.setText(actors.get(position).role_desc);

        //演员点击事件
        viewHolder.item_sf_movie_detail_actor_img.setOnClickListener(new ActorClickListener2(this,position));

    }

    @Override
    public int getItemCount() {

        return actors == null?0:actors.size();
    }

    /**
     * Static, so it holds no adapter reference; onCreateViewHolder assigns its views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView item_sf_movie_detail_actor_img;
        public TextView tv_item_sf_movie_detail_actor_realname;
        public TextView tv_item_sf_movie_detail_actor_name;
        public ViewHolder(@NonNull View view) {
            super(view);

        }
    }

    public OnActorClickListener listener;
    public interface OnActorClickListener{

    }
}
