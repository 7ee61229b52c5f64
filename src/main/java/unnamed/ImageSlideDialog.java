/*
 * Shows a dialog that pages horizontally through images, one per ViewPager2 page, with an
 * indicator for the page count and a close icon. Each item supplies an image URL through
 * ImageItem. SlideAdapter reads the dialog's own images list, creating a padded, full-size
 * ImageView per page and loading its URL. setImages may be called before or after the dialog is
 * created: before, it only fills the list that onCreate later counts; after, it also refreshes the
 * adapter and the indicator. Page taps are forwarded to the optional OnItemClickListener with the
 * tapped item and its position.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import asia.bluepay.wallet.base.widget.BlueIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ImageSlideDialog<T extends ImageSlideDialog.ImageItem> extends SafeDialog {

    public interface ImageItem {

        String getImageUrl();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(ImageView clickedView, T item, int position);

        void onItemBind(T item, int position);
    }

    public class SlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public SlideAdapter() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            List<T> list = ImageSlideDialog.this.images;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ImageView imageView = (ImageView) holder.itemView;
            // The URL is loaded through AppHelper, with null for both remaining arguments.
            AppHelper.loadImageWithTransforms(AppContextHolder.getAppContext(), imageView, ImageSlideDialog.this.images.get(position).getImageUrl(), null, null);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ImageView view = new ImageView(ImageSlideDialog.this.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Gives 5 dp of padding on each side, converted to pixels for this screen.
            int dp5 = DensityUtils.dp2px(ImageSlideDialog.this.getContext(), 5.0f);
            view.setPadding(dp5, dp5, dp5, dp5);
            // ViewPager2 throws if a page does not fill the pager.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            // Taps do nothing until a listener is set. The position is read at click time rather
            // than bind time, so it matches the item shown now.
            view.setOnClickListener(v -> {
                if (ImageSlideDialog.this.listener != null) {
                    // The position is NO_POSITION while the holder is being removed or
                    // awaiting layout, and such clicks are ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && ImageSlideDialog.this.images.get(adapterPosition) != null) {
                        ImageSlideDialog.this.listener.onItemClick(view, ImageSlideDialog.this.images.get(adapterPosition), adapterPosition);
                    }
                }
            });
            return holder;
        }
    }

    /**
     * width is the page width in design units out of a 375-unit screen width, and ratio is the
     * page height in the same units.
     */
    public float width = 311.0f;
    public float ratio = 480.0f;
    public SlideAdapter adapter;
    public List<T> images = new ArrayList();
    public OnItemClickListener<T> listener;
    public ViewPager2 viewPager;
    public BlueIndicatorView indicator;

    public ImageSlideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_image_slide);
        // Outside taps do not dismiss the dialog; the iv_delete view dismisses it.
        setCanceledOnTouchOutside(false);
        viewPager = findViewById(R.id.view_pager2);
        indicator = findViewById(R.id.view_indicator);
        findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ImageSlideDialog.this.dismiss();
            }
        });

        final ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // Scales the design width to the screen and keeps the 480:311 shape. On a 1080 px screen,
        // width = 311/375 × 1080 = 895 after truncation, and height = 895 × 480/311 = 1381.
        int width = (int) ((this.width / 375.0f) * DensityUtils.getScreenWidth(getContext()));
        int height = (int) (width * (this.ratio / this.width));
        params.width = width;
        params.height = height;
        adapter = new SlideAdapter();
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));

        // Counts whatever setImages stored before the dialog was created.
        indicator.setIndicatorNum(images.size());
        indicator.setUpViewPager2(viewPager);

    }

    public ImageSlideDialog<T> setImages(List<T> imgs) {
        // Null or empty input is ignored, so the images already shown stay.
        if (imgs != null && imgs.size() > 0) {
            images.clear();
            images.addAll(imgs);
            // adapter and indicator stay null until onCreate runs, so before that only the list is
            // updated.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (indicator != null) {
                indicator.setIndicatorNum(images.size());
            }
        }
        return this;
    }
}
