package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

public class CinemaPickerDialog extends BaseDialogBuilder<CinemaPickerDialog> {
    public TagFlowLayout tagFlowLayout;
    public FlowTagAdapter adapter;
    public SelectListener onSelectListener;
    public ReadyListener onReadyListener;
    public ShowAllListener mShowAllClickListener;
    public LinearLayout contentLayout;
    public RelativeLayout rootLayout;

    /**
     * Where the dialog hangs on the screen: offsetY is the bottom of the tab it drops from.
     */
    public int offsetX;
    public int offsetY;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public CinemaPickerDialog(Context context, int offsetX, int offsetY) {
        super(context, CinemaPickerDialog.class.getSimpleName(), R.style.ChooseCinemaDialogStyle);
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    public interface SelectListener {
        void onSelect(String id, String name);
    }

    public interface ReadyListener {
        void onReady(boolean isReady);
    }

    public interface ShowAllListener {

    }

    @Override
    public void show() {
        // Registered before super.show so it runs after layout, when contentLayout has a measured
        // height. It stays registered, so the size is checked on every layout pass; it is set only
        // when it changes, since setting it asks for another layout pass (and so on without end).
        if (layoutListener != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = () -> {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int dialogContentHeight = contentLayout.getMeasuredHeight();
            // Height is capped at screen height minus offsetY. For example, a 2000 px screen
            // with a 300 px offset caps the dialog at 1700.
            int height = dialogContentHeight >= dm.heightPixels - offsetY ? dm.heightPixels - offsetY : dialogContentHeight;
            ViewGroup.LayoutParams size = contentView.getLayoutParams();
            if (size == null || size.width != dm.widthPixels || size.height != height) {
                contentView.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, height));
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        super.show();
        // onReadyListener must be set before show is called.
        onReadyListener.onReady(true);
    }
}
