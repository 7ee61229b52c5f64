/*
 * Opens DragPhotoActivity on all stills when one still in the movie detail list is clicked. The
 * thumbnail's screen position is recorded at click time. A posted Runnable then reads the
 * thumbnail's size, collects every still's img and starts the viewer with no transition animation.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.common.view.DragPhotoActivity;
import asia.bluepay.client.business.module.major.adapter.SFMovieDetailStillsAdapter;
import asia.bluepay.client.business.module.major.bean.SFMovieDetailStills;

import java.util.ArrayList;
import java.util.List;

public class StillsClickListener implements View.OnClickListener{

    public final SFMovieDetailStillsAdapter adapter;
    public final SFMovieDetailStillsAdapter.ViewHolder holder;
    public final int position;

    public StillsClickListener(SFMovieDetailStillsAdapter adapter, SFMovieDetailStillsAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final int[] location = new int[2];
        // The screen position is read at once into location, and the Runnable later reads it as
        // left and top.
        holder.item_sf_movie_detail_stills_img.getLocationOnScreen(location);
        holder.item_sf_movie_detail_stills_img.post(new Runnable() {
            @Override
            public void run() {
                // 获得容器宽高
                int width = holder.item_sf_movie_detail_stills_img.getWidth();
                int height = holder.item_sf_movie_detail_stills_img.getHeight();
                // position must still be a valid index into adapter.stills when the Runnable runs,
                // or get throws IndexOutOfBoundsException.
                String img = adapter.stills.get(position).img;
                String clickedImg = adapter.stills.get(position).img;
                int left = location[0];
                int top = location[1];
                // adapter.listener must be a MovieStillsClickHandler, and its presenter's view,
                // cast to Activity, launches the viewer.
                MovieStillsClickHandler handler = (MovieStillsClickHandler) adapter.listener;
                List<SFMovieDetailStills> stills = handler.stillsAdapter.stills;
                ArrayList<String> imageList = new ArrayList<>();
                for (int i = 0; i < stills.size(); i++) {
                    imageList.add(stills.get(i).img);
                }
                // Open the full-screen viewer starting from the thumbnail's on-screen bounds
                Activity activity = (Activity) handler.presenter.view;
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
