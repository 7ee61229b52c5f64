/*
 * Shows one machine's location on a Google map with its address in a text view. The layout's map
 * fragment is given the presenter as its OnMapReadyCallback, so the camera and marker are set once
 * the map is ready, while the title and address come from the presenter's setView.
 */
package asia.bluepay.client.business.module.mart;

import android.os.Bundle;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.SupportMapFragment;

import unnamed.ModuleRoute;

@ModuleRoute(MartMapActivityPresenter.class)
public class MartMapActivity extends BeamBaseActivity<MartMapActivityPresenter> {

    @BindView(R.id.tv_location_name)
    public TextView tvLocationName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mart_map);

        ButterKnife.bind(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The layout must contain a SupportMapFragment with id map; if it does not, mapFragment is
        // null and this line throws NullPointerException.
        mapFragment.getMapAsync(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}
