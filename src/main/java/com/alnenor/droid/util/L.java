/*
 * Writes a String.format message to the debug log under the tag Barz.
 */
package com.alnenor.droid.util;

import android.util.Log;

public class L {
    public static void p(String format, Object... args) {
        Log.d( "Barz", String.format( format, args ) );
    }
}
