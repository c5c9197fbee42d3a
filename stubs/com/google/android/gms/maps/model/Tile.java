// Stand-in for Google Maps v2.
package com.google.android.gms.maps.model;

public record Tile(int width, int height, byte[] data) {
}
