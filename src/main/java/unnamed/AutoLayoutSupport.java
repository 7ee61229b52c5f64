/*
 * Scales the px sizes written in child layouts from a design size to the real screen. The first
 * AutoLayoutSupport that is built fills the shared TouchState.instance with two sizes: the design
 * width and height from the app's manifest metadata go into endX and endY, and the usable screen
 * size goes into startX and startY. Later instances skip that step. getAutoLayoutInfo turns each
 * px dimension attribute of a child's layout params into a DimenAttr helper. applyAutoLayout,
 * called on the owning ViewGroup, runs those helpers for every child whose params implement
 * AutoLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class AutoLayoutSupport {
    // The px dimensions that are scaled; the index of each is the case that handles it below.
    public static final int[] DIMEN_ATTRS = {android.R.attr.textSize, android.R.attr.padding,
            android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight,
            android.R.attr.paddingBottom, android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom, android.R.attr.maxWidth,
            android.R.attr.maxHeight, android.R.attr.minWidth, android.R.attr.minHeight};
    /**
     * Set on the first construction to the shared TouchState.instance; once it is non-null, later
     * constructors skip reading the manifest and measuring the screen.
     */
    public static TouchState screenInfo;
    /**
     * The container whose children applyAutoLayout adjusts; only its direct children are visited.
     */
    public final ViewGroup viewGroup;

    /**
     * Implemented by layout params that carry the helpers built by getAutoLayoutInfo;
     * applyAutoLayout skips children whose params don't implement it.
     */
    public interface AutoLayoutParams {
        LayoutAttrInfo getInfo();
    }

    public AutoLayoutSupport(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        // Screen and design sizes are gathered only while screenInfo is still null, because the
        // field is static and the result goes into the shared instance.
        if (screenInfo == null) {
            TouchState info = TouchState.instance;
            screenInfo = info;
            Context context = viewGroup.getContext();
            PackageManager packageManager = context.getPackageManager();
            try {
                // GET_META_DATA is needed or metaData comes back null; the design_width and
                // design_height entries are read as Integer values.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    info.endX = (Integer) applicationInfo.metaData.get("design_width");
                    info.endY = (Integer) applicationInfo.metaData.get("design_height");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is turned into an unchecked error that names the required
                // manifest entries.
                throw new RuntimeException("you must set design_width and design_height  in your manifest file.", e);
            }
            AutoLayoutLogger.log(StringUtils.newBuilder(" designWidth =").append(info.endX).append(" , designHeight = ").append(info.endY).toString());
            // With dragging false, the usable height leaves out the status bar; with dragging
            // true, the full physical display size is used.
            boolean mFullScreen = info.dragging;
            int screenWidth;
            int screenHeight;
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            int status_bar_height;
            if (!mFullScreen) {
                screenWidth = width;
                status_bar_height = 0;
                try {
                    // The status bar height comes from the platform dimen resource; if it isn't
                    // found, the id is 0 and nothing is subtracted. Example: a 1920 px tall
                    // display with a 72 px bar gives a screenHeight of 1848.
                    int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (id > 0) {
                        status_bar_height = context.getResources().getDimensionPixelSize(id);
                    }
                } catch (Resources.NotFoundException e2) {
                    e2.printStackTrace();
                }
                screenHeight = height - status_bar_height;
            } else {
                // Before API 17 the raw size is read by reflection through getRawWidth and
                // getRawHeight; on any failure the DisplayMetrics values from above are kept.
                if (Build.VERSION.SDK_INT < 17) {
                    try {
                        width = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                        height = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
                    } catch (Exception e3) {
                    }
                }
                // From API 17 on, getRealSize gives the whole display including system
                // decorations, again falling back to the DisplayMetrics values on failure.
                if (Build.VERSION.SDK_INT >= 17) {
                    try {
                        Point point = new Point();
                        Display.class.getMethod("getRealSize", Point.class).invoke(display, point);
                        width = point.x;
                        height = point.y;
                    } catch (Exception e4) {
                    }
                }
                screenWidth = width;
                screenHeight = height;
            }
            // startX and startY hold the screen size the helpers scale to, alongside the design
            // size in endX and endY.
            info.startX = screenWidth;
            info.startY = screenHeight;
            AutoLayoutLogger.log(StringUtils.newBuilder(" screenWidth =").append(info.startX).append(" ,screenHeight = ").append(info.startY).toString());
        }
    }

    public void applyAutoLayout() {
        TouchState info = TouchState.instance;
        // Both design sizes must be positive before any helper runs; otherwise the same manifest
        // error is thrown.
        if (info.endY <= 0 || info.endX <= 0) {
            throw new RuntimeException("you must set design_width and design_height  in your manifest file.");
        }
        int count = this.viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = this.viewGroup.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            if (layoutParams instanceof AutoLayoutParams) {
                LayoutAttrInfo autoLayoutInfo = ((AutoLayoutParams) layoutParams).getInfo();
                if (autoLayoutInfo != null) {
                    for (AbstractMarginHelper absHelper : autoLayoutInfo.helpers) {
                        absHelper.apply(childView);
                    }
                }
            }
        }
    }

    public static LayoutAttrInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        LayoutAttrInfo info = new LayoutAttrInfo();
        // layout_auto_basewidth and layout_auto_baseheight are read as ints that default to 0, and
        // they are handed unchanged to every helper built below.
        TypedArray array = context.obtainStyledAttributes(attrs, AutoLayoutStyleable.AutoLayout_Layout);
        int autoBaseWidth = array.getInt(AutoLayoutStyleable.AutoLayout_Layout_layout_auto_basewidth, 0);
        int autoBaseHeight = array.getInt(AutoLayoutStyleable.AutoLayout_Layout_layout_auto_baseheight, 0);
        // Each TypedArray is recycled before the variable is reused, which returns it to the
        // framework's pool.
        array.recycle();
        array = context.obtainStyledAttributes(attrs, DIMEN_ATTRS);
        int n = array.getIndexCount();
        for (int i = 0; i < n; i++) {
            // attr is the index into DIMEN_ATTRS, not the attribute id, so it also selects the
            // switch case; for example, layout_marginTop at index 10 yields a DimenAttr10.
            int attr = array.getIndex(i);
            TypedValue value = array.peekValue(attr);
            // only dimension values given in px are handled
            boolean flag = value != null && value.type == 5 && (value.data >> 0 & 0xf) == 0;
            // Type 5 is TypedValue.TYPE_DIMENSION, and the low four bits of data hold the unit,
            // where 0 means px; so 24px passes while 12dp, with unit 1, is skipped.
            if (flag) {
                int value2;
                try {
                    // A value that can't be converted skips only this attribute instead of failing
                    // the whole inflation.
                    value2 = array.getDimensionPixelOffset(attr, 0);
                } catch (Exception e) {
                    continue;
                }
                AbstractMarginHelper helper;
                switch (attr) {
                    case 0:
                        helper = new DimenAttr0(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 1:
                        helper = new DimenAttr1(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 2:
                        helper = new DimenAttr2(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 3:
                        helper = new DimenAttr3(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 4:
                        helper = new DimenAttr4(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 5:
                        helper = new DimenAttr5(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 6:
                        helper = new DimenAttr6(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 7:
                        helper = new DimenAttr7(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 8:
                        helper = new DimenAttr8(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 9:
                        helper = new DimenAttr9(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 10:
                        helper = new DimenAttr10(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 11:
                        helper = new DimenAttr11(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 12:
                        helper = new DimenAttr12(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 13:
                        helper = new DimenAttr13(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 14:
                        helper = new DimenAttr14(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 15:
                        helper = new DimenAttr15(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    case 16:
                        helper = new DimenAttr16(value2, autoBaseWidth, autoBaseHeight);
                        info.helpers.add(helper);
                        break;
                    default:
                        break;
                }
            }
        }
        array.recycle();
        AutoLayoutLogger.log(" getAutoLayoutInfo " + info.toString());
        return info;
    }
}
