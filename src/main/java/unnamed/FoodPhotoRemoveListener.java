/*
 * Removes one photo from a FoodCommentPhotoAdapter when its holder's view is clicked, then
 * rewrites the photo counter on the comment screen. The counter TextView is reached through the
 * adapter's photoListener, cast to CommentPhotoPickListener, which gives the presenter and its
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import asia.bluepay.client.business.module.food.activity.FoodCommentActivity;
import asia.bluepay.client.business.module.food.adapter.FoodCommentPhotoAdapter;

import java.util.ArrayList;

public class FoodPhotoRemoveListener implements View.OnClickListener {
    public final FoodCommentPhotoAdapter adapter;
    public final FoodCommentPhotoAdapter.FoodCommentPhotoHolder holder;

    public FoodPhotoRemoveListener(FoodCommentPhotoAdapter adapter, FoodCommentPhotoAdapter.FoodCommentPhotoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) once the holder is no longer
        // bound, so nothing is removed then; the counter below is still rewritten.
        if (adapterPosition != -1) {
            FoodCommentPhotoAdapter photoAdapter = this.adapter;
            photoAdapter.photoPaths.remove(adapterPosition);
            this.adapter.notifyItemRemoved(adapterPosition);
            FoodCommentPhotoAdapter currentAdapter = this.adapter;
            // Marks items from the removed index onward as changed so later rows rebind with their
            // shifted positions.
            currentAdapter.notifyItemRangeChanged(adapterPosition, currentAdapter.photoPaths.size());
        }
        // photoListener must be a CommentPhotoPickListener, or the cast throws.
        CommentPhotoPickListener listener = (CommentPhotoPickListener) this.adapter.photoListener;
        TextView textView = listener.presenter.view.feedbackPicLength;
        StringBuilder sb = new StringBuilder();
        FoodCommentPhotoAdapter photoListAdapter = listener.presenter.getPhotoAdapter();
        // The counter shows the list size followed by "/6", e.g. "3/6" with three photos left; a
        // null list is first replaced with an empty one, giving "0/6".
        if (photoListAdapter.photoPaths == null) {
            photoListAdapter.photoPaths = new ArrayList<>();
        }
        sb.append(photoListAdapter.photoPaths.size());
        sb.append("/6");
        textView.setText(sb.toString());
    }
}
