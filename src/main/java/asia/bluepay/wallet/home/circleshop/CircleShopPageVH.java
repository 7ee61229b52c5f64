/*
 * Renders one circle-shop page: a header with a date range and a week range, two overlay views
 * switched by status, and a nested three-column grid of goods fed by CircleShopGoodsAdapter. The
 * constructor wires the views and grid spacing once per holder. bind then installs a page's
 * DataBean and a new goods adapter. onViewAttached reports a view event for the page last bound,
 * tagged with today's weekday number.
 */
package asia.bluepay.wallet.home.circleshop;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.home.bean.HomeCircleShopResp;

import java.util.Calendar;

import unnamed.Analytics;
import unnamed.DensityUtils;

public class CircleShopPageVH extends BaseMultipleTypeVH {
    public View backgroundView;
    public View hintView;
    public TextView dateRangeText;
    public TextView weekRangeText;
    public RecyclerView goodsList;

    public CircleShopPageVH(@NonNull View itemView) {
        super(itemView);
        // Views are looked up by framework android.R ids, so the item layout must use those same
        // ids for the lookups to resolve.
        backgroundView= itemView.findViewById(android.R.id.background);
        hintView= itemView.findViewById(android.R.id.hint);
        dateRangeText= (TextView)itemView.findViewById(android.R.id.text1);
        weekRangeText= (TextView)itemView.findViewById(android.R.id.text2);

        goodsList= (RecyclerView)itemView.findViewById(android.R.id.list);
        GridLayoutManager layoutManager= new GridLayoutManager(getContext(),3);
        goodsList.setLayoutManager(layoutManager);

        //设置不能滑动
        goodsList.setNestedScrollingEnabled(false);

        // The 8dp spacing is converted to pixels once per holder and captured by the decoration
        // below.
        int spacing= DensityUtils.dp2px(itemView.getContext(),8);
        RecyclerView.ItemDecoration itemDecoration= new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // super leaves outRect at zero, so top and bottom stay 0 and only the horizontal
                // insets are set here.
                super.getItemOffsets(outRect, view, parent, state);

                int itemPosition = parent.getChildAdapterPosition(view);

                outRect.left=  0;

                // the last item gets no right spacing
                int itemCount= parent.getAdapter().getItemCount()-1;

                // For example, with 5 goods, positions 0 to 3 get 8dp on the right and position 4
                // gets 0; the test uses adapter position, not grid column.
                outRect.right= itemCount == itemPosition ? 0 : spacing;

            }


        };
        goodsList.addItemDecoration(itemDecoration);
    }

    @Override
    public void bind(Object object, boolean isSelect, int positioin) {
        HomeCircleShopResp.DataBean dataBean= (HomeCircleShopResp.DataBean) object;
        this.item= dataBean;
        this.position= positioin;
        // Status 3 shows the hint view and status 2 shows the background view; any other status
        // hides both.
        hintView.setVisibility(dataBean.getStatus()==3 ? View.VISIBLE: View.GONE);
        backgroundView.setVisibility(dataBean.getStatus()== 2 ? View.VISIBLE : View.GONE);
        dateRangeText.setText(dataBean.getDateRange());
        weekRangeText.setText(dataBean.getWeekRange());

        // A new goods adapter is built on every bind and carries this page's status and goods list
        // into the grid.
        CircleShopGoodsAdapter adapter= new CircleShopGoodsAdapter(getContext(),dataBean.getStatus(),dataBean.getGoods());
        goodsList.setAdapter(adapter);

    }

    @Override
    public void onViewAttached() {
        // Nothing is tracked until bind has stored an item on this holder.
        if(null!=item){
            Calendar calendar= Calendar.getInstance();
            // DAY_OF_WEEK numbers Sunday as 1 in every locale, so shift so that Monday is 1 and Sunday is 7
            int i= calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // For example, Sunday gives 1 - 1 = 0, which is remapped to 7, and Wednesday gives 4 -
            // 1 = 3.
            if(i==0){
                i=7;
            }
            // The event carries three strings, in order: the activity id, the activity name and
            // the weekday number.
            Analytics.getInstance().trackCycleEvent("event_view_cycle",
                    new String[]{String.valueOf(((HomeCircleShopResp.DataBean)item).getActId()),((HomeCircleShopResp.DataBean)item).getActName(), String.valueOf(i)});
        }
    }
}
