// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): Web Mercator screen projection.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {
    private final MapboxMap map;
    private final View view;

    Projection(MapboxMap map, View view) {
        this.map = map;
        this.view = view;
    }

    static double x(double lng) {
        return (lng + 180) / 360;
    }

    static double y(double lat) {
        double phi = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    /** Width of the whole world in pixels at this zoom (512 dp tiles). */
    double worldSize(double zoom) {
        return 512 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density;
    }

    /**
     * Bearing and tilt are ignored, since this stub's CameraPosition has neither, while the SDK's
     * projection accounts for both.
     */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        return new PointF(
                (float) (view.getWidth() / 2.0 + (x(latLng.getLongitude()) - x(camera.target.getLongitude())) * size),
                (float) (view.getHeight() / 2.0 + (y(latLng.getLatitude()) - y(camera.target.getLatitude())) * size));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        return latLng(x(camera.target.getLongitude()) + (point.x - view.getWidth() / 2.0) / size,
                y(camera.target.getLatitude()) + (point.y - view.getHeight() / 2.0) / size);
    }
}
