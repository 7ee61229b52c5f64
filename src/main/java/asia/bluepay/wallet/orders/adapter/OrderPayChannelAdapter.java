/*
 * Adapter for the checkout's payment-channel rows. Each row binds a UserPayTypeBean.DataBean and
 * shows either a plain layout or a promotion layout. The plain layout covers the Dana description
 * and the insufficient-balance tip; the promotion layout shows the hot flag, discount and price.
 * The shared fields selectedPayTypeId and totalAmount must be set before binding, because they
 * decide which row is checked and whether the balance row is short. Tapping a different channel
 * writes its pay type id into the confirm activity's view model and refreshes the confirm info,
 * recording analytics events on the way.
 */
package asia.bluepay.wallet.orders.adapter;

import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.orders.entity.UserPayTypeBean;
import asia.bluepay.wallet.orders.page.comfirm.VMPayOrderConfirmActivity;

import java.util.List;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.CommonUtils;
import unnamed.ConfirmPayChannelListener;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.PageRouter;
import unnamed.PayOrderConfirmViewModel;
import unnamed.LoadingViewDelegate;

public class OrderPayChannelAdapter extends BaseMultipleTypeAdapter {

    /**
     * A row is checked when its pay type id equals this value, so the empty default leaves every
     * row unchecked.
     */
    public String selectedPayTypeId = "";
    public PayChannelListener listener;
    /**
     * Holds the act of the balance row (pay type "-1"). It is rewritten each time that row is
     * bound.
     */
    public String balanceAct = "";
    /**
     * Compared against the balance of the balance row to decide whether to show the
     * insufficient-balance tip.
     */
    public String totalAmount;
    /**
     * Parameters sent with the insufficient-balance view and click events.
     */
    public String[] eventParams;


    public OrderPayChannelAdapter(List<ListItem> list, PayChannelListener listener) {
        super(list);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayChannelVH(inflateView(LayoutRes8.orders_layout_pay_channel_item, parent));
    }

    public class PayChannelVH extends BaseMultipleTypeVH {
        public View containerView;
        public ImageView iconView;
        public TextView nameView, descView, discountView, priceView, hotView, insufficientTipsView;
        public CheckBox checkBox;

        public PayChannelVH(View itemView) {
            super(itemView);

            containerView = itemView.findViewById(IdRes6.ll_container);
            iconView = itemView.findViewById(IdRes6.iv_payment_channel);
            nameView = itemView.findViewById(IdRes6.tv_payment_channel_t1);
            descView = itemView.findViewById(IdRes6.tv_payment_desc);
            discountView = itemView.findViewById(IdRes6.tv_payment_channel_t2);
            priceView = itemView.findViewById(IdRes6.tv_payment_channel_price);
            hotView = itemView.findViewById(IdRes6.tv_hot);
            checkBox = itemView.findViewById(IdRes6.cb_icon);
            // An empty StateListDrawable removes the default checkbox button graphic, so only the
            // layout's own styling shows.
            checkBox.setButtonDrawable(new StateListDrawable());
            insufficientTipsView = itemView.findViewById(IdRes6.tv_money_not_enough_tips);
        }

