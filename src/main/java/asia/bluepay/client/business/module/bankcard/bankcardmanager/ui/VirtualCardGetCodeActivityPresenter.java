/*
 * Fills the card view and the 3D secure code field of VirtualCardGetCodeActivity from gateway
 * calls. setView must run first, because every other method casts the stored view. It draws the
 * card from the intent's parcel when that has a card number, or else requests the card detail, and
 * in both cases requests the secure code at once. Each request runs on the computation scheduler,
 * is observed on the main thread and is tied to the activity through bindToDestroyEvent.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCard3DEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardDetailEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.view.VirtualCardView;

import java.util.HashMap;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.VirtualCardApi;
import unnamed.WalletUtils;

/**
 * Presenter of VirtualCardGetCodeActivity: shows the virtual card handed in as "cardDetail" (or, without
 * a card number, the one the server returns) and fetches its 3D secure code; the refresh icon fetches a
 * new code and the tip bar opens the card's page.
 */
public class VirtualCardGetCodeActivityPresenter extends BasePresenter implements View.OnClickListener {

    @Override
    public void setView(@NonNull Object v) {
        // Later casts in this class rely on this assignment; a view of any other type throws
        // ClassCastException here.
        view = (VirtualCardGetCodeActivity) v;
        VirtualCardDetailEntity detail = ((VirtualCardGetCodeActivity) view).getIntent().getParcelableExtra("cardDetail");
        // A parcel without a card number counts as missing, so the card is fetched instead of
        // drawn with empty fields.
        if (detail == null || TextUtils.isEmpty(detail.getCardNo())) {
            loadCardDetail();
        } else {
            showCard(detail);
        }
        // The code request does not wait for the detail request; both are sent at the same time.
        loadSecureCode();
    }

    public void showCard(VirtualCardDetailEntity detail) {
        VirtualCardView cardView = ((VirtualCardGetCodeActivity) view).binding.cvVirtualGetCode;
        cardView.setCardNum(AppHelper.nullToEmpty(detail.getCardNo()));
        cardView.setCardMonth(AppHelper.nullToEmpty(detail.getMonth()));
        cardView.setCardYear(AppHelper.nullToEmpty(detail.getYear()));
        cardView.setCardCvc(AppHelper.nullToEmpty(detail.getCvc()));
        // First name (ming) comes before last name (xing), with nulls turned into empty text, so a
        // missing first name leaves a leading space.
        cardView.setCardUserName(AppHelper.nullToEmpty(detail.getMing()) + " " + AppHelper.nullToEmpty(detail.getXing()));
    }

    public static HashMap<String, Object> buildParams() {
        // Every request from this presenter carries the same fixed parameters: three empty fields
        // and api set to "1".
        HashMap<String, Object> paramMap = StringUtils.buildMap("req0", "", "req1", "");
        paramMap.put("req2", "");
        paramMap.put("api", "1");
        return paramMap;
    }

    public void loadCardDetail() {
        // This observer gets no loading dialog; only the secure code request passes one.
        ServiceClientFactory.getGatewayService(VirtualCardApi.class).queryDetail(buildParams())
                .subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.instance())
                .compose(((VirtualCardGetCodeActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<VirtualCardDetailEntity>(null) {
                    @Override
                    public void onData(VirtualCardDetailEntity data) {
                        showCard(data);
                    }
                });
    }

    public void loadSecureCode() {
        showLoadingState(true);
        ServiceClientFactory.getGatewayService(VirtualCardApi.class).getSecureCode(buildParams())
                .subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.instance())
                .compose(((VirtualCardGetCodeActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver<VirtualCard3DEntity>(((VirtualCardGetCodeActivity) view).getLoadingDialog()) {
                    @Override
                    public void onData(VirtualCard3DEntity data) {
                        ((VirtualCardGetCodeActivity) view).binding.tvVirtualCardCode.setText(AppHelper.nullToEmpty(data.getSrcureCode()));
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // A failure without a message shows nothing, and the code field keeps its
                        // earlier text.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Refresh fetches only a new code; the card shown stays as it is.
        if (id == R.id.iv_virtual_card_fresh) {
            loadSecureCode();
        } else if (id == R.id.rl_tip_bluepay_qa) {
            WalletUtils.openBlueCardPage((VirtualCardGetCodeActivity) view);
        }
    }
}
