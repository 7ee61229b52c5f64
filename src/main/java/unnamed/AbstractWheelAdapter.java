/*
 * Base for wheel-picker adapters that builds item views and styles text items. createItemView
 * chooses by resource id: 0 gives no view, TEXT_VIEW_ITEM_RESOURCE gives a bare TextView in
 * context, and any other id is inflated against parent. applyTextStyle then formats a TextView
 * from config and padding.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public abstract class AbstractWheelAdapter implements WheelViewAdapter
{
    public static final int DEFAULT_TEXT_SIZE = 24;
    public static final int LABEL_COLOR = -9437072;
    /**
     * 表示条目使用默认的 TextView
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    public Context context;
    public LayoutInflater inflater;
    public int padding;
    public WheelConfig config;
    public int visibleItems;
    public int selectedIndex;
    public List<DataSetObserver> observers;

    public void applyTextStyle(TextView textView)
    {
        // A missing config is replaced by a default WheelConfig and stored in the field, so later
        // calls reuse that same object.
        if (config == null)
        {
            config = new WheelConfig();
        }
        textView.setTextColor(config.mWheelTVNormalColor);
        textView.setGravity(17);
        // padding is applied to top and bottom only; left and right stay 0.
        textView.setPadding(0, padding, 0, padding);
        textView.setTextSize(config.mWheelTVSize);
        textView.setLines(1);

    }

    public final View createItemView(int itemResource, ViewGroup parent)
    {
        switch (itemResource)
        {
            case 0:
                return null;

            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
        }

        // attachToRoot is false, so parent only supplies layout parameters and the view comes back
        // unattached.
        return inflater.inflate(itemResource, parent, false);
    }
}
