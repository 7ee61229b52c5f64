/*
 * On success it builds the job type and extra service adapters from the returned entity and
 * attaches them to the activity's grid and list. It also sets item click listeners on both. It
 * then restores the earlier selections passed in as jobType and extraOptions. Both adapters are
 * stored on the presenter, where the click listeners and this callback share them. No-data,
 * no-network and failure results do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.client.business.module.skootar.SkootarServiceChooseActivity;
import asia.bluepay.client.business.module.skootar.SkootarServiceChooseActivityPresenter;
import asia.bluepay.client.business.module.skootar.entity.SkootarServiceEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class SkootarServiceChooseCallback extends DialogObserver {
    public final SkootarServiceChooseActivityPresenter presenter;
    /**
     * Job type to preselect, compared with each item's jobType.
     */
    public final String jobType;
    /**
     * Extra options to preselect, given either as one value or as a comma-separated list.
     */
    public final String extraOptions;

    public SkootarServiceChooseCallback(SkootarServiceChooseActivityPresenter presenter, Dialog dialog, String jobType, String extraOptions) {
        super(dialog);
        this.presenter = presenter;
        this.jobType = jobType;
        this.extraOptions = extraOptions;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a SkootarServiceEntity.
        SkootarServiceEntity entity = (SkootarServiceEntity)result;
        // Both adapters are set on the presenter before the click listeners are built; each
        // listener receives this callback and the entity.
        presenter.jobTypeData = new SkootarJobTypeAdapter((Context) presenter.view, entity.itemType);
        ((SkootarServiceChooseActivity) presenter.view).serviceGrid.setAdapter(presenter.jobTypeData);

        presenter.extraOptionData = new SkootarServiceExtraAdapter((Context) presenter.view, entity.extraServices);
        ((SkootarServiceChooseActivity) presenter.view).extraServiceList.setAdapter(presenter.extraOptionData);

        ((SkootarServiceChooseActivity) presenter.view).serviceGrid.setOnItemClickListener(new JobTypeItemClickListener(this, entity));
        ((SkootarServiceChooseActivity) presenter.view).extraServiceList.setOnItemClickListener(new ExtraServiceItemClickListener(this, entity));

        ViewUtils.notifyOnLayout(((SkootarServiceChooseActivity) presenter.view).serviceGrid, new ServiceListLayoutListener(presenter));

        // Select the previously chosen job type
        SkootarJobTypeAdapter jobTypeAdapter = presenter.jobTypeData;
        String jobType = this.jobType;
        // Only the first matching item is selected. If none matches, selectedPosition keeps its
        // value, but the adapter is still refreshed.
        if (!CollectionUtils.isEmpty(jobTypeAdapter.items)) {
            for (int i = 0; i < jobTypeAdapter.items.size(); i++) {
                if (jobType.equals(jobTypeAdapter.items.get(i).jobType)) {
                    jobTypeAdapter.selectedPosition = i;
                    jobTypeAdapter.notifyDataSetChanged();
                    break;
                }
            }
            jobTypeAdapter.notifyDataSetChanged();
        }

        // Select the previously chosen extra options, given as a comma separated list
        SkootarServiceExtraAdapter extraAdapter = presenter.extraOptionData;
        String extraOptions = this.extraOptions;
        if (!TextUtils.isEmpty(extraOptions)) {
            // Each option matches at most one entry, by exact text. For example, "a,c" over
            // options a, b and c adds positions 0 and 2. split does not trim, so "a, c" would not
            // match c.
            if (!extraOptions.contains(",")) {
                for (int i = 0; i < extraAdapter.serviceExtras.size(); i++) {
                    if (extraOptions.equals(extraAdapter.serviceExtras.get(i).option)) {
                        extraAdapter.selectedPositions.add(Integer.valueOf(i));
                        break;
                    }
                }
            } else {
                String[] options = extraOptions.split(",");
                for (int i = 0; i < options.length; i++) {
                    for (int j = 0; j < extraAdapter.serviceExtras.size(); j++) {
                        if (options[i].equals(extraAdapter.serviceExtras.get(j).option)) {
                            extraAdapter.selectedPositions.add(Integer.valueOf(j));
                            break;
                        }
                    }
                }
            }
            // The list is refreshed only when some options were given.
            extraAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {}

    @Override
    public void onNoNet(BlueNoNetException e) {}

    @Override
    public void onFail(String code, String desc) {}
}
