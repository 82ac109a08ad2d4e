// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): set up once; nothing is downloaded, so the token is not kept.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private Mapbox() {
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox();
        }
        return instance;
    }

    /** True once getInstance has run, as MapView requires. */
    public static synchronized boolean hasInstance() {
        return instance != null;
    }
}
