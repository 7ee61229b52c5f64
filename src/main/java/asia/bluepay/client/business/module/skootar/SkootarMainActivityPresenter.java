/*
 * Drives a delivery-booking screen. It keeps the ordered place list (pickup first, then
 * destinations, plus the pickup repeated at the end while the return-trip box is ticked), the
 * chosen job type and option, and the fee detail panel. Clicks, list taps and activity results
 * from the screen arrive here. EventBus delivers coordinate, place-change and payment-finished
 * events once attachView has registered the presenter, and detachView unregisters it. A place
 * change, the return-trip toggle and a service result each call requestFeeDetail, which fetches
 * the price and then either fills or clears the price text and fee list.
 */
package asia.bluepay.client.business.module.skootar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.entity.SkootarFeeDetailEntity;
import asia.bluepay.client.business.module.skootar.entity.SkootarPlaceEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.CollectionUtils;
import unnamed.DialogObserver;
import unnamed.DoublePoint;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.SkootarApi;
import unnamed.SkootarArrivalObserver;
import unnamed.SkootarFeeDetailAdapter;
import unnamed.PayFinishedEvent;
import unnamed.SkootarInitCallback;
import unnamed.SkootarMainRequestCallback;
import unnamed.SkootarPlaceAdapter2;
import unnamed.SkootarPlaceChangeEvent;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;

