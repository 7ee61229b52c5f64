/*
 * Loads the extra-service catalogue and turns the user's picks into a result for the calling
 * screen. setView reads the current jobType and option from the Intent, shows the loading state
 * and requests the extra services. The response goes to SkootarServiceChooseCallback together with
 * this presenter, the loading dialog and those prior picks. onClick reads jobTypeData and
 * extraOptionData and returns jobType, jobTypeName, option and optionName. extraOptionData is read
 * without a null check, so it must be set whenever a job type can be chosen.
 */
package asia.bluepay.client.business.module.skootar;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.AppSchedulers;
import unnamed.BasePresenter;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.SkootarApi;
import unnamed.SkootarJobTypeAdapter;
import unnamed.SkootarServiceChooseCallback;
import unnamed.SkootarServiceExtraAdapter;
import unnamed.StringUtils;

public class SkootarServiceChooseActivityPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * These adapters hold the selectable entries; a selectedPosition of -1 in jobTypeData means no
     * item type has been picked.
     */
    public SkootarJobTypeAdapter jobTypeData;
    public SkootarServiceExtraAdapter extraOptionData;
    public int selectedItemIndex;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SkootarServiceChooseActivity) view;
        String jobType = ((SkootarServiceChooseActivity) this.view).getIntent().getStringExtra("jobType");
        String option = ((SkootarServiceChooseActivity) this.view).getIntent().getStringExtra("option");
        showLoadingState(true);
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putLangParam(params, "lang", "req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "1");
        // The request runs on the computation scheduler and its result arrives on the main thread.
        // bindToLifecycle ties the subscription to the activity, so it ends with the activity.
        ServiceClientFactory.getGatewayService(SkootarApi.class).getExtraServices(params)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SkootarServiceChooseActivity) this.view).bindToLifecycle())
                .subscribe(new SkootarServiceChooseCallback(this,
                        ((SkootarServiceChooseActivity) this.view).getLoadingDialog(), jobType, option));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_skootar_service_ok) {
            Analytics.getTracker().logEvent(((SkootarServiceChooseActivity) view).getAFPageName(), "view_sktservices_ok", null);
            // Without a chosen item type the screen stays open and shows a toast. A null
            // jobTypeData, as before any response arrives, is handled the same way.
            if (jobTypeData == null || jobTypeData.selectedPosition == -1) {
                Toast.makeText(((SkootarServiceChooseActivity) this.view).getApplicationContext(),
                        R.string.skootar_please_choose_item_type, Toast.LENGTH_SHORT).show();
                return;
            }
            String jobType = jobTypeData.items.get(jobTypeData.selectedPosition).jobType;
            String jobTypeName = jobTypeData.items.get(jobTypeData.selectedPosition).itemName;
            // join the selected extra service options with commas
            String option = "";
            // Each selected position, in the order selectedPositions holds them, indexes
            // serviceExtras, and that entry's option code is added to the running string with a
            // comma separator.
            if (extraOptionData.selectedPositions.size() > 0) {
                for (int i = 0; i < extraOptionData.selectedPositions.size(); i++) {
                    option = StringUtils.appendAndBuild(
                            StringUtils.newBuilder(option), extraOptionData.serviceExtras.get(extraOptionData.selectedPositions.get(i).intValue()).option, ",");
                }
            }
            // A joined string ending in a comma goes through trimByOffset. Any other result,
            // including the one left when nothing is selected, is cleared.
            if (option.endsWith(",")) {
                option = StringUtils.trimByOffset(option, -1, 0);
            } else {
                option = "";
            }
            String optionName = "";
            // Only the first selected extra's servicesName is returned, even when several option
            // codes are joined above.
            if (extraOptionData.selectedPositions.size() > 0) {
                optionName = extraOptionData.serviceExtras.get(extraOptionData.selectedPositions.get(0).intValue()).servicesName;
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("jobType", jobType);
            resultIntent.putExtra("jobTypeName", jobTypeName);
            resultIntent.putExtra("option", option);
            resultIntent.putExtra("optionName", optionName);
            ((SkootarServiceChooseActivity) this.view).setResult(4, resultIntent);
            ((SkootarServiceChooseActivity) this.view).finish();
        }
    }


}
