/*
 * Builds a bottom sheet of tappable rows entirely in code, with no layout file. The Builder
 * collects items and Params, and create() hands both to the private constructor. The constructor
 * lays out the title, a scrolling column of item rows and the cancel row, then pins the window to
 * the bottom of the screen at full width. Every row and separator comes from row() and divider().
 * All views are made once in the constructor, so the sheet shows the items as they were when
 * create() ran.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices at the bottom of the screen: an optional title, one row per item and an
 * optional cancel row. Tapping an item closes the sheet and calls that item's listener with its
 * position and text.
 */
public class ActionSheetDialog extends Dialog {

    /**
     * Gets the zero-based index the item had in the Builder and its text, after the sheet has
     * already been dismissed.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, CharSequence item);
    }

    /**
     * Either showCancel or showCancelButton turns on the cancel row. A title row appears only when
     * showTitle is true and title is non-empty.
     */
    public static class Params {
        public CharSequence title;
        public boolean showTitle = true;
        public boolean showCancel;
        public boolean showCancelButton;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        /**
         * Installed only when non-null. It then fires for the cancel row, and for back or an
         * outside touch when cancelable and canceledOnTouchOutside allow them.
         */
        public DialogInterface.OnCancelListener cancelListener;
    }

    /**
     * Opaque ARGB colours; the top byte 0xFF is full alpha.
     */
    private static final int TEXT_COLOR = 0xFF2D2F3B;
    private static final int TITLE_COLOR = 0xFF8190A7;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    private static final class Item {
        final CharSequence text;
        final int color;
        final OnItemClickListener listener;

        Item(CharSequence text, int color, OnItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    public static class Builder {
        public Context context;
        public final Params params = new Params();
        /**
         * Kept in insertion order; an item's index here becomes its position in onItemClick.
         */
        private final List<Item> items = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addItem(CharSequence text, OnItemClickListener listener) {
            return addColoredItem(text, TEXT_COLOR, listener);
        }

        public Builder addItem(int textRes, OnItemClickListener listener) {
            return addItem(context.getString(textRes), listener);
        }

        public Builder addItem(int textRes, int color, OnItemClickListener listener) {
            return addColoredItem(context.getString(textRes), color, listener);
        }

        public Builder addItemRes(int textRes, OnItemClickListener listener) {
            return addItem(textRes, listener);
        }

        /**
         * Every addItem overload ends here; the plain ones pass TEXT_COLOR.
         */
        public Builder addColoredItem(CharSequence text, int color, OnItemClickListener listener) {
            items.add(new Item(text, color, listener));
            return this;
        }

        /**
         * Builds the sheet and shows it.
         */
        public ActionSheetDialog create() {
            // The constructor reads items only while building views, so addItem calls after this
            // do not reach the sheet already shown. A second create() builds and shows a second
            // sheet.
            ActionSheetDialog dialog = new ActionSheetDialog(context, params, items);
            dialog.show();
            return dialog;
        }

        public ActionSheetDialog show() {
            return create();
        }
    }

    private ActionSheetDialog(Context context, Params params, List<Item> items) {
        super(context);
        // Must come before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(params.cancelable);
        setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        if (params.cancelListener != null) {
            setOnCancelListener(params.cancelListener);
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        if (params.showTitle && !TextUtils.isEmpty(params.title)) {
            TextView title = row(context, params.title, TITLE_COLOR, 13);
            root.addView(title);
            root.addView(divider(context, 1));
        }

        // The items sit in a ScrollView so that a long list scrolls while the title and cancel
        // rows stay put.
        ScrollView scrollView = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            // Copied to a final local so each click listener keeps its own index.
            final int position = i;
            final Item item = items.get(i);
            // Dividers go only between items, never above the first one.
            if (i > 0) {
                content.addView(divider(context, 1));
            }
            TextView row = row(context, item.text, item.color, 16);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the listener runs with the sheet closed. A null listener
                    // makes the row only close the sheet.
                    dismiss();
                    if (item.listener != null) {
                        item.listener.onItemClick(position, item.text);
                    }
                }
            });
            content.addView(row);
        }
        scrollView.addView(content);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (params.showCancel || params.showCancelButton) {
            // Gives an 8dp grey gap; at density 2.0 that is 16px.
            root.addView(divider(context, (int) (8 * context.getResources().getDisplayMetrics().density)));
            TextView cancel = row(context, context.getString(R.string.cancel), TEXT_COLOR, 16);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel() rather than dismiss(), so the OnCancelListener from Params runs.
                    cancel();
                }
            });
            root.addView(cancel);
        }

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The transparent background drops the default dialog frame, so the white root reaches
            // the screen edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView row(Context context, CharSequence text, int color, int textSizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setGravity(Gravity.CENTER);
        // Sets a 50dp minimum; at density 3.0 that is 150px. Text size is in sp, so it follows the
        // user's font scale.
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        view.setMinHeight(height);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * heightPx is raw pixels, not dp, which is why item separators are a single pixel.
     */
    private static View divider(Context context, int heightPx) {
        View view = new View(context);
        view.setBackgroundColor(DIVIDER_COLOR);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        return view;
    }
}
