/*
 * Opens the full-screen still gallery when a movie still is tapped, passing every still's image
 * URL and the tapped image's screen position and size. The screen location is read at click time
 * and the size in a posted runnable. The launch goes through the adapter's listener, which must be
 * a MovieStillsClickHandler whose presenter view is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.common.view.DragPhotoActivity;
import asia.bluepay.client.business.module.sf.adapter.SFMovieDetailStillsAdapter;
import asia.bluepay.client.business.module.sf.bean.SFMovieDetailStills;

import java.util.ArrayList;
import java.util.List;

public class MovieStillClickListener implements View.OnClickListener {
    public final SFMovieDetailStillsAdapter adapter;
    public final SFMovieDetailStillsAdapter.ViewHolder holder;
    public final int position;

    public MovieStillClickListener(SFMovieDetailStillsAdapter adapter, SFMovieDetailStillsAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The array is final so the posted runnable can read the coordinates filled in here: index
        // 0 is left and index 1 is top.
        final int[] location = new int[2];
        this.holder.item_sf_movie_detail_stills_img.getLocationOnScreen(location);
        // Size is read after layout, then the still gallery opens at the image's position
        this.holder.item_sf_movie_detail_stills_img.post(new Runnable() {
            @Override
            public void run() {
                int width = holder.item_sf_movie_detail_stills_img.getWidth();
                int height = holder.item_sf_movie_detail_stills_img.getHeight();
                SFMovieDetailStillsAdapter.StillsListener listener = adapter.listener;
                // position must still be a valid index into stills when the runnable runs, or get
                // throws.
                String img = adapter.stills.get(position).img;
                String previewImg = adapter.stills.get(position).img;
                int left = location[0];
                int top = location[1];
                // This cast throws ClassCastException if the listener is any other StillsListener.
                MovieStillsClickHandler clickHandler = (MovieStillsClickHandler) listener;
                List<SFMovieDetailStills> stills = clickHandler.adapter.stills;
                // The whole list goes to the gallery, not only the tapped still. For example,
                // three stills give three URLs in adapter order.
                ArrayList<String> imageList = new ArrayList<>();
                for (int i = 0; i < stills.size(); i++) {
                    imageList.add(stills.get(i).img);
                }
                Activity activity = (Activity) clickHandler.presenter.view;
                Intent intent = new Intent(activity, DragPhotoActivity.class);
                intent.putExtra("ImageList", imageList);
                intent.putExtra("left", left);
                intent.putExtra("top", top);
                intent.putExtra("height", height);
                intent.putExtra("width", width);
                activity.startActivity(intent);
                // Passing 0 for both animations turns off the default activity transition.
                activity.overridePendingTransition(0, 0);
            }
        });
    }
}
