/*
 * Flow-layout adapter that shows each string in its list as a tag view inflated from
 * mart_flow_item_goods_tag; the host constructor argument is not kept.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.flowlayout.FlowLayout;

import java.util.List;

public class GoodsTagAdapter extends FlowTagAdapter<String> {

    public GoodsTagAdapter(Object host, List<String> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // A new view is inflated for every position, and the tag text is set on its tv_tag
        // TextView.
        View view = LayoutInflater.from(parent.getContext()).inflate(MartLayouts.mart_flow_item_goods_tag, null);
        TextView tagView = view.findViewById(MartIds.tv_tag);
        tagView.setText(tag);
        // Inflating with a null parent leaves the view without layout params, so they are set
        // here.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
