/*
 * Shows a top-aligned, undimmed dialog that lists cinema regions just below an anchor view, and
 * keeps the list from running past the bottom of the screen. Call buildView first, then setRegions
 * and show, because buildView creates the contentView and regionListView that the other two use.
 * Set dismissListener before calling show: show reports visible true through it directly, and the
 * dismiss hook reports false. Picking a row marks it in the adapter, passes its name and city code
 * to regionListener, and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFCinemaRegion;

import java.util.List;

public class CinemaRegionDialog extends BaseDialogBuilder<CinemaRegionDialog> {

    /**
     * Horizontal window offset, applied the same way in buildView and showBelow.
     */
    public final int xOffset;
    /**
     * Screen y of the anchor's bottom edge, where the dialog's top sits; the show listener
     * measures the free space below this value.
     */
    public int anchorY;

    public interface OnRegionSelectedListener {
        void onRegionSelected(String cityName, String cityId);
    }

    public interface OnDialogVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public ListView regionListView;
    public RegionAdapter regionAdapter;
    public OnRegionSelectedListener regionListener;
    public OnDialogVisibilityListener dismissListener;
    /**
     * Kept so that a repeated show can remove the listener it added before, instead of stacking
     * another one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public CinemaRegionDialog(Context context, int xOffset, int anchorY) {
        super(context, CinemaRegionDialog.class.getSimpleName(), R.style.ChooseCinemaDialogStyle);

        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.xOffset = xOffset;
        this.anchorY = anchorY;
    }


    public void showBelow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        anchorY = y + anchor.getMeasuredHeight();

        final Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.x = xOffset;
        // Window y is the anchor's screen bottom minus the status bar height. An anchor at y 300
        // with height 100 and a 60 px status bar gives 340; if the status bar height is not found
        // (-1), y ends one pixel lower.
        lp.y = anchorY - getStatusBarHeight();
        lp.dimAmount = 0;
        AppLog.info("cinema_y", StringUtils.buildString(new StringBuilder(), anchorY, ""), new Object[0]);
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        // Runs on every global layout and clamps the content to the space below the anchor; the size
        // is set only when it changes, since setting it asks for another layout pass (without end).
        // Example: screen 1920, anchorY 400, list 1800 gives height 1520.
        if (layoutListener != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = () -> {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            int listHeight = regionListView.getMeasuredHeight();
            int height = listHeight >= screenHeight - anchorY ? screenHeight - anchorY : listHeight;
            ViewGroup.LayoutParams size = contentView.getLayoutParams();
            if (size == null || size.width != dm.widthPixels || size.height != height) {
                contentView.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, height));
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        super.show();
        dismissListener.onVisibilityChanged(true);

    }

    @Override
    public void initViews() {
        //Do nothing
    }

    @Override
    public void initListeners() {
        //Do nothing
    }


    public CinemaRegionDialog buildView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_sf_cinema_dialog, null);
        // Keeps the content at least as wide as the display; the show listener later sets the
        // exact width from the display metrics.
        contentView.setMinimumWidth(display.getWidth());
        regionListView = contentView.findViewById(R.id.lv_sf_cinema_choose_region);

        WindowManager.LayoutParams params = StringUtils.getWindowParams(dialog, Gravity.TOP);
        params.x = xOffset;
        // Same offsets as in showBelow, but taken from the anchorY passed to the constructor;
        // showBelow recomputes them from a real anchor.
        params.y = anchorY - getStatusBarHeight();
        params.dimAmount = 0f;

        configure(this, false, false, params);

        // This local listener shadows the field of the same name; onDismiss reaches the field
        // through CinemaRegionDialog.this, so a dismissal reports false to the visibility
        // listener.
        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CinemaRegionDialog.this.dismissListener.onVisibilityChanged(false);
            }
        };

        if (null != dialog) {
            dialog.setOnDismissListener(dismissListener);
        }

        return this;
    }

    public final int getStatusBarHeight() {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            return statusBarHeight;
        }
        return -1;
    }

    public CinemaRegionDialog setRegions(List<SFCinemaRegion> regions) {
        // The first call creates the adapter and the click handler; later calls swap the new list
        // into the same adapter and refresh it, so the handler always works on the current list.
        if (regionAdapter == null) {
            regionAdapter = new RegionAdapter(context, regions);
            regionListView.setAdapter(regionAdapter);
            regionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    RegionAdapter adapter = regionAdapter;
                    // Example with three rows and position 1: the flags become "2", "1", "2", so
                    // only the picked row is marked "1".
                    for (int i = 0; i < adapter.regions.size(); i++) {
                        adapter.regions.get(i).default_falg = "2";
                    }
                    adapter.regions.get(position).default_falg = "1";
                    regionAdapter.notifyDataSetChanged();
                    // regionListener must be set before the first click; it receives the
                    // region_name and city_code of the picked row.
                    regionListener.onRegionSelected(adapter.regions.get(position).region_name, adapter.regions.get(position).city_code);
                    dismiss();
                }
            });

        } else {
            regionAdapter.regions = regions;
            regionAdapter.notifyDataSetChanged();
        }
        return this;
    }

}
