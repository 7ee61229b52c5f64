/*
 * Feeds a grid of photos picked for a food comment: one cell per chosen photo path, plus a
 * trailing add cell, capped at six cells. Photo cells load their path through Glide and show a
 * delete icon whose click goes to a FoodPhotoRemoveListener. The add cell opens a sheet offering
 * camera or album, and both choices are handled by the presenter reached through photoListener.
 * Both click handlers are attached only when photoListener is set, so it must be set before the
 * grid binds.
 */
package asia.bluepay.client.business.module.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.activity.FoodCommentActivity;
import asia.bluepay.client.business.module.food.presenter.FoodCommentActivityPresenter;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionSheetDialog;
import unnamed.Analytics;
import unnamed.CommentPhotoPickListener;
import unnamed.FoodPhotoRemoveListener;

public class FoodCommentPhotoAdapter extends RecyclerView.Adapter {

    public final BaseWalletActivity activity;

    /**
     * May be null; the first bind replaces a null list with an empty one, and from then on the
     * adapter works on that list.
     */
    public List<String> photoPaths;

    // 相片点击事件
    public PhotoPickListener photoListener;


    /**
     * Has no methods. The add-cell click casts this listener to CommentPhotoPickListener.
     */
    public interface PhotoPickListener {
    }

    /**
     * Keeps the caller's list reference as given rather than copying it.
     */
    public FoodCommentPhotoAdapter(BaseWalletActivity activity, List<String> photoPaths) {
        this.activity = activity;
        this.photoPaths = photoPaths;
    }

    @Override
    public int getItemCount() {
        // Example: 3 paths give 4 cells, the last being the add cell; 6 or more paths give exactly
        // 6 cells and no add cell; a null list gives only the add cell.
        if (photoPaths != null) {
            return photoPaths.size() >= 6 ? 6 : photoPaths.size() + 1;
        } else {
            // 因为是空的 所以直接默认选取照片
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodCommentPhotoHolder(activity.getLayoutInflater().inflate(R.layout.gv_item_food_comment_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodCommentPhotoHolder viewHolder = (FoodCommentPhotoHolder) holder;

        if (photoPaths == null) {
            photoPaths = new ArrayList<>();
        }

        // Both arms of the ternary yield size, so the add cell is the position just after the last
        // photo; with six or more photos no position reaches size, and no add cell is shown.
        boolean isAddPhoto = position == (photoPaths.size() == 0 ? 0 : photoPaths.size());

        if (isAddPhoto) {
            viewHolder.ivComment.setImageResource(R.drawable.ic_comment_pic_add);
            viewHolder.ivComment.setVisibility(View.VISIBLE);
            viewHolder.ivPicDelete.setVisibility(View.GONE);

            if (photoListener != null) {
                viewHolder.ivComment.setOnClickListener(v -> {
                    // Assumes the listener is a CommentPhotoPickListener whose presenter view
                    // is a FoodCommentActivity and a Context. Anything else throws
                    // ClassCastException on tap.
                    CommentPhotoPickListener listener = (CommentPhotoPickListener) photoListener;
                    Analytics.getInstance().logEvent(((FoodCommentActivity) listener.presenter.view).getAFPageName(), "FOOD00111", null);
                    FoodCommentActivityPresenter presenter = listener.presenter;
                    // 选择拍照或相册
                    ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder((Context) presenter.view);
                    // Both sheet entries forward the dialog and the chosen index to the matching
                    // presenter method.
                    builder.addItem(R.string.edit_phonenumber_model_Photograph, (dialog, which) -> presenter.pickPhotoFromCamera(dialog, which));
                    builder.addItem(R.string.edit_phonenumber_model_Photo_album, (dialog, which) -> presenter.pickPhotoFromAlbum(dialog, which));
                    builder.show();
                });
            }
        } else {
            viewHolder.ivComment.setImageResource(R.drawable.aapay_successful);
            // Clears any add-cell handler left on a recycled holder, so tapping a photo does
            // nothing.
            viewHolder.ivComment.setOnClickListener(null);
            viewHolder.ivPicDelete.setVisibility(View.VISIBLE);

            // The delete handler is built from this adapter and the holder rather than a fixed
            // position. Below, photoPaths is non-null and position is below its size, so every
            // branch of the load expression resolves to photoPaths.get(position).
            if (photoListener != null) {
                viewHolder.ivPicDelete.setOnClickListener(new FoodPhotoRemoveListener(this, viewHolder));
            }

            // 设置图片
            Glide.with(activity.getApplicationContext())
                    .load(photoPaths != null ? (photoPaths.size() >= 6 ? photoPaths.get(position) : position == photoPaths.size() ? null : photoPaths.get(position)) : null)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .placeholder(R.color.activity_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.ivComment);
        }
    }

    /**
     * Holds the photo view and its delete overlay, looked up once per inflated cell.
     */
    public class FoodCommentPhotoHolder extends RecyclerView.ViewHolder {
        public ImageView ivComment;
        public ImageView ivPicDelete;

        public FoodCommentPhotoHolder(View itemView) {
            super(itemView);

            ivComment = (ImageView) itemView.findViewById(R.id.iv_food_comment_pic);
            ivPicDelete = (ImageView) itemView.findViewById(R.id.iv_food_comment_pic_delete);
        }
    }
}
