/*
 * Drives the group-buy detail screen in two modes, chosen by the group_id extra: with none it
 * starts a new group, otherwise it joins an existing one. setView picks the mode and loads the
 * product through the gateway; in join mode it also fetches the group's info. The product callback
 * fills the texts and, in start mode, builds the movie pager, whose selections run showProduct.
 * showProduct records productId and voucherList, which onClick and submitOrder later read.
 * submitOrder creates the order and hands the returned payment details to the cashier service.
 */
package asia.bluepay.client.business.module.major;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.adapter.MovieGroupPageAdapter;
import asia.bluepay.client.business.module.major.bean.SFGroupEntity;
import asia.bluepay.client.business.module.major.bean.SFGroupOrderEntity;
import asia.bluepay.client.business.module.major.bean.SFGroupProductEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.Analytics;
import unnamed.AppSchedulers;
import unnamed.BitmapLoader;
import unnamed.CashierResultCallback4;
import unnamed.DialogObserver;
import unnamed.GroupInfoObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.MoviePageListener;
import unnamed.ResourceUtil;
import unnamed.Observable2;
import unnamed.ServiceClientFactory;
import unnamed.SfApi;
import unnamed.StringUtils;
import unnamed.ThrowingFunction;
import unnamed.UserConfig;
import unnamed.VoucherPopupWindow;
import unnamed.VoucherSelectListener;

