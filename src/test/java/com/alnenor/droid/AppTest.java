/*
 * Robolectric tests that build a BarzMap in a bare FragmentActivity and check what it draws on the
 * GoogleMap: markers, camera, tile overlay and the info-window click that opens node details.
 * show() runs fromNodes, renderTo, setZoom and updateLocations, then idles the main looper before
 * it reads the map.
 */
package com.alnenor.droid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import com.alnenor.droid.activity.ViewNodeDetails;
import com.alnenor.droid.data.Interfaces.BarzPlace;
import com.alnenor.droid.fragment.BarzMap;
import com.google.android.gms.maps.*;
import com.google.android.gms.maps.model.*;
import com.velsaria.moneysaver.HelloMoneysaver;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    /**
     * Two places spanning lat 10 to 20 and lon 20 to 40, so the centre of their bounds is lat 15,
     * lon 30.
     */
    List<BarzPlace> two = Arrays.asList(new Place(1, "Inn", 10, 20), new Place(2, "Bar", 20, 40));
    BarzMap barzMap;

    /**
     * The component names match BarzPlace's getters, so the record's accessors implement the
     * interface.
     */
    record Place(long getId, String getName, double getLat, double getLon) implements BarzPlace {}

    GoogleMap show(List<BarzPlace> places, float zoom) {
        barzMap = BarzMap.fromNodes(places).renderTo(activity.findViewById(android.R.id.content), activity);
        barzMap.setZoom(zoom);
        barzMap.updateLocations(places);
        // Without idling, tasks posted to the main looper would still be pending when the map is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return barzMap.getGoogleMap();
    }

    @Test
    public void launcherStarts() {
        assertEquals("Moneysaver", Robolectric.setupActivity(HelloMoneysaver.class).getTitle());
    }

    @Test
    public void showsPlaces() {
        GoogleMap map = show(two, 0);
        MarkerOptions bar = map.markers.get(1).options();
        assertEquals(2, map.markers.size());
        assertEquals("Bar", bar.title);
        assertEquals(40, bar.position.longitude(), 0);
        assertEquals(R.drawable.pin_blue, bar.icon.resourceId());
        // Two places take the bounds path, which gives padding 200 and a centre at lon (20 + 40) /
        // 2 = 30.
        assertEquals(200, map.camera.padding());
        assertEquals(30, map.camera.target().longitude(), 0);
    }

    @Test
    public void mapSurvivesRecreate() {
        // Built through a controller so that recreate() can destroy and rebuild the activity; the
        // test passes if nothing throws.
        var controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        show(two, 0);
        controller.recreate();
    }

    @Test
    public void infoWindowOpensDetails() {
        GoogleMap map = show(two, 0);
        map.infoWindowClickListener.onInfoWindowClick(map.markers.get(1));
        var started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewNodeDetails.class.getName(), started.getComponent().getClassName());
        // Bar has id 2, whereas the default of 0 would mean the extra was missing.
        assertEquals(2, started.getLongExtra(ViewNodeDetails.EXTRA_NODE_ID, 0));
    }

    @Test
    public void mapTilesComeFromAssets() {
        TileProvider tiles = show(two, 0).overlays.get(0).tileProvider;
        assertTrue(tiles.getTile(0, 0, 0).data().length > 0);
        // There is no asset for zoom 0, x 1, y 0, so the very same NO_TILE instance comes back.
        assertSame(TileProvider.NO_TILE, tiles.getTile(1, 0, 0));
    }

    @Test
    public void cameraCentresOnSinglePlaceAndStaysForEmpty() {
        // A single place uses the zoom that was set, 12, centred on that place's lon 20.
        GoogleMap map = show(two.subList(0, 1), 12);
        Object camera = map.camera;
        assertEquals(12, map.camera.zoom(), 0);
        assertEquals(20, map.camera.target().longitude(), 0);
        // Empty and null lists must both be accepted without moving the camera.
        barzMap.updateLocations(Collections.emptyList());
        barzMap.updateLocations(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.markers.isEmpty());
        // The same object means neither update issued a new camera move.
        assertSame(camera, map.camera);
    }
}
