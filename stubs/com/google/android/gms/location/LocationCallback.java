// Stand-in for Play services location (needs the Play services app): receives location results.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
