/*
 * Shows an undimmed, top-gravity dialog that holds a grid of cinema features, placed at a fixed x
 * and hanging below a screen y. buildDialog() creates the content view and the grid, so it must
 * run before setFeatures() and show(). attachToView() can later move the dialog under a given
 * view. Tapping an entry marks only that entry as selected, passes it to featureListener and
 * dismisses the dialog. show() reports true and dismissal reports false to visibilityListener, so
 * that listener must be set before showing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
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
import android.widget.GridView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFCinemaFeature;

import java.util.List;

public class CinemaFeatureDialog2 extends BaseDialog<CinemaFeatureDialog2> {

    /**
     * Horizontal window offset in pixels, fixed when the dialog is constructed. anchorY is the
     * screen y the dialog hangs from, and attachToView() may change it.
     */
    public final int anchorX;
    public int anchorY;
    public GridView gridView;
    public FeatureListAdapter adapter;
    public FeatureSelectListener featureListener;
    public VisibilityListener visibilityListener;
    /**
     * Kept so that show() can remove the previous layout listener before adding a new one. Without
     * this, repeated show() calls would stack listeners on the same content view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    public CinemaFeatureDialog2(Context context, int anchorX, int anchorY) {
        super(context, CinemaFeatureDialog2.class.getSimpleName(), R.style.ChooseCinemaDialogStyle);
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The cached display gives buildDialog() the screen width to use as the content's minimum
        // width.
        display = windowManager.getDefaultDisplay();
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public void attachToView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Anchors to the view's bottom edge. A view at screen y 200 with measured height 48 gives
        // anchorY 248, so the view must already be measured.
        anchorY = y + view.getMeasuredHeight();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = anchorX;
        // The status bar height is subtracted to turn the screen y into a window offset. With a 72
        // px status bar, anchorY 248 becomes y 176.
        lp.y = anchorY - getStatusBarHeight();
        lp.dimAmount = 0;
        BlueLog.info("cinema_y", anchorY + "");
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        // Caps the content height to the space below the anchor: screen height 1920 and anchorY
        // 248 allow at most 1672. The size is set only when it changes, since setting it asks for
        // another layout pass.
        if (layoutListener != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = () -> {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int h = gridView.getMeasuredHeight();
            int height = h >= displayMetrics.heightPixels - anchorY ? displayMetrics.heightPixels - anchorY : h;
            ViewGroup.LayoutParams size = contentView.getLayoutParams();
            if (size == null || size.width != displayMetrics.widthPixels || size.height != height) {
                contentView.setLayoutParams(new FrameLayout.LayoutParams(displayMetrics.widthPixels, height));
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        super.show();
        // This runs only after the base dialog is shown. visibilityListener is called without a
        // null check.
        visibilityListener.onVisibilityChanged(true);
    }

    public CinemaFeatureDialog2 buildDialog() {
        // The view is inflated without a parent, so its size comes from the layout listener in
        // show() rather than from the layout file's root params.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_sf_feature_dialog, null);
        contentView.setMinimumWidth(display.getWidth());
        gridView = contentView.findViewById(R.id.gv_sf_cinema_choose_feature);
        // x and y are worked out as in attachToView(), from the anchor given to the constructor.
        WindowManager.LayoutParams windowParams = StringUtils.createWindowParams(dialog, Gravity.TOP);
        windowParams.x = anchorX;
        windowParams.y = anchorY - getStatusBarHeight();
        windowParams.dimAmount = 0;
        configure(this, false, false, windowParams);
        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                visibilityListener.onVisibilityChanged(false);
            }
        };
        // The dismiss listener is attached only when the base dialog exists. Without it, dismissal
        // is not reported to visibilityListener.
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);

        }
        return this;
    }


    public final int getStatusBarHeight() {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns -1 when the platform defines no status_bar_height dimension. That -1 then adds
        // one pixel to the y offsets that subtract it, so anchorY 248 gives 249.
        int height =  resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
        return height;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    public CinemaFeatureDialog2 setFeatures(List<SFCinemaFeature> features) {
        // A reset entry with id "-1" and the localized reset label is appended to the caller's own
        // list. The list passed in therefore grows by one and must be mutable.
        SFCinemaFeature reset = new SFCinemaFeature();
        reset.value = context.getString(R.string.cinema_region_reset);
        reset.id = "-1";
        features.add(reset);
        // The first call creates the adapter and the tap handling. Later calls only swap the
        // adapter's list and refresh the grid.
        if (adapter == null) {
            adapter = new FeatureListAdapter(context, features);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FeatureListAdapter adapter = CinemaFeatureDialog2.this.adapter;
                    for (int i = 0; i < adapter.features.size(); i++) {
                        adapter.features.get(i).default_flag = "2";//默认都是未被选中的状态
                    }
                    // The reset entry (id "-1") is never marked. Choosing it leaves every entry at
                    // "2", yet it is still passed to featureListener as the pick.
                    if (!"-1".equals(adapter.features.get(position).id)) {
                        adapter.features.get(position).default_flag = "1";
                    }
                    CinemaFeatureDialog2.this.adapter.notifyDataSetChanged();

                    featureListener.onFeatureSelected(adapter.features.get(position));
                    // The dialog closes after every pick. Through the dismiss listener set in
                    // buildDialog(), this also reports false to visibilityListener.
                    dismiss();
                }
            });
        } else {
            adapter.features = features;
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Receives the tapped entry, which may be the reset entry whose id is "-1".
     */
    public interface FeatureSelectListener {
        void onFeatureSelected(SFCinemaFeature feature);
    }
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
