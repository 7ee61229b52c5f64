/*
 * A reusable title bar: it inflates a fixed layout into this RelativeLayout, reads optional XML
 * attributes for the title and for whether the left area and right text start shown, and keeps the
 * inner views in public fields for callers. Setters then change the background, title, back icon,
 * right text button, bottom line and custom left or right views, and setStyle applies one of four
 * colour schemes. setBackButton hooks the back area to a BackClickCallback if one is set, or else
 * to finishing the given Activity. Most other public methods are extra names that forward to
 * setBackButton, setBackVisibility, setRightAction, setRightButton, setRightButtonRes,
 * setRightView or setLeftView.
 */
package asia.bluepay.wallet.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AppHelper;
import unnamed.AppContextHolder;
import unnamed.ColorRes7;
import unnamed.DensityUtils;
import unnamed.DrawableRes7;
import unnamed.IdRes8;
import unnamed.LayoutRes10;
import unnamed.StyleableRes2;

public class ActionBarView extends RelativeLayout {

    /**
     * These values match the case labels 0 to 3 in setStyle; any other value there falls back to
     * the white look.
     */
    public final static int STYLE_BLUE = 0;
    public final static int STYLE_WHITE = 1;
    public final static int STYLE_RED = 2;
    public final static int STYLE_TRANSPARENT = 3;

    public View actionBarLayout;
    public TextView titleView;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public TextView rightText;
    public ImageView backIcon;
    public View bottomLine;
    /**
     * Only setStyle changes this, and initView never calls it, so the inflated layout's own look
     * applies until then; setVisibility reads this value to decide whether the bottom line follows
     * the bar.
     */
    public int style = STYLE_WHITE;
    public String title;

    public boolean rightVisible;
    public boolean leftVisible;
    public BackClickCallback callback;
    // Other names for rightText and for rightLayout.
    public TextView rightTextView;
    public View rightView;
    public View actionView;

