// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): options of the location component.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public class LocationComponentOptions {
    private final int[] padding;

    private LocationComponentOptions(int[] padding) {
        this.padding = padding;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private int[] padding = {0, 0, 0, 0};

        public Builder padding(int[] padding) {
            this.padding = padding;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(padding);
        }
    }
}
