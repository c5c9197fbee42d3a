// Stand-in for Google Maps v2.
package com.google.android.gms.maps.model;

public record LatLngBounds(LatLng center) {
    public LatLng getCenter() {
        return center;
    }

    public static class Builder {
        private double south = Double.POSITIVE_INFINITY, west = south, north = -south, east = north;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude());
            north = Math.max(north, point.latitude());
            west = Math.min(west, point.longitude());
            east = Math.max(east, point.longitude());
            return this;
        }

        public LatLngBounds build() {
            if (south > north) throw new IllegalStateException("no included points");
            // A plain average here, with no wrap across the 180th meridian as the library handles
            // it.
            return new LatLngBounds(new LatLng((south + north) / 2, (west + east) / 2));
        }
    }
}
