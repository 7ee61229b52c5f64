package asia.bluepay.client.business.common.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that is only a divider line; the adapter sizes it.
 */
public class LineVH extends RecyclerView.ViewHolder {

    public LineVH(Context context) {
        super(line(context));
    }

    private static View line(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0xFFE5E5E5);
        return view;
    }
}
