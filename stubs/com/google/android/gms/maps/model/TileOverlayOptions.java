// Stand-in for Google Maps v2.
package com.google.android.gms.maps.model;

public class TileOverlayOptions {
    /**
     * A public field here, whereas the library uses getTileProvider().
     */
    public TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        tileProvider = provider;
        return this;
    }
}
