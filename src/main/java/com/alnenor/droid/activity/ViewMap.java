/*
 * Declares the callback that receives a GoogleMap once it is ready.
 */
package com.alnenor.droid.activity;

import com.google.android.gms.maps.GoogleMap;

public class ViewMap {
    public interface MapCallback {
        void onMapReady(GoogleMap map);
    }
}
