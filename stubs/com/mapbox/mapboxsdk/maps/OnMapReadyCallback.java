// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): told when the map is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