public class SkootarMainActivityPresenter extends BasePresenter<SkootarMainActivity> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Map centre coordinates as text. Each DoublePoint event sets them, and the arrival-time
     * request sends them. They stay null until the first such event.
     */
    public String centerLat;
    public String centerLng;
    /**
     * Both come from the service chooser's result. An empty jobType means no service is chosen
     * yet: both order buttons then stop with a toast, and fee requests are skipped.
     */
    public String option = "";
    public String jobType = "";
    /**
     * Place list backing the screen; index 0 is the pickup. The order buttons, item taps, the
     * add-point cap and fee parameters all read it.
     */
    public SkootarPlaceAdapter2 placeAdapter;
    /**
     * Null until a fee request returns data. clearFeeDetail sets it back to null when a request
     * fails or returns nothing.
     */
    public SkootarFeeDetailAdapter feeAdapter;
    /**
     * True while the fee detail panel is open; toggleFeeDetail is the only place that flips it.
     */
    public boolean feeExpanded = false;
    public TranslateAnimation slideDownAnimation;
    public TranslateAnimation slideUpAnimation;

    /**
     * Undoes the registration made in attachView, so later events no longer reach this presenter
     * or its finished activity.
     */
    @Override // unnamed.BasePresenter
    public void detachView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override // unnamed.BasePresenter
    public void attachView(@NonNull SkootarMainActivity baseView) {
        this.view = (SkootarMainActivity) baseView;
        // EventBus throws when the same subscriber registers twice, so the guard lets attachView
        // run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // start with a pickup and a destination slot
        ArrayList<SkootarPlaceEntity> arrayList = new ArrayList<>();
        arrayList.add(new SkootarPlaceEntity());
        arrayList.add(new SkootarPlaceEntity());
        SkootarPlaceAdapter2 adapter = new SkootarPlaceAdapter2((Activity) this.view, arrayList);
        this.placeAdapter = adapter;
        ((SkootarMainActivity) this.view).placeListView.setAdapter(adapter);
        // The init reply is handled by SkootarInitCallback, which receives this presenter and the
        // activity's loading dialog.
        setBusy(true);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putLangAndParam(map, "lang", "req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "1");
        ServiceClientFactory.getGatewayService(SkootarApi.class).getInit(map).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread()).compose(((SkootarMainActivity) this.view).bindToLifecycle()).subscribe(new SkootarInitCallback(this, ((SkootarMainActivity) this.view).getLoadingDialog()));
        // Both animations use RELATIVE_TO_SELF offsets and last 500 ms. The slide-down one moves
        // the panel from one of its own heights below up into place, and it plays on expand. The
        // slide-up one moves the panel from its place down by one height, and it plays on
        // collapse.
        this.slideDownAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        this.slideDownAnimation.setDuration(500L);
        this.slideUpAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
        this.slideUpAnimation.setDuration(500L);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            // Order for a chosen time. Places are checked before the service, and only the first
            // missing item is shown as a toast. When both pass, it opens the time chooser with the
            // job type, the trimmed remark, the return flag, and the location list and option
            // built with the return-trip box taken into account.
            case R.id.btn_skootar_pay:
                Analytics.getInstance().trackEvent(((SkootarMainActivity) this.view).getAFPageName(), "view_skt_advanced_order", null);
                if (!MovieTicketUtils.isLocationListValid(this.placeAdapter.places)) {
                    Toast.makeText(((SkootarMainActivity) this.view).getApplicationContext(), R.string.skootar_please_finish_place, Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(this.jobType)) {
                    Toast.makeText(((SkootarMainActivity) this.view).getApplicationContext(), R.string.skootar_please_finish_service, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intent intent = new Intent((Context) this.view, SkootarTimeChooseActivity.class);
                    intent.putExtra("jobType", this.jobType);
                    intent.putExtra("locationList", MovieTicketUtils.toLocationListParam(((SkootarMainActivity) this.view).returnTripCheckBox, this.placeAdapter.places));
                    intent.putExtra("remark", ((SkootarMainActivity) this.view).remarkEditText.getText().toString().trim());
                    intent.putExtra("option", MovieTicketUtils.toOptionParam(((SkootarMainActivity) this.view).returnTripCheckBox, this.option));
                    intent.putExtra("isChooseReturn", ((SkootarMainActivity) this.view).returnTripCheckBox.isChecked());
                    ((SkootarMainActivity) this.view).startActivity(intent);
                    return;
                }
            // Order now. The place check comes first, as for the other button. With a service
            // chosen, it asks for the arrival time around centerLat and centerLng, and
            // SkootarArrivalObserver handles the answer. Without a service, only the service toast
            // is shown.
            case R.id.btn_skootar_time:
                Analytics.getInstance().trackEvent(((SkootarMainActivity) this.view).getAFPageName(), "view_skt_now", null);
                if (!MovieTicketUtils.isLocationListValid(this.placeAdapter.places)) {
                    Toast.makeText(((SkootarMainActivity) this.view).getApplicationContext(), R.string.skootar_please_finish_place, Toast.LENGTH_SHORT).show();
                    return;
                } else if (!TextUtils.isEmpty(this.jobType)) {
                    setBusy(true);
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    StringUtils.putLangAndParam(map, "lang", "centerLat", this.centerLat);
                    map.put("centerLng", this.centerLng);
                    map.put("req0", "");
                    map.put("req1", "");
                    map.put("req2", "");
                    map.put("api", "1");
                    ServiceClientFactory.getGatewayService(SkootarApi.class).getArrivalTime(map).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread()).compose(((SkootarMainActivity) this.view).bindToLifecycle()).subscribe(new SkootarArrivalObserver(this, ((SkootarMainActivity) this.view).getLoadingDialog()));
                    return;
                } else {
                    Toast.makeText(((SkootarMainActivity) this.view).getApplicationContext(), R.string.skootar_please_finish_service, Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.ll_skootar_price_detail:
                Analytics.getInstance().trackEvent(((SkootarMainActivity) this.view).getAFPageName(), "view_skt_feedetail", null);
                toggleFeeDetail();
                return;
            case R.id.rl_skootar_add_point:
                Analytics.getInstance().trackEvent(((SkootarMainActivity) this.view).getAFPageName(), "view_skt_addpoint", null);
                // a return trip takes one extra slot for the way back
                if (((SkootarMainActivity) this.view).returnTripCheckBox.isChecked()) {
                    // Either way, at most ten places can be user-chosen. Example: ticked, with 10
                    // chosen places plus the repeated pickup, the count is 11 and adding is
                    // refused. Unticked, a count of 10 is already the cap.
                    if (this.placeAdapter.getCount() >= 11) {
                        Toast.makeText(((SkootarMainActivity) this.view).getApplicationContext(), R.string.skootar_can_not_add_more_place, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        this.placeAdapter.addPlace();
                        return;
                    }
                } else if (this.placeAdapter.getCount() >= 10) {
                    Toast.makeText(((SkootarMainActivity) this.view).getApplicationContext(), R.string.skootar_can_not_add_more_place, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    this.placeAdapter.addPlace();
                    return;
                }
            // Toggles the return trip. Ticking needs a filled pickup and appends the pickup entity
            // itself, not a copy, as the last slot. Unticking removes the last slot, which relies
            // on that slot being the appended pickup. addEnabled is set to match the box in both
            // branches.
            case R.id.rl_skootar_check_return_tirp:
                Analytics.getInstance().trackEvent(((SkootarMainActivity) this.view).getAFPageName(), "view_skt_returntrip", null);
                if (!((SkootarMainActivity) this.view).returnTripCheckBox.isChecked()) {
                    if (MovieTicketUtils.isEmptyPlace(this.placeAdapter.places.get(0))) {
                        Toast.makeText(((SkootarMainActivity) this.view).getApplicationContext(), R.string.skootar_please_finish_place, Toast.LENGTH_SHORT).show();
                    } else {
                        SkootarPlaceAdapter2 adapter = this.placeAdapter;
                        // the return trip ends at the pickup place
                        if (!CollectionUtils.isEmpty(adapter.places)) {
                            List<SkootarPlaceEntity> places = adapter.places;
                            places.add(places.get(0));
                        }
                        adapter.addEnabled = true;
                        adapter.notifyDataSetChanged();
                        ((SkootarMainActivity) this.view).returnTripCheckBox.setChecked(true);
                    }
                } else {
                    SkootarPlaceAdapter2 adapter2 = this.placeAdapter;
                    if (!CollectionUtils.isEmpty(adapter2.places)) {
                        List<SkootarPlaceEntity> places = adapter2.places;
                        places.remove(places.size() - 1);
                    }
                    adapter2.addEnabled = false;
                    adapter2.notifyDataSetChanged();
                    ((SkootarMainActivity) this.view).returnTripCheckBox.setChecked(false);
                }
                // This runs after either branch, including a refused tick where nothing changed.
                // The fee request therefore always uses the current box state and place list.
                requestFeeDetail();
                return;
            // Opens the service chooser with the current job type and option. Its result comes
            // back under request code 3 and is read in onActivityResult.
            case R.id.rl_skootar_choose_service:
                Analytics.getInstance().trackEvent(((SkootarMainActivity) this.view).getAFPageName(), "view_skt_typeandservices", null);
                Intent intent = new Intent((Context) this.view, SkootarServiceChooseActivity.class);
                intent.putExtra("jobType", this.jobType);
                intent.putExtra("option", this.option);
                ((SkootarMainActivity) this.view).startActivityForResult(intent, 3);
                return;
            default:
                return;
        }
    }

    /**
     * The "orders" action bar menu opens the order list.
     */
    public void onMenuClick() {
        ((SkootarMainActivity) this.view).startActivity(new Intent((Context) this.view, SkootarOrderMainActivity.class));
    }

    /**
     * A finished payment closes this booking screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayFinishedEvent event) {
        ((SkootarMainActivity) this.view).finish();
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is tracked as the pickup and every other position as a destination.
        if (position == 0) {
            Analytics.getInstance().trackEvent(((SkootarMainActivity) this.view).getAFPageName(), "view_skt_pickup_location", null);
        } else {
            Analytics.getInstance().trackEvent(((SkootarMainActivity) this.view).getAFPageName(), "view_skt_destination", null);
        }
        // the return-trip place mirrors the pickup and can't be edited
        if (((SkootarMainActivity) this.view).returnTripCheckBox.isChecked() && position == this.placeAdapter.getCount() - 1) {
            return;
        }
        // Opens the map chooser with the tapped position and the entity currently at that
        // position.
        Intent intent = new Intent((Context) this.view, SkootarMapChooseActivity.class);
        intent.putExtra("intent_int_change_place_position", position);
        intent.putExtra("intent_class_change_place", this.placeAdapter.places.get(position));
        ((SkootarMainActivity) this.view).startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DoublePoint doublePoint) {
        // x becomes the latitude and y the longitude. Each is turned into text by concatenating it
        // with an empty string.
        this.centerLat = "" + doublePoint.x;
        this.centerLng = "" + doublePoint.y;
    }

    /**
     * Replaces the entry at event.position, redraws the list and refreshes the fee. event.position
     * must already exist in the list, because List.set never grows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SkootarPlaceChangeEvent event) {
        SkootarPlaceAdapter2 adapter = this.placeAdapter;
        adapter.places.set(event.position, event.place);
        adapter.notifyDataSetChanged();
        requestFeeDetail();
        // When shouldSave is set, the place's name, address, coordinates and contact details are
        // also sent to addLocation. SkootarMainRequestCallback handles that reply.
        if (event.shouldSave) {
            SkootarPlaceEntity skootarPlaceEntity = event.place;
            HashMap<String, Object> hashMap = new LinkedHashMap<>();
            hashMap.put("addressName", skootarPlaceEntity.addressName);
            hashMap.put("address", skootarPlaceEntity.address);
            hashMap.put("lat", skootarPlaceEntity.lat);
            hashMap.put("lng", skootarPlaceEntity.lng);
            hashMap.put("contactName", skootarPlaceEntity.contactName);
            hashMap.put("contactPhone", skootarPlaceEntity.contactPhone);
            hashMap.put("req0", "");
            hashMap.put("req1", "");
            hashMap.put("req2", "");
            hashMap.put("api", "1");
            ServiceClientFactory.getGatewayService(SkootarApi.class).addLocation(hashMap).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread()).compose(((SkootarMainActivity) this.view).bindToLifecycle()).subscribe(new SkootarMainRequestCallback(this, ((SkootarMainActivity) this.view).getLoadingDialog()));
        }
    }

    @Override // unnamed.BasePresenter
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the service chooser's reply (request 3) with result code 4 is used; every other
        // result is ignored. jobType and option are overwritten from the extras. An empty name
        // hides its text view instead of showing blank text.
        if (requestCode == 3 && resultCode == 4) {
            this.jobType = data.getStringExtra("jobType");
            String stringExtra = data.getStringExtra("jobTypeName");
            this.option = data.getStringExtra("option");
            String stringExtra2 = data.getStringExtra("optionName");
            BlueLog.info("skootar_service", StringUtils.builderOf("jobType=").append(this.jobType).append("  option=").append(this.option).toString(), new Object[0]);
            if (!TextUtils.isEmpty(stringExtra)) {
                ((SkootarMainActivity) this.view).jobTypeNameTextView.setVisibility(View.VISIBLE);
                ((SkootarMainActivity) this.view).jobTypeNameTextView.setText(stringExtra);
            } else {
                ((SkootarMainActivity) this.view).jobTypeNameTextView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(stringExtra2)) {
                ((SkootarMainActivity) this.view).optionNameTextView.setVisibility(View.VISIBLE);
                ((SkootarMainActivity) this.view).optionNameTextView.setText(stringExtra2);
            } else {
                ((SkootarMainActivity) this.view).optionNameTextView.setVisibility(View.GONE);
            }
            // The fee is requested again with the new service, using the current places and
            // return-trip state.
            requestFeeDetail();
        }
    }

    /**
     * Builds the option and location parameters from the return-trip box and the place list. It
     * returns before sending anything when jobType is empty, which leaves the last price and fee
     * list on screen. Example: ticking the return trip before choosing a service changes no price.
     */
    public final void requestFeeDetail() {
        String optionParam = MovieTicketUtils.toOptionParam(((SkootarMainActivity) this.view).returnTripCheckBox, this.option);
        String jobType = this.jobType;
        String locationListParam = MovieTicketUtils.toLocationListParam(((SkootarMainActivity) this.view).returnTripCheckBox, this.placeAdapter.places);
        if (TextUtils.isEmpty(jobType)) {
            return;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putLangAndParam(map, "lang", "option", optionParam);
        map.put("jobType", jobType);
        map.put("locationList", locationListParam);
        map.put("promoCode", "");
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "1");
        ServiceClientFactory.getGatewayService(SkootarApi.class).getFeeDetail(map).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread()).compose(((SkootarMainActivity) this.view).bindToLifecycle()).subscribe(new DialogObserver(((SkootarMainActivity) this.view).getLoadingDialog()) {
            // No data and errors clear the last price and fee list so they are not shown as current.
            @Override
            public void onNoData(BlueNoDataException exception) {
                SkootarMainActivityPresenter.this.clearFeeDetail();
            }

            // Shows the currency text followed by netPrice. A new fee adapter over feeDetail is
            // built for each reply instead of updating the old one, and the panel's open or closed
            // state is left as it was.
            @Override
            public void onData(Object obj) {
                SkootarFeeDetailEntity skootarFeeDetailEntity = (SkootarFeeDetailEntity) obj;
                TextView textView = ((SkootarMainActivity) SkootarMainActivityPresenter.this.view).priceTextView;
                StringUtils.appendAndSetText(new StringBuilder().append(((SkootarMainActivity) SkootarMainActivityPresenter.this.view).getString(R.string.pay_currency_text)), skootarFeeDetailEntity.netPrice, textView);
                SkootarMainActivityPresenter.this.feeAdapter = new SkootarFeeDetailAdapter((Activity) SkootarMainActivityPresenter.this.view, skootarFeeDetailEntity.feeDetail);
                ((SkootarMainActivity) SkootarMainActivityPresenter.this.view).detailListView.setAdapter(SkootarMainActivityPresenter.this.feeAdapter);
            }

            @Override
            public void onFail(String code, String message) {
                // Any non-empty server message is also shown as a toast after the fee display is
                // cleared.
                SkootarMainActivityPresenter.this.clearFeeDetail();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(((SkootarMainActivity) SkootarMainActivityPresenter.this.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Collapses the panel before dropping the adapter. toggleFeeDetail returns early once
     * feeAdapter is null, so reversing these steps would leave feeExpanded true and the panel open
     * over an empty list.
     */
    private void clearFeeDetail() {
        if (this.feeExpanded) {
            toggleFeeDetail();
        }
        this.feeAdapter = null;
        ((SkootarMainActivity) this.view).detailListView.setAdapter(null);
        ((SkootarMainActivity) this.view).priceTextView.setText("");
    }

    /**
     * Does nothing when there is no fee adapter or it has no rows, so the panel never opens empty
     * and feeExpanded keeps its value. Otherwise it flips feeExpanded. It then shows or hides the
     * panel and the background view together, switches the arrow icon and plays the matching
     * animation.
     */
    public void toggleFeeDetail() {
        SkootarFeeDetailAdapter adapter = this.feeAdapter;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        boolean expanded = !this.feeExpanded;
        this.feeExpanded = expanded;
        if (expanded) {
            ((SkootarMainActivity) this.view).priceArrowImageView.setImageResource(R.drawable.arrows_next_hui_down);
            ((SkootarMainActivity) this.view).detailLayout.setVisibility(View.VISIBLE);
            ((SkootarMainActivity) this.view).detailLayout.startAnimation(this.slideDownAnimation);
            ((SkootarMainActivity) this.view).backgroundView.setVisibility(View.VISIBLE);
            return;
        }
        ((SkootarMainActivity) this.view).priceArrowImageView.setImageResource(R.drawable.arrows_next_hui_up);
        ((SkootarMainActivity) this.view).detailLayout.setVisibility(View.GONE);
        ((SkootarMainActivity) this.view).detailLayout.startAnimation(this.slideUpAnimation);
        ((SkootarMainActivity) this.view).backgroundView.setVisibility(View.GONE);
    }
}
