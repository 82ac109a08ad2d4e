// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): what activates the location component.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    final Context context;
    final Style style;
    final LocationComponentOptions options;

    private LocationComponentActivationOptions(Context context, Style style, LocationComponentOptions options) {
        this.context = context;
        this.style = style;
        this.options = options;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public static final class Builder {
        private final Context context;
        private final Style style;
        private LocationComponentOptions options;

        Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            this.options = options;
            return this;
        }

        /**
         * Unlike Mapbox, which throws when the style is null or not fully loaded, this stub builds
         * with any style, null included.
         */
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(context, style,
                    options != null ? options : LocationComponentOptions.builder(context).build());
        }
    }
}
