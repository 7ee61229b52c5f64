/*
 * Drives the order detail screen. When attached, setView reads the job id and payment type from
 * the launching intent, shows the job id as the title, and requests the order detail from the
 * gateway. The result goes to OrderDetailObserver along with the payment type. onClick handles
 * four taps: dialling the rider, showing or hiding the fee and place sections, and a confirmed
 * cancel request answered by CancelOrderCallback. addPlaceMarkers adds one numbered map marker per
 * place. The rider number is shared state: nothing here assigns riderPhone, so dialling does
 * nothing until other code sets it.
 */
package asia.bluepay.client.business.module.skootar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.widget.ActionBarView;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.Analytics;
import unnamed.ApiFactory;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.CancelOrderCallback;
import unnamed.ConfirmDialog;
import unnamed.MainThreadScheduler;
import unnamed.OrderDetailObserver;
import unnamed.ResourceUtil;
import unnamed.Schedulers;
import unnamed.SkootarApi;
import unnamed.StringUtils;

public class SkootarOrderDetailActivityPresenter extends BasePresenter implements View.OnClickListener {
    /**
     * The empty default is overwritten in setView by getStringExtra, which yields null when the
     * intent has no "jobId" extra. Both the title and every later request then use that null.
     */
    public String jobId = "";
    /**
     * Stays null until assigned from outside this class; the phone icon only opens the dialer once
     * this holds a non-empty number.
     */
    public String riderPhone;

