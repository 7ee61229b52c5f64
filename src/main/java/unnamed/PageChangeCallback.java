/*
 * Reads the dialog's listener and image list at each selection, so a listener set or a list
 * changed after construction is still used.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** Tells the ImageSlideDialog's listener which image is now shown (onItemBind). */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final ImageSlideDialog<?> dialog;

    public PageChangeCallback(ImageSlideDialog<?> dialog) {
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onPageSelected(int position) {
        ImageSlideDialog.OnItemClickListener listener = dialog.listener;
        // The bounds check skips positions outside the current list. For example, position 3 with
        // three images calls nothing instead of throwing.
        if (listener != null && position >= 0 && position < dialog.images.size()) {
            listener.onItemBind(dialog.images.get(position), position);
        }
    }
}
