/*
 * Loads pages of invitation messages, twenty at a time, into an InviteMessageFragment. setView
 * creates and attaches the adapter, requests the first page and registers a load-more listener.
 * loadMessages sends the tab's type with start and limit, and the callbacks either replace the
 * adapter's list when it is empty or append to it, then advance offset. offset is the only paging
 * state, and each request is bound to the fragment's destroy event.
 */
package asia.bluepay.client.business.module.invitation;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.invitation.adapter.InvitationMessageAdapter;
import asia.bluepay.client.business.module.invitation.beans.InvitationMessageDataResp;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.InvitationApi;
import unnamed.InvitationConstants;
import unnamed.InviteMessageLoadMoreListener;
import unnamed.ServiceClientFactory;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class InviteMessagePresenter extends BasePresenter {
    public InvitationMessageAdapter adapter;
    /**
     * Start index of the next request; it grows by 20 on every onData call, and while it is 0
     * onNoData shows the empty view instead of ending load-more.
     */
    public int offset = 0;

    @Override
    public void setView(@NonNull Object view) {
        this.view = ((InviteMessageFragment) view);
        // The fragment's view must already be created, because recyclerView and refreshLayout are
        // read here.
        this.adapter = new InvitationMessageAdapter(getContext2());
        ((InviteMessageFragment) this.view).recyclerView.setAdapter(adapter);

        // The first request is sent before the load-more listener is attached.
        loadMessages();

        ((InviteMessageFragment)this.view).refreshLayout.setOnLoadMoreListener(new InviteMessageLoadMoreListener(this));
    }

    public final void loadMessages() {
        ((InviteMessageFragment)this.view).emptyView.setVisibility(View.GONE);
        int type = ((InviteMessageFragment)this.view).position == 0 ? InvitationConstants.invitationMsgTypeLeft : InvitationConstants.invitationMsgTypeRight;
        int start = offset;
        int limit = 20;
        InvitationApi api = ServiceClientFactory.getGatewayService(InvitationApi.class);
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        param.put("type", type);
        param.put("start", start);
        param.put("limit", limit);
        api.getInviteDetail(param)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((InviteMessageFragment)this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver(null) {
                    @Override
                    public void onData(Object data) {
                        InvitationMessageDataResp resp  = (InvitationMessageDataResp) data;
                        // An empty adapter means a first page, so the response list replaces the
                        // data; otherwise the page is appended, e.g. at offset 20 it adds rows 21
                        // to 40 after the first 20.
                        if(InviteMessagePresenter.this.adapter.getItemCount() == 0) {
                            InvitationMessageAdapter messageAdapter = InviteMessagePresenter.this.adapter;
                            List<InvitationMessageDataResp.DataBean> list = resp.getData();
                            // With no list in the response, the old list is cleared and then
                            // replaced by null, so getItemCount returns 0.
                            if (list == null && messageAdapter.data != null) {
                                messageAdapter.data.clear();
                            }
                            messageAdapter.data = list;
                            messageAdapter.notifyDataSetChanged();
                        }else {
                            InvitationMessageAdapter messageAdapter = InviteMessagePresenter.this.adapter;
                            List<InvitationMessageDataResp.DataBean> list = resp.getData();
                            if (list != null && list.size() != 0) {
                                // data is not null here, because a nonzero item count means
                                // getItemCount found a list.
                                messageAdapter.data.addAll(list);
                                messageAdapter.notifyDataSetChanged();
                            }
                        }
                        // A page shorter than the limit is treated as the last one.
                        // refreshLayout.setEnableLoadMore(false) is called, the same call onNoData makes past the
                        // first page.
                        if(resp.getData() == null || resp.getData().size() < limit ) {
                            ((InviteMessageFragment)InviteMessagePresenter.this.view).refreshLayout.setEnableLoadMore(false);
                        }
                        // offset moves by the full limit even for a short or empty page; e.g. a
                        // 7-item page at offset 20 sets offset to 40.
                        offset += limit;
                    }

                    // Both completion and error call refreshLayout.finishLoadMore(0), so the layout gets the
                    // same call whichever way the request ends.
                    @Override
                    public void onComplete() {
                        ((InviteMessageFragment)InviteMessagePresenter.this.view).refreshLayout.finishLoadMore(0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first, then the layout is told that loading
                        // has finished.
                        super.onError(t);
                        ((InviteMessageFragment)InviteMessagePresenter.this.view).refreshLayout.finishLoadMore(0);
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // While offset is still 0 no page has arrived, so the empty view is shown;
                        // after that, no data means there are no more pages.
                        if( InviteMessagePresenter.this.offset == 0)
                            ((InviteMessageFragment)InviteMessagePresenter.this.view).emptyView.setVisibility(View.VISIBLE);
                        else
                            ((InviteMessageFragment)InviteMessagePresenter.this.view).refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onFail(String status, String errorMessage) {
                        // Uses the application context, so the toast does not keep a reference to
                        // the activity.
                        Toast.makeText(((InviteMessageFragment)InviteMessagePresenter.this.view).getActivity().getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