    @Override
    public void setView(@NonNull Object view) {
        // The view must be a SkootarOrderDetailActivity; any other object makes this cast throw
        // ClassCastException before any request is made.
        this.view = (SkootarOrderDetailActivity) view;
        jobId = ((SkootarOrderDetailActivity) this.view).getIntent().getStringExtra("jobId");
        String paymentType = ((SkootarOrderDetailActivity) this.view).getIntent().getStringExtra("paymentType");
        BaseWalletActivity activity = (SkootarOrderDetailActivity) this.view;
        ActionBarView actionBarView = activity.actionBarView;
        // The title is only set when the activity has an action bar, so a layout without one still
        // loads the detail.
        if (actionBarView != null) {
            actionBarView.setTitle(jobId);
        }
        String id = jobId;
        // The loading state is shown before the request, and the activity's loading dialog is
        // handed to the observer that ends it.
        showLoadingState(true);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The map keeps insertion order. putParams adds the language and job id fields, then the
        // empty req0 to req2 and api "1" complete the same shape that every gateway call in this
        // module sends.
        StringUtils.putParams(map, "lang", "jobId", id);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "1");
        // The call runs on the computation scheduler and delivers on the main thread.
        // bindToLifecycle ties the subscription to the activity, so results stop reaching it once
        // the activity's lifecycle ends the binding.
        ApiFactory.getGatewayService(SkootarApi.class)
                .getOrderDetail(map)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SkootarOrderDetailActivity) this.view).bindToLifecycle())
                .subscribe(new OrderDetailObserver(this, ((SkootarOrderDetailActivity) this.view).getLoadingDialog(),
                        paymentType));
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; taps on views without a case fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_order_detail_rider_phone:
                if (!TextUtils.isEmpty(riderPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with "tel:" plus the number prefilled. The
                    // user still places the call, so no call permission is involved.
                    intent.setData(Uri.parse(StringUtils.newBuilder("tel:").append(riderPhone).toString()));
                    ((SkootarOrderDetailActivity) view).startActivity(intent);
                }
                break;
            case R.id.rl_order_detail_show_fee_detail:
                // The event is logged on every tap, whether the section is being shown or hidden.
                Analytics.getInstance().trackEvent(((SkootarOrderDetailActivity) view).getAFPageName(), "view_sktdetail_hidedetail", null);
                // Only VISIBLE and GONE are toggled. If the list were ever INVISIBLE, neither
                // branch would run and the tap would change nothing except the analytics event.
                if (((SkootarOrderDetailActivity) view).feeDetailList.getVisibility() == View.VISIBLE) {
                    ((SkootarOrderDetailActivity) view).feeDetailList.setVisibility(View.GONE);
                    ((SkootarOrderDetailActivity) view).arrowsIcon.setImageResource(R.drawable.arrows_next_hui_down);
                    ((SkootarOrderDetailActivity) view).showHideFeeView.setText(((SkootarOrderDetailActivity) view).getString(R.string.skootar_fee_detail));
                } else if (((SkootarOrderDetailActivity) view).feeDetailList.getVisibility() == View.GONE) {
                    ((SkootarOrderDetailActivity) view).feeDetailList.setVisibility(View.VISIBLE);
                    ((SkootarOrderDetailActivity) view).arrowsIcon.setImageResource(R.drawable.arrows_next_hui_up);
                    ((SkootarOrderDetailActivity) view).showHideFeeView.setText(((SkootarOrderDetailActivity) view).getString(R.string.skootar_hide_detail));
                }
                break;
            case R.id.rl_order_detail_show_placelist:
                Analytics.getInstance().trackEvent(((SkootarOrderDetailActivity) view).getAFPageName(), "view_sktdetail_hidedetail", null);
                // Uses the same toggle as the fee section, but the collapsed label here is
                // skootar_show_detail rather than skootar_fee_detail.
                if (((SkootarOrderDetailActivity) view).placeList.getVisibility() == View.VISIBLE) {
                    ((SkootarOrderDetailActivity) view).placeList.setVisibility(View.GONE);
                    ((SkootarOrderDetailActivity) view).showPlaceIcon.setImageResource(R.drawable.arrows_next_hui_down);
                    ((SkootarOrderDetailActivity) view).showHidePlaceView.setText(((SkootarOrderDetailActivity) view).getString(R.string.skootar_show_detail));
                } else if (((SkootarOrderDetailActivity) view).placeList.getVisibility() == View.GONE) {
                    ((SkootarOrderDetailActivity) view).placeList.setVisibility(View.VISIBLE);
                    ((SkootarOrderDetailActivity) view).showPlaceIcon.setImageResource(R.drawable.arrows_next_hui_up);
                    ((SkootarOrderDetailActivity) view).showHidePlaceView.setText(((SkootarOrderDetailActivity) view).getString(R.string.skootar_hide_detail));
                }
                break;
            case R.id.btn_order_detail_cancel_order: {
                Analytics.getInstance().trackEvent(((SkootarOrderDetailActivity) view).getAFPageName(), "view_sktdetail_cencel", null);
                // The view is the activity, so it doubles as the dialog's Context.
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) view);
                builder.setTitle(R.string.about_title);
                builder.setMessage(R.string.skootar_are_u_sure_want);
                // The cancel request is only sent from the positive button. It has the same shape
                // as the detail request, plus an empty cancelReason.
                builder.setPositiveButton(R.string.skootar_yes, (dialog, which) -> {
                    Analytics.getInstance().trackEvent("page_sktpop", "view_sktpop_yes", null);
                    // The job id is read when "yes" is tapped, so it is the same id setView stored
                    // from the intent.
                    String id = jobId;
                    showLoadingState(true);
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    StringUtils.putParams(map, "lang", "jobId", id);
                    map.put("cancelReason", "");
                    map.put("req0", "");
                    map.put("req1", "");
                    map.put("req2", "");
                    map.put("api", "1");
                    ApiFactory.getGatewayService(SkootarApi.class)
                            .cancelJob(map)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.mainThread())
                            .compose(((SkootarOrderDetailActivity) view).bindToLifecycle())
                            .subscribe(new CancelOrderCallback(this, ((SkootarOrderDetailActivity) view).getLoadingDialog()));
                });
                // Declining only records an analytics event; no request is sent and the order is
                // left as is.
                builder.setNegativeButton(R.string.no, (dialog, which) -> {
                    Analytics.getInstance().trackEvent("page_sktpop", "view_sktpop_cancel", null);
                });
                builder.create();
            }
        }
    }

    /**
     * The method is static, so it takes the presenter explicitly to reach its activity and map.
     * When isEmptyCollection reports the list empty, no marker is added. Otherwise each place gets
     * its own inflated marker view, labelled with its address name and sequence, and placed at its
     * lat/lng. The coordinates are parsed through parseDoubleOrZero.
     */
    public static void addPlaceMarkers(SkootarOrderDetailActivityPresenter presenter, List<SkootarPlaceEntity> placeList) {
        if (!AppHelper.isEmptyCollection(placeList)) {
            int size = placeList.size();
            for (int i = 0; i < size; i++) {
                LayoutInflater inflater = (LayoutInflater) ((SkootarOrderDetailActivity) presenter.view)
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The layout is inflated with no parent, because the view is not added to any
                // hierarchy; it is only passed to createMapMarkerOptions as marker content.
                View markerView = inflater.inflate(R.layout.view_map_marker_layout, null);
                TextView markerTV = markerView.findViewById(R.id.tv_marker_title);
                TextView markerNum = markerView.findViewById(R.id.tv_marker_number);
                markerTV.setText(placeList.get(i).addressName);
                markerNum.setText(placeList.get(i).seq);
                ((SkootarOrderDetailActivity) presenter.view).map.addMarker(
                        ResourceUtil.createMapMarkerOptions((Context) presenter.view,
                                ResourceUtil.parseDoubleOrZero(placeList.get(i).lat),
                                ResourceUtil.parseDoubleOrZero(placeList.get(i).lng),
                                markerView));
            }
        }
    }
}
