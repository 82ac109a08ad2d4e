// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): a camera move, resolved against a map.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
