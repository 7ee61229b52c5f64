/*
 * Binds each shopping order to a list row showing product, quantity, prices, status text, a
 * copyable display id and a strip of action buttons picked by order status. createItemViewHolder
 * inflates the same row for every view type, and OrderListViewHold.bind fills it from an
 * OrderListBean. bind calls createShoppingOrderActions and hands the result, plus an
 * OrderListMoreListener, to the WrapOneLineLayout. When an order carries group-buy info and a
 * countdown, bind asks the group-buy service for an entry view; when the adapter's orderStatus is
 * "7" it also shows an invite guide dialog once per user id, remembered through CacheUtils. The
 * adapter's fields are shared by every row and by the listener objects that receive the adapter.
 */
package asia.bluepay.wallet.orders.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.TriangleView;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderDetailActivity;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;
import asia.bluepay.wallet.service.groupbuy.IGroupBuyService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.CommonUtils;
import unnamed.ContactSupportAction;
import unnamed.DensityUtils;
import unnamed.EditAddressClickListener;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.OrderConfirmListener;
import unnamed.OrderListMoreListener;
import unnamed.OrderToPayListener;
import unnamed.PickupCodeAction;
import unnamed.RefundButtonListener;
import unnamed.ShoppingOrderCancelListener;
import unnamed.ShoppingOrderItemListener;
import unnamed.StringResources2;
import unnamed.StyleRes5;
import unnamed.ToastUtils;
import unnamed.UserConfig;

public class ShoppingOrderListAdapter extends BaseMultipleTypeAdapter {
    /**
     * Used for inflation and string lookups, and cast to Activity for the group-buy entry view, so
     * group-buy rows need an Activity here.
     */
    public Context context;
    /**
     * Checked only for null before opening the detail page, and cast to
     * ShoppingOrderCancelListener when the invite dialog's timeout fires.
     */
    public OrderActionListener listener;
    /**
     * Overwritten by every bind, so it holds the actions of whichever row was bound last rather
     * than those of one particular row.
     */
    public ArrayList<WrapOneLineLayout.ItemData> moreActions;
    /**
     * Compared with "7" in bind, separately from each row's own status, to decide whether the
     * invite guide dialog may appear.
     */
    public String orderStatus;

    /**
     * Declares no methods; the adapter only tests the instance for null or casts it.
     */
    public interface OrderActionListener {
    }

    public ShoppingOrderListAdapter(Context con, List<ListItem> data, OrderActionListener l) {
        super(data);
        context = con;
        listener = l;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every view type; attachToRoot is false because RecyclerView attaches
        // the view itself.
        final View itemView = LayoutInflater.from(context).inflate(LayoutRes8.orders_list_rv_item, parent, false);
        return new OrderListViewHold(itemView);
    }

    public class OrderListViewHold extends BaseMultipleTypeVH {

        public View container;
        public TextView productName;
        public TextView productPrice;
        public ImageView productImage;
        public TextView productNum;
        public TextView stateText;
        public TextView totalHeader;
        public TextView totalPrice;
        public TextView resendTag;
        public TextView spuText;
        public TextView showOrderId;
        public TextView copyTitle;

        public WrapOneLineLayout actionLayout;

        //团购
        public FrameLayout groupBuyLayout;
        //邀请团购引导弹窗
        public AlertDialog inviteDialog;

        public OrderListViewHold(View itemView) {
            super(itemView);
            actionLayout = itemView.findViewById(IdRes6.ll_waiting_payment_container);
            resendTag = itemView.findViewById(IdRes6.tv_tag_resend);
            container = itemView.findViewById(IdRes6.rl_container);
            productName = itemView.findViewById(IdRes6.tv_order_product_name);
            stateText = itemView.findViewById(IdRes6.tv_order_state);
            productImage = itemView.findViewById(IdRes6.iv_order_image);
            productNum = itemView.findViewById(IdRes6.tv_order_product_num);
            productPrice = itemView.findViewById(IdRes6.tv_order_product_price);
            totalPrice = itemView.findViewById(IdRes6.tv_order_product_price_total);
            totalHeader = itemView.findViewById(IdRes6.tv_order_product_price_total_header);
            groupBuyLayout = itemView.findViewById(IdRes6.groupbuy_pending_layout);
            spuText = itemView.findViewById(IdRes6.tv_spu_text);
            copyTitle = itemView.findViewById(IdRes6.tv_copy_title);
            showOrderId = itemView.findViewById(IdRes6.tv_order_show_id);
            View headContainer = itemView.findViewById(IdRes6.rl_order_header);
        }

