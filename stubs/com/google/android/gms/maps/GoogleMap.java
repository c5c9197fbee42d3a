// Stand-in for Google Maps v2.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.*;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    public final List<TileOverlayOptions> overlays = new ArrayList<>();
    public OnInfoWindowClickListener infoWindowClickListener;
    public CameraUpdate camera;

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public void clear() {
        markers.clear();
        overlays.clear();
    }

    public void addTileOverlay(TileOverlayOptions options) {
        overlays.add(options);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        // The update is only recorded, at once, whereas the library animates the move and exposes
        // no camera field.
        camera = update;
    }
}
