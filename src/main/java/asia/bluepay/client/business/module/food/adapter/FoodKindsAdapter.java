/*
 * Shows one of two lists, food classes or sort orders, in the same row layout, chosen by kindType.
 * Exactly "TYPE_CLASS" picks classes, and any other value, null included, picks orders. The row
 * whose id equals the matching selected id is drawn in the primary blue and the rest in the normal
 * text color. Each row's tap goes to a FoodKindClickListener carrying its id and name. The item
 * count and the binding both read kindType, so the mode and its list must change together before a
 * refresh.
 */
package asia.bluepay.client.business.module.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.bean.FoodKindsResponse;

import java.util.List;

import unnamed.AppHelper;
import unnamed.FoodKindClickListener;
import unnamed.StringUtils;

public class FoodKindsAdapter extends RecyclerView.Adapter {

    public final Context context;
    public List<FoodKindsResponse.FoodKinds.FoodClassEntity> classList;
    public List<FoodKindsResponse.FoodKinds.FoodOrderEntity> orderList;

    public KindsSelectListener kindsListener;

    /**
     * Selected ids, one per mode; a null selected id matches no row, since String.equals(null) is
     * false.
     */
    public String selectedClassId;
    public String selectedOrderId;
    public String kindType;

    public FoodKindsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Any kindType other than "TYPE_CLASS" counts rows from orderList, matching the else
        // branch in onBindViewHolder.
        if ("TYPE_CLASS".equals(kindType)) {
            return classList == null ? 0 : classList.size();
        } else {
            return orderList == null ? 0 : orderList.size();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodKindsHolder(LayoutInflater.from(context).inflate(R.layout.item_food_kinds, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodKindsHolder viewHolder = (FoodKindsHolder) holder;

        String name;
        String id;
        if ("TYPE_CLASS".equals(kindType)) {
            FoodKindsResponse.FoodKinds.FoodClassEntity entity = classList.get(position);
            name = AppHelper.nullToEmpty(entity.getClassifyName());
            id = AppHelper.nullToEmpty(entity.getClassifyBlueid());

            // 顏色設置
            if (id.equals(selectedClassId)) {
                StringUtils.setTextColor(context, R.color.cl_primary_blue, viewHolder.kindsText);
            } else {
                StringUtils.setTextColor(context, R.color.main_2d2f3b, viewHolder.kindsText);
            }

        } else {
            FoodKindsResponse.FoodKinds.FoodOrderEntity entity = orderList.get(position);
            name = AppHelper.nullToEmpty(entity.getOrderName());
            id = AppHelper.nullToEmpty(entity.getOrderId());

            // 顏色設置
            if (id.equals(selectedOrderId)) {
                StringUtils.setTextColor(context, R.color.cl_primary_blue, viewHolder.kindsText);
            } else {
                StringUtils.setTextColor(context, R.color.main_2d2f3b, viewHolder.kindsText);
            }
        }

        viewHolder.kindsText.setText(name);
        // The click listener gets the same id and name shown here, after nullToEmpty.
        viewHolder.kindsText.setOnClickListener(new FoodKindClickListener(this, id, name));
    }

    /**
     * One callback per list mode.
     */
    public interface KindsSelectListener {

        void onClassSelected(String id, String name);

        void onOrderSelected(String id, String name);
    }

    public class FoodKindsHolder extends RecyclerView.ViewHolder {
        public TextView kindsText;

        public FoodKindsHolder(View itemView) {
            super(itemView);

            kindsText = (TextView) itemView.findViewById(R.id.tv_kinds);
        }
    }
}
