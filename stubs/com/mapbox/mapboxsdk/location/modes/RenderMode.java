// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): location puck render modes.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int COMPASS = 4;
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
