// Stand-in for Google Maps v2.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Unlike the library's opaque CameraUpdate, this one exposes its target, zoom and padding.
 */
public record CameraUpdate(LatLng target, float zoom, int padding) {
}
