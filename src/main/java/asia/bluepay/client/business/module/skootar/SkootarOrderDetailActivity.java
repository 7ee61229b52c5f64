/*
 * Shows the details of one delivery order. onCreate looks up the price, fee list, date, payment,
 * place, status and rider views and keeps them in public fields. Taps on the cancel button, the
 * fee and place toggles and the rider phone icon are routed to the presenter. A custom map
 * fragment gets a ScrollViewMapListener for the enclosing scroll view before the map is requested.
 * When the map arrives, the location permission is checked; if it is granted, the My Location
 * layer is enabled and a GoogleApiClient is connected, and onConnected sets connected. A denial
 * sets a flag that shows a dialog on the next fragment resume.
 */
package asia.bluepay.client.business.module.skootar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.skootar.view.CustomSupportMapFragment;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import unnamed.DensityUtils;
import unnamed.ModuleRoute;
import unnamed.ResourceUtil;
import unnamed.ScrollViewMapListener;
import unnamed.SkootarOrderDetailHelpListener;

@ModuleRoute(SkootarOrderDetailActivityPresenter.class)
public class SkootarOrderDetailActivity extends BeamBaseActivity<SkootarOrderDetailActivityPresenter> implements  OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    public static final String AF_PAGE_NAME = "page_sktdetail";

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    // 委托图片区域
    public CircleImageView riderIcon;
    public TextView riderIdView, riderNameView;
    public ImageView riderPhoneIcon;

    //费用区域
    public TextView priceView;
    public ScrollviewListView feeDetailList;
    public ImageView arrowsIcon;
    public RelativeLayout showFeeDetailLayout;

    //时间，支付，等写信区域
    public TextView dateView, paymentTypeView, optionView, remarkView;

    // 委托区域信息取件单等
    public TextView startPlaceView, endPlaceView, statusView;
    public ScrollviewListView placeList;
    public RelativeLayout placeListLayout;
    public  TextView showHidePlaceView, showHideFeeView;

    //地图控件
    public GoogleApiClient apiClient;
    /**
     * Assigned in onMapReady before enableMyLocation runs, because that method's granted branch
     * needs it non-null.
     */
    public GoogleMap map;
    /**
     * Set when the permission is denied, and cleared once onResumeFragments has shown the dialog.
     */
    public boolean permissionDenied = false;
    /**
     * Shared by the rationale request and the check in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    /**
     * Set to true only in onConnected and never reset in this class.
     */
    public boolean connected;

    public Button cancelOrderButton;
    public ImageView showPlaceIcon;
    public LinearLayout riderLayout;

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    public final void enableMyLocation() {
        // The permission is checked again on every call, so the same method serves both the first
        // attempt from onMapReady and the retry after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing.
            ResourceUtil.requestPermissionWithRationale(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if (map != null) {
            // Access to the location has been granted to the app.
            map.setMyLocationEnabled(true);

            // The client is built with location and both Places APIs, and connect is asynchronous;
            // connected turns true only in the callback.
            apiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();
            apiClient.connect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        connected = true;
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set before setContentView.
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_akootar_order_detail);
        getActionBarView().setStyle(1);
        //设置title
        setActionBarTitleRes(R.string.sf_movie_search_title);

        //设置help
        ImageButton mHelpButton = new ImageButton(this);
        mHelpButton.setImageResource(R.drawable.nav_faq_blue_n);
        mHelpButton.setBackgroundColor(Color.TRANSPARENT);
        // The width is 30 dp converted to pixels, and the height wraps the icon.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DensityUtils.dpToPx(this, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The listener is given this activity as its context.
        getActionBarView().addRightView(mHelpButton, lp, new SkootarOrderDetailHelpListener(this));


        ScrollView scrollView = findViewById(R.id.nsv_claim);

        priceView = findViewById(R.id.tv_order_detail_price);
        feeDetailList = findViewById(R.id.slv_order_detail_fee_detail);
        showFeeDetailLayout  = findViewById(R.id.rl_order_detail_show_fee_detail);
        showHidePlaceView = findViewById(R.id.tv_order_detail_show_hide_place);
        showHideFeeView = findViewById(R.id.tv_order_detail_show_hide_fee);
        arrowsIcon = findViewById(R.id.iv_order_detail_arrows);

        dateView = findViewById(R.id.tv_order_detail_date);
        paymentTypeView = findViewById(R.id.tv_order_detail_payment_type);
        optionView = findViewById(R.id.tv_order_detail_option);
        remarkView = findViewById(R.id.tv_order_detail_remark);

        startPlaceView = findViewById(R.id.tv_order_detail_start_place);
        endPlaceView = findViewById(R.id.tv_order_detail_end_place);
        placeList = findViewById(R.id.slv_order_detail_placelist);
        placeListLayout = findViewById(R.id.rl_order_detail_show_placelist);
        statusView = findViewById(R.id.tv_order_detail_status);
        showPlaceIcon = findViewById(R.id.iv_skootar_order_detail_show_palce);

        riderLayout = findViewById(R.id.ll_order_detail_rider);
        riderIcon = findViewById(R.id.civ_order_detail_rider_icon);
        riderIdView = findViewById(R.id.tv_order_detail_rider_id);
        riderNameView = findViewById(R.id.tv_order_detail_rider_name);
        riderPhoneIcon = findViewById(R.id.iv_order_detail_rider_phone);

        cancelOrderButton = findViewById(R.id.btn_order_detail_cancel_order);
        // The presenter receives taps from four views, so its one onClick handler serves all of
        // them.
        cancelOrderButton.setOnClickListener(getPresenter());


        showFeeDetailLayout.setOnClickListener(getPresenter());
        placeListLayout.setOnClickListener(getPresenter());

        riderPhoneIcon.setOnClickListener(getPresenter());

        // The cast requires the fragment declared in the layout to be a CustomSupportMapFragment.
        CustomSupportMapFragment mapFragment = (CustomSupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.order_detail_map);
        // scrollParent is set before getMapAsync, so the listener is in place when the map becomes
        // ready.
        mapFragment.scrollParent = new ScrollViewMapListener(this, scrollView);
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored first, because enableMyLocation only enables the layer when map is
        // non-null.
        map = googleMap;
        enableMyLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request code used by enableMyLocation is handled here.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }

        // On a grant, enableMyLocation runs again; its permission check now passes, and it enables
        // the layer and connects.
        if (ResourceUtil.hasPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        } else {
            // Display the missing permission error dialog when the fragments resume.
            permissionDenied = true;
        }
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        if (permissionDenied) {
            // Permission was not granted, display error dialog.
            PermissionUtils.PermissionDeniedDialog
                    .newInstance(true).show(getSupportFragmentManager(), "dialog");
            // The flag is reset after the dialog is shown, so each denial produces one dialog
            // rather than one on every resume.
            permissionDenied = false;
        }
    }

    @Override
    public void onDestroy() {
        // Null when the permission was never granted, because the client is created only in
        // enableMyLocation's granted branch.
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

}
