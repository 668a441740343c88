// Stand-in for com.google.android.gms:play-services-maps (CameraUpdateFactory).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Makes camera moves. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // Needs no prior map setup here, unlike the real factory, which throws until Maps is
        // initialized.
        return new CameraUpdate(CameraPosition.fromLatLngZoom(latLng, zoom));
    }
}
