/*
 * Lays out a grid of operation entries. toGridItems turns a list of OperationItem into ListItem
 * entries: type 1 for a real entry, type 2 for a blank filler. In the two-row case it interleaves
 * them so the first half and second half alternate. createItemViewHolder builds a
 * FunctionViewHolder for type 1 and a fixed-height blank holder for any other type.
 * FunctionViewHolder sizes its cell from the screen width and draws the icon and title. It then
 * picks one label style from the item's label type, wires a click listener, and logs a view event
 * whose position depends on the twoLine flag set in the constructor or in updateData.
 */
package asia.bluepay.wallet.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.home.bean.OperationItem;
import asia.bluepay.wallet.unread.UnReadLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.ColorRes8;
import unnamed.DensityUtils;
import unnamed.HomeMenuClickListener;
import unnamed.ImageOptions;
import unnamed.LabelDrawableRes;
import unnamed.IdRes9;
import unnamed.LayoutIds2;
import unnamed.ListItem;

public class HomeMoreFunctionAdapter extends BaseMultipleTypeAdapter {

    public Context hostContext;
    /**
     * Every type 1 cell is inflated from this layout.
     */
    public int layoutRes = LayoutIds2.home_item_function_2line;

    /**
     * Read only when a FunctionViewHolder binds, to choose how the position in the analytics event
     * is computed.
     */
    public boolean twoLine = false;

    public MoreFunctionCallback callback;

    public HomeMoreFunctionAdapter(Context context, List<ListItem> items, boolean twoLine) {
        super(items);
        this.hostContext = context;
        this.twoLine = twoLine;
    }

