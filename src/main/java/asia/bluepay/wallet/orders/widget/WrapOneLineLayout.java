/*
 * Lays out one row of tappable text chips from a list of ItemData. It keeps only as many chips as
 * fit the width and puts a "more" button in front of the rest, which opens a popup list. setItems
 * stores the list and posts the build so that the width from onLayout, or the measured width, is
 * known. The build measures each chip, inserts it at index 0 and counts the fitting ones in
 * moreStartIndex. Tapping the more button calls showMorePopup, which builds the PopupWindow and
 * its screen position for the remaining items, and the click handler then shows it; in cached mode
 * both are built once per setItems call.
 */
package asia.bluepay.wallet.orders.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.TriangleView;
import asia.bluepay.wallet.orders.adapter.ShoppingOrdersMoreActAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRes6;
import unnamed.DensityUtils;
import unnamed.DrawableRes6;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.StringResources2;
import unnamed.StyleableRes;

public class WrapOneLineLayout extends LinearLayout {

    // 首屏可容纳的数目
    public int moreStartIndex = 0;
    // 可用宽度
    public int availableWidth;
    // both left & right padding
    public int moreButtonPaddingHorizontal;
    // right margin
    public int childMarginRight;

    /**
     * Built by showMorePopup and set back to null by setItems, so a cached popup is never reused
     * for a different item list.
     */
    public PopupWindow popupWindow;
    /**
     * Absolute screen x and y, used with TOP|START gravity in showAtLocation; it is computed
     * together with popupWindow, so showMorePopup must run before the click handler reads either.
     */
    public int[] popupLocation;

    /**
     * One instance is shared by every chip after the first and by the more button, so changing its
     * margins moves all of them; its right margin is the gap after each.
     */
    public LinearLayout.LayoutParams itemParams;
    /**
     * Used only for the first item, which has no margins; because chips are inserted at index 0,
     * that item ends up rightmost, flush with the right padding.
     */
    public LinearLayout.LayoutParams firstItemParams;
    /**
     * Replaced each time showMorePopup builds a popup.
     */
    public ShoppingOrdersMoreActAdapter popupAdapter;
    /**
     * The list last passed to setItems, held by reference rather than copied; the popup takes its
     * rows from moreStartIndex to the end of it.
     */
    public ArrayList<ItemData> items;

    public WrapOneLineLayout(Context context) {
        this(context, null);
    }