public class SFGroupActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    /**
     * An empty groupId means start mode; it is cleared again when the server reports the group
     * full, which sends later taps down the start path.
     */
    public String groupId = "";
    public String mainCode = "";
    /**
     * Assigned only in setView; later changes to groupId do not touch it.
     */
    public boolean isNewGroup;
    public SFGroupOrderEntity orderEntity;
    public String productId;
    /**
     * Set to 1 when the join tap starts a new group and 2 when it joins an existing one; in the
     * join case the same 2 is sent as the order type.
     */
    public int requestType;
    public static final int SF_GROUP_REQUEST_TYPE_GROUP_INFO = 2;
    /**
     * Vouchers of the most recently shown product, passed to the voucher popup when it is first
     * built.
     */
    public List<SFGroupProductEntity.GroupProductBean.VouncherBean> voucherList;
    /**
     * Built on the first start-mode tap and reused on every later one.
     */
    public VoucherPopupWindow purchasePopup;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SFGroupActivity) view;
        Bundle bundle = ((SFGroupActivity) this.view).getIntent().getExtras();
        // Without extras both ids stay empty, so the screen opens in start mode.
        if (bundle != null) {
            groupId = bundle.getString("group_id", "");
            mainCode = bundle.getString("maincode", "");
        }

        // Start mode hides the member row and the original price, since no group exists yet, and
        // relabels the button before the product has loaded.
        if (TextUtils.isEmpty(groupId)) {
            isNewGroup = true;
            ((SFGroupActivity) this.view).joinButton.setText(((SFGroupActivity) this.view).getString(R.string.sf_group_the_gang));
            ((SFGroupActivity) this.view).memberLayout.setVisibility(View.GONE);
            ((SFGroupActivity) this.view).priceOriginLabel.setVisibility(View.GONE);
            ((SFGroupActivity) this.view).priceOriginText.setVisibility(View.GONE);
            loadProductInfo(mainCode);
            return;
        }
        isNewGroup = false;
        ((SFGroupActivity) this.view).joinButton.setText(((SFGroupActivity) this.view).getString(R.string.sf_join_the_gang));
        ((SFGroupActivity) this.view).priceOriginLabel.setVisibility(View.VISIBLE);
        ((SFGroupActivity) this.view).priceOriginText.setVisibility(View.VISIBLE);
        // Join mode issues two requests: the product request supplies texts and vouchers, and the
        // group-info request below serves the members.
        loadProductInfo(mainCode);

        ((SFGroupActivity) this.view).memberLayout.setVisibility(View.VISIBLE);
        // Type 2 asks for one group's info, with offset and size 0 and the group id as the filter;
        // the result goes to GroupInfoObserver along with the loading dialog.
        ResourceUtil.getGroupListByType(SF_GROUP_REQUEST_TYPE_GROUP_INFO, 0, 0, groupId, "")
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((SFGroupActivity) this.view).bindToDestroyEvent())
                .subscribe(new GroupInfoObserver(this, ((SFGroupActivity) this.view).getLoadingDialog()));
    }

    public final void loadProductInfo(String mainCode) {
        // The query carries the product main code plus the current language code.
        HashMap map = StringUtils.mapOf("maincode", mainCode);
        map.put("lang", LanguageUtils.getCurrentLanguage());
        // The request runs on the computation scheduler, delivers on the main thread, and is
        // composed with the activity's destroy binding.
        ServiceClientFactory.getGatewayService(SfApi.class).getGroupProduct(map)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((SFGroupActivity) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFGroupActivity) this.view).getLoadingDialog()) {

                    @Override
                    public void onData(Object data) {
                        SFGroupProductEntity sfGroupProductEntity = (SFGroupProductEntity) data;
                        ((SFGroupActivity) view).titleText.setText(sfGroupProductEntity.getTitle());

                        String tagText = "";
                        List<String> stringList = sfGroupProductEntity.getTagList();
                        // Tags are joined with '·' between them. The loop covers every entry
                        // except the last, which is appended afterwards so no separator trails.
                        // With three tags, indexLast is 2, so indices 0 and 1 pass through concat
                        // and index 2 is appended. The list must hold at least one tag, because
                        // the last entry is read unconditionally.
                        int indexLast = stringList.size() - 1;
                        for (int i = 0; i < indexLast; i++) {
                            String tag = stringList.get(i);
                            tagText = StringUtils.concat(tagText, tag, "·");
                        }
                        tagText = StringUtils.newBuilder(tagText).append(stringList.get(indexLast)).toString();
                        ((SFGroupActivity) view).tagText.setText(tagText);

                        String msgText = "";
                        List<String> msgList = sfGroupProductEntity.getMessageList();
                        // Messages follow the same pattern with "\n\n" between them, and they
                        // likewise need at least one entry.
                        int msgIndexLast = msgList.size() - 1;
                        for (int i = 0; i < msgIndexLast; i++) {
                            String message = msgList.get(i);
                            msgText = StringUtils.concat(msgText, message, "\n\n");
                        }
                        msgText = StringUtils.newBuilder(msgText).append(msgList.get(msgIndexLast)).toString();
                        ((SFGroupActivity) view).messageText.setText(msgText);

                        ((SFGroupActivity) view).joinButton.setEnabled(true);
                        // Both checks must indicate start mode for the pager to be built. In that
                        // case every product becomes a page, tapping a page runs selectProduct,
                        // page changes go to MoviePageListener, and the first product is shown at
                        // once so that productId and voucherList get set.
                        if (TextUtils.isEmpty(groupId) && isNewGroup) {
                            List<SFGroupProductEntity.GroupProductBean> groupProductBeanList = sfGroupProductEntity.getProductList();
                            MovieGroupPageAdapter movieGroupPageAdapter = new MovieGroupPageAdapter((Context) view, groupProductBeanList);
                            ((SFGroupActivity) view).moviePager.setAdapter(movieGroupPageAdapter);
                            movieGroupPageAdapter.listener = (position, bean) -> {
                                selectProduct(position, bean);
                            };
                            ((SFGroupActivity) view).moviePager.addPageListener(new MoviePageListener(SFGroupActivityPresenter.this, sfGroupProductEntity));
                            showProduct(sfGroupProductEntity.getProductList().get(0));

                        } else {
                            // In join mode only the first product's vouchers are kept; neither the
                            // pager nor productId is filled here.
                            SFGroupProductEntity.GroupProductBean productBean = sfGroupProductEntity.getProductList().get(0);
                            voucherList = productBean.getVoucherList();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // An empty response shows a fixed local message instead of server text.
                        Toast.makeText(((SFGroupActivity) view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        Toast.makeText(((SFGroupActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the join button is handled, and a user who is not logged in gets no action from
        // this method.
        if (v.getId() == R.id.btn_join) {
            if(!Analytics.getUserService().checkLogin()){
                return;
            }
            // Start mode opens the voucher popup so a voucher can be chosen before ordering. Join
            // mode orders at once, with an empty voucher id.
            if (TextUtils.isEmpty(groupId)) {
                requestType = 1;
                if (purchasePopup == null) {
                    purchasePopup = new VoucherPopupWindow(((SFGroupActivity) view), voucherList, new VoucherSelectListener(this));
                    purchasePopup.setAnimationStyle(R.style.BaseAnimation_Dialog);
                    // Dismissing the popup hides the dimming background that showing it made
                    // visible.
                    purchasePopup.setOnDismissListener(() -> {
                        ((SFGroupActivity) view).viewBg.setVisibility(View.GONE);
                    });
                }
                // The popup is anchored at the bottom of the window, and the background view is
                // shown behind it.
                purchasePopup.showAtLocation(v, Gravity.BOTTOM, v.getWidth(), 0);
                ((SFGroupActivity) view).viewBg.setVisibility(View.VISIBLE);

                Analytics.getTracker().trackEvent("page_groupbuy", "view_groupbuy_buy", null);
            } else {
                requestType = 2;
                submitOrder(requestType, "");

                Analytics.getTracker().trackEvent("page_groupbuy", "view_groupparticipate_participate", null);
            }

        }
    }

    /**
     * Puts the given bitmap into the movie background view.
     */
    public void showMovieImage(Bitmap o) throws Exception {
        ((SFGroupActivity) view).movieBgImage.setImageBitmap(o);
    }


    /**
     * Moves the pager to the chosen page before showing that product, so the pager position and
     * the displayed details match.
     */
    public void selectProduct(int position, SFGroupProductEntity.GroupProductBean bean) {
        ((SFGroupActivity) view).moviePager.setCurrentItem(position);
        showProduct(bean);
    }

    /**
     * Downloads the product's large picture off the main thread and sets it as the background. It
     * then fills the name, discount and member texts and records the product's vouchers and id for
     * ordering.
     */
    public final void showProduct(SFGroupProductEntity.GroupProductBean bean) {
        // just(1) only starts the chain; map ignores the value and does the blocking download on
        // the computation scheduler. On failure the stack trace is printed and the previous
        // background stays.
        Observable2.just(1)
                .subscribeOn(AppSchedulers.computationScheduler)
                .map((ThrowingFunction<Integer, Bitmap>) aInteger -> {
                    return BitmapLoader.downloadBitmap(bean.getMovieBigPicUrl(), 10);
                })
                .observeOn(MainThreadScheduler.get())
                .compose(((SFGroupActivity) view).bindToDestroyEvent())
                .subscribe(o -> {
                    ((SFGroupActivity) view).movieBgImage.setImageBitmap(o);
                }, Throwable::printStackTrace);

        String movieNameText;
        // Language code "1" selects getMovieNameEn; every other code uses getMovieNameTh. Either
        // name then gets the coupon suffix appended.
        if ("1".equals(LanguageUtils.getCurrentLanguage())) {
            movieNameText = bean.getMovieNameEn();
        } else {
            movieNameText = bean.getMovieNameTh();
        }
        movieNameText = StringUtils.newBuilder(movieNameText).append(((SFGroupActivity) view).getString(R.string.sf_group_coupon)).toString();
        ((SFGroupActivity) view).movieNameText.setText(movieNameText);

        ((SFGroupActivity) view).discountMoneyText.setText(Float.toString(bean.minusPrice));

        ((SFGroupActivity) view).joinText.setText(
                String.format(((SFGroupActivity) view).getString(R.string.sf_group_tips),
                        bean.memberNumTotal, bean.tuanedNum));

        // submitOrder and the voucher popup read these two fields, so they follow whichever
        // product was shown last.
        voucherList = bean.getVoucherList();
        productId = bean.getProductId();
    }

    /**
     * Downloads a group's large movie picture, passing index as the second argument of
     * downloadBitmap.
     */
    public static Bitmap blurMoviePic(SFGroupEntity.GroupEntity groupEntity, int index, Integer i) throws Exception {
        return BitmapLoader.downloadBitmap(groupEntity.getMovieBigPicUrl(), index);

    }

    public final void submitOrder(int type, String voucherId) {
        // The ids are copied into locals when the order is built, before the request is sent.
        String productId = this.productId;
        String groupId = this.groupId;
        // A LinkedHashMap keeps the fields in insertion order: type, productId, voucherId, tuanId,
        // lang.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);
        map.put("productId", productId);
        map.put("voucherId", voucherId);
        map.put("tuanId", groupId);
        map.put("lang", LanguageUtils.getCurrentLanguage());

        ServiceClientFactory.getGatewayService(SfApi.class).createGroupOrder(map)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((SFGroupActivity) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFGroupActivity) this.view).getLoadingDialog()) {

                    @Override
                    public void onData(Object data) {
                        // The returned order is stored in the presenter before the payment request
                        // is built from it.
                        orderEntity = (SFGroupOrderEntity) data;
                        ICashierService.PayRequest request = new ICashierService.PayRequest();
                        request.context = (Context) view;
                        request.payment_channel = orderEntity.getPaymentChannel();
                        request.tradeName = ((SFGroupActivity) view)
                                .getResources().getString(R.string.sf_ticket_order_product_name);
                        // discount_price is the price after the reduction, not the reduction
                        // itself. For example, originPrice 250.0 and minusPrice 50.0 give "200.0",
                        // while product_price stays "250.0".
                        request.discount_price = Float.toString(orderEntity.originPrice - orderEntity.minusPrice);
                        request.id = orderEntity.getPayId();
                        request.msisdn = UserConfig.getInstance().getMsisdn();
                        request.product_price = Float.toString(orderEntity.originPrice);
                        // ref1 carries the order id, and id carries the payment id returned with
                        // the order.
                        request.ref1 = orderEntity.getOrderId();

                        // Payment goes to the cashier with the "TH" code, and the result is
                        // delivered to CashierResultCallback4, which is bound to this presenter.
                        Analytics.getCashierService().payWithCallback("TH",(Activity) view, request, new CashierResultCallback4(SFGroupActivityPresenter.this));
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        StringUtils.showNoDataToast(e, ((SFGroupActivity) view).getApplicationContext(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // 您已经是拼团成员
                        if ("BC1009".equals(code)) {
                            // Server text is used when present; otherwise a local fallback message
                            // is shown.
                            message = TextUtils.isEmpty(message) ?
                                    ((SFGroupActivity) view).getString(R.string.sf_gang_cannot_join_self) : message;
                            Toast.makeText(((SFGroupActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            // 拼团人数满员
                        } else if ("BC1007".equals(code)) {
                            ((SFGroupActivity) view).joinButton.setText(R.string.sf_group_the_gang);
                            ((SFGroupActivity) view).memberLayout.setVisibility(View.GONE);
                            ((SFGroupActivity) view).priceOriginLabel.setVisibility(View.GONE);
                            ((SFGroupActivity) view).priceOriginText.setVisibility(View.GONE);
                            // Clearing groupId switches the screen to start mode, so the next tap
                            // opens the voucher popup instead of retrying the join; isNewGroup
                            // stays false.
                            SFGroupActivityPresenter.this.groupId = "";
                            message = TextUtils.isEmpty(message) ? ((SFGroupActivity) view).getString(R.string.sf_gang_full) : message;
                            Toast.makeText(((SFGroupActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Any other failure shows the server message unchanged.
                            Toast.makeText(((SFGroupActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public interface Listener {
    }

}
