/*
 * Shows a row of contact avatars that starts as an overlapping stack at the right edge, fans out
 * into an evenly spaced row when tapped, and folds back into the stack. buildItems creates one
 * child layout per entry of contacts. expandItems records the stacked positions and animates each
 * child to itemWidth times its index, and the expand icon's handler animates the children back to
 * the recorded positions. While isRepositioning is set, onLayout re-applies the positions captured
 * before each layout pass, so animated positions survive relayouts. applyPendingContacts runs
 * after the last child finishes fanning out and rebuilds the row from contacts if hasPendingData
 * was set.
 */
package asia.bluepay.client.business.common.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Analytics;
import unnamed.BlueLog;
import unnamed.ChildLayoutAnimator;
import unnamed.ContactItemClickListener;
import unnamed.DensityUtils;
import unnamed.FadeOutAnimationListener;
import unnamed.FadeOutAnimationListener2;
import unnamed.LoverAnimatorListener;
import unnamed.LoverLayoutListener;
import unnamed.StringUtils;

public class LoverContectsView extends RelativeLayout {
    /**
     * 每个item的宽度
     */
    public int itemWidth;
    /**
     * image默认大小
     */
    public int iconSize;
    /**
     * item的父布局
     */
    public RelativeLayout parentLayout;
    /**
     * 当前联系item需要移动到的x坐标
     */
    public int firstStartX;
    /**
     * Stacked X of the second item, recorded by expandItems; collapsing returns item 1 here.
     */
    public int secondStartX;
    /**
     * Stacked X of the third item; collapsing moves every item from index 2 on to this point, so
     * they pile up again.
     */
    public int thirdStartX;
    //是否正在加载联系人数据
    public boolean isLoaded;
    /**
     * 是否完成了布局绘制
     */
    public boolean isLayoutReady;
    /**
     * applyPendingContacts does nothing unless this is true, and it clears the flag before
     * rebuilding, so each batch of contacts is applied once.
     */
    public boolean hasPendingData;
    /**
     * After buildItems reverses its list, index i here matches index i of itemLayouts, and an item
     * click passes the contact at that same index.
     */
    public List<ContactNewItem> contacts;
    /**
     * Set from contacts.size() by applyPendingContacts; zero makes the expand icon do nothing, and
     * ten or more blocks the add icon.
     */
    public int itemCount;

    public ImageView expandIcon;
    /**
     * item x坐标列表
     */
    public List<Integer> currentXs;
    /**
     * 是否处于移动状态
     */
    public boolean isRepositioning;
    public Context context;
    public LinearLayout addOneLayout;
    /**
     * True, with the expand icon unclickable, from the start of item 0's fan-out until the last
     * item's fan-out ends.
     */
    public boolean isAnimating;

    public ImageView addIcon;

    public AttributeSet attrs;
    public HorizontalScrollView scrollView;
    public boolean isInitialized;

    public LoverContectsView(Context context) {
        super(context);
        this.context = context;

    }

