package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

public class CinemaPickerDialog extends BaseDialogBuilder<CinemaPickerDialog> {
    public TagFlowLayout tagFlowLayout;
    public CinemaTagAdapter tagAdapter;
    public SelectListener selectListener;
    public ReadyListener readyListener;
    public ShowAllListener mShowAllClickListener;
    public LinearLayout contentLayout;
    public RelativeLayout rootLayout;

    public final int topMargin;
    public int bottomOffset;

    public CinemaPickerDialog(Context context, int topMargin, int bottomOffset) {
        super(context, CinemaPickerDialog.class.getSimpleName(), R.style.ChooseCinemaDialogStyle);
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.topMargin = topMargin;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    public interface SelectListener {
        void onSelect(String cinemaName, String cinemaCode);
    }

    public interface ReadyListener {
        void onReady(boolean isReady);
    }

    public interface ShowAllListener {

    }

    @Override
    public void show() {
        // Registered before super.show so it runs after layout, when contentLayout has a measured
        // height. It stays registered, so the size is reapplied on every layout pass.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int dialogContentHeight = contentLayout.getMeasuredHeight();
            // Height is capped at screen height minus bottomOffset. For example, a 2000 px screen
            // with a 300 px offset caps the dialog at 1700.
            if (dialogContentHeight >= dm.heightPixels - bottomOffset) {
                contentView.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, dm.heightPixels - bottomOffset));
            } else {
                contentView.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, dialogContentHeight));
            }
        });
        super.show();
        // readyListener must be set before show is called.
        readyListener.onReady(true);
    }
}
