/*
 * Renders a RecyclerView list of addresses with four row kinds: rows that can be chosen, rows that
 * cannot, divider rows and a tips row. createItemViewHolder maps each item's view type to one of
 * four holder classes. Each address holder's bind fills its row from a
 * ShoppingReceiptInfoListResp.ReceiptInfoBean. Both address holders read shared adapter state as
 * they bind. selectedAddressId decides which row shows the check mark. dividerRule decides which
 * rows show their divider line; by default it uses headerCount, footerCount and the current item
 * count.
 */
package asia.bluepay.wallet.orders.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ListItem;
import unnamed.StringResources;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

public class ShoppingReceiptInfoListAdapter extends BaseMultipleTypeAdapter {
    /**
     * View-type codes matched in createItemViewHolder. Any code other than 1, 2 or 3, including 0,
     * falls through to the selectable ViewHolder.
     */
    public static int SHOPPING_RECEIPTINFO_TYPE_AVALIABLE = 0;//可用
    public static int SHOPPING_RECEIPTINFO_TYPE_UNAVALIABLE = 1;//不可用
    public static int SHOPPING_RECEIPTINFO_TYPE_DIVIDER = 2;//分割线
    public static int SHOPPING_RECEIPTINFO_TYPE_UNAVALIABLE_TIPS = 3;//不可用提示
    /**
     * Compared ignoring case with each bean's getMyAddressId during bind; null or empty means no
     * row shows the check mark. A change here only shows on rows as they are rebound.
     */
    public String selectedAddressId;
    /**
     * headerCount and footerCount are read only by the default dividerRule. With both at 0 that
     * rule shows no divider at all; see the worked example inside it.
     */
    public int headerCount = 0;
    public int footerCount = 0;

    /**
     * 是否显示分割线
     */
    public interface DividerRule {
        /**
         * Called with the row position during each address row's bind. True makes that row's
         * dividerView VISIBLE, false makes it GONE.
         */
        boolean shouldShowDivider(int position);
    }

    /**
     * 默认的分割线规则
     */
    public DividerRule dividerRule = position -> {
        // Worked example with getItemCount() 10, headerCount 3 and footerCount 2: positions 0 and
        // 1 pass position < 2, positions 8 and 9 pass position > 7, and positions 2 to 7 get no
        // divider. With both counts at 0, the tests become position < -1 and position > 9, so no
        // position from 0 to 9 shows one. The position != itemCount test only excludes 10, one
        // past the last item.
        int itemCount = getItemCount();
        return position < headerCount - 1
                || (position > itemCount - footerCount - 1 && position != itemCount);
    };

    /**
     * Passes items to the base adapter and keeps the address id whose row starts with the check
     * mark.
     */
    public ShoppingReceiptInfoListAdapter(List<ListItem> items, String address) {
        super(items);
        this.selectedAddressId = address;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Types are checked in the order 1, 2, 3. Each branch inflates its own layout through
        // inflateView and wraps it in the matching holder.
        if (viewType == SHOPPING_RECEIPTINFO_TYPE_UNAVALIABLE) {
            return new ViewCanNotSelectHolder(inflateView(LayoutRes.orders_layout_receipt_info_list_item_unavaliable, viewGroup));
        }
        if (viewType == SHOPPING_RECEIPTINFO_TYPE_DIVIDER) {
            return new ViewDividerHolder(inflateView(LayoutRes.orders_layout_receipt_info_list_item_divider, viewGroup));
        }
        if (viewType == SHOPPING_RECEIPTINFO_TYPE_UNAVALIABLE_TIPS) {
            return new ViewUnAvailableHolder(inflateView(LayoutRes.orders_layout_receipt_info_list_avaliable_tips, viewGroup));
        }
        return new ViewHolder(inflateView(LayoutRes.orders_layout_receipt_info_list_item, viewGroup));
    }

    /**
     * Holder for the tips row. It adds nothing to BaseMultipleTypeVH, so what it shows depends
     * only on the base class and the layout.
     */
    public class ViewUnAvailableHolder extends BaseMultipleTypeVH<String> {

        public ViewUnAvailableHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewDividerHolder extends BaseMultipleTypeVH {

        public ViewDividerHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item, boolean isSelected, int position) {
            // The cast requires the divider row's item to be a String or null; any other type
            // throws ClassCastException. No views are touched, so the row looks exactly as its
            // layout was inflated.
            this.item = (String) item;
            this.position = position;
        }
    }

    /**
     * Row for an address that cannot be chosen. It fills the same fields as ViewHolder, but a tap
     * only shows a toast and never changes selectedAddressId.
     */
    public class ViewCanNotSelectHolder extends BaseMultipleTypeVH {
        public TextView titleView;
        public TextView defaultFlagView;
        public TextView subTitleView;
        public TextView nameView;
        public TextView phoneView;
        public View dividerView;
        public ImageView checkedIcon;
        public TextView addressTagView;

        public ViewCanNotSelectHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(IdRes.tv_title);
            defaultFlagView = (TextView) itemView.findViewById(IdRes.tv_default_flag);
            subTitleView = (TextView) itemView.findViewById(IdRes.tv_sub_title);
            nameView = (TextView) itemView.findViewById(IdRes.tv_name);
            phoneView = (TextView) itemView.findViewById(IdRes.tv_user_phone);
            checkedIcon = (ImageView) itemView.findViewById(IdRes.iv_checked);
            ImageView modifyIcon = (ImageView) itemView.findViewById(IdRes.iv_modify_info);
            dividerView = itemView.findViewById(IdRes.view_divider);
            addressTagView = itemView.findViewById(IdRes.tv_address_tag);
        }

