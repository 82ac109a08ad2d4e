// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): property constants.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String NONE = "none";
    public static final String VISIBLE = "visible";

    private Property() {
    }
}
