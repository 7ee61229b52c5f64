/*
 * Drives the postpaid top-up screen's network calls: each request is built as a parameter map, run
 * on the computation scheduler, delivered on the main thread and tied to the view's lifecycle so
 * results stop after the view is torn down. Outcomes go back through getCallback(). Checking a
 * number leads straight into the bill query on success, so the view gets onPostTelcoBill only
 * after both calls pass. Contact and discount results are written to the local cache rather than
 * to the view, and adding a product hands the returned id to the view.
 */
package unnamed;

import asia.bluepay.client.R;
import android.text.TextUtils;

import asia.bluepay.client.business.module.main.topup.bean.AddProductBean;
import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;
import asia.bluepay.client.business.module.main.topup.bean.CloseContact;
import asia.bluepay.client.business.module.main.topup.bean.CloseContacts;
import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;
import asia.bluepay.client.business.module.main.topup.bean.TelcoBillBean;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ContactTopUpPresenter extends WeakViewPresenter<SceneVoucherView3> implements PostpaidTopupPresenterContract {
    /**
     * Checks the msisdn and, on success, queries its telco bill.
     */
    @Override
    public void checkMsisdn(String msisdn, int telcoId) {
        getCallback().showLoading();
        HashMap params = new HashMap<String, Object>();
        params.put("msisdn", msisdn);
        params.put("api", "1");
        // The loading dialog shown above is the one handed to the ApiCallback, and the request is
        // bound to the view's destroy event.
        ApiFactory.getGatewayService(ApiService.class).checkMsisdn(params)
            .subscribeOn(Schedulers.computation())
            .observeOn(MainThreadScheduler.get())
            .compose(getCallback().bindToDestroyEvent())
            .subscribe(new ApiCallback(getCallback().getLoadingDialog()) {

                @Override
                public void onData(Object bean) {
                    // A valid number is not reported to the view on its own; success starts the
                    // bill query with the same number and telco id, which shows loading again.
                    queryTelcoBill(msisdn, telcoId);

                }

                @Override
                public void onFail(String code, String msg) {
                    // Error code BC524 is reported to the view as a failed number check; any other
                    // error code shows the BC524 message dialog instead.
                    if ("BC524".equals(code)){
                        getCallback().onPostCheckMsisdnFail();
                    }else{
                        getCallback().showDialogOnlyConfirm(R.string.BC524);
                    }

                }

                @Override
                public void onNoData(BlueNoDataException e) {
                    // An empty reply is treated like code BC524.
                    getCallback().onPostCheckMsisdnFail();
                }
            });
    }

    @Override
    public void queryTelcoBill(String msisdn, int telcoId) {
        getCallback().showLoading();
        // The telco id is turned into its key by WalletUtils.getTelcoKey and sent as telcoName
        // next to the number.
        HashMap bodyMap = StringUtils.hashMapOf("msisdn", msisdn, "telcoName", WalletUtils.getTelcoKey(telcoId));
        bodyMap.put("api", "1");
        ApiFactory.getGatewayService(ApiService.class).queryTelcoBill(bodyMap)
            .subscribeOn(Schedulers.computation())
            .observeOn(MainThreadScheduler.get())
            .compose(getCallback().bindToDestroyEvent())
            .subscribe(new ApiCallback(getCallback().getLoadingDialog()) {

                @Override
                public void onData(Object data) {
                    TelcoBillBean bean = (TelcoBillBean) data;
                    getCallback().onPostTelcoBill(telcoId, bean);
                    // The inquiry-success analytics event is logged only on this path, after the
                    // view has received the bill.
                    Analytics.getInstance().trackEvent("page_postpay", "view_inquire_ok", null);
                }

                @Override
                public void onNoData(BlueNoDataException e) {
                    // An empty reply and code BC524 both show the not-repaid dialog; any other
                    // code shows the BC524 message.
                    getCallback().showDialogOnlyConfirm(R.string.repaid_is_not_repaid);
                }

                @Override
                public void onFail(String code, String msg) {
                    if ("BC524".equals(code)){
                        getCallback().showDialogOnlyConfirm(R.string.repaid_is_not_repaid);
                    }else {
                        getCallback().showDialogOnlyConfirm(R.string.BC524);
                    }
                }
            });
    }

    @Override
    public void queryPostVoucherList() {
        // Fetches vouchers for scene "7" with an empty second argument; no loading dialog is
        // passed to ApiCallback, and the subscription uses bindToLifecycle rather than
        // bindToDestroyEvent.
        ResourceUtil.getSceneVoucherList("7", "")
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(getCallback().bindToLifecycle())
                    .subscribe(new ApiCallback(null) {
                        @Override
                        public void onData(Object result) {
                            SceneVoucherEntity data = (SceneVoucherEntity) result;
                            getCallback().onQueryPostVoucherList(data.getSceneVoucherItemEntities());
                        }

                        // Empty reply, error code and no network all end in
                        // queryPostVoucherListFail, so the view has one failure path.
                        @Override
                        public void onNoData(BlueNoDataException e) {
                            getCallback().queryPostVoucherListFail();

                        }

                        @Override
                        public void onFail(String code, String msg) {
                            getCallback().queryPostVoucherListFail();
                        }

                        @Override
                        public void onNoNet(BlueNoNetException e) {
                            getCallback().queryPostVoucherListFail();
                        }
                    });
    }



    @Override
    public void cacheCloseContacts() {
        // The cache key is local to this method, so any reader of the cached contacts must use the
        // same literal.
        final String CACHE_CLOSE_CONTACTS = "close_contacts";
        WalletUtils.fetchCloseContacts()
                   .subscribeOn(Schedulers.computation())
                   .observeOn(MainThreadScheduler.get())
                   .compose(getCallback().bindToDestroyEvent())
                   .subscribe(new ApiCallback(getCallback().getLoadingDialog()) {

                       @Override
                       public void onData(Object result) {
                           CloseContacts bean = (CloseContacts) result;
                           // A null bean or null data list leaves the cache untouched; an empty
                           // list still writes an empty JSON array.
                           if (bean!=null){
                               List<CloseContact> data = bean.getData();
                               if (data!=null){
                                   // Each CloseContact is copied field by field into a
                                   // ContactNewItem in source order, with contact_id becoming the
                                   // item id and user_pic the icon.
                                   List<ContactNewItem> list = new ArrayList<>();
                                   for (int i = 0; i < data.size(); i++) {
                                       CloseContact closeContact = data.get(i);
                                       ContactNewItem nItem = new ContactNewItem();
                                       nItem.setRelationShip(closeContact.getRelationship());
                                       nItem.setUserName(closeContact.getUser_name());
                                       nItem.setTelco(closeContact.getTelco());
                                       nItem.setUserType(closeContact.getUser_type());
                                       nItem.setId(closeContact.getContact_id());
                                       nItem.setMsisdn(closeContact.getMsisdn());
                                       nItem.setUserIcon(closeContact.getUser_pic());
                                       list.add(nItem);
                                   }
                                   // The converted list replaces the cached value as one JSON
                                   // string written with CacheUtils.putString2.
                                   CacheUtils.putString2(CACHE_CLOSE_CONTACTS, GsonHelper.getGson().toJson(list));
                               }
                           }
                       }

                       // Failures and empty replies are ignored, so the previously cached contacts
                       // stay in place.
                       @Override
                       public void onFail(String code, String msg) {

                       }

                       @Override
                       public void onNoData(BlueNoDataException e) {
                       }
                   });
    }

    @Override
    public void queryPostpayConfig() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // Only the postpay_discount field is requested, with an empty value; the LinkedHashMap
        // keeps insertion order.
        params.put("postpay_discount", "");
        // No loading dialog is used, and this callback is typed to ResponseQUserInfo, so onData
        // receives the reply without a cast.
        WalletUtils.fetchUserInfo(params)
            .subscribeOn(Schedulers.computation())
            .observeOn(MainThreadScheduler.get())
            .compose(getCallback().bindToDestroyEvent())
            .subscribe(new ApiCallback<ResponseQUserInfo>(null) {
                @Override
                public void onData(ResponseQUserInfo info) {
                    // Without a discount the cache keeps its value, and "100" (full price) is read
                    // when nothing was ever stored.
                    if (info != null && !TextUtils.isEmpty(info.postpay_discount)) {
                        CacheUtils.putString(PostpaidTopupActivity.POSTPAY_DISCOUNT, info.postpay_discount);
                    }
                }
            });
    }

    @Override
    public void addProduct(final String price, final int telcoId, final String orderDesc, String other) {
        getCallback().showLoading();
        // The raw map mixes strings and ints: telco_id and currency go as integers, price and
        // description as given, and api is "3" here versus "1" for the number and bill calls.
        HashMap params = new HashMap<String, Object>();
        params.put("price", price);
        params.put("telco_id", telcoId);
        params.put("product_desc", orderDesc);
        params.put("other", other);
        params.put("currency", 1);
        params.put("api", "3");
        ApiFactory.getGatewayService(ApiService.class).addProduct(params)
            .subscribeOn(Schedulers.computation())
            .observeOn(MainThreadScheduler.get())
            .compose(getCallback().bindToDestroyEvent())
            .subscribe(new ApiCallback(getCallback().getLoadingDialog()) {
                @Override
                public void onData(Object result) {
                    // The returned product id is passed to the view as the order id, with the
                    // original price, description and the telco id as text, e.g. telcoId 2 is sent
                    // as "2".
                    String orderId = ((AddProductBean) result).getProduct_id();
                    getCallback().onPostAddProduct(price, orderDesc, orderId, String.valueOf(telcoId));
                }

                @Override
                public void onFail(String code, String msg) {
                    // Error codes are not distinguished here; failure and an empty reply both show
                    // the BC524 message dialog.
                    getCallback().showDialogOnlyConfirm(R.string.BC524);
                }

                @Override
                public void onNoData(BlueNoDataException e) {
                    getCallback().showDialogOnlyConfirm(R.string.BC524);
                }
            });


    }


}
