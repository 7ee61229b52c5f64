/*
 * Drives the group-buy purchase screen in one of two modes chosen from the launching intent. With
 * no group id the user starts a new group and picks a product from a swipeable gallery; otherwise
 * the user joins an existing group, and that group's details load alongside the product. Both
 * modes fetch the product set by mainCode, and the shown product's id and voucher list are kept in
 * fields that the join-button handling reads later. A join click, after the login check, either
 * opens a voucher popup or orders at once, and createOrder hands the returned order to the cashier
 * service for payment. Each network call runs on the computation scheduler, delivers on the main
 * thread and is bound to the activity's destroy event.
 */
package asia.bluepay.client.business.module.sf;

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
import asia.bluepay.client.business.module.sf.adapter.MovieGroupPageAdapter;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;
import asia.bluepay.client.business.module.sf.bean.SFGroupOrderEntity;
import asia.bluepay.client.business.module.sf.bean.SFGroupProductEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CashierResultCallback;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.BitmapLoader;
import unnamed.LanguageUtils;
import unnamed.ResourceUtil;
import unnamed.Observable2;
import unnamed.Schedulers;
import unnamed.SFGroupDetailCallback;
import unnamed.SFGroupPageChangeListener;
import unnamed.ServiceClientFactory;
import unnamed.SfApiService;
import unnamed.SfGroupActivityCallback;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.VoucherChoicePopup;

public class SFGroupActivityPresenter extends BeamBasePresenter implements View.OnClickListener {
    /**
     * Passed as the request type when fetching one group's details and as the order type when
     * joining a group.
     */
    public static final int SF_GROUP_REQUEST_TYPE_GROUP_INFO = 2;

    /**
     * Set in onClick to 1 when starting a new group and to 2 when joining an existing one.
     */
    public int requestType;
    public boolean isNewGroup;

    /**
     * An empty value means new-group mode. onClick branches on it, and a full-group failure in
     * createOrder resets it to empty.
     */
    public String groupId = "";
    public String mainCode = "";
    /**
     * Filled by showProduct and sent as the productId parameter of createOrder.
     */
    public String productId;
    /**
     * Holds the vouchers of the last shown product, or of the first product when joining, and is
     * handed to the voucher popup when that popup is first built.
     */
    public List<SFGroupProductEntity.GroupProductBean.VouncherBean> voucherList;
    public SFGroupOrderEntity orderEntity;

    public VoucherChoicePopup purchasePopup;

