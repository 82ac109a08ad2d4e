// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): holds the context and token.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;
    private final Context context;
    private String accessToken;

    private Mapbox(Context context) {
        this.context = context;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext());
        }
        instance.accessToken = accessToken;
        return instance;
    }

    /** True once getInstance has run, as MapView requires. */
    public static synchronized boolean hasInstance() {
        return instance != null;
    }
}
