/*
 * Serves map tiles from the app's bundled assets, one PNG per zoom, x and y; anything it cannot
 * read becomes an empty tile.
 */
package com.alnenor.droid.data;

import android.content.Context;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.IOException;
import java.io.InputStream;

public class TileProviderMapsV2 implements TileProvider {
    private final Context mContext;

    public TileProviderMapsV2(Context context) {
        mContext = context;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // The path is tiles/zoom/x/y.png, so x 3, y 5, zoom 2 opens tiles/2/3/5.png.
        try (InputStream in = mContext.getAssets().open( "tiles/" + zoom + "/" + x + "/" + y + ".png" )) {
            // The size is always reported as 256 by 256, whatever the image really measures.
            return new Tile( 256, 256, in.readAllBytes() );
        } catch (IOException e) {
            // A missing or unreadable asset yields NO_TILE rather than an exception.
            return NO_TILE;
        }
    }
}
