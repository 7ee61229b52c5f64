/*
 * Collects a title, a message or content, an icon resource or image URL, and a cancel flag. On
 * each show it builds a vertical layout from them and sets it as the custom view of one
 * ConfirmDialog.Builder before creating the dialog. All five builder fields point to that one
 * Builder, made in the constructor, so buttons set through any of them land on the same dialog.
 * show, showDialog and build run the same code and return what create returns.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Builds and shows a ConfirmDialog whose content is a picture (a drawable, or an image URL) over a
 * title and a message. The buttons go on the ConfirmDialog.Builder that buttonHelper (and its other
 * names) holds.
 */
public class CustomDialog {

    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence content;
    public String imageUrl;
    // The picture's drawable; iconResId and messageIcon are other names for it.
    public int iconRes;
    public int iconResId;
    public int messageIcon;
    /**
     * Used for both back-key cancel and touch-outside cancel when show runs.
     */
    public boolean cancelable = true;

    public final ConfirmDialog.Builder buttonHelper;
    // Other names for buttonHelper.
    public final ConfirmDialog.Builder builder;
    public final ConfirmDialog.Builder buttons;
    public final ConfirmDialog.Builder buttonBuilder;
    public final ConfirmDialog.Builder controller;

    public CustomDialog(Context context) {
        this.context = context;
        buttonHelper = new ConfirmDialog.Builder(context);
        builder = buttonHelper;
        buttons = buttonHelper;
        buttonBuilder = buttonHelper;
        controller = buttonHelper;
    }

    public void setTitle(int titleRes) {
        title = context.getString(titleRes);
    }

    public void setMessage(int messageRes) {
        message = context.getString(messageRes);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Shows the dialog and returns it.
     */
    public ConfirmDialog show() {
        // Writes straight into the builder's params, so any customView, cancelable or
        // canceledOnTouchOutside set on the builder earlier is replaced on every show.
        ConfirmDialog.AlertParams params = buttonHelper.params;
        params.customView = contentView();
        params.cancelable = cancelable;
        params.canceledOnTouchOutside = cancelable;
        // Each call builds a fresh content view and a new dialog from the same builder.
        return buttonHelper.create();
    }

    public ConfirmDialog showDialog() {
        return show();
    }

    public ConfirmDialog build() {
        return show();
    }

    private View contentView() {
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels, truncated; e.g. density 2.75 gives 44. It is the side and top padding
        // and the title's top gap, and half of it (22) is the body's top gap.
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, 0);

        // The first nonzero of iconRes, iconResId and messageIcon wins; e.g. iconRes 0 with
        // iconResId set uses iconResId. Any resource icon also wins over imageUrl, which Glide
        // loads only when all three are 0.
        int icon = iconRes != 0 ? iconRes : iconResId != 0 ? iconResId : messageIcon;
        if (icon != 0 || !TextUtils.isEmpty(imageUrl)) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            // Height is capped at 120dp, e.g. 360 px at density 3. adjustViewBounds lets the width
            // follow the picture's aspect ratio.
            int size = (int) (120 * density);
            image.setMaxHeight(size);
            if (icon != 0) {
                image.setImageResource(icon);
            } else {
                Glide.with(context).load(imageUrl).into(image);
            }
            layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (!TextUtils.isEmpty(title)) {
            // Title at 17sp in an opaque dark color (the ARGB alpha is FF).
            layout.addView(text(title, 17, 0xFF2D2F3B, padding));
        }
        // message wins over content. content shows only when message is null or empty, and nothing
        // is added when both are.
        CharSequence body = !TextUtils.isEmpty(message) ? message : content;
        if (!TextUtils.isEmpty(body)) {
            layout.addView(text(body, 14, 0xFF8190A7, padding / 2));
        }
        return layout;
    }

    /**
     * Builds one centered text view, with its size in sp and its top padding in pixels.
     */
    private TextView text(CharSequence value, int sizeSp, int color, int topPadding) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, topPadding, 0, 0);
        return view;
    }
}
