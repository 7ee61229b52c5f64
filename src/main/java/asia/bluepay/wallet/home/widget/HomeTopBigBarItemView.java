/*
 * Lays out an icon view above a name view in a vertical stack and keeps the current navigation
 * entry. setData fills both views from that entry, and a tap routes to the entry's activity field.
 */
package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.wallet.home.bean.HomeNavResp;

import unnamed.AppHelper;
import unnamed.DensityUtils;
import unnamed.PageRouter;

/** One entry of the home top bar: its icon above its name; a tap opens its page. */
public class HomeTopBigBarItemView extends LinearLayout {
    public final ImageView iconView;
    public final TextView nameView;
    public HomeNavResp.DataBean data;

    public HomeTopBigBarItemView(Context context, int iconDp, boolean showName) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        // The icon size is converted from dp to pixels for this device, so a 40 dp icon takes more
        // pixels on denser screens.
        int size = DensityUtils.dp2px(context, iconDp);
        addView(iconView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameView.setGravity(Gravity.CENTER);
        nameView.setVisibility(showName ? VISIBLE : GONE);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            // data is read when the tap happens, so a later setData changes where the tap goes;
            // before any data, or without an activity, the tap does nothing.
            if (data != null && data.getActivity() != null) {
                PageRouter.route(getContext(), data.getActivity());
            }
        });
    }

    public HomeNavResp.DataBean getData() {
        return data;
    }

    public void setData(HomeNavResp.DataBean data) {
        this.data = data;
        // Calling with null fails here, because the entry's name is read at once.
        nameView.setText(data.getName());
        AppHelper.loadImage(iconView, data.getIcon(), null, null);
    }
}
