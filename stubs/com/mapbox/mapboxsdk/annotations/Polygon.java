// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): a polygon annotation.
package com.mapbox.mapboxsdk.annotations;

public final class Polygon extends Annotation {
}
