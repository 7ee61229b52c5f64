/*
 * Holds the views of one product cell in the circle-shop list, each looked up once by id: the
 * image container and product icon, the name, the current and old price texts, the label row and
 * the sold-out marker. Nothing is bound here, and pos is not set by this class.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.IdRes9;

public class CircleShopGoodVH extends RecyclerView.ViewHolder {
    public int pos;
    public ImageView iv_product_icon;
    public TextView nameText,
                    nowText,
                    oldText;

    public LinearLayout ll_product_label;
    public TextView tv_sold_out;
    public RelativeLayout rl_iv_container;

    public CircleShopGoodVH(View itemView) {
        super(itemView);
        rl_iv_container = itemView.findViewById(IdRes9.rl_iv_container);
        iv_product_icon = itemView.findViewById(IdRes9.iv_product_icon);
        nameText = itemView.findViewById(IdRes9.tv_product_name);
        nowText = itemView.findViewById(IdRes9.tv_product_now_price);
        oldText = itemView.findViewById(IdRes9.tv_product_old_price);
        ll_product_label = itemView.findViewById(IdRes9.ll_product_label);
        tv_sold_out = itemView.findViewById(IdRes9.tv_sold_out);
    }

}
