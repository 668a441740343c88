// Stand-in for com.google.android.gms:play-services-maps (OnMapReadyCallback): under Robolectric the
// real map never becomes ready (it needs the Google Play services app).
package com.google.android.gms.maps;

/** Called with the map once it is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
