/*
 * Fills a fragment's showtime list from a network result. A success with entries builds the list
 * adapter and then pages or scrolls, depending on the selected tab. An empty result, a no-data
 * error or a failure shows the empty layout and hides the time tabs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.major.SecondLayerFragment;
import asia.bluepay.client.business.module.major.bean.SFShowTimeEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class ShowTimeCallback extends DialogObserver {

    public final SecondLayerFragment fragment;

    public ShowTimeCallback(SecondLayerFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object body) {
        final SFShowTimeEntity response = (SFShowTimeEntity) body;
        // These views switch to the content state before the data is checked, and the empty branch
        // below switches them back.
        fragment.noDataLayout.setVisibility(View.GONE);
        fragment.timeTabLayout.setVisibility(View.VISIBLE);
        // showBottomTip runs whatever the data size, even when the empty layout ends up shown.
        fragment.showBottomTip();
        if (response.data != null && response.data.size() > 0) {
            fragment.noDataLayout.setVisibility(View.GONE);
            fragment.timeTabLayout.setVisibility(View.VISIBLE);
            // Every response with data builds a new adapter that replaces the old one, and each
            // adapter gets a dialog listener bound to this fragment.
            CinemaTimeAdapter adapter = new CinemaTimeAdapter(fragment.getActivity(), response.data);
            adapter.listener = new ShowTimeDialogListener(fragment);
            fragment.timeListView.setAdapter(adapter);
            // Tab 0 waits for the bottom tip view to be laid out before its page listener runs;
            // any other tab posts a scroll runnable to the cinema view, so the scroll runs after
            // the current message.
            if (fragment.tabIndex == 0) {
                ViewUtils.notifyOnLayout(fragment.bottomTipView, new SecondLayerPageListener(fragment));
            } else {
                fragment.cinemaView.post(new SecondLayerScrollRunnable(fragment));
            }
        } else {
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            fragment.timeTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        fragment.noDataLayout.setVisibility(View.VISIBLE);
        fragment.timeTabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFail(String code, String message) {
        fragment.noDataLayout.setVisibility(View.VISIBLE);
        fragment.timeTabLayout.setVisibility(View.GONE);
    }
}
