/*
 * Drop-down dialog that lists cinema regions beneath an anchor view and reports the picked region.
 * showChild must be called first, since it inflates the content view and list and sets the window
 * position and dismiss hook; setRegions and show then use those views. srcx stays fixed while
 * positionBelow moves srcy, and both feed the window offset and the height cap applied in show.
 * The DismissListener hears true on show and false on dismiss, so listener must be set before
 * show, and regionListener must be set before a region is tapped.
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
import asia.bluepay.client.business.module.major.bean.SFCinemaRegion;

import java.util.List;

public class RegionPickerDialog extends BaseDialogBuilder<RegionPickerDialog> {
    public CinemaRegionAdapter adapter;
    public DismissListener listener;
    public final int srcx;
    public int srcy;
    public RegionSelectListener regionListener;
    public ListView lv;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface DismissListener {
        void onVisibilityChanged(boolean visible);
    }

    public interface RegionSelectListener {
        void onRegionSelected(String regionName, String regionCode);
    }

    /**
     * srcY is only a starting value; positionBelow replaces it with the anchor's bottom edge.
     */
    public RegionPickerDialog(Context context, int srcX, int srcY) {
        super(context, RegionPickerDialog.class.getSimpleName(), R.style.ChooseCinemaDialogStyle);
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.srcx = srcX;
        this.srcy = srcY;
    }

    public void positionBelow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // srcy becomes the anchor's bottom edge in screen coordinates: a top of 300 plus a height
        // of 120 gives 420.
        this.srcy = anchor.getMeasuredHeight() + y;
        Window window = this.dialog.getWindow();
        // With Gravity.TOP, lp.y offsets from the top.
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = this.srcx;
        // The window offset excludes the status bar: srcy 420 with a 72 px bar gives lp.y 348.
        lp.y = (int) (this.srcy - getStatusBarHeight());
        // A dim amount of zero leaves the screen behind the drop-down undimmed.
        lp.dimAmount = 0.0f;
        BlueLog.info("cinema_y", GeneralUtils.concat(new StringBuilder(), this.srcy, ""), new Object[0]);
        window.setAttributes(lp);
    }

    @Override
    public void show(){
        // limit the content height to the space left below the anchor
        if (this.layoutListener != null) {
            // Removing the previous listener stops repeated shows from stacking several height
            // listeners on the same view.
            this.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
        }
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DisplayMetrics dm = RegionPickerDialog.this.context.getResources().getDisplayMetrics();
                int measuredHeight = RegionPickerDialog.this.lv.getMeasuredHeight();
                // Height is capped at screen height minus srcy. For example, a 1920 px screen with
                // srcy 600 allows 1320 px; a shorter list keeps its own height. The size is set only
                // when it changes, since setting it asks for another layout pass (without end).
                int height = measuredHeight >= dm.heightPixels - RegionPickerDialog.this.srcy ? dm.heightPixels - RegionPickerDialog.this.srcy : measuredHeight;
                ViewGroup.LayoutParams size = RegionPickerDialog.this.contentView.getLayoutParams();
                if (size == null || size.width != dm.widthPixels || size.height != height) {
                    RegionPickerDialog.this.contentView.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, height));
                }
            }
        };
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        super.show();
        // Visible is reported only after the base show has run.
        this.listener.onVisibilityChanged(true);
    }

    public RegionPickerDialog showChild() {
        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.view_sf_cinema_dialog, null);
        this.contentView.setMinimumWidth(this.display.getWidth());
        this.lv = (ListView) this.contentView.findViewById(R.id.lv_sf_cinema_choose_region);
        WindowManager.LayoutParams createLayoutParams = GeneralUtils.createLayoutParams(this.dialog, 48);
        createLayoutParams.x = this.srcx;
        // Uses the same offset rule as positionBelow, with the srcy given to the constructor.
        createLayoutParams.y = (int) (this.srcy - getStatusBarHeight());
        createLayoutParams.dimAmount = 0.0f;
        configure(this, false, false, createLayoutParams);
        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RegionPickerDialog.this.listener.onVisibilityChanged(false);
            }
        };
        // If dialog is null, no dismiss hook is set and onVisibilityChanged(false) is never
        // called.
        if (this.dialog != null) {
            this.dialog.setOnDismissListener(dismissListener);
        }
        return this;
    }

    public final int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing. In that case -1 is returned, so
        // the window offsets above come out as srcy + 1.
        if (resourceId > 0) {
            result = this.context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = -1;
        }
        return (int) (((float) result));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
    }

    public RegionPickerDialog setRegions(final List<SFCinemaRegion> resultList) {
        // The first call creates the adapter and the click handling; later calls only swap the
        // adapter's list and refresh it.
        if (this.adapter == null) {
            this.adapter = new CinemaRegionAdapter(this.context, resultList);
            this.lv.setAdapter(this.adapter);
            this.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CinemaRegionAdapter adapter = RegionPickerDialog.this.adapter;
                    // Afterwards exactly one region is flagged "1", and every other region gets
                    // "2".
                    for (int i = 0; i < adapter.regions.size(); i++) {
                        ((SFCinemaRegion) adapter.regions.get(i)).default_falg = "2";
                    }
                    ((SFCinemaRegion) adapter.regions.get(position)).default_falg = "1";
                    RegionPickerDialog.this.adapter.notifyDataSetChanged();
                    // Passes the region's name and city code, then closes the dialog, which also
                    // triggers the false visibility report.
                    RegionPickerDialog.this.regionListener.onRegionSelected(((SFCinemaRegion) adapter.regions.get(position)).region_name,((SFCinemaRegion) adapter.regions.get(position)).city_code);
                    RegionPickerDialog.this.dismiss();
                }
            });
        } else {
            this.adapter.regions = resultList;
            this.adapter.notifyDataSetChanged();
        }
        return this;
    }
}
