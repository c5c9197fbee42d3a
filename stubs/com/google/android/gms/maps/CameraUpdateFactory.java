// Stand-in for Google Maps v2.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.*;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, 0);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // The zoom is fixed at 0 here, whereas the library fits the zoom to the bounds.
        return new CameraUpdate(bounds.getCenter(), 0, padding);
    }
}