        @Override
        public void bind(Object item, boolean multiSelectEnabled, int pos) {
            final UserPayTypeBean.DataBean bean = (UserPayTypeBean.DataBean) item;
            this.item = bean;
            this.position = pos;

            // A null bean leaves every view as it was from the holder's previous binding.
            if (bean != null) {
                AppHelper.loadImageWithTransforms(
                        getContext(),
                        iconView,
                        bean.getPaytype_icon(),
                        null,
                        null
                );

                StringBuilder nameSb = new StringBuilder();
                nameSb.append(bean.getPaytype_name());

                // The plain layout applies only when the bean has no discount text, hot flag or
                // discount price. If any of the three is present, the promotion branch below runs
                // instead.
                if (TextUtils.isEmpty(bean.getPayTypeDiscountDes()) && TextUtils.isEmpty(bean.getHotFlag()) && TextUtils.isEmpty(bean.getDiscountPriceDes())) {

                    discountView.setVisibility(View.GONE);
                    hotView.setVisibility(View.GONE);
                    priceView.setVisibility(View.GONE);

                    //Dana
                    if (bean.getPayTypeId().equals("-9")) {
                        //如果已经绑定了Dana
                        if ("1".equals(bean.getIfHaveBindDANA())) {
                            nameSb.append(bean.getPaytype_des());
                            descView.setVisibility(View.GONE);
                        } else {
                            descView.setText(bean.getPaytype_des());
                            descView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nameSb.append(bean.getPaytype_des());
                        descView.setVisibility(View.GONE);
                    }

                    //余额不足
                    if ("-1".equals(bean.getPayTypeId()) && !TextUtils.isEmpty(bean.getBalance()) &&
                            CommonUtils.compareAmounts(bean.getBalance(), totalAmount) < 0) {
                        if (insufficientTipsView.getVisibility() == View.GONE) {
                            Analytics.getInstance().logViewEvent("event_v_checkout_insufficient", eventParams);
                        }
                        insufficientTipsView.setVisibility(View.VISIBLE);
                    } else {
                        insufficientTipsView.setVisibility(View.GONE);
                    }

                } else {
                    // In the promotion layout the hot flag and discount text show independently.
                    // The price view is always visible, and the insufficient-balance tip is always
                    // hidden.
                    if (!TextUtils.isEmpty(bean.getHotFlag())) {
                        hotView.setVisibility(View.VISIBLE);
                        hotView.setText(bean.getHotFlag());
                    } else {
                        hotView.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getPayTypeDiscountDes())) {
                        discountView.setVisibility(View.VISIBLE);
                        discountView.setText(bean.getPayTypeDiscountDes());
                    } else {
                        discountView.setVisibility(View.GONE);
                    }

                    priceView.setText(bean.getDiscountPriceDes());
                    priceView.setVisibility(View.VISIBLE);

                    insufficientTipsView.setVisibility(View.GONE);
                }

                nameView.setText(nameSb.toString());
                nameView.setVisibility(View.VISIBLE);

                checkBox.setChecked(selectedPayTypeId.equals(bean.getPayTypeId()));

                // The listener must be a ConfirmPayChannelListener. A click acts only while the
                // activity has modifyPriceEnabled set and the row's pay type differs from the view
                // model's current one. It logs an event for friend pay ("-10"), balance ("-1") or
                // Dana ("-9"), sets the new pay type and refreshes the confirm info behind a
                // loading view. The checkbox itself is not changed here.
                containerView.setOnClickListener(v -> {
                    PayChannelListener channelListener = listener;
                    if (channelListener != null) {
                        ConfirmPayChannelListener confirmListener = (ConfirmPayChannelListener) channelListener;
                        VMPayOrderConfirmActivity activity = confirmListener.activity;
                        // only react when switching to a different pay type
                        if (activity.modifyPriceEnabled && !((PayOrderConfirmViewModel) activity.presenter).getPayTypeId().equals(bean.getPayTypeId())) {
                            if (bean.getPayTypeId().equals("-10")) {
                                Analytics.getInstance().logClickEvent("page_checkout", "event_c_checkout_friendpay", confirmListener.activity.getViewInfo());
                            } else if (bean.getPayTypeId().equals("-1")) {
                                Analytics.getInstance().logClickEvent("page_checkout", "event_c_checkout_balance", confirmListener.activity.getViewInfo());
                            } else if (bean.getPayTypeId().equals("-9")) {
                                Analytics.getInstance().logClickEvent("page_checkout", "event_c_checkout_dana", confirmListener.activity.getViewInfo());
                            }
                            ((PayOrderConfirmViewModel) confirmListener.activity.presenter).setPayTypeId(bean.getPayTypeId());
                            ((PayOrderConfirmViewModel) confirmListener.activity.presenter).refreshConfirmInfo(new LoadingViewDelegate(confirmListener));
                        }
                    }
                });

                if ("-1".equals(bean.getPayTypeId())) {
                    balanceAct = bean.getAct();
                }


                // The tip click always logs its event, but routes to the bean's act only when that
                // act is non-empty.
                insufficientTipsView.setOnClickListener(v -> {
                    //余额不足提示点击跳转
                    Analytics.getInstance().logClickEvent("page_checkout", "event_c_checkout_insufficient", eventParams);
                    if (!TextUtils.isEmpty(bean.getAct())) {
                        PageRouter.route(getContext(), bean.getAct());
                    }
                });
            }
        }
    }

    /**
     * Declares no methods. The row click handler casts it to ConfirmPayChannelListener to reach
     * the activity.
     */
    public interface PayChannelListener {
    }
}
