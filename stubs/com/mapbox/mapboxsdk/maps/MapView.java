// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): a plain background that owns a
// MapboxMap, hands it out once ready, and turns taps into the map's click callbacks.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "mapbox_camera";
    private final MapboxMap map;
    private boolean destroyed;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!Mapbox.hasInstance()) {
            throw new IllegalStateException("Using MapView requires calling Mapbox.getInstance(Context context, "
                    + "String accessToken) before inflating or creating the view.");
        }
        setBackgroundColor(0xFFEAE6DF);
        map = new MapboxMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState != null ? savedInstanceState.getDoubleArray(STATE_CAMERA) : null;
        if (camera != null) {
            map.setCameraPosition(new CameraPosition.Builder().target(new LatLng(camera[0], camera[1])).zoom(camera[2]).build());
        }
    }

    /**
     * These lifecycle calls do nothing here, while in the SDK they start, pause and release the
     * map's renderer.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom});
    }

    /** Calls back on the main Looper, unless the view is destroyed by then. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            map.onTap(new PointF(event.getX(), event.getY()));
        }
        return true;
    }
}
