/*
 * Groups the place contract: an id, a name and a latitude and longitude pair.
 */
package com.alnenor.droid.data;

public class Interfaces {
    public interface BarzPlace {
        long getId();
        String getName();
        double getLat();
        double getLon();
    }
}
