/*
 * Shows a movie's still images as a list of pictures, each with a click handler built from this
 * adapter, the holder and the position. The inflater comes from the constructor's context.
 * onCreateViewHolder inflates a row and sets the holder's single image field, and onBindViewHolder
 * loads the still at that position. A null list counts as zero rows.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFMovieDetailStills;

import java.util.List;

import unnamed.StillsClickListener;
import unnamed.StringUtils;

public class SFMovieDetailStillsAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<SFMovieDetailStills> stills;

    public SFMovieDetailStillsAdapter(Context context, List<SFMovieDetailStills> stills){
        inflater = LayoutInflater.from(context);
        this.stills = stills;
    }
    @Override
    public int getItemCount() {

        return stills == null?0:stills.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sf_movie_detail_stills,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The image field is set here, not in the holder's constructor, so holders must come from
        // this method.
        viewHolder.item_sf_movie_detail_stills_img = (ImageView) view.findViewById(R.id.item_sf_movie_detail_stills_img);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Loads the still through the helper bound to the row view, with the default picture
        // placeholder and no fade.
        StringUtils.with(viewHolder.itemView)
                .load(stills.get(position).img)
                .placeholder(R.drawable.movie_pictures_normal_image)
                .dontAnimate()
                .into(viewHolder.item_sf_movie_detail_stills_img);
        //剧照点击事件
        viewHolder.item_sf_movie_detail_stills_img.setOnClickListener(new StillsClickListener(this,viewHolder,position));
    }



    /**
     * Static holder with one image field, filled in by onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView item_sf_movie_detail_stills_img;
        public ViewHolder(@NonNull View view) {
            super(view);

        }
    }
    public OnStillClickListener listener;
    public interface OnStillClickListener{

    }

}
