// Stand-in for com.google.android.gms:play-services-maps (BitmapDescriptorFactory).
package com.google.android.gms.maps.model;

/** Makes marker images. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // Works before any map is initialised; the real factory throws then.
        return new BitmapDescriptor(resourceId);
    }
}
