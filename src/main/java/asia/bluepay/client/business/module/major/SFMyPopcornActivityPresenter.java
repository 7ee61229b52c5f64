/*
 * Loads the user's popcorn tickets into the list of SFMyPopcornActivity using offset paging.
 * setView attaches the adapter and the refresh and load-more listeners, then starts the first
 * load. loadPopcorns runs the request off the main thread, applies results on the main thread
 * until the activity is destroyed, and updates pageOffset, which every later request reads.
 * updateRefreshState closes whichever refresh or load-more animation the call started.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.major.bean.SFPopcornItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.PopcornOrderClickListener;
import unnamed.PopcornRefreshListener3;
import unnamed.Schedulers;
import unnamed.LoadMoreListener3;

public class SFMyPopcornActivityPresenter extends BeamBasePresenter
        implements View.OnClickListener {


    /**
     * Offset of the next request, sent as a string; it starts at 0 and grows by pageSize after
     * each page with data.
     */
    public int pageOffset = 0;
    /**
     * Page size that is both requested and used to detect the last page.
     */
    public int pageSize = 20;

    public SFMyPopcornAdapter popcornAdapter;

    @Override
    public void setView(@NonNull Object t) {
        view = (SFMyPopcornActivity) t;
        popcornAdapter = new SFMyPopcornAdapter((SFMyPopcornActivity) view);
        ((SFMyPopcornActivity) view).recyclerView.setAdapter(popcornAdapter);

        ((SFMyPopcornActivity) view).refreshLayout.setOnRefreshListener(new PopcornRefreshListener3(this));
        ((SFMyPopcornActivity) view).refreshLayout.setOnLoadMoreListener(new LoadMoreListener3(this));

        // The first load passes both flags as false, so the loading state is shown.
        loadPopcorns(false, false);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * A refresh or load-more call skips the loading state, because the refresh layout already
     * shows progress.
     */
    public final void loadPopcorns(boolean isRefresh, boolean isLoadMore) {
        if (!isRefresh && !isLoadMore) {
            showLoadingState(true);
        }

        ResourceUtil.getPopcornItemList(pageOffset + "", pageSize + "", "", "", "")
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.get())
                        .compose(((SFMyPopcornActivity) view).bindToDestroyEvent())
                        .subscribe(new DialogObserver<SFPopcornItemEntity>(((SFMyPopcornActivity) view).getLoadingDialog()) {
                            @Override
                            public void onData(SFPopcornItemEntity data) {

                                // Any data shows the list container and hides the empty image.
                                updateRefreshState(SFMyPopcornActivityPresenter.this, isRefresh);

                                ((SFMyPopcornActivity) view).dataLayout.setVisibility(View.VISIBLE);
                                ((SFMyPopcornActivity) view).emptyImage.setVisibility(View.GONE);


                                // Appends when rows already exist and this is not a refresh;
                                // otherwise the page replaces all items.
                                if (popcornAdapter.getItemCount() > 0 && !isRefresh) {
                                    popcornAdapter.items.addAll(data.data);
                                    popcornAdapter.notifyDataSetChanged();
                                }
                                else {
                                    popcornAdapter.items = data.data;
                                    popcornAdapter.notifyDataSetChanged();
                                }

                                // A short page ends paging: with pageSize 20, receiving 7 items
                                // turns load-more off.
                                if (data.data.size() < pageSize) {
                                    ((SFMyPopcornActivity) view).refreshLayout.setEnableLoadMore(false);
                                }

                                //set item click listener
                                popcornAdapter.listener = new PopcornOrderClickListener(SFMyPopcornActivityPresenter.this);

                                // Moves the cursor only after success, for example from 0 to 20
                                // after the first page, so the next load-more asks for offset 20.
                                pageOffset += pageSize;
                            }

                            @Override
                            public void onNoData(BlueNoDataException e) {

                                updateRefreshState(SFMyPopcornActivityPresenter.this, isRefresh);

                                // No data at offset 0 means there are no tickets, so the empty
                                // image replaces the list; for later pages the list is left as it
                                // is.
                                if (pageOffset == 0) {
                                    ((SFMyPopcornActivity) view).dataLayout.setVisibility(View.GONE);
                                    ((SFMyPopcornActivity) view).emptyImage.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void onFail(String code, String message) {
                                // A failure keeps offset and items, ends the animation and shows
                                // the server message.
                                updateRefreshState(SFMyPopcornActivityPresenter.this, isRefresh);
                                Toast.makeText(((SFMyPopcornActivity) view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    /**
     * A refresh re-enables load-more, which a short page may have turned off; any other call ends
     * load-more with no delay.
     */
    public static void updateRefreshState(SFMyPopcornActivityPresenter presenter, boolean isRefresh) {
        if (isRefresh) {
            ((SFMyPopcornActivity) presenter.view).refreshLayout.finishRefresh(true);
            ((SFMyPopcornActivity) presenter.view).refreshLayout.setEnableLoadMore(true);
        } else {
            ((SFMyPopcornActivity) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }

}
