/*
 * A popup that lists food categories below an anchor view. The constructor inflates the layout and
 * sets up a vertical RecyclerView with a FoodKindsAdapter. It sizes the window to full width and
 * wrap-content height, and lets an outside touch dismiss it. Each showAsDropDown writes
 * backgroundAlpha to the activity window before showing, and registers the popup as its own
 * dismiss listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.adapter.FoodKindsAdapter;

/**
 * 外卖分类选择PopupWindow
 */
public class FoodKindsPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener{

    /**
     * This value is copied into the activity window's attributes on each showAsDropDown. onDismiss
     * only resets this field to 1.
     */
    public float backgroundAlpha = 1.0f;

    public final Activity activity;

    public RecyclerView recyclerView;

    public FoodKindsAdapter adapter;

    public FoodKindsPopupWindow(Activity activity) {
        this.activity = activity;
        View view=LayoutInflater.from(activity).inflate(R.layout.layout_food_kinds_select,null,false);
        setContentView(view);
        recyclerView= view.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter=new FoodKindsAdapter(this.activity);
        recyclerView.setAdapter(adapter);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable is set together with setOutsideTouchable so that touches
        // outside the popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha = 1f;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The listener is set again on every show, so onDismiss runs for each display of the
        // popup.
        this.setOnDismissListener(this);
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=backgroundAlpha;
        activity.getWindow().setAttributes(lp);

        super.showAsDropDown(anchor);
    }
}