    @Override
    public void setView(@NonNull Object view) {
        // The view is cast to SFGroupActivity here and in every later access, so this presenter
        // only works with that activity.
        this.view = (SFGroupActivity) view;
        // Missing extras leave both ids empty, which selects new-group mode.
        Bundle bundle = ((SFGroupActivity) this.view).getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getString("group_id", "");
            mainCode = bundle.getString("mainCode", "");
        }
        // The mode is decided once here from the group id. The button text and the visibility of
        // the original-price views differ between the two branches.
        if (TextUtils.isEmpty(groupId)) {
            //新拼团
            this.isNewGroup = true;
            ((SFGroupActivity) this.view).joinButton.setText(((SFGroupActivity) this.view).getString(R.string.sf_group_the_gang));
            ((SFGroupActivity) this.view).memberLayout.setVisibility(View.GONE);
            ((SFGroupActivity) SFGroupActivityPresenter.this.view).originPriceLabel.setVisibility(View.GONE);
            ((SFGroupActivity) SFGroupActivityPresenter.this.view).originPriceView.setVisibility(View.GONE);
            loadProductInfo(mainCode);
        } else {
            //进入他人组队
            this.isNewGroup = false;
            ((SFGroupActivity) this.view).joinButton.setText(((SFGroupActivity) this.view).getString(R.string.sf_join_the_gang));
            ((SFGroupActivity) SFGroupActivityPresenter.this.view).originPriceLabel.setVisibility(View.VISIBLE);
            ((SFGroupActivity) SFGroupActivityPresenter.this.view).originPriceView.setVisibility(View.VISIBLE);
            loadProductInfo(mainCode);
            ((SFGroupActivity) this.view).memberLayout.setVisibility(View.VISIBLE);
            // Join mode only: fetches the single group named by groupId, with offset and page size
            // 0, and passes the result to SFGroupDetailCallback, which holds this presenter.
            ResourceUtil.getGroupList(SF_GROUP_REQUEST_TYPE_GROUP_INFO, 0, 0,
                    groupId, "")
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((SFGroupActivity) this.view).bindToDestroyEvent())
                    .subscribe(new SFGroupDetailCallback(SFGroupActivityPresenter.this,
                            ((SFGroupActivity) SFGroupActivityPresenter.this.view).getLoadingDialog()));
        }
    }

    public final void loadProductInfo(String mainCode) {
        HashMap<String, Object> paramMap = StringUtils.newMap("maincode", mainCode);
        paramMap.put("lang", LanguageUtils.getCurrentLanguage());
        ServiceClientFactory
                .getGatewayService(SfApiService.class)
                .getGroupProducts(paramMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFGroupActivity) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver<SFGroupProductEntity>(((SFGroupActivity) this.view).getLoadingDialog()) {
                    @Override
                    public void onData(SFGroupProductEntity sfGroupProductEntity) {
                        ((SFGroupActivity) view).title.setText(sfGroupProductEntity.getTitle());
                        // Tags are joined with a middle dot between them. For example, tags ["2D",
                        // "TH", "EN"] give tagCount 2, the loop adds "2D·" and "TH·", and the last
                        // tag is appended bare, giving "2D·TH·EN".
                        String tagText = "";
                        List<String> tagList = sfGroupProductEntity.getTagList();
                        int tagCount = tagList.size() - 1;
                        for (int i = 0; i < tagCount; i++) {
                            tagText = StringUtils.concat(tagText, tagList.get(i), "·");
                        }
                        tagText = StringUtils.builder(tagText).append(tagList.get(tagCount)).toString();
                        ((SFGroupActivity) view).tagView.setText(tagText);
                        String msg = "";
                        List<String> msgList = sfGroupProductEntity.getMessageList();
                        // Messages are joined the same way but with a blank line between them, so
                        // ["a", "b"] becomes "a", a blank line, then "b".
                        int count = msgList.size() - 1;
                        for (int i = 0; i < count; i++) {
                            msg = StringUtils.concat(msg, msgList.get(i), "\n\n");
                        }
                        msg = StringUtils.builder(msg).append(msgList.get(count)).toString();
                        ((SFGroupActivity) view).msgView.setText(msg);

                        ((SFGroupActivity) SFGroupActivityPresenter.this.view).joinButton.setEnabled(true);
                        // The gallery, its tap listener and its page-change listener are wired
                        // only in new-group mode. The first product is shown at once so that
                        // productId and voucherList are set before any swipe.
                        if (TextUtils.isEmpty(groupId) && isNewGroup) {
                            //新拼团
                            List<SFGroupProductEntity.GroupProductBean> productList = sfGroupProductEntity.getProductList();
                            MovieGroupPageAdapter adapter = new MovieGroupPageAdapter((Context) view, productList);
                            ((SFGroupActivity) view).movieGallery.setAdapter(adapter);
                            // Tapping a gallery item calls selectProduct, which moves the pager to
                            // that item and refreshes the shown product.
                            adapter.listener = SFGroupActivityPresenter.this::selectProduct;
                            ((SFGroupActivity) view).movieGallery.addOnPageChangeListener(new SFGroupPageChangeListener(SFGroupActivityPresenter.this,
                                    sfGroupProductEntity));
                            showProduct(sfGroupProductEntity.getProductList().get(0));
                        } else {
                            //进入他人组队
                            SFGroupProductEntity.GroupProductBean productBean = sfGroupProductEntity.getProductList().get(0);
                            voucherList = productBean.getVoucherList();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // No data shows a fixed local message, while onFail shows the server's
                        // message.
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
        if (v.getId() == R.id.btn_join) {
            // The click does nothing further unless checkLogin returns true.
            if (Analytics.getUserService().checkLogin()) {
                if (TextUtils.isEmpty(groupId)) {
                    //新拼团
                    requestType = 1;
                    // The popup is built once, with the voucher list current at that moment and
                    // SfGroupActivityCallback, and is reused on later clicks. Its dismiss listener
                    // hides the dimming background that is shown just below.
                    if (purchasePopup == null) {
                        purchasePopup = new VoucherChoicePopup(((SFGroupActivity) view), voucherList,
                                new SfGroupActivityCallback(this));
                        purchasePopup.setAnimationStyle(R.style.BaseAnimation_Dialog);
                        purchasePopup.setOnDismissListener(() -> ((SFGroupActivity) view).bgView.setVisibility(View.GONE));
                    }
                    purchasePopup.showAtLocation(v, Gravity.BOTTOM, v.getWidth(), 0);
                    ((SFGroupActivity) view).bgView.setVisibility(View.VISIBLE);
                    Analytics.getTracker().track("page_groupbuy","view_groupbuy_buy",null);
                } else {
                    // Joining skips the popup and orders directly with type 2 and no voucher id.
                    requestType = 2;
                    createOrder(SF_GROUP_REQUEST_TYPE_GROUP_INFO, "");
                    Analytics.getTracker().track("page_groupbuy","view_groupparticipate_participate",null);
                }
            }
        }
    }

    public void setPosterImage(Bitmap bitmap) throws Exception {
        ((SFGroupActivity) view).movieBgImage.setImageBitmap(bitmap);
    }

    /**
     * Keeps the pager and the shown details in step when a gallery item is tapped.
     */
    public void selectProduct(int position, SFGroupProductEntity.GroupProductBean productBean) {
        ((SFGroupActivity) view).movieGallery.setCurrentItem(position);
        showProduct(productBean);
    }

    public final void showProduct(SFGroupProductEntity.GroupProductBean productBean) {
        // The poster download runs off the main thread on a single dummy item, with 10 passed as
        // the loader's second argument. Failures are only printed, so the previous poster stays.
        Observable2.just(1)
                .subscribeOn(Schedulers.computation())
                .map(integer -> BitmapLoader.downloadBitmap(productBean.getMovieBigPicUrl(), 10))
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFGroupActivity) view).bindToDestroyEvent())
                .subscribe(SFGroupActivityPresenter.this::setPosterImage, Throwable::printStackTrace);

        // Language code "1" selects the English name; any other value shows the Thai name.
        String movieName = "1".equals(LanguageUtils.getCurrentLanguage())
                ? productBean.getMovieNameEn() : productBean.getMovieNameTh();
        ((SFGroupActivity) view).movieNameView.setText(StringUtils.builder(movieName).append(((SFGroupActivity) view)
                .getString(R.string.sf_group_coupon)).toString());
        ((SFGroupActivity) view).discountMoneyView.setText(Float.toString(productBean.minusPrice));
        ((SFGroupActivity) view).joinTextView.setText(String.format(((SFGroupActivity) view).getString(R.string.sf_group_tips),
                productBean.memberNumTotal, productBean.tuanedNum));
        // These two fields are what createOrder and the voucher popup read, so every product
        // change must pass through here.
        voucherList = productBean.getVoucherList();
        productId = productBean.getProductId();
    }

    /**
     * Downloads the group's large movie picture with the given ratio, on the caller's thread.
     */
    public static Bitmap loadBlurredPoster(SFGroupEntity.GroupEntity groupEntity, int ratio, Integer i) throws Exception {
        return BitmapLoader.downloadBitmap(groupEntity.getMovieBigPicUrl(), ratio);
    }

    public final void createOrder(int type, String voucherId) {
        // A LinkedHashMap keeps the request parameters in insertion order.
        HashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("type", type);
        paramMap.put("productId", productId);
        paramMap.put("voucherId", voucherId);
        paramMap.put("tuanId", groupId);
        paramMap.put("lang", LanguageUtils.getCurrentLanguage());
        ServiceClientFactory
                .getGatewayService(SfApiService.class)
                .createGroupOrder(paramMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFGroupActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<SFGroupOrderEntity>(((SFGroupActivity) view).getLoadingDialog()) {
                    @Override
                    public void onData(SFGroupOrderEntity sfGroupOrderEntity) {
                        // The order is stored in orderEntity before payment starts.
                        orderEntity = sfGroupOrderEntity;
                        ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
                        payRequest.context = (Context) view;
                        payRequest.payment_channel = orderEntity.getPaymentChannel();
                        payRequest.tradeName = ((SFGroupActivity) view).getResources().getString(R.string.sf_ticket_order_product_name);
                        // The discount price is the original price minus the reduction. For
                        // example, 120.0 minus 20.0 is sent as "100.0", while product_price stays
                        // "120.0".
                        payRequest.discount_price = Float.toString(orderEntity.originPrice - orderEntity.minusPrice);
                        payRequest.id = orderEntity.getPayId();
                        payRequest.msisdn = UserConfig.getInstance().getMsisdn();
                        payRequest.product_price = Float.toString(orderEntity.originPrice);
                        payRequest.ref1 = orderEntity.getOrderId();
                        // Payment is launched with region "TH" and this activity, and the result
                        // goes to CashierResultCallback, which holds this presenter.
                        Analytics.getCashierService().pay("TH", (Activity) view, payRequest, new CashierResultCallback(SFGroupActivityPresenter.this));
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        StringUtils.showErrorToast(e, ((SFGroupActivity) view).getApplicationContext(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // For this code and for BC1007, an empty server message falls back to a
                        // local string.
                        if ("BC1009".equals(code)) {
                            //不允许参加自己的组
                            if (TextUtils.isEmpty(message)) {
                                message = ((SFGroupActivity) view).getString(R.string.sf_gang_cannot_join_self);
                            }
                            Toast.makeText(((SFGroupActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        } else if ("BC1007".equals(code)) {
                            //组人数已满
                            ((SFGroupActivity) view).joinButton.setText(R.string.sf_group_the_gang);
                            ((SFGroupActivity) view).memberLayout.setVisibility(View.GONE);
                            ((SFGroupActivity) SFGroupActivityPresenter.this.view).originPriceLabel.setVisibility(View.GONE);
                            ((SFGroupActivity) SFGroupActivityPresenter.this.view).originPriceView.setVisibility(View.GONE);
                            // Clearing groupId makes the next join click take the new-group
                            // branch, which matches the button text and hidden views set just
                            // above.
                            groupId = "";
                            if (TextUtils.isEmpty(message)) {
                                message = ((SFGroupActivity) view).getString(R.string.sf_gang_full);
                            }
                            Toast.makeText(((SFGroupActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(((SFGroupActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public interface GroupCallback {
    }
}
