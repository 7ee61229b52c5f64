// Stand-in for the retired Places API of Google Play services (not served): limits the suggestions to some kinds of place.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
}