    public ActionBarView(Context context) {
        super(context);
        initView(context, null);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Converts 44dp to pixels with the application context, so it needs no instance; for example,
     * at a density of 3.0 it returns 132.
     */
    public static float getActionBarHeightPx() {
        return DensityUtils.dp2px(AppContextHolder.getAppContext(), 44.0F);
    }

    /**
     * The layout is inflated with this view as its root before any lookup, because each
     * findViewById below searches only the children that the inflation added.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(LayoutRes10.common_layout_action_bar, this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes2.ActionBarView);
            title = a.getString(StyleableRes2.ActionBarView_bartitle);
            leftVisible = a.getBoolean(StyleableRes2.ActionBarView_leftViewVisibity, false);
            rightVisible = a.getBoolean(StyleableRes2.ActionBarView_rightViewVisibity, false);
            a.recycle();
        } else {
            leftVisible = false;
            rightVisible = false;
        }
        actionBarLayout = findViewById(IdRes8.rl_actionbar);
        titleView = (TextView) findViewById(IdRes8.tv_title);
        rightLayout = (LinearLayout) findViewById(IdRes8.fl_right);
        rightText = (TextView) findViewById(IdRes8.tv_right);
        // The extra names point at the same view objects, so a change through one name shows
        // through the others.
        rightTextView = rightText;
        rightView = rightLayout;
        actionView = rightLayout;
        TextView tvRightRed = findViewById(IdRes8.tv_right_red);
        leftLayout = (LinearLayout) findViewById(IdRes8.fl_left);
        backIcon = (ImageView) findViewById(IdRes8.iv_back);
        bottomLine = findViewById(IdRes8.v_bottom_line);
        // Only the text view inside the right area is hidden; rightLayout itself keeps the
        // visibility the layout gave it.
        if (!rightVisible) {
            rightText.setVisibility(View.GONE);
        }
        // A missing or empty title attribute leaves whatever text the inflated layout already
        // holds.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!leftVisible) {
            leftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a colour value such as 0xFF2196F3, not a resource id; the int overload of
     * setActionbarBackground takes a resource id instead.
     */
    public void setActionbarColor(int backgroundColor) {
        actionBarLayout.setBackgroundColor(backgroundColor);
    }

    public void setActionbarBackground(int backgroundColor) {
        actionBarLayout.setBackgroundResource(backgroundColor);
    }


    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; if parsing fails, the
     * exception is printed and the background stays as it was.
     */
    public void setActionbarBackground(String color) {
        try {
            actionBarLayout.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTitle(String title1) {
        titleView.setText(title1);
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    /**
     * The argument goes straight to setTextColor, so it must be a colour value, not a colour
     * resource id.
     */
    public void setTitleColor(int colorId) {
        titleView.setTextColor(colorId);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightBackgroundColor(int id) {
        rightText.setBackgroundColor(id);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setBottomLineShow(boolean show) {
        bottomLine.setVisibility(show ? VISIBLE : GONE);
    }

    public void setBottomLineVisibility(int visible) {
        bottomLine.setVisibility(visible);
    }

    public void setActionBarBackIcon(Bitmap bitmap) {
        if (backIcon != null) {
            backIcon.setImageBitmap(bitmap);
        }
    }

    public void setActionBarBackIcon(int resId) {
        if (backIcon != null) {
            backIcon.setImageResource(resId);
        }
    }

    public void setActionBarBackIconUrl(String url) {
        // An empty or null URL is ignored and the current icon stays; otherwise loading is handed
        // to AppHelper.loadImage with two null arguments.
        if (backIcon != null && !TextUtils.isEmpty(url)) {
            AppHelper.loadImage(backIcon, url, null, null);
        }
    }

    public void setTitleClickListener(OnClickListener listener) {
        // A null listener is ignored, so the listener already on the title stays in place.
        if (listener != null) {
            titleView.setOnClickListener(listener);
        }
    }

    /**
     * The callback field is read at click time, so a setCallback call made after this one still
     * takes over the back press.
     */
    public void setBackButton(final Activity activity, int visibility) {

        setBackVisibility(visibility, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onBackClick();
                } else {
                    activity.finish();
                }
            }
        });
    }

    /**
     * The listener is attached only when visibility is VISIBLE; for GONE or INVISIBLE, any
     * listener set earlier stays on leftLayout.
     */
    public void setBackVisibility(int visibility, OnClickListener listener) {
        leftLayout.setVisibility(visibility);
        backIcon.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            leftLayout.setOnClickListener(listener);
        }
    }

    /**
     * Puts the listener on the back area (leftLayout), as setBackVisibility does for a visible button.
     */
    public void setBackListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    /**
     * The field is stored first so that setVisibility can later tell whether the white style is
     * active.
     */
    public void setStyle(int style) {
        this.style = style;
        switch (style) {
            case 0:
                actionBarLayout.setBackgroundResource(ColorRes7.common_actionbar_blue_color);
                backIcon.setImageResource(DrawableRes7.common_ic_back_white);
                titleView.setTextColor(getResources().getColor(ColorRes7.common_title_white_text_color));
                rightText.setTextColor(getResources().getColor(ColorRes7.common_action_white_text_color));
                bottomLine.setVisibility(GONE);
                break;
            case 1:
                actionBarLayout.setBackgroundResource(ColorRes7.common_actionbar_white_color);
                backIcon.setImageResource(DrawableRes7.common_ic_back_blue);
                titleView.setTextColor(getResources().getColor(ColorRes7.common_title_text_color));
                rightText.setTextColor(getResources().getColor(ColorRes7.common_action_blue_text_color));
                bottomLine.setVisibility(VISIBLE);
                break;
            case 2:
                actionBarLayout.setBackgroundResource(ColorRes7.common_actionbar_red_color);
                backIcon.setImageResource(DrawableRes7.common_ic_back_white);
                titleView.setTextColor(getResources().getColor(ColorRes7.common_title_white_text_color));
                rightText.setTextColor(getResources().getColor(ColorRes7.common_action_white_text_color));
                bottomLine.setVisibility(GONE);
                break;
            case 3:
                // The transparent case changes only the background and the bottom line, so the
                // back icon and text colours stay whatever the previous style or setter left.
                actionBarLayout.setBackgroundResource(android.R.color.transparent);
                bottomLine.setVisibility(GONE);

                break;
            default:
                actionBarLayout.setBackgroundResource(ColorRes7.common_actionbar_white_color);
                backIcon.setImageResource(DrawableRes7.common_ic_back_blue);
                titleView.setTextColor(getResources().getColor(ColorRes7.common_title_text_color));
                rightText.setTextColor(getResources().getColor(ColorRes7.common_action_blue_text_color));
                bottomLine.setVisibility(VISIBLE);
                break;

        }

    }

    /**
     * A non-null callback replaces the default action of finishing the activity in listeners made
     * by setBackButton.
     */
    public void setCallback(BackClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Visibility applies only to the right text view, not to rightLayout, so the button stays
     * hidden while its container is GONE.
     */
    public void setRightButton(int visibility, String text, int textColor, final View.OnClickListener clickListener) {
        rightText.setVisibility(visibility);
        rightText.setText(text);
        // A textColor of 0 means keep the current colour, so a fully transparent black cannot be
        // set this way.
        if (textColor != 0) {
            rightText.setTextColor(textColor);
        }

        // The caller's listener is wrapped, so a null listener still leaves the text clickable but
        // a tap does nothing.
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Sets the text from a string resource id and leaves the text colour unchanged.
     */
    public void setRightButtonRes(int visibility, int resId, final View.OnClickListener clickListener) {
        rightText.setVisibility(visibility);
        rightText.setText(resId);
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
              }
        });
    }

    /**
     * rightLayout is forced visible and emptied first, so after this call the given view is its
     * only child.
     */
    public void setRightView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        rightLayout.setVisibility(VISIBLE);
        rightLayout.removeAllViews();
        view.setLayoutParams(params);
        rightLayout.addView(view);
        view.setOnClickListener(listener);
    }