    public LoverContectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        this.context = context;
    }

    public LoverContectsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        this.context = context;
    }

    /**
     * 记录当前每个item的X坐标
     */
    private void getCurrentX() {
        // Rebuilt on each call, so its indexes always line up with the current itemLayouts.
        currentXs = new ArrayList<>();
        if (itemLayouts != null && itemLayouts.size() > 0)
            for (int i = 0; i < itemLayouts.size(); i++) {
                // getX adds translation to the left edge, but the children are moved with
                // layout(), so this is the left edge set by the last layout pass or animation
                // frame.
                currentXs.add((int) itemLayouts.get(i).getX());
                BlueLog.info("记录的当前坐标X", "第" + i + "个:" + itemLayouts.get(i).getX());
            }
    }

    /**
     * 0：折叠状态；1：展开状态
     */
    public int expandState;
    /**
     * One container per contact, in contact order after buildItems; each holds the avatar as child
     * 0 and the name as child 1.
     */
    public List<RelativeLayout> itemLayouts;

    public final void initView(Context context, AttributeSet attrs) {

        isInitialized = false;
        this.attrs = attrs;
        LayoutInflater.from(context).inflate(R.layout.view_lover_contects, this);
        LinearLayout parentLayout = findViewById(R.id.ll_parent);
        expandIcon = findViewById(R.id.iv_lover_contacts_go);
        this.parentLayout = findViewById(R.id.rl_loved_contact_parent);
        this.addOneLayout = findViewById(R.id.ll_loved_contacts_add_one);
        scrollView = findViewById(R.id.hsv_loved_contact);
        addIcon = findViewById(R.id.iv_add_loved_contacts);
        // Toggles the row. From the collapsed state it fans out through expandItems; from the
        // expanded state it animates each item back to the X recorded before the fan-out. It is
        // ignored when there are no contacts, or while isLoaded marks a rebuild in progress.
        expandIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackEvent("page_prepay", "view_expand", null);

                if (itemCount <= 0) return;
                if (isLoaded) return;
                //只有在折叠状态下才执行展开
                if (expandState == 0) {
                    //不是正在加载数据才执行
                    if (!isLoaded) {
                        expandItems();
                    }
                } else if (expandState == 1) {

                    //加载数据时不再响应该事件
                    if (isLoaded) return;
                    // Keeps onLayout restoring the animated positions, so the width change below
                    // does not snap the items to their right-aligned layout params mid-animation.
                    isRepositioning = true;
                    // Fades the add-one block back in over the same 300 ms the items take to move
                    // back; fill-after keeps it opaque afterwards.
                    AlphaAnimation myAnimation_Alpha = new AlphaAnimation(0.0f, 1.0f);
                    myAnimation_Alpha.setDuration(300);
                    myAnimation_Alpha.setFillAfter(true);
                    myAnimation_Alpha.setFillBefore(false);
                    myAnimation_Alpha.setAnimationListener(new FadeOutAnimationListener2(LoverContectsView.this, myAnimation_Alpha));
                    addOneLayout.startAnimation(myAnimation_Alpha);
                    // The collapsed row is five widths wide, the same width buildItems lays the
                    // stack out in, so the recorded X values line up again.
                    int extendWith = itemWidth * 5;
                    LinearLayout.LayoutParams newLp = new LinearLayout.LayoutParams(extendWith, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LoverContectsView.this.parentLayout.setLayoutParams(newLp);

                    for (int i = 0; i < itemLayouts.size(); i++) {
                        // 起始X坐标
                        final int startX = (int) itemLayouts.get(i).getX();
                        // 结束X坐标
                        int endX = 0;
                        // There are only three resting places: one for item 0, one for item 1, and
                        // one shared by every later item at item 2's spot, rebuilding the stack
                        // from buildItems.
                        if (i == 0) {
                            endX = firstStartX;
                        } else if (i == 1) {
                            endX = secondStartX;
                        } else {
                            endX = thirdStartX;
                        }
                        // Example: with itemWidth 100, item 3 sits at 300 when expanded and
                        // thirdStartX is 400, so it moves by +100.
                        int targetX = endX - startX;
                        BlueLog.info("lover", StringUtils.concat("移动的距离为", targetX));
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, targetX).setDuration(300);
                        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        valueAnimator.addUpdateListener(new ChildLayoutAnimator(LoverContectsView.this, startX, i));
                        valueAnimator.addListener(new LoverAnimatorListener(LoverContectsView.this, i, valueAnimator));
                        valueAnimator.start();
                    }
                }
            }
        });

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollX = scrollView.getScrollX();
                float translationX = scrollView.getX();
            }
        });

        addIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackEvent("page_prepay", "view_add_intimate", null);

                // At ten or more contacts a toast is shown instead of navigating to the contact
                // route.
                if (itemCount >= 10) {
                    StringUtils.showToast(LoverContectsView.this.context, R.string.top_up_contact_set_up_footer_unable_add_text, Toast.LENGTH_SHORT);
                    return;
                }
                StringUtils.navigate("/topup/postpaid/contact");
            }
        });
    }

    /**
     * Captures each item's X before super.onLayout puts the children back where their layout
     * params say. While isRepositioning is true, it then moves them back to the captured X.
     * Without this step, any layout pass during or after a fan-out would snap the items back into
     * the right-aligned stack.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        getCurrentX();
        super.onLayout(changed, l, t, r, b);
        if (isRepositioning) {
            if (itemLayouts != null && itemLayouts.size() > 0) {
                for (int i = 0; i < itemLayouts.size(); i++) {
                    itemLayouts.get(i).layout(currentXs.get(i), itemLayouts.get(i).getTop(), currentXs.get(i) + itemLayouts.get(i).getWidth(), itemLayouts.get(i).getBottom());
                }
            }
        }
    }

    public ContactItemClickListener itemClickListener;

    /**
     * Must be set before an expanded item is tapped, because the item click handler calls it
     * without a null check.
     */
    public void setOnItemClickListener(ContactItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Rebuilds every item view from contacts in the collapsed stack. itemCount must not exceed
     * contacts.size(), because entry i is read for each i below itemCount.
     */
    public final void buildItems(final int itemCount) {
        // Cleared so the next layout pass places the new children from their layout params instead
        // of from positions captured for the old ones.
        isRepositioning = false;
        itemLayouts = new ArrayList<>();
        parentLayout.removeAllViews();
        // Five item widths: the stack is right-aligned inside this width, and the collapse path
        // resizes back to the same value.
        int extendWith = itemWidth * 5;
        LinearLayout.LayoutParams newLp = new LinearLayout.LayoutParams(extendWith, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentLayout.setLayoutParams(newLp);
        expandState = 0;
        addOneLayout.setVisibility(View.VISIBLE);
        // Built from the last contact down, so item 0 is added last and drawn on top of the stack;
        // the list is reversed afterwards to restore contact order.
        for (int i = itemCount - 1; i >= 0; i--) {
            final RelativeLayout childLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams childLp = new RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            childLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Right margins fan out the stack. With itemWidth 100 and three or more items in the
            // 500-wide parent, item 0 gets margin 100 and lands at x 300, item 1 at x 350, and
            // every later item at x 400, each overlapping the next by half a width. With one or
            // two items the same half-width steps start from the right edge.
            if (itemCount == 1) {
                if (i == 0) {
                    childLp.setMargins(0, 0, 0, 0);
                }
            } else if (itemCount == 2) {
                if (i == 0) {
                    childLp.setMargins(0, 0, itemWidth / 2, 0);
                } else if (i == 1) {
                    childLp.setMargins(0, 0, 0, 0);
                }
            } else {
                if (i == 0) {
                    childLp.setMargins(0, 0, itemWidth, 0);
                } else if (i == 1) {
                    childLp.setMargins(0, 0, itemWidth / 2, 0);
                } else {
                    childLp.setMargins(0, 0, 0, 0);
                }
            }
            childLayout.setLayoutParams(childLp);

            CircleImageView image = new CircleImageView(context, null);
            // Offset by one because RelativeLayout anchor rules treat 0 as "no anchor"; the name's
            // BELOW rule below points at this id.
            image.setId(i + 1);
            image.setBorderColor(Color.WHITE);
            image.setBorderWidth(4);
            BlueLog.info("icon", StringUtils.newBuilder("icon==").append(contacts.get(i).getUserIcon()).toString());
            RequestManager requestManager = Glide.with(getContext().getApplicationContext());
            requestManager.load(contacts.get(i).getUserIcon()).dontAnimate().placeholder(R.drawable.user_default_icon).into(image);
            RelativeLayout.LayoutParams imageLp = new RelativeLayout.LayoutParams(iconSize, iconSize);
            imageLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            image.setLayoutParams(imageLp);

            TextView tv = new TextView(context);
            RelativeLayout.LayoutParams tvLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tvLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tvLP.addRule(RelativeLayout.BELOW, i + 1);
            tvLP.topMargin = DensityUtils.dp2px(context, 12.0F);
            tv.setSingleLine(true);
            tv.setMaxEms(itemWidth);
            tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            tv.setText(contacts.get(i).getUserName());
            tv.setTextColor(context.getResources().getColor(R.color.main_2b98ff));
            // Names stay hidden while the items are stacked; the fan-out shows each name when its
            // item lands.
            tv.setVisibility(INVISIBLE);
            tv.setLayoutParams(tvLP);

            childLayout.addView(image);
            childLayout.addView(tv, tvLP);
            parentLayout.addView(childLayout);
            itemLayouts.add(childLayout);
            // Only indexes 0 to 4 are visible in the stack; later items appear when expandItems
            // finishes moving them.
            if (i > 4) {
                childLayout.setVisibility(INVISIBLE);
            }
            final int index = i;
            // A tap on a stacked item fans out the row; once the row is expanded, a tap reports
            // that item's contact.
            childLayout.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    Analytics.getInstance().trackEvent("page_prepay", "view_intimate_item", null);

                    if (expandState == 0) {
                        expandItems();
                    } else {
                        itemClickListener.onItemClick(contacts.get(index));
                    }
                }
            });
        }
        Collections.reverse(itemLayouts);
        // Clears the flag that applyPendingContacts set, so the expand icon responds again.
        isLoaded = false;
    }


    /**
     * 展开item
     */
    public final void expandItems() {
        // Set before the fan-out so relayouts while it runs keep the animated positions.
        isRepositioning = true;
        if (itemLayouts != null && itemLayouts.size() > 0) {
            // Records where items 0, 1 and 2 sit in the stack; collapsing later sends the items
            // back to these values.
            for (int i = 0; i < itemLayouts.size(); i++) {
                if (i == 0) {
                    firstStartX = (int) itemLayouts.get(i).getX();
                    BlueLog.info("loved", StringUtils.newBuilder("起始X值startX1 == ").append(firstStartX).toString());
                }
                if (i == 1) {
                    secondStartX = (int) itemLayouts.get(i).getX();
                    BlueLog.info("loved", StringUtils.newBuilder("起始X值startX2 == ").append(secondStartX).toString());
                }
                if (i == 2) {
                    thirdStartX = (int) itemLayouts.get(i).getX();
                    BlueLog.info("loved", StringUtils.newBuilder("起始X值startX3 == ").append(thirdStartX).toString());
                }
            }
        }
        // Fades the add-one block out over the 300 ms the items move; fill-after keeps it
        // transparent afterwards.
        AlphaAnimation myAnimation_Alpha = new AlphaAnimation(1.0f, 0.0f);
        myAnimation_Alpha.setDuration(300);
        myAnimation_Alpha.setFillAfter(true);
        myAnimation_Alpha.setFillBefore(false);
        myAnimation_Alpha.setAnimationListener(new FadeOutAnimationListener(LoverContectsView.this, myAnimation_Alpha));
        addOneLayout.startAnimation(myAnimation_Alpha);

        // The row is as wide as the items need and never narrower than five widths; with 8
        // contacts and itemWidth 100 it is 800 wide, which leaves room for item 7 at x 700.
        int extendWith = itemWidth * 5;
        if (itemCount > 5) {
            extendWith = itemWidth * itemCount;
        }
        LinearLayout.LayoutParams newLp = new LinearLayout.LayoutParams(extendWith, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentLayout.setLayoutParams(newLp);

        for (int i = 0; i < itemLayouts.size(); i++) {
            if (itemLayouts == null || itemLayouts.get(i) == null) {
                continue;
            }
            final int startX = (int) itemLayouts.get(i).getX();//起始X坐标
            // 需要移动的距离
            int targetX = itemWidth * i + (-(int) itemLayouts.get(i).getX());
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, targetX).setDuration(300);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each item starts 50 ms later than the one before, and all durations are equal, so
            // the last item always finishes last; the end handler relies on this.
            valueAnimator.setStartDelay(i * 50);
            final int position = i;
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int curValue = (int) animation.getAnimatedValue();
                    // Moves the child with layout() directly, without touching its layout params;
                    // onLayout keeps this position through later passes.
                    itemLayouts.get(position).layout(startX + curValue, itemLayouts.get(position).getTop(), startX + curValue + itemLayouts.get(position).getWidth(), itemLayouts.get(position).getBottom());
                }
            });

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    expandState = 1;
                    if (position == 0) {
                        expandIcon.setClickable(false);
                        isAnimating = true;
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    expandState = 1;
                    if (position > 4) {
                        itemLayouts.get(position).setVisibility(View.VISIBLE);
                    }
                    // Child 1 is the name TextView, added after the avatar in buildItems.
                    itemLayouts.get(position).getChildAt(1).setVisibility(View.VISIBLE);
                    // Only the last item's end re-enables the expand icon and applies waiting
                    // contacts, so a rebuild never interrupts the running fan-out.
                    if (position == itemLayouts.size() - 1) {
                        expandIcon.setClickable(true);
                        isAnimating = false;
                        applyPendingContacts(LoverContectsView.this);
                    }
                    // Detaches both listeners after the end callback, so the finished animator no
                    // longer refers to this view.
                    valueAnimator.cancel();
                    valueAnimator.removeAllUpdateListeners();
                    valueAnimator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Applies contacts flagged by hasPendingData. It sets isLoaded to block the expand icon and
     * updates itemCount. It then rebuilds now if the layout is ready, or hands the work to a
     * global-layout listener otherwise.
     */
    public static void applyPendingContacts(LoverContectsView view) {
        if (!view.hasPendingData) {
            return;
        }
        view.hasPendingData = false;
        view.isLoaded = true;
        List<ContactNewItem> contacts = view.contacts;
        view.itemCount = contacts.size();
        view.contacts = contacts;
        if (view.isLayoutReady) {
            view.buildItems(contacts.size());
        } else {
            view.parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LoverLayoutListener(view, contacts));
        }
    }

}
