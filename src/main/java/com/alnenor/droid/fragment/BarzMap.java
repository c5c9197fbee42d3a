/*
 * Places one blue pin per place on a Google map hosted in a child fragment, fits the camera to the
 * pins, and opens a place's detail screen when its info window is tapped. Callers build an
 * instance with fromNodes, attach it with renderTo, then call updateLocations to draw. The
 * fragment reports back through onMapReady. If updateLocations runs before the map exists, it only
 * sets a flag, and onMapReady later redraws from the stored mNodes list.
 */
package com.alnenor.droid.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alnenor.droid.R;
import com.alnenor.droid.activity.ViewMap;
import com.alnenor.droid.activity.ViewNodeDetails;
import com.alnenor.droid.data.Interfaces;
import com.alnenor.droid.data.TileProviderMapsV2;
import com.alnenor.droid.util.J;
import com.alnenor.droid.util.L;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class BarzMap implements ViewMap.MapCallback {

    private List<Interfaces.BarzPlace> mNodes;
    private WeakReference<View> mParent;
    private SimpleMapFragment mMapFragment;
    private boolean mReloadWhenReady;

    /**
     * Used only when exactly one place is shown; zero or below falls back to fitting the bounds.
     */
    public float mZoom;

    private BarzMap() {
        mNodes = J.newArrayList();
    }

    /**
     * Copies the given places into the new instance's list; a null list throws from addAll.
     */
    public static BarzMap fromNodes( List<? extends Interfaces.BarzPlace> nodes ) {
        BarzMap bMap = new BarzMap();
        bMap.mNodes.addAll( nodes );
        return bMap;
    }

    /**
     * Adds a new map fragment into the container with this view's id, so the view must have an id.
     * commitAllowingStateLoss lets this run even after the activity has saved its state. The view
     * is held weakly and is used later only to post the camera move.
     */
    public BarzMap renderTo(View view, FragmentActivity activity) {
        mParent = new WeakReference<View>( view );
        mMapFragment = new SimpleMapFragment();
        mMapFragment.setMapCallback( this );

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add( view.getId(), mMapFragment ) .commitAllowingStateLoss();

        return this;
    }

    public GoogleMap getGoogleMap() {
        if (mMapFragment != null) return mMapFragment.getMap();
        return null;
    }

    public void updateLocations(final List<? extends Interfaces.BarzPlace> nodes) {
        if (mMapFragment == null) return;
        if (nodes == null) return;

        final GoogleMap map = mMapFragment.getMap();
        if ( map == null ) {
            // map not available yet; onMapReady will reload the nodes
            mReloadWhenReady = true;
            return;
        }

        map.clear();
        map.addTileOverlay( new TileOverlayOptions().tileProvider( new TileProviderMapsV2( mMapFragment.getActivity() ) ) );

        final LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // Maps each added marker back to its place so that the info window click can find which
        // place to open.
        final Map<Marker, Interfaces.BarzPlace> markerMap = J.newHashMap();
        mNodes.clear();
        mNodes.addAll( nodes );

        L.p( "Maps v2 nodes: %d. ", mNodes.size() );

        for ( Interfaces.BarzPlace node : mNodes ) {
            LatLng latlng = new LatLng( node.getLat(), node.getLon() );
            MarkerOptions opts = new MarkerOptions().position( latlng ).title( node.getName() ).icon( BitmapDescriptorFactory.fromResource( R.drawable.pin_blue ) );
            markerMap.put( map.addMarker( opts ), node );
            bounds.include( latlng );
        }

        map.setOnInfoWindowClickListener( new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Interfaces.BarzPlace node = markerMap.get( marker );
                L.p( "Maps v2 Clicked Node: %s/%d. ", node.getName(), node.getId() );
                ViewNodeDetails.Launcher.prepare().setNodeId( node.getId() ).launch( mMapFragment.getActivity() );
            }
        });

        // Posted to the parent view so that it runs after layout, since fitting bounds needs a
        // sized map. With no places, bounds.build() throws, and the catch absorbs it. For example,
        // one place with mZoom 15 centers on that place at zoom 15, while two places are fitted
        // together with 200 px padding.
        Runnable animate = new Runnable() {
            @Override
            public void run() {
                try {
                    CameraUpdate cameraUpdate;
                    if (mNodes.size() == 1 && mZoom > 0) {
                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), mZoom );
                    } else {
                        cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 200);
                    }
                    map.animateCamera(cameraUpdate);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        };
        // If the parent view has been collected, the markers are drawn but the camera stays where
        // it was.
        if (mParent !=null && mParent.get() !=null) {
            mParent.get().post(animate);
        }

    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map argument is ignored, and updateLocations fetches the map from the fragment
        // again.
        if ( mReloadWhenReady ) {
            List<Interfaces.BarzPlace> temp = J.newArrayList();
            // A copy is needed because updateLocations clears mNodes before adding from its
            // argument, so passing mNodes itself would leave the list empty.
            temp.addAll( mNodes );
            updateLocations( temp );
        }
    }

    public void setZoom(float zoom) {
        mZoom = zoom;
    }

    public static class SimpleMapFragment extends SupportMapFragment {
        private ViewMap.MapCallback callback;
        public void setMapCallback(ViewMap.MapCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            if (callback != null) {
                callback.onMapReady(getMap());
            }
        }
    }
}
