/*
 * Handles the result of a request for the face-to-face payment list, which is shown through the
 * presenter's adapter. When the returned list has entries, the fragment's code layout gets a white
 * top-corner background and the adapter's rows are replaced with the new list. On failure or on a
 * no-data response, control goes back to the presenter's pollStatus with the same search key and
 * the presenter's timeout.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.transfer.face2face.Face2FaceFragment;
import asia.bluepay.client.business.module.transfer.face2face.Face2FaceFragmentPresenter;
import asia.bluepay.client.business.module.transfer.face2face.adapter.Face2FaceListAdapter;
import asia.bluepay.client.business.module.transfer.face2face.bean.Face2FacePayListEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.List;

public class Face2FacePayObserver extends ApiCallback<Face2FacePayListEntity> {

    public final Face2FaceFragmentPresenter presenter;
    public final String searchKey;

    public Face2FacePayObserver(Face2FaceFragmentPresenter presenter,
                                Dialog loadingDialog,
                                String searchKey) {
        super(loadingDialog);
        this.presenter = presenter;
        this.searchKey = searchKey;
    }

    @Override
    public void onSuccess(Face2FacePayListEntity face2FacePayListEntity) {
        // When the list is empty, the background and the adapter are left untouched, so rows shown
        // earlier stay on screen.
        List<Face2FacePayListEntity.DataBean> data = face2FacePayListEntity.getData();
        if (!AppHelper.isEmptyCollection(data)) {
            ((Face2FaceFragment) presenter.view).codeLayout.setBackgroundResource(R.drawable.shape_corner_bg_top_cl_white);
        }
        Face2FaceListAdapter adapter = presenter.adapter;
        if (!AppHelper.isEmptyCollection(data)) {
            // The old rows are cleared before adding the new ones so that the list is replaced
            // rather than appended to, and notifyDataSetChanged makes the view redraw.
            adapter.items.clear();
            adapter.items.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String code, String msg) {
        // A failed request is not shown to the user here; it hands back to pollStatus with the
        // same key.
        Face2FaceFragmentPresenter.pollStatus(presenter, presenter.timeout, searchKey);
    }

    @Override
    public void onNoData(BlueNoDataException noDataException) {
        // An empty response takes the same path as a failure.
        Face2FaceFragmentPresenter.pollStatus(presenter, presenter.timeout, searchKey);
    }
}
