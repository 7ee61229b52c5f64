/*
 * Starts the screen's data loads as soon as the view is attached. It shows the loading state, then
 * subscribes to the invite activation request and to the "25" ad wrapper. Both requests run on the
 * computation scheduler, deliver on the main thread and stop when the activity is destroyed.
 * Results go to InvitationCodeCallback and AdWrapperCallback, each given this presenter.
 */
package asia.bluepay.client.business.module.invitation;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.invitation.beans.InvitationMartResp;

import java.util.LinkedHashMap;

import unnamed.AdWrapperCallback;
import unnamed.ApiFactory;
import unnamed.BasePresenter;
import unnamed.InvitationApi;
import unnamed.InvitationCodeCallback;
import unnamed.MainThreadScheduler;
import unnamed.RxSchedulers;
import unnamed.WalletUtils;

public class InvitationCodeActivityPresenter extends BasePresenter {
    /**
     * Null until it is set from outside this file. The activity checks it before sharing, opening
     * the QR dialog or formatting tab counts.
     */
    public InvitationMartResp.DataBean invitationData;


    @Override
    public void setView(@NonNull Object view) {
        // The view must be an InvitationCodeActivity; the casts below reuse it for lifecycle
        // binding and for the loading dialog.
        this.view = (InvitationCodeActivity) view;
        showLoadingState(true);

        ApiFactory.getGatewayService(InvitationApi.class)
                .activateInvite(new LinkedHashMap<>())
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((InvitationCodeActivity) this.view).bindToDestroyEvent())
                .subscribe(new InvitationCodeCallback(this,
                        ((InvitationCodeActivity) this.view).getLoadingDialog()));

        WalletUtils.fetchAdWrapper("25")
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((InvitationCodeActivity) this.view).bindToDestroyEvent())
                .subscribe(new AdWrapperCallback(this, null));
    }

}
