// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): the box around included points.
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

public class LatLngBounds {
    private final double north, south, east, west;

    private LatLngBounds(double north, double south, double east, double west) {
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
    }

    public double getLatNorth() { return north; }
    public double getLatSouth() { return south; }
    public double getLonEast() { return east; }
    public double getLonWest() { return west; }

    public static final class Builder {
        private final List<LatLng> points = new ArrayList<>();

        public Builder include(LatLng latLng) {
            points.add(latLng);
            return this;
        }

        public Builder includes(List<LatLng> latLngs) {
            points.addAll(latLngs);
            return this;
        }

        /** Like the SDK, needs at least two points. */
        public LatLngBounds build() {
            if (points.size() < 2) {
                // This stub throws IllegalArgumentException, while the SDK throws its own
                // InvalidLatLngBoundsException, so code that catches only that type will miss
                // this.
                throw new IllegalArgumentException("Cannot create a LatLngBounds from " + points.size() + " items");
            }
            double n = -90, s = 90, e = -180, w = 180;
            for (LatLng p : points) {
                n = Math.max(n, p.getLatitude());
                s = Math.min(s, p.getLatitude());
                e = Math.max(e, p.getLongitude());
                w = Math.min(w, p.getLongitude());
            }
            return new LatLngBounds(n, s, e, w);
        }
    }
}
