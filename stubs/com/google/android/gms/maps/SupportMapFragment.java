// Stand-in for Google Maps v2.
package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap mMap = new GoogleMap();

    /** Null until the fragment is attached. */
    public GoogleMap getMap() {
        return getActivity() == null ? null : mMap;
    }
}
