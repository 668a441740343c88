// Stand-in for com.google.android.gms:play-services-maps (Marker).
package com.google.android.gms.maps.model;

/** A marker placed on a map (made by GoogleMap.addMarker). */
public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
