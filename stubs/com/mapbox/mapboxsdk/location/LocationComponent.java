// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): the user's location on the map,
// read from android.location.LocationManager; tracking modes move the map's camera there.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationComponent {
    private final MapboxMap map;
    private LocationComponentActivationOptions activation;
    private boolean enabled;
    private int renderMode = RenderMode.NORMAL;
    private int cameraMode = CameraMode.NONE;
    private double tilt;

    public LocationComponent(MapboxMap map) {
        this.map = map;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        activation = options;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public void setCameraMode(int cameraMode) {
        checkActivated();
        this.cameraMode = cameraMode;
        // The camera moves only once, to the last known fix, while the SDK keeps following new
        // locations for as long as a tracking mode is set.
        follow(map.getCameraPosition().zoom);
    }

    public void tiltWhileTracking(double tilt) {
        checkActivated();
        // The tilt is only stored and nothing reads it, while the SDK tilts the tracking camera.
        this.tilt = tilt;
    }

    public void zoomWhileTracking(double zoom) {
        checkActivated();
        follow(zoom);
    }

    /** The newest fix any enabled provider has, or null. */
    public Location getLastKnownLocation() {
        checkActivated();
        LocationManager manager = (LocationManager) activation.context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }

    private void follow(double zoom) {
        Location location = cameraMode == CameraMode.NONE ? null : getLastKnownLocation();
        if (location != null) {
            map.setCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(zoom).build());
        }
    }

    private void checkActivated() {
        if (activation == null) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                    + "LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
    }
}