    /**
     * Holders read twoLine at bind time, so the flag passed here should describe the same
     * arrangement as the new items.
     */
    public void updateData(List<ListItem> items, boolean twoLine) {
        super.setData(items);
        this.twoLine = twoLine;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    // item type 1 holds an OperationItem, type 2 is a blank filler
    public static List<ListItem> toGridItems(List<OperationItem> itemList, int spanCount) {
        // A null input gives a null result rather than an empty list.
        if (itemList == null) {
            return null;
        }
        int showSize = itemList.size();
        List<ListItem> result = null;
        // For spanCount 4, three cases apply. Up to 4 items give one entry each on a single line.
        // From 5 to 8 items the size is padded to 8, which makes two full rows. Above 8 items an
        // odd count is padded by one blank, so 9 items become 10.
        if (showSize > spanCount) {
            // separate item to two line
            if (showSize > spanCount * 2) {
                if (showSize % 2 != 0) {
                    // add a blank item
                    showSize += 1;
                }
            } else {
                showSize = spanCount * 2;
            }
            result = new ArrayList<>(showSize);
            ListItem[] appArray = new ListItem[showSize];

            for (int i = 0; i < showSize; i++) {
                // With the padded size, the first half of the items lands on even slots and the
                // remaining items or blanks land on odd slots. For 5 items and spanCount 4 this
                // gives lineIndex 4 and the order item0, item4, item1, blank, item2, blank, item3,
                // blank.
                int lineIndex = showSize / 2;
                if (i < lineIndex) {
                    // Here i is below half the padded size, which never exceeds the real item
                    // count, so get(i) stays within the list.
                    appArray[2 * i] = new ListItem(1, itemList.get(i));
                } else {
                    appArray[2 * (i - lineIndex) + 1] = itemList.size() > i ?
                            new ListItem(1, itemList.get(i)) : new ListItem(2, null);
                }
            }
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
            // remove entries from the two-row result.
            result = Arrays.asList(appArray);
        } else {
            // one line show, one entry per item
            result = new ArrayList<>(itemList.size());
            // With spanCount or fewer items, no padding or reordering is applied.
            for (OperationItem info : itemList) {
                result.add(new ListItem(1, info));
            }
        }
        return result;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseMultipleTypeVH holder = null;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(hostContext).inflate(layoutRes, parent, false);
                // Type 1 returns directly, so only the default branch uses the holder variable.
                return new FunctionViewHolder(view);

            default:
                // Fillers are plain views sized wrap-content wide and 54dp tall, with no content
                // and no click handling.
                view = new View(hostContext);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dp2px(hostContext, 54)));
                holder = new BlankViewHolder(view);
                break;
        }
        return holder;
    }

    public class FunctionViewHolder extends BaseMultipleTypeVH {

        public ImageView iconImage;

        public TextView nameText;

        public UnReadLayout unReadLayout;

        public TextView labelText;

        public ImageView labelImage;

        public View containerView;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            labelImage = itemView.findViewById(IdRes9.label_image);
            iconImage = itemView.findViewById(IdRes9.iv_function_icon);
            nameText = itemView.findViewById(IdRes9.tv_function_name);
            unReadLayout = itemView.findViewById(IdRes9.unread);
            labelText = itemView.findViewById(IdRes9.tv_function_label);
            containerView = itemView.findViewById(IdRes9.rl_item_home_function_container);
            // Converts the screen width from pixels to dp, rounded to the nearest whole number.
            // For example, 1080 px at density 3 gives 360 dp.
            int screenWidthDp = (int) (DensityUtils.getScreenWidth(getContext()) / getContext().getResources().getDisplayMetrics().density + 0.5f);
            if (screenWidthDp >= 320) {
                int marginPadding = DensityUtils.dp2px(getContext(), 8);
                int fun = DensityUtils.dp2px(getContext(), 6);
                // Fits five cells in the screen width, leaving 8dp on each side and four 6dp gaps
                // between cells, rounded down. At 1080 px and density 3 this is (1080 - 48 - 72) /
                // 5 = 192 px.
                containerView.getLayoutParams().width = (int) Math.floor((DensityUtils.getScreenWidth(getContext()) - marginPadding * 2 - (4 * fun)) / 5.0f);
            } else {
                // Screens narrower than 320dp use a fixed 70dp cell instead of the five-across
                // split.
                containerView.getLayoutParams().width = DensityUtils.dp2px(getContext(), 70);
            }
        }

        @Override
        public void bind(Object data, boolean clickable, int position) {

            OperationItem item = (OperationItem) data;
            // Item and position are stored before the null check, so the holder reflects the
            // latest bind even when the data is null.
            this.item = item;
            this.position = position;
            if (item == null) {
                return;
            }
            Object itemPic = item.getItemPic();
            String title = item.getItemTitle();
            // An Integer picture is treated as a drawable resource id. Any other value is turned
            // into a string and loaded through the image helper, with a placeholder shown while it
            // loads.
            if (itemPic instanceof Integer) {
                iconImage.setImageResource(Integer.valueOf(itemPic.toString()));
                nameText.setText(title);
            } else {
                ImageOptions options = new ImageOptions();
                options.placeholderRes = ColorRes8.home_activity_bg;
                AppHelper.loadImageWithTransforms(hostContext, iconImage, itemPic.toString(),
                        options, null);

                nameText.setText(title);
            }


            /**
             * 操作位标签
             * 标签类型 1、2: 未读数; 3: 文字; 4:图标
             */
            String type = item.getLabelType();
            // Each branch below first hides the label views it does not use, because recycled
            // holders may still show a label from an earlier item.
            String color = item.getLabelColor();
            String text = item.getLabelText();
            String labelPicUrl = item.getLabelPic();
            String unreadKey = item.getSiteName();
            // Types "1" and "2" differ only in the force type passed to the unread layout: 1 and 3
            // respectively. Without a site name, both turn the unread display off with force type
            // 0.
            if ("1".equals(type)) {
                labelText.setVisibility(View.GONE);
                labelImage.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(unreadKey)) {
                    if (color != null) {
                        try {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot read. The exception is caught and ignored, so a bad color
                            // leaves the current color in place.
                            int col = Color.parseColor(color);
                            unReadLayout.setColor(col);
                        } catch (Exception e) {

                        }
                    }
                    unReadLayout.setUnReadId(unreadKey);
                    unReadLayout.setForceType(1);
                } else {
                    unReadLayout.setForceType(0);
                }
            } else if ("2".equals(type)) {
                labelText.setVisibility(View.GONE);
                labelImage.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(unreadKey)) {

                    if (color != null) {
                        try {
                            int col = Color.parseColor(color);
                            unReadLayout.setColor(col);
                        } catch (Exception e) {
                        }
                    }

                    unReadLayout.setUnReadId(unreadKey);
                    unReadLayout.setForceType(3);
                } else {
                    unReadLayout.setForceType(0);
                }
            } else if ("3".equals(type)) {
                labelImage.setVisibility(View.GONE);
                unReadLayout.setForceType(0);
                if (!TextUtils.isEmpty(text)) {
                    labelText.setVisibility(View.VISIBLE);
                    // The background is set before it is read back, so the color filter below
                    // applies to the label background drawable.
                    labelText.setBackgroundResource(LabelDrawableRes.home_unread_label_bg);
                    Drawable drawable = labelText.getBackground();

                    if (color != null) {
                        try {
                            int col = Color.parseColor(color);
                            // SRC_ATOP paints the color only over the drawable's existing pixels,
                            // so the background keeps its shape and transparency.
                            drawable.setColorFilter(col, PorterDuff.Mode.SRC_ATOP);
                        } catch (Exception e) {

                        }
                    }

                    labelText.setText(text);
                } else {
                    labelText.setVisibility(View.GONE);
                }
            } else if ("4".equals(type)) {
                labelText.setVisibility(View.GONE);
                unReadLayout.setForceType(0);
                // A label picture is loaded with no image options, so it gets no placeholder,
                // unlike the main icon.
                if (!TextUtils.isEmpty(labelPicUrl)) {
                    labelImage.setVisibility(View.VISIBLE);
                    AppHelper.loadImageWithTransforms(hostContext, labelImage, labelPicUrl, null, null);
                } else {
                    labelImage.setVisibility(View.GONE);
                }
            } else {
                // This branch handles any other label type, including null. It still shows an
                // unread mark, using force type -1, when a site name is present.
                labelText.setVisibility(View.GONE);
                labelImage.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(unreadKey)) {
                    unReadLayout.setUnReadId(unreadKey);
                    unReadLayout.setForceType(-1);
                } else {
                    unReadLayout.setForceType(0);
                }
            }
            containerView.setOnClickListener(new HomeMenuClickListener(this, item, position));
            // In two-line mode the reported position is the 1-based column: adapter positions 4
            // and 5 both become 3 because entries alternate between rows. Otherwise the raw
            // adapter position, which starts at 0, is reported.
            Analytics.getInstance().logEvent("event_view_icon", new String[]{item.getItemTitle(), String.valueOf(twoLine ? (position / 2 + 1) : position)});
        }

    }

    public class BlankViewHolder extends BaseMultipleTypeVH {

        public BlankViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object data, boolean clickable, int position) {
            // Blank fillers only record their data and position; nothing is drawn or wired.
            this.item = data;
            this.position = position;
        }
    }


    /**
     * Declares no methods, so it places no requirements on an implementing class.
     */
    public interface MoreFunctionCallback {

    }
}
