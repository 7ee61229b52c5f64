package asia.bluepay.wallet.unread;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.UnReadManager;

/**
 * Wraps a view (or stands alone) and shows an unread badge at its top right corner: a small dot,
 * or a red bubble with a count. The badge follows the UnReadManager entry of its unread id, unless
 * setForceType fixes how it shows.
 */
public class UnReadLayout extends FrameLayout {

    public static final int TYPE_DOT = 1;
    public static final int TYPE_NUMBER = 2;

    // setForceType values: follow the server's type, hide, dot, number
    public static final int FORCE_SERVER = -1;
    public static final int FORCE_HIDE = 0;
    public static final int FORCE_DOT = 1;
    public static final int FORCE_NUMBER = 3;

    private final TextView badge;
    private final GradientDrawable badgeBackground = new GradientDrawable();
    private String unReadId;
    private int forceType = FORCE_SERVER;
    private int type = TYPE_NUMBER;

    public UnReadLayout(Context context) {
        this(context, null);
    }

    public UnReadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnReadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgeBackground.setShape(GradientDrawable.RECTANGLE);
        badgeBackground.setColor(0xFFF9230D);
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setBackground(badgeBackground);
        badge.setVisibility(View.GONE);
        super.addView(badge, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        applyType();
    }

    /**
     * Children go under the badge, so it stays on top.
     */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (child == badge) {
            super.addView(child, index, params);
        } else {
            super.addView(child, index < 0 ? indexOfChild(badge) : Math.min(index, indexOfChild(badge)), params);
        }
    }

    public void setUnReadId(int unReadIdRes) {
        setUnReadId(getContext().getString(unReadIdRes));
    }

    public void setUnReadId(String unReadId) {
        this.unReadId = unReadId;
        UnReadManager manager = UnReadManager.getInstance();
        if (manager != null && manager.layouts != null && !TextUtils.isEmpty(unReadId)) {
            Map<String, List<WeakReference<UnReadLayout>>> layouts = manager.layouts;
            List<WeakReference<UnReadLayout>> list = layouts.get(unReadId);
            if (list == null) {
                list = new ArrayList<>();
                layouts.put(unReadId, list);
            }
            list.add(new WeakReference<>(this));
        }
        refresh();
    }

    public void setForceType(int forceType) {
        this.forceType = forceType;
        refresh();
    }

    /**
     * Shows the badge as the force type, or as the unread id's entry, says.
     */
    public void refresh() {
        if (forceType == FORCE_HIDE) {
            hide();
            return;
        }
        UnReadManager manager = UnReadManager.getInstance();
        UnReadInfo info = manager == null || TextUtils.isEmpty(unReadId) ? null : manager.getUnReadInfo(unReadId);
        if (info == null || TextUtils.isEmpty(info.getText()) || "0".equals(info.getText())) {
            hide();
            return;
        }
        int shownType = forceType == FORCE_DOT ? TYPE_DOT : forceType == FORCE_NUMBER ? TYPE_NUMBER : info.getType();
        setType(shownType == TYPE_DOT ? TYPE_DOT : TYPE_NUMBER);
        setText(info.getText());
        show();
    }

    public void setType(int type) {
        this.type = type;
        applyType();
    }

    public void setText(String text) {
        badge.setText(type == TYPE_DOT ? "" : text);
    }

    public void setColor(int color) {
        badgeBackground.setColor(color);
        badge.invalidate();
    }

    public void show() {
        badge.setVisibility(View.VISIBLE);
    }

    public void hide() {
        badge.setVisibility(View.GONE);
    }

    // Other names for show and hide.
    public void start() {
        show();
    }

    public void stop() {
        hide();
    }

    /**
     * Drops what the badge shows, as after logging out.
     */
    public void clearUnread() {
        badge.setText("");
        hide();
    }

    private void applyType() {
        float density = getResources().getDisplayMetrics().density;
        if (type == TYPE_DOT) {
            int size = (int) (8 * density);
            badge.setText("");
            badge.setMinWidth(size);
            badge.setMinHeight(size);
            badge.setPadding(0, 0, 0, 0);
            badgeBackground.setCornerRadius(size / 2f);
        } else {
            int size = (int) (16 * density);
            badge.setMinWidth(size);
            badge.setMinHeight(size);
            badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            badgeBackground.setCornerRadius(size / 2f);
        }
    }
}