    /**
     * Unlike setRightView, this does not change leftLayout's visibility, so a view added while the
     * left area is GONE stays hidden until something such as setBackVisibility shows it.
     */
    public void setLeftView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        leftLayout.removeAllViews();
        view.setLayoutParams(params);
        leftLayout.addView(view);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Only the inner bar is shown or hidden; super.setVisibility is not called, so this view
     * itself keeps its own visibility and its layout params.
     */
    @Override
    public void setVisibility(int visibility) {
        actionBarLayout.setVisibility(visibility);
        // The bottom line follows the bar only under STYLE_WHITE, the default; under the other
        // styles it keeps the GONE that setStyle gave it.
        if (style == STYLE_WHITE) {
            bottomLine.setVisibility(visibility);
        }
    }


    // Other names for setBackButton.
    public void init(Activity activity, int visibility) {
        setBackButton(activity, visibility);
    }

    public void bindActivity(Activity activity, int visibility) {
        setBackButton(activity, visibility);
    }

    public void setActionBarStyle(Activity activity, int visibility) {
        setBackButton(activity, visibility);
    }

    // Other names for setBackVisibility: the back area's visibility and click.
    public void setLeftButton(int visibility, OnClickListener listener) {
        setBackVisibility(visibility, listener);
    }

    public void setButtonListener(int visibility, OnClickListener listener) {
        setBackVisibility(visibility, listener);
    }

    public void setOnIconClickListener(int visibility, OnClickListener listener) {
        setBackVisibility(visibility, listener);
    }

    /**
     * Despite its name, this forwards to setBackVisibility and acts on the left back area, not on
     * the right side.
     */
    public void setActionClickListener(int visibility, OnClickListener listener) {
        setBackVisibility(visibility, listener);
    }