        @Override
        public void bind(Object item, boolean selected, int position) {
            // A null item skips all of the rebinding below.
            ShoppingOrderListResp.DataBean.OrderListBean data = (ShoppingOrderListResp.DataBean.OrderListBean) item;
            this.item = data;
            this.position = position;
            if (data != null) {
                // A flag of 1 marks a re-created order, which shows the resend tag in place of the
                // unit price; any other value shows the price.
                if (data.getIsReCreateOrder() == 1) {
                    resendTag.setVisibility(View.VISIBLE);
                    productPrice.setVisibility(View.GONE);
                } else {
                    resendTag.setVisibility(View.GONE);
                    productPrice.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getProperties())) {
                    spuText.setVisibility(View.VISIBLE);
                    spuText.setText(data.getProperties());
                } else {
                    spuText.setVisibility(View.GONE);
                }
                // The text is cleared when no show id exists. The copy button below is hidden in
                // the same case.
                if (!TextUtils.isEmpty(data.getShowOrderId())) {
                    // The display id is inserted into a format string resource.
                    showOrderId.setText(String.format(getContext().getString(StringResources2.orders_show_id_pre), data.getShowOrderId()));
                } else {
                    showOrderId.setText("");
                }
                stateText.setText(data.getOrderStatusMsg());
                productName.setText(data.getGoodsName());
                AppHelper.loadImageWithTransforms(getContext(),
                        productImage,
                        data.getGoodsPic(),
                        null,
                        null);
                productNum.setText(String.format(getContext().getString(StringResources2.orders_list_product_num),
                        data.getGoodsNum()));
                // The currency name goes into the total's header, which is why the total below is
                // formatted without it.
                totalHeader.setText(context.getString(StringResources2.orders_list_total_pre,
                        CommonUtils.getCurrencyName(getContext())));

                // When the unit price is empty, the TextView is left as it is and keeps any text
                // from an earlier binding of this holder.
                if (!TextUtils.isEmpty(data.getEachPrice())) {
                    productPrice.setText(CommonUtils.getCurrencyName(getContext()) + CommonUtils.formatAmount(data.getEachPrice()));
                }

                // Same rule for the total: an empty pay price leaves the existing text.
                if (!TextUtils.isEmpty(data.getPayPrice())) {
                    totalPrice.setText(CommonUtils.formatAmount(data.getPayPrice()));
                }

                // A tap logs the order id and status, then opens the detail page only when the
                // adapter was given a non-null listener.
                container.setOnClickListener(v -> {
                    Analytics.tracker().onEvent("page_orderlist", "event_click_allorder_look", new String[]{data.getOrderId(), data.getOrderStatus()});
                    if (listener != null) {
                        ShoppingOrderDetailActivity.startShoppingDetail(data.getOrderId(), "from_page_orderlist");
                    }
                });

                // The copy button appears only when a display id exists and copies that id, not
                // the internal order id.
                if (!TextUtils.isEmpty(data.getShowOrderId())) {
                    copyTitle.setVisibility(View.VISIBLE);
                    copyTitle.setOnClickListener(v -> {
                        Analytics.tracker().onEvent("page_orderlist",
                                "event_c_order_idcopy",
                                new String[]{"from_page_view_order_details"});
                        AppHelper.copyToClipboard(getContext(), data.getShowOrderId());
                        ToastUtils.show(StringResources2.orders_copy_toast_tips);
                    });
                } else {
                    copyTitle.setVisibility(View.GONE);
                }

                // Actions are rebuilt on every bind and written to the shared field.
                moreActions = createShoppingOrderActions(data, this, data.getOrderStatus());

                actionLayout.setMoreItemBusiness(new OrderListMoreListener(ShoppingOrderListAdapter.this, data.getOrderStatus()));
                actionLayout.setItems(moreActions, false);

                // Group-buy rows need both the group-buy info and the countdown bean; otherwise
                // the else branch clears the container.
                if (data.getGroupBuyInfo() != null && data.getCountDownTimeBean() != null) {
                    //团购，复用已有的入口视图
                    View entryView = null;
                    // The previous entry view is taken out before removeAllViews and passed to
                    // createEntryView, so the service can reuse it instead of building a new one.
                    if (groupBuyLayout.getChildCount() > 0) {
                        entryView = groupBuyLayout.getChildAt(0);
                    }
                    groupBuyLayout.removeAllViews();
                    groupBuyLayout.setVisibility(View.VISIBLE);
                    String groupBuyOrderId = data.getGroupBuyInfo().getGroupBuyOrderId();

                    // The remaining time is narrowed to int by the cast.
                    int remainTime = (int) data.getCountDownTimeBean().getRemainTime();

                    // The service is looked up by the path "/groupBuy/service" and cast; context
                    // must be an Activity for the cast to succeed.
                    View groupBuyView = ((IGroupBuyService) Analytics.getService("/groupBuy/service"))
                            .createEntryView(entryView, (Activity) context, "from_page_view_all_order", data.getOrderId(), groupBuyOrderId, "", remainTime);

                    groupBuyLayout.addView(groupBuyView);

                    if ("7".equals(orderStatus)) {
                        //每个用户只显示一次 key= tag_have_shown_invite_dialog + uid
                        String uid = UserConfig.getInstance().getUid();
                        // The flag key is the prefix plus the uid, so each user sees the guide
                        // once; an empty uid never shows it.
                        if (!TextUtils.isEmpty(uid) && !CacheUtils.getBoolean("tag_have_shown_invite_dialog" + uid, false)) {
                            // Posting defers the work until the view has been laid out, so its
                            // window location and measured height are real values.
                            groupBuyView.post(() -> {
                                // groupBuyLayout is a FrameLayout, so its child carries
                                // FrameLayout.LayoutParams.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) groupBuyView.getLayoutParams();
                                int[] location = new int[2];
                                groupBuyView.getLocationInWindow(location);

                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), StyleRes5.BaseDialog_Transparent);

                                View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes8.orders_layout_invite_guide, null);
                                TriangleView triangleView = contentView.findViewById(IdRes6.triangle_view);
                                if (null != triangleView) {
                                    triangleView.setGravity(Gravity.TOP);
                                    triangleView.setColor(0xB31F2229);
                                }
                                builder.setView(contentView);
                                inviteDialog = builder.create();
                                Window window = inviteDialog.getWindow();
                                WindowManager.LayoutParams lp = window.getAttributes();
                                lp.x = 0;
                                // The dialog top sits at the entry view's bottom plus its top
                                // margin, raised by 75dp. Example: top at 400px, height 120px,
                                // margin 0, 75dp = 225px at density 3, giving y = 295.
                                lp.y = location[1] + groupBuyView.getMeasuredHeight() + params.topMargin - DensityUtils.dp2px(getContext(), 75);
                                window.setAttributes(lp);
                                // With TOP gravity, lp.y is measured from the top of the window.
                                window.setGravity(Gravity.TOP);
                                inviteDialog.show();


                                // After 5000 ms the dialog is dismissed only if the host activity,
                                // reached through the listener's fragment, still exists and the
                                // dialog is still showing.
                                groupBuyView.postDelayed(() -> {
                                    ShoppingOrderCancelListener cancelListener = (ShoppingOrderCancelListener) listener;
                                    Activity host = cancelListener.fragment.getActivity();
                                    if (host != null && !host.isDestroyed()
                                            && inviteDialog.isShowing()) {
                                        inviteDialog.dismiss();
                                    }
                                }, 5000);
                            });
                            // The flag is written when the dialog is scheduled, not when it shows,
                            // so later binds in the same run do not schedule another one.
                            CacheUtils.putBoolean("tag_have_shown_invite_dialog" + uid, true);
                        }
                    }
                } else {
                    // Clearing and hiding the container stops a recycled holder from showing a
                    // previous order's group-buy entry.
                    groupBuyLayout.removeAllViews();
                    groupBuyLayout.setVisibility(View.GONE);
                }

                // Unspecified measure specs give the natural widths of both texts, even while
                // copyTitle is GONE.
                copyTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                stateText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // The id gets the screen width minus 32dp and the other two widths. Example: a
                // 1080px screen, 96px for 32dp, copy 150px, state 200px leaves 634px.
                showOrderId.setMaxWidth(DensityUtils.getScreenWidth(AppContextHolder.getAppContext()) - DensityUtils.dp2px(AppContextHolder.getAppContext(), 32) - copyTitle.getMeasuredWidth() - stateText.getMeasuredWidth());
            }
        }
    }

    // 按订单状态生成操作按钮
    private ArrayList<WrapOneLineLayout.ItemData> createShoppingOrderActions(ShoppingOrderListResp.DataBean.OrderListBean data,
                                                                             OrderListViewHold holder,
                                                                             String orderStatus) {
        // Builds a new list on each call. The boolean passed to ItemData is true for at most one
        // item, and that item is always the first one added.
        ArrayList<WrapOneLineLayout.ItemData> actions = new ArrayList<>();
        // Switching on a String throws NullPointerException if orderStatus is null.
        switch (orderStatus) {
            // Status "1" always gets a pay action and an edit-address action.
            case "1":
                actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_buy), true, new OrderToPayListener(this, data, orderStatus)));
                actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_list_edit_address), false, new EditAddressClickListener(this, data, holder, orderStatus)));
                break;
            case "2":
                // The resend action opens the re-created order's id, not this order's.
                if (data.getReCreateOrderInfo() != null) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_resend_rate),
                            true,
                            new ShoppingOrderItemListener(ShoppingOrderListAdapter.this, data.getReCreateOrderInfo().getOrderId(), orderStatus)));
                }
                if (!TextUtils.isEmpty(data.getTakeDeliveryCode())) {
                    // The pickup code takes the leading flag only when no resend action was added
                    // before it.
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_details_pick_up_code),
                            data.getReCreateOrderInfo() == null,
                            new PickupCodeAction(ShoppingOrderListAdapter.this, data, orderStatus)));
                }
                // Confirm-receipt appears only when the flag equals 1.
                if (data.getShowConfirmButton() == 1) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_list_sure_received),
                            false,
                            new OrderConfirmListener(ShoppingOrderListAdapter.this, data, holder, orderStatus)
                    ));
                }
                if (!TextUtils.isEmpty(data.getSupportPhone())) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_help),
                            false,
                            new ContactSupportAction(ShoppingOrderListAdapter.this, data, orderStatus)));
                }
                break;
            // Status "3" can offer refund progress, resend and help, each only when its data is
            // present.
            case "3":
                if (data.getRefundInfo() != null) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_refund_rate),
                            false,
                            new RefundButtonListener(ShoppingOrderListAdapter.this, data.getRefundInfo().getRefundId(), orderStatus)));
                }
                if (data.getReCreateOrderInfo() != null) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_resend_rate),
                            false,
                            new ShoppingOrderItemListener(ShoppingOrderListAdapter.this, data.getReCreateOrderInfo().getOrderId(), orderStatus)));
                }
                if (!TextUtils.isEmpty(data.getSupportPhone())) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_help),
                            false,
                            new ContactSupportAction(ShoppingOrderListAdapter.this, data, orderStatus)));
                }
                break;
            // Status "4" offers resend and help under the same conditions as in "3".
            case "4":
                if (data.getReCreateOrderInfo() != null) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_resend_rate),
                            false,
                            new ShoppingOrderItemListener(ShoppingOrderListAdapter.this, data.getReCreateOrderInfo().getOrderId(), orderStatus)));
                }
                if (!TextUtils.isEmpty(data.getSupportPhone())) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_help),
                            false,
                            new ContactSupportAction(ShoppingOrderListAdapter.this, data, orderStatus)));
                }
                break;
            // Status "5" offers help only, when a support phone exists.
            case "5": {
                if (!TextUtils.isEmpty(data.getSupportPhone())) {
                    actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_detail_bill_help),
                            false,
                            new ContactSupportAction(ShoppingOrderListAdapter.this, data, orderStatus)));
                }
                break;
            }
            // Status "7" offers edit address only; its listener also receives the holder.
            case "7":
                actions.add(new WrapOneLineLayout.ItemData(context.getResources().getString(StringResources2.orders_list_edit_address), false, new EditAddressClickListener(ShoppingOrderListAdapter.this, data, holder, orderStatus)));
                break;
            // Any other status gets an empty list.
            default:
                break;
        }

        return actions;
    }
}
