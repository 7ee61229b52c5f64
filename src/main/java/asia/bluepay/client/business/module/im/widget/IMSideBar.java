/*
 * Draws a vertical column of index letters and turns touches on it into scrolls of the friends
 * list. setKeys supplies the letters and triggers a new measure, and onMeasure sizes the view to
 * one text row per key. onDraw paints each key centred in its row, with the chosen one in
 * selectedColor. dispatchTouchEvent maps the touch height to a key index, finds that group's row
 * in the FriendsActivity list and scrolls there. chooseIndex is shared by touch handling, drawing
 * and setChooseKey, which lets the list drive the highlight from outside.
 */
package asia.bluepay.client.business.module.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import asia.bluepay.client.business.module.im.FriendsActivity;
import asia.bluepay.client.business.module.im.bean.FriendInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.DensityUtils;
import unnamed.FriendsSideBarListener;

public class IMSideBar extends View {

    /**
     * After the static block this points to the same array object as ALL_KEYS, so a change to an
     * element through either name shows through both.
     */
    public static String[] allKeyList;

    public static final String UNDEFINE_GROUP_KEY = "#";

    public static final String[] ALL_KEYS = new String[]{
            "A", "B", "C", "D",
            "E", "F", "G", "H",
            "I", "J", "K", "L",
            "M", "N", "O", "P",
            "Q", "R", "S", "T",
            "U", "V", "W", "X",
            "Y", "Z"
    };

    static {
        allKeyList = ALL_KEYS;
    }

    /**
     * 侧边栏选中文字颜色
     */
    public int selectedColor = 0xFF0093FF;

    /**
     * 侧边栏普通文字颜色
     */
    public int normalColor = 0xFF2D2F3B;

    /**
     * 触摸侧边栏时背景色
     */
    public int touchBackgroundColor = 0x50000000;

    /**
     * 未触摸侧边栏时的背景色
     */
    public int backgroundColor = 0x00000000;

    /**
     * 文字画笔（普通）
     */
    public Paint paint;

    /**
     * 单个文字高度
     */
    public int textHeight;

    /**
     * 选择的数组下标
     */
    public int chooseIndex = -1;

    /**
     * 所有关键字
     */
    public Object[] keys;

    /**
     * 关键字的选中变更回调
     */
    public OnTouchingLetterChangedListener listener;

    public IMSideBar(Context context) {
        super(context);
        initPaint();
    }

    public IMSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public IMSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.dpToPx(getContext(), 12.0F));
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Every key gets this row height, the full span from font top to bottom; both drawing and
        // measuring use it.
        textHeight = fm.bottom - fm.top;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false when there are no keys declines the gesture, so no later events of it
        // reach this view.
        if (keys == null || keys.length == 0) {
            // 关键字未初始化，直接跳出
            return false;
        }
        int action = event.getAction();
        float y = event.getY();
        int index = chooseIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // Maps the touch to a key index by its share of the height below the top padding. For
        // example, with 26 keys, a height of 520, no padding and y at 100, the result is 100 / 520
        // * 26 = 5, which is F with ALL_KEYS. A y past the bottom gives an index past the end,
        // which the range check below drops.
        int c = (int) ((y - getPaddingTop()) / (getHeight() - getPaddingTop())
                * keys.length);

        switch (action) {
            // Lifting or cancelling only restores the idle background; chooseIndex keeps the last
            // key, so it stays highlighted.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(backgroundColor);
                invalidate();
                break;

            default:
                setBackgroundColor(touchBackgroundColor);
                // Nothing happens while the finger stays on the same key, so the list scrolls once
                // per key change.
                if (index != c) {
                    if (c >= 0 && c < keys.length) {
                        if (listener != null) {
                            String key = keys[c].toString();
                            // The listener is used only as a FriendsSideBarListener, whose
                            // activity field supplies the groups and the layout manager; any other
                            // listener type makes this cast throw.
                            FriendsSideBarListener friendsListener = (FriendsSideBarListener) listener;
                            FriendsActivity activity = friendsListener.activity;
                            int position = -1;
                            if (activity.friendGroups != null) {
                                int index1 = 0;
                                Set<String> keySet = activity.friendGroups.keySet();
                                Iterator<String> iterator = keySet.iterator();
                                // Walks the groups in the map's iteration order. Each group before
                                // the match counts one header row plus one row per friend, and the
                                // matching group maps to that count plus one. For example, with
                                // group A holding 3 friends and group B holding 2, A gives 1 and B
                                // gives 0 + 4 + 1 = 5. A group whose list is null adds no rows.
                                exit:for(;iterator.hasNext();) {
                                    String groupKey = iterator.next();
                                    if (groupKey.equalsIgnoreCase(key)) {
                                        position = index1 + 1;
                                        break exit;
                                    }
                                    List<FriendInfo> friendsList = activity.friendGroups.get(groupKey);
                                    if (friendsList != null) {
                                        index1 += friendsList.size() + 1;
                                    }
                                }
                            }
                            // A key with no matching group leaves the list where it is, but the
                            // activity's side bar state is still refreshed.
                            if (position != -1) {
                                activity.layoutManager.scrollToPositionWithOffset(position, 0);
                            }
                            FriendsActivity.updateSideBarKey(activity);
                        }

                        chooseIndex = c;
                        invalidate();
                    }
                }
                break;
        }
        // Once keys exist every event is consumed, so the view keeps receiving the whole gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (keys == null || keys.length == 0) {
            // 关键字为空直接中断
            return;
        }

        int width = getWidth();
        int singleHeight = textHeight;

        for (int i = 0; i < keys.length; i++) {
            if (i == chooseIndex) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(normalColor);
            }

            String key = keys[i].toString();

            float xPos = width / 2 - paint.measureText(key) / 2;
            // The baseline sits at the bottom of row i. For example, with textHeight 16 and top
            // padding 4, the third key (i = 2) is drawn at 16 * 2 + 16 + 4 = 52.
            float yPos = singleHeight * i + singleHeight + getPaddingTop();
            canvas.drawText(key, xPos, yPos, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 如果关键字未初始化，则不处理
        if (keys == null || keys.length <= 0) {
            // Without keys, the size computed by super is kept.
            return;
        }

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored: the height is exactly one row per key plus vertical padding,
        // so 26 keys at 16 px with no padding measure 416 px. The width keeps the spec size.
        int allHeight = textHeight * keys.length + getPaddingTop();
        allHeight += getPaddingBottom();
        setMeasuredDimension(widthSpecSize, allHeight);
    }

    /**
     * 设置选中的关键字
     *
     * @param key 关键字
     */
    public void setChooseKey(String key) {
        if (keys == null) {
            return;
        }

        // The last key equal to key, ignoring case, wins. No match, including a null key, leaves
        // -1, which leaves every key in normalColor.
        int index = -1;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].toString().equalsIgnoreCase(key)) {
                index = i;
            }
        }

        if (index != chooseIndex) {
            chooseIndex = index;
            invalidate();
        }
    }

    /**
     * 关键字排列顺序
     *
     * @param keys 关键字列表
     */
    public void setKeys(Object[] keys) {
        this.keys = keys;
        // A new layout pass is needed because the measured height depends on the number of keys.
        requestLayout();
        invalidate();
    }

    /**
     * 选中值变更监听
     *
     * @param listener 监听器
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; dispatchTouchEvent only acts on an instance that is a
     * FriendsSideBarListener.
     */
    public interface OnTouchingLetterChangedListener {
    }
}
