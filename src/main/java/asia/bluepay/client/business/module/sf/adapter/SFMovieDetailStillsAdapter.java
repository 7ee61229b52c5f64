/*
 * Shows a movie's still images as RecyclerView cells, one Glide-loaded picture each, with a
 * placeholder until it loads. The constructor keeps the caller's list and creates an inflater.
 * onCreateViewHolder inflates a cell and sets the holder's image field, and onBindViewHolder loads
 * the still at that position and wires its click to a separate listener.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFMovieDetailStills;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.MovieStillClickListener;

public class SFMovieDetailStillsAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * The caller's list itself is stored; a null list gives zero items.
     */
    public List<SFMovieDetailStills> stills;
    public StillsListener listener;

    public interface StillsListener {
    }

    public SFMovieDetailStillsAdapter(Context context, List<SFMovieDetailStills> stills) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.stills = stills;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = inflater.inflate(R.layout.item_sf_movie_detail_stills, parent, false);
        ViewHolder holder = new ViewHolder(layoutView);
        // The holder's only view field is set here, not in the holder's constructor.
        holder.item_sf_movie_detail_stills_img = (ImageView) layoutView.findViewById(R.id.item_sf_movie_detail_stills_img);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        Glide.with(context.getApplicationContext())
                .load(stills.get(position).img)
                .placeholder(R.drawable.movie_pictures_normal_image)
                .dontAnimate()
                .into(myHolder.item_sf_movie_detail_stills_img);
        // Unlike the actor adapter, the click listener also receives the holder, along with the
        // position at bind time.
        myHolder.item_sf_movie_detail_stills_img.setOnClickListener(new MovieStillClickListener(this, myHolder, position));
    }

    @Override
    public int getItemCount() {
        return stills == null ? 0 : stills.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView item_sf_movie_detail_stills_img;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
