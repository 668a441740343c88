// Stand-in for com.google.android.gms:play-services-maps (BitmapDescriptor).
package com.google.android.gms.maps.model;

/** A marker image, here the drawable resource it comes from. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
