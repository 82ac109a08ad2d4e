/*
 * Three callbacks that a location lookup reports through: a found location, no location found, or
 * a permission still to be requested.
 */
package com.dortalia.android.utils.locationutils;

import android.location.Location;

/**
 * Java, so implementers may take the location as Location or as Location?.
 */
public interface CurrentLocationListener {

    void onLocationUpdate(Location location);

    void onNoLocationFound();

    void onRequestPermission();
}
