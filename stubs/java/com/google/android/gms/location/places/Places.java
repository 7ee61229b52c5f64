// Stand-in for the retired Places API of Google Play services (not served): its entry points. No Places client exists, so its API handles are the location services API, which lets a GoogleApiClient be built.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;

public final class Places {

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = LocationServices.API;
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API = LocationServices.API;
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
