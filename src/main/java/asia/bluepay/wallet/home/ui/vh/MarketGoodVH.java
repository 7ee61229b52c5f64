/*
 * Plain holder for a market goods cell that only carries public view fields and a position; its
 * constructor looks up no views, so whoever creates it must assign them.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MarketGoodVH extends RecyclerView.ViewHolder {

    public TextView tv_sold_out;
    public ImageView iv_product_icon;
    public RelativeLayout rl_iv_container;
    public TextView nowText;
    public TextView oldText;
    public LinearLayout ll_product_label;

    public int pos;

    protected MarketGoodVH(View itemView) {
        super(itemView);
    }
}
