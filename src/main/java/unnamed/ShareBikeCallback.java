/*
 * Handles the reply to the presenter's bike list request. On data it rebuilds the presenter's item
 * list from the reply's raw maps, then shows either the grid or the empty view. On no data or
 * failure it shows a short toast and the empty view. Every path calls hideLoading.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bike.beans.BikeItemBean;
import asia.bluepay.client.business.module.bike.beans.BikeShowBean;
import asia.bluepay.client.business.module.bike.ui.ShareBikeActivity;
import asia.bluepay.client.business.module.bike.ui.ShareBikeActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.Map;

public class ShareBikeCallback extends DialogObserver {

    public final ShareBikeActivityPresenter presenter;

    public ShareBikeCallback(ShareBikeActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        BikeShowBean bikeShowBean = (BikeShowBean) data;
        presenter.hideLoading();
        // The list is cleared before rebuilding, so items from an earlier reply never remain.
        presenter.items.clear();
        try {
            if (bikeShowBean.list != null && bikeShowBean.list.size() > 0) {
                for (int i = 0; i < bikeShowBean.list.size(); ++i) {
                    Map<String, Object> map = (Map<String, Object>) bikeShowBean.list.get(i);
                    // Only maps with a title key become items; pic, type, jump_url and appid are
                    // cast to strings, and a missing key leaves that field null.
                    if (map.containsKey("title")) {
                        BikeItemBean bikeItemBean = new BikeItemBean();
                        bikeItemBean.title = (String) map.get("title");
                        bikeItemBean.icon = (String) map.get("pic");
                        bikeItemBean.type = (String) map.get("type");
                        bikeItemBean.url = (String) map.get("jump_url");
                        bikeItemBean.appid = (String) map.get("appid");
                        presenter.items.add(bikeItemBean);
                    }
                }
            }
            if (presenter.items.size() > 0) {
                presenter.view.bikeGrid.setVisibility(View.VISIBLE);
                presenter.view.noBikeView.setVisibility(View.INVISIBLE);
                // The adapter receives the presenter's own list rather than a copy, so later
                // changes to presenter.items reach the adapter too.
                presenter.adapter.items = presenter.items;
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.view.bikeGrid.setVisibility(View.INVISIBLE);
                presenter.view.noBikeView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A ClassCastException from a non-map element or a non-string value lands here. The
            // item list may then be partly filled, and neither view's visibility changes.
            e.printStackTrace();
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.hideLoading();
        Toast.makeText(presenter.view.getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
        // Only the empty view changes here; the grid keeps whatever visibility it had.
        presenter.view.noBikeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFail(String code, String error) {
        presenter.hideLoading();
        Toast.makeText(presenter.view.getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
        presenter.view.noBikeView.setVisibility(View.VISIBLE);
    }
}