    public WrapOneLineLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WrapOneLineLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // read attrs
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.WrapOneLineLayout);
        // Dimensions come back as float pixels and the cast truncates them; the defaults are a
        // 12dp gap after each chip and 16dp horizontal padding on the more button.
        childMarginRight = (int)a.getDimension(StyleableRes.WrapOneLineLayout_child_margin_right, DensityUtils.dpToPx(context, 12));
        moreButtonPaddingHorizontal = (int)a.getDimension(StyleableRes.WrapOneLineLayout_more_button_padding_horizontal, DensityUtils.dpToPx(context, 16));
        a.recycle();

        // Fields are still null in a fresh instance, so both param objects are created here.
        if (firstItemParams == null) {
            firstItemParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (itemParams == null) {
            itemParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            itemParams.rightMargin = childMarginRight;
            itemParams.leftMargin = 0;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Width inside the padding, cached for the posted build in setItems, which falls back to
        // the measured width while this is still zero.
        availableWidth = r - l - getPaddingRight() - getPaddingLeft();
    }

    /**
     * @param cached 是否缓存popup
     */
    public void setItems(ArrayList<ItemData> items, boolean cached) {
        setGravity(Gravity.CENTER | Gravity.RIGHT);
        setOrientation(HORIZONTAL);
        this.items = items;
        // Clearing these forces the next more-button tap to rebuild the popup for the new list,
        // even in cached mode.
        popupWindow = null;
        popupLocation = null;
        // An empty or null list only hides the view and returns before the post, so chips from an
        // earlier call stay as hidden children.
        if (items == null || items.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // Deferred to the message queue so a layout pass has normally happened first; the loop
        // reads the items parameter, while the click handler reads this.items.
        post(() -> {
            if (availableWidth == 0) {
                // onLayout should initialize this
                availableWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
            }

            // Each build starts from an empty row, dropping chips and the button from the previous
            // call.
            if (getChildCount() > 0)
                removeAllViewsInLayout();

            // add items
            int currentWidth = 0;
            moreStartIndex = 0;
            for (int i = 0; i < items.size(); i++) {
                ItemData item = items.get(i);
                TextView itemView = new TextView(getContext());
                // A chip's width below includes its margins, so the first chip counts only its own
                // width and the others also count childMarginRight.
                itemView.setLayoutParams(i == 0 ? firstItemParams : itemParams);
                itemView.setText(item.text);
                if (item.highlighted) {
                    itemView.setBackground(ContextCompat.getDrawable(getContext(), DrawableRes6.orders_bg_tv_blue_2r));
                    itemView.setTextColor(0xFF0055F1);
                } else {
                    itemView.setBackground(ContextCompat.getDrawable(getContext(), DrawableRes6.orders_bg_tv_dark));
                    itemView.setTextColor(0xFF5A5E66);
                }
                itemView.setLines(1);
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                itemView.setPadding(
                        DensityUtils.dpToPx(getContext(), 12),
                        DensityUtils.dpToPx(getContext(), 6),
                        DensityUtils.dpToPx(getContext(), 12),
                        DensityUtils.dpToPx(getContext(), 6));
                itemView.setClickable(true);
                itemView.setOnClickListener(v -> {
                    if (item.listener != null) {
                        item.listener.onMoreClick();
                    }
                });

                // Zero specs mean UNSPECIFIED, so this yields the chip's natural one-line width,
                // unconstrained by the parent.
                itemView.measure(0,0);
                int tempWidth = 0;
                tempWidth = tempWidth + itemView.getMeasuredWidth() + ((LayoutParams)itemView.getLayoutParams()).leftMargin + ((LayoutParams)itemView.getLayoutParams()).rightMargin;
                currentWidth = currentWidth + tempWidth;

                // 添加更多
                if (currentWidth > availableWidth - moreButtonPaddingHorizontal) {
                    currentWidth = currentWidth - tempWidth;
                    break;
                }

                // 逆序添加item
                addView(itemView, 0);
                // Counts the chips placed so far, which is also the index of the first item left
                // for the popup.
                moreStartIndex = i+1;
            }

            // add more button
            if (moreStartIndex < this.items.size()) {
                TextView moreTextView = new TextView(getContext());
                moreTextView.setLayoutParams(itemParams);
                moreTextView.setText(getResources().getString(StringResources2.orders_detail_bill_show_more));
                moreTextView.setTextColor(0xFF0055F1);
                moreTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                moreTextView.setPadding(
                        moreButtonPaddingHorizontal,
                        DensityUtils.dpToPx(getContext(), 6),
                        moreButtonPaddingHorizontal,
                        DensityUtils.dpToPx(getContext(), 6));
                moreTextView.setClickable(true);
                // The external listener is told first; then the popup is built if needed and shown
                // at the stored screen position.
                moreTextView.setOnClickListener((View v)-> {
                    if (moreListener != null) {
                        moreListener.onMoreClick();
                    }

                    // 获取弹出窗口的位置
                    if (this.items != null && this.items.size() != 0) {
                        if(moreStartIndex != this.items.size()){
                            // In cached mode an existing popup and position are reused; otherwise
                            // a fresh popup is built on every tap.
                            if (cached) {
                                if (popupWindow == null || popupLocation == null) {
                                    showMorePopup(v);
                                }
                            }
                            else {
                                showMorePopup(v);
                            }

                            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.START,
                                    popupLocation[0], popupLocation[1]);
                        }


                    }
                });

                // 确定最后一个要不要删除
                moreTextView.measure(0,0);
                // The reserve above covered only the padding. With the real button width known,
                // the most recent chip (at index 0) is removed if the row would still overflow.
                // Continuing the example with a 70px button and a 30px margin: 70 + 30 + 220 = 320
                // > 300, so the chip for item 1 moves to the popup and moreStartIndex drops to 1.
                // At most one chip is removed.
                if (moreTextView.getMeasuredWidth() + itemParams.leftMargin + itemParams.rightMargin + currentWidth > availableWidth
                        && getChildCount() > 0) {
                    removeViewAt(0);
                    moreStartIndex--;
                }

                // Add spacer
                View spacer = new View(getContext());
                LayoutParams spacerParams = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                spacerParams.weight = 1f;
                spacerParams.width = 0;
                spacer.setLayoutParams(spacerParams);
                addView(spacer, 0);

                // Final child order: more button, spacer, then the chips from the last shown item
                // to item 0.
                addView(moreTextView, 0);

                if (moreListener != null) {
                    moreListener.onMoreAttached();
                }
            }
           });
    }

    // -----------  show popup content to click -------------
    //弹窗视图
    public final void showMorePopup(View v) {
        // wrap to msg as content
        List<ListItem> msgs = ListItem.wrapAll(items.subList(moreStartIndex, items.size()));
        // inflate popup content view
        View moreMessagesView = LayoutInflater.from(getContext()).inflate(LayoutRes8.orders_layout_orders_more_popup_dialog, null);
        // Default arrow state; both triangles are set again below, once the side of the anchor is
        // chosen.
        moreMessagesView.findViewById(IdRes6.triangle_bottom).setVisibility(View.VISIBLE);
        moreMessagesView.findViewById(IdRes6.triangle_top).setVisibility(View.GONE);
        // init popup content view
        RecyclerView messagesRecyclerView = (RecyclerView) moreMessagesView.findViewById(IdRes6.rv_msg_list);
        messagesRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // bind data
        popupAdapter = new ShoppingOrdersMoreActAdapter(msgs);
        // Rows of the popup call this to close the current popup if it is showing.
        popupAdapter.listener = ()-> {
            if(popupWindow!=null && popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        };
        messagesRecyclerView.addItemDecoration(
                new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 0.5f, ColorRes6.orders_button_divider));
        messagesRecyclerView.setAdapter(popupAdapter);

        // 使用 popup window 显示 content view
        // 决定我们是在按钮下方还是上方显示窗口
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int viewHeight = v.getHeight();
        int screenHeight = DensityUtils.getScreenHeight(v.getContext());
        moreMessagesView.measure(0,0);
        int dialogHeight = moreMessagesView.getMeasuredHeight();
        // Upward when the space below the anchor is smaller than the popup's natural height.
        // Example: anchor top 1800, height 60, screen height 2000, content 300 gives 140 below,
        // which is less than 300, so the popup goes above.
        boolean showAtUpward = screenHeight - location[1] - viewHeight < dialogHeight;
        // Above the anchor the bottom arrow is shown, pointing down at it; below, the top arrow is
        // shown instead.
        if (showAtUpward) {
            moreMessagesView.findViewById(IdRes6.triangle_top).setVisibility(GONE);
            TriangleView triangle = (TriangleView)moreMessagesView.findViewById(IdRes6.triangle_bottom);
            triangle.setVisibility(View.VISIBLE);
            triangle.setColor(0xB31F2229);
            triangle.setGravity(Gravity.BOTTOM);
        }
        else {
            moreMessagesView.findViewById(IdRes6.triangle_bottom).setVisibility(GONE);
            TriangleView triangle = (TriangleView)moreMessagesView.findViewById(IdRes6.triangle_top);
            triangle.setVisibility(View.VISIBLE);
            triangle.setColor(0xB31F2229);
            triangle.setGravity(Gravity.TOP);
        }


        popupWindow = new PopupWindow(moreMessagesView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Giving the window a background lets outside touches dismiss it together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        int showingOffsetY = 0;
        int tailHorizontalOffset = DensityUtils.dpToPx(getContext(), 10);

        int[] result = new int[2];
        int[] anchorViewOnScreenLoc = new int[2];
        v.getLocationOnScreen(anchorViewOnScreenLoc);

        int anchorViewMeasuredHeight = v.getMeasuredHeight();
        int anchorViewMeasuredWidth = v.getMeasuredWidth();
        int screenHeight2 = DensityUtils.getScreenHeight(v.getContext());
        int screenWidth = DensityUtils.getScreenWidth(v.getContext());
        moreMessagesView.measure(0,0);
        int contentMeasuredHeight = moreMessagesView.getMeasuredHeight();
        int contentMeasuredWidth = moreMessagesView.getMeasuredWidth();
        // Same test as above, repeated with fresh measurements; it decides the coordinates, while
        // the earlier test decided the arrow.
        boolean showAtUpward2 = screenHeight2 - anchorViewOnScreenLoc[1] - anchorViewMeasuredHeight < contentMeasuredHeight;
        if (showAtUpward2) {
            // The popup's left edge lands 10dp left of the anchor's horizontal centre, and its
            // bottom meets the anchor's top; in the example y = 1800 - 300 = 1500.
            result[0] = anchorViewOnScreenLoc[0] + anchorViewMeasuredWidth/2 - tailHorizontalOffset;
            result[1] = anchorViewOnScreenLoc[1] - contentMeasuredHeight - showingOffsetY;
        }
        else {
            // Below the anchor the popup's top meets the anchor's bottom, which is 1860 in the
            // example.
            result[0] = anchorViewOnScreenLoc[0] + anchorViewMeasuredWidth/2 - tailHorizontalOffset;
            result[1] = anchorViewOnScreenLoc[1] + anchorViewMeasuredHeight + showingOffsetY;
        }

        popupLocation = result;
    }

    // -------------- external call -------------
    public void setMoreItemBusiness(MoreItemCallback listener) {
        this.moreListener = listener;
    }

    /**
     * onMoreClick is called by a chip's tap (its own listener) and by a more-button tap
     * (moreListener); onMoreAttached only after the more button has been added.
     */
    public static interface MoreItemCallback {
        void onMoreClick();
        void onMoreAttached();
    }

    // --------------- bind data(each item) -----------
    // 原始数据
    public static class ItemData {
        public String text;
        public MoreItemCallback listener;
        public boolean highlighted;
        /**
         * Argument order (text, highlight, listener) differs from the field order.
         */
        public ItemData(String _text, boolean highlight, MoreItemCallback _listener) {
            text = _text;
            listener = _listener;
            highlighted = highlight;
        }
    }

    /**
     * Set through setMoreItemBusiness; it may be null, and every call on it is guarded.
     */
    public MoreItemCallback moreListener;
}
