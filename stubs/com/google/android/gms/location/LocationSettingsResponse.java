// Stand-in for Play services location (needs the Play services app): the settings satisfy the request.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