        @Override
        public void bind(Object item, boolean isSelected, int position) {
            // The cast requires a ReceiptInfoBean item. The isSelected argument is ignored; the
            // check mark follows selectedAddressId instead.
            ShoppingReceiptInfoListResp.ReceiptInfoBean receiptInfoBean = (ShoppingReceiptInfoListResp.ReceiptInfoBean) item;
            this.item = receiptInfoBean;
            this.position = position;
            //选中标识
            if (!TextUtils.isEmpty(selectedAddressId) && selectedAddressId.equalsIgnoreCase(receiptInfoBean.getMyAddressId())) {
                // Shown only when selectedAddressId is non-empty and equals getMyAddressId
                // ignoring case. A null bean id never matches, because equalsIgnoreCase(null)
                // returns false.
                checkedIcon.setVisibility(View.VISIBLE);
            } else {
                checkedIcon.setVisibility(View.GONE);
            }
            titleView.setText(receiptInfoBean.getAddress());//地址
            // Matching "1" in any case shows the badge; null or any other value hides it.
            defaultFlagView.setVisibility("1".equalsIgnoreCase(receiptInfoBean.getSelectFlag()) ? View.VISIBLE : View.GONE);//根据selectFlag判断是否显示默认地址的标识
            subTitleView.setText(receiptInfoBean.getSubAddress());//二级地址
            nameView.setText(receiptInfoBean.getReceiverName());//用户名
            phoneView.setText(receiptInfoBean.getPhone());//电话呀

            // With a null dividerRule the divider's visibility is not touched, so a recycled row
            // keeps whatever its previous bind set.
            if (dividerRule != null) {
                dividerView.setVisibility(dividerRule.shouldShowDivider(position) ? View.VISIBLE : View.GONE);
            }
            // The tag needs both tagId and tagName non-empty; a name without an id still hides it.
            // A hidden tag keeps its old text.
            if (TextUtils.isEmpty(receiptInfoBean.getTagId()) || TextUtils.isEmpty(receiptInfoBean.getTagName())) {
                addressTagView.setVisibility(View.GONE);
            } else {
                addressTagView.setVisibility(View.VISIBLE);
                addressTagView.setText(receiptInfoBean.getTagName());
            }
            // Each bind replaces the listener from an earlier bind of this holder. A tap shows
            // orders_invalid_address_click_tips and nothing else.
            itemView.setOnClickListener(v -> {
                ToastUtils.showToast(StringResources.orders_invalid_address_click_tips);
            });
        }
    }

    /**
     * Row for a selectable address. It fills the same fields as ViewCanNotSelectHolder and also
     * enlarges modifyIcon's touch area. It sets no click listener itself.
     */
    public class ViewHolder extends BaseMultipleTypeVH {
        public TextView titleView;
        public TextView defaultFlagView;
        public TextView subTitleView;
        public TextView nameView;
        public TextView phoneView;
        public View dividerView;
        public ImageView checkedIcon;
        public ImageView modifyIcon;
        public TextView addressTagView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(IdRes.tv_title);
            defaultFlagView = (TextView) itemView.findViewById(IdRes.tv_default_flag);
            subTitleView = (TextView) itemView.findViewById(IdRes.tv_sub_title);
            nameView = (TextView) itemView.findViewById(IdRes.tv_name);
            phoneView = (TextView) itemView.findViewById(IdRes.tv_user_phone);
            checkedIcon = (ImageView) itemView.findViewById(IdRes.iv_checked);
            modifyIcon = (ImageView) itemView.findViewById(IdRes.iv_modify_info);
            dividerView = itemView.findViewById(IdRes.view_divider);
            addressTagView = itemView.findViewById(IdRes.tv_address_tag);
        }

        @Override
        public void bind(Object item, boolean isSelected, int position) {
            // Same cast and selection rule as the unavailable row: the check mark depends only on
            // selectedAddressId, never on isSelected.
            ShoppingReceiptInfoListResp.ReceiptInfoBean receiptInfoBean = (ShoppingReceiptInfoListResp.ReceiptInfoBean) item;
            this.item = receiptInfoBean;
            this.position = position;
            //选中标识
            if (!TextUtils.isEmpty(selectedAddressId) && selectedAddressId.equalsIgnoreCase(receiptInfoBean.getMyAddressId())) {
                checkedIcon.setVisibility(View.VISIBLE);
            } else {
                checkedIcon.setVisibility(View.GONE);
            }
            titleView.setText(receiptInfoBean.getAddress());//地址
            defaultFlagView.setVisibility("1".equalsIgnoreCase(receiptInfoBean.getSelectFlag()) ? View.VISIBLE : View.GONE);//根据selectFlag判断是否显示默认地址的标识
            subTitleView.setText(receiptInfoBean.getSubAddress());//二级地址
            nameView.setText(receiptInfoBean.getReceiverName());//用户名
            phoneView.setText(receiptInfoBean.getPhone());//电话呀

            // Runs on every bind and passes 30 for each of the four sides of modifyIcon.
            ViewUtils.expandTouchArea(modifyIcon, 30, 30, 30, 30);//加大可点击区域
            if (dividerRule != null) {
                dividerView.setVisibility(dividerRule.shouldShowDivider(position) ? View.VISIBLE : View.GONE);
            }
            // Same tag rule as the unavailable row: tagId and tagName must both be non-empty.
            if (TextUtils.isEmpty(receiptInfoBean.getTagId()) || TextUtils.isEmpty(receiptInfoBean.getTagName())) {
                addressTagView.setVisibility(View.GONE);
            } else {
                addressTagView.setVisibility(View.VISIBLE);
                addressTagView.setText(receiptInfoBean.getTagName());
            }
        }
    }
}