    public void setBackButtonListener(int visibility, OnClickListener listener) {
        setBackVisibility(visibility, listener);
    }

    public void setOnButtonClickListener(int visibility, OnClickListener listener) {
        setBackVisibility(visibility, listener);
    }

    /**
     * The right text button's visibility and click, keeping its text.
     */
    public void setRightAction(int visibility, OnClickListener listener) {
        // The listener is set directly without a wrapper, so passing null takes the click listener
        // off the right text.
        rightText.setVisibility(visibility);
        rightText.setOnClickListener(listener);
    }

    public void setRightListener(int visibility, OnClickListener listener) {
        setRightAction(visibility, listener);
    }

    /**
     * This forwards to setRightAction, so it acts on the right text, unlike setButtonListener,
     * which acts on the back area.
     */
    public void setButtonClickListener(int visibility, OnClickListener listener) {
        setRightAction(visibility, listener);
    }

    // Other names for setRightButton.
    public void setRightAction(int visibility, String text, int textColor, OnClickListener listener) {
        setRightButton(visibility, text, textColor, listener);
    }

    /**
     * Despite the add prefix, this sets the single right text button and replaces its text and
     * listener rather than adding a second one.
     */
    public void addRightAction(int visibility, String text, int textColor, OnClickListener listener) {
        setRightButton(visibility, text, textColor, listener);
    }

    public void addAction(int visibility, String text, int textColor, OnClickListener listener) {
        setRightButton(visibility, text, textColor, listener);
    }

    public void addTextAction(int visibility, String text, int textColor, OnClickListener listener) {
        setRightButton(visibility, text, textColor, listener);
    }

    public void addTextButton(int visibility, String text, int textColor, OnClickListener listener) {
        setRightButton(visibility, text, textColor, listener);
    }

    public void addTextMenu(int visibility, String text, int textColor, OnClickListener listener) {
        setRightButton(visibility, text, textColor, listener);
    }

    public void setTextButton(int visibility, String text, int textColor, OnClickListener listener) {
        setRightButton(visibility, text, textColor, listener);
    }

    // Other names for setRightButtonRes.
    public void addTextButton(int visibility, int resId, OnClickListener listener) {
        setRightButtonRes(visibility, resId, listener);
    }

    public void setTextButton(int visibility, int resId, OnClickListener listener) {
        setRightButtonRes(visibility, resId, listener);
    }

    /**
     * Replaces the right text with the resource string; no extra menu item is created.
     */
    public void addMenuItem(int visibility, int resId, OnClickListener listener) {
        setRightButtonRes(visibility, resId, listener);
    }

    public void addRightButton(int visibility, int resId, OnClickListener listener) {
        setRightButtonRes(visibility, resId, listener);
    }

    // Other names for setRightView and setLeftView.
    public void addRightView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        // Forwards to setRightView, which clears rightLayout first, so each call replaces the
        // earlier custom view instead of adding to it.
        setRightView(view, params, listener);
    }

    /**
     * Forwards to setLeftView, which removes leftLayout's current children, including the back
     * icon if the layout placed it there.
     */
    public void addLeftView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        setLeftView(view, params, listener);
    }

    public void addRightButton(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        setRightView(view, params, listener);
    }

    public void addActionView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        setRightView(view, params, listener);
    }

    public void addMenuView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        setRightView(view, params, listener);
    }

    public void addCustomView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        setRightView(view, params, listener);
    }

    public void setCustomView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        setRightView(view, params, listener);
    }

    public void setLeftCustomView(View view, ViewGroup.LayoutParams params, OnClickListener listener) {
        setLeftView(view, params, listener);
    }

    /**
     * Lets a screen handle the back area's click itself in place of the default finish() that
     * setBackButton installs.
     */
    public interface BackClickCallback {
        void onBackClick();
    }
}
