/*
 * Loads the received gift cards page by page from a gateway service and puts them into the host
 * activity's list adapter, switching an empty view and ending the refresh layout's refresh or
 * load-more state. onAttachView stores the host, installs the adapter, starts the first load, and
 * then gives the refresh and load-more handlers this presenter. Each request sends start as the
 * offset and pageSize as the limit. Only a page that returns data moves start forward, so the next
 * call asks for the following page. Every access casts host to GiftCardsMyReceivedActivity, so it
 * must be attached with that activity.
 */
package asia.bluepay.client.business.module.giftcards;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsReceivedAdapter;
import asia.bluepay.client.business.module.giftcards.bean.GiftCardsHaveReceivedEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.GiftCardsService;
import unnamed.GiftCardsReceivedClickHandler;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.GiftCardsRefreshHandler;
import unnamed.GiftCardsLoadMoreHandler;

public class GiftCardsMyReceivedActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    public GiftCardsReceivedAdapter adapter;
    public int start=0;
    public int pageSize=20;

    @Override
    public void onAttachView(@NonNull Object host) {
        // host is the inherited field that every later cast reads, so it is set before the adapter
        // and the list are touched.
        this.host=host;
        adapter=new GiftCardsReceivedAdapter((GiftCardsMyReceivedActivity) host);
        ((GiftCardsMyReceivedActivity)(this.host)).receivedList.setAdapter(adapter);
        // Both flags are false, so this first load also calls setLoading(true).
        loadReceivedCards(false,false);
        ((GiftCardsMyReceivedActivity)(this.host)).mBsrlMyReceiveCards.layoutRefreshListener = new GiftCardsRefreshHandler(this);
        ((GiftCardsMyReceivedActivity)(this.host)).mBsrlMyReceiveCards.setOnLoadMoreListener(new GiftCardsLoadMoreHandler(this));

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
    }


    /**
     * showError only decides whether the loading indicator is shown. isLoadMore decides whether
     * the page is appended or replaces the list, and which finish call the refresh layout gets.
     */
    public final void loadReceivedCards(final boolean isLoadMore, boolean showError){
      if(!isLoadMore&&!showError){
          setLoading(true);
      }

      // LinkedHashMap keeps the parameters in insertion order when they are sent.
      HashMap<String,Object> params=new LinkedHashMap<>();
      // Example: after one 20-item page, start is 20, so the request asks for items 20 to 39.
      params.put("limit_start",start);
      params.put("limit",pageSize);
      params.put("req0","");
      params.put("req1","");
      params.put("req2","");
      params.put("api","1");
      // The request runs on the computation scheduler and its callbacks run on the main thread.
      // The compose step ties the subscription to the activity's destroy event.
      ServiceClientFactory.getGatewayService(GiftCardsService.class)
              .getMyReceivedCards(params)
              .subscribeOn(Schedulers.computation())
              .observeOn(MainThreadScheduler.get())
              .compose(((GiftCardsMyReceivedActivity)host).bindToDestroyEvent())
              .subscribe(new ReceivedListCallback(((GiftCardsMyReceivedActivity)host).getLoadingDialog()) {
          @Override
          public void onData(GiftCardsHaveReceivedEntity data) {
              // The empty view is only judged on the first page, so an empty later page leaves the
              // shown list as it is.
              if(start==0){
                   if(data.getData().size()==0){
                       ((GiftCardsMyReceivedActivity)host).mEmptyView.setVisibility(View.VISIBLE);
                   }else {
                       ((GiftCardsMyReceivedActivity)host).mEmptyView.setVisibility(View.GONE);
                   }
              }


              finishLoading(GiftCardsMyReceivedActivityPresenter.this,isLoadMore);

              // The page is appended only for load-more into a non-empty adapter. A refresh, or a
              // load-more into an empty adapter, replaces the list.
              if(adapter.getItemCount()>0&&isLoadMore){
                  adapter.items.addAll(data.getData());
                  adapter.notifyDataSetChanged();
              }else{
                  adapter.items=data.getData();
                  adapter.notifyDataSetChanged();
              }

              // A page shorter than pageSize, e.g. 7 items of 20, triggers setEnableLoadMore(false) on the refresh
              // layout.
              if(data.getData().size()<pageSize){
                 (((GiftCardsMyReceivedActivity)host).mBsrlMyReceiveCards).setEnableLoadMore(false);
              }
              // The click handler is rebuilt for every page and given this callback, which reaches
              // the presenter through its presenter field.
              adapter.listener=new GiftCardsReceivedClickHandler(this);
              // onNoData and onFail leave start unchanged, so the next call asks for the same
              // offset again.
              start=start+pageSize;
          }

          @Override
          public void onNoData(BlueNoDataException e) {
              finishLoading(GiftCardsMyReceivedActivityPresenter.this,isLoadMore);

              // Having no data at offset 0 means the user has no received cards at all.
              if(start==0){
                  ((GiftCardsMyReceivedActivity)host).mEmptyView.setVisibility(View.VISIBLE);
              }

          }

          @Override
          public void onFail(String code, String msg) {
              finishLoading(GiftCardsMyReceivedActivityPresenter.this,isLoadMore);
              // The toast shows the server's message using the application context rather than the
              // activity.
              Toast.makeText(((GiftCardsMyReceivedActivity)host).getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
          }
      });


    }

    /** The observer of one page of received cards; the item click handler is given it. */
    public abstract class ReceivedListCallback extends DialogObserver<GiftCardsHaveReceivedEntity> {
        /**
         * This field exposes the enclosing presenter to code that is handed only the callback.
         */
        public final GiftCardsMyReceivedActivityPresenter presenter = GiftCardsMyReceivedActivityPresenter.this;

        public ReceivedListCallback(android.app.Dialog dialog) {
            super(dialog);
        }
    }

    /**
     * Picks the call on the refresh layout from isLoadMore: finishRefresh(true) for load-more, finishLoadMore(0) otherwise.
     */
    public static void finishLoading(GiftCardsMyReceivedActivityPresenter presenter, boolean isLoadMore){
        if(isLoadMore){
            (((GiftCardsMyReceivedActivity)presenter.host).mBsrlMyReceiveCards).finishRefresh(true);
        }else{
            (((GiftCardsMyReceivedActivity)presenter.host).mBsrlMyReceiveCards).finishLoadMore(0);
        }


    }

}
