/*
 * Builds a dropdown dialog that lists cinema features in a grid just below an anchor view. Calls
 * need this order: the constructor, then build(), which inflates contentView and featureGrid and
 * sets up the window, then setFeatures, which uses featureGrid. visibilityListener must be set
 * before show or dismiss, and featureListener before a click, since all of them are called without
 * null checks. Picking an item marks it in the adapter, tells featureListener, and dismisses.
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
import android.widget.GridView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFCinemaFeature;

import java.util.List;

public class CinemaFeatureDialog extends BaseDialogBuilder<CinemaFeatureDialog> {

    public final int offsetX;
    public int offsetY;
    public GridView featureGrid;
    public FeatureAdapter featureAdapter;
    public OnFeatureSelectedListener featureListener;
    public OnVisibilityChangeListener visibilityListener;
    /**
     * Created once and reused, so that show() can remove it before adding it again and never
     * registers it twice.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 构造器
     *
     * @param context 上下文
     * @param offsetX dialog x位移
     * @param offsetY dialog y位移
     */
    public CinemaFeatureDialog(Context context, int offsetX, int offsetY) {
        super(context, CinemaFeatureDialog.class.getSimpleName(), R.style.ChooseCinemaDialogStyle);
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * @param anchor 锚点，中心点 view
     */
    public void showAtAnchor(View anchor) {
        // Moves the window so its top sits at the anchor's bottom edge. offsetX stays as given in
        // the constructor.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        offsetY = y + anchor.getMeasuredHeight();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = offsetX;// 新位置X坐标
        // For example, an anchor at screen y 400 and 100 px tall gives offsetY 500; with a 60 px
        // status bar, lp.y becomes 440.
        lp.y = offsetY - getStatusBarHeight(); // 新位置Y坐标
        lp.dimAmount = 0f;
        BlueLog.info("cinema_y", offsetY + "");
        dialogWindow.setAttributes(lp);
    }

    /**
     * Content height is recomputed on every layout pass and capped to the space below offsetY.
     * With a 2000 px screen, offsetY 300 and a 1800 px grid, the content becomes 1700 px. The size
     * is set only when it changes, since setting it asks for another layout pass.
     */
    @Override
    public void show() {
        //根据内容计算显示的高度
        if (layoutListener == null) layoutListener = () -> {
            final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            final int gridViewHeight = featureGrid.getMeasuredHeight();
            final int height = gridViewHeight >= metrics.heightPixels - offsetY ? metrics.heightPixels - offsetY : gridViewHeight;
            final ViewGroup.LayoutParams size = contentView.getLayoutParams();
            if (size == null || size.width != metrics.widthPixels || size.height != height) {
                contentView.setLayoutParams(new FrameLayout.LayoutParams(metrics.widthPixels, height));
            }
        };
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        super.show();
        visibilityListener.onVisibilityChanged(true);
    }

    public CinemaFeatureDialog build() {
        // contentView is inflated here, so show() and setFeatures must not be called before
        // build().
        contentView = LayoutInflater.from(context).inflate(R.layout.view_sf_feature_dialog, null);
        contentView.setMinimumWidth(display.getWidth());

        featureGrid = contentView.findViewById(R.id.gv_sf_cinema_choose_feature);

        WindowManager.LayoutParams messageDialogParams =
                StringUtils.windowParamsWithGravity(dialog, Gravity.TOP);
        messageDialogParams.x = offsetX;// 新位置X坐标
        messageDialogParams.y = offsetY - getStatusBarHeight(); // 新位置Y坐标
        messageDialogParams.dimAmount = 0f;
        configure(this, false, false, messageDialogParams);

        // Tells visibilityListener that the dialog is hidden; show() sends true to it.
        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                visibilityListener.onVisibilityChanged(false);
            }
        };
        if (dialog != null) {
            dialog.setOnDismissListener(dismissListener);
        }

        return this;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Returns -1 when the platform dimen cannot be found, so callers then subtract -1 and place
     * the window 1 px lower.
     */
    public final int getStatusBarHeight() {
        int result = -1;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    /**
     * The reset entry with id "-1" is appended to the caller's list itself. Passing the same list
     * twice adds a second reset entry.
     */
    public CinemaFeatureDialog setFeatures(final List<SFCinemaFeature> features) {
        {
            // 添加默认特性
            final SFCinemaFeature feature = new SFCinemaFeature();
            feature.value = AppContextHolder.getAppContext().getString(R.string.cinema_region_reset);
            feature.id = "-1";
            features.add(feature);
        }
        if (featureAdapter == null) {
            featureAdapter = new FeatureAdapter(context, features);
            featureGrid.setAdapter(featureAdapter);
            // The handler reads featureAdapter on each click, so it also uses a list swapped in
            // later by the else branch.
            featureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    final FeatureAdapter adapter = featureAdapter;
                    for (int i = 0; i < adapter.features.size(); i++) {
                        // Every item is first set to "2" so that at most one item is left at "1".
                        // Picking the reset entry leaves none at "1".
                        adapter.features.get(i).default_flag = "2";
                    }
                    if (!"-1".equals(featureAdapter.features.get(position).id)) {
                        featureAdapter.features.get(position).default_flag = "1";
                    }
                    featureAdapter.notifyDataSetChanged();
                    featureListener.onFeatureSelected(adapter.features.get(position));
                    dismiss();
                }
            });
        } else {
            // Later calls swap the list without creating a new adapter or listener.
            featureAdapter.features = features;
            featureAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public interface OnFeatureSelectedListener {
        void onFeatureSelected(SFCinemaFeature feature);
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(boolean isVisible);
    }
}
