// Stand-in for Google Maps v2.
package com.google.android.gms.maps.model;

/**
 * Unlike the library's class, this one keeps its resource id readable.
 */
public record BitmapDescriptor(int resourceId) {
}
