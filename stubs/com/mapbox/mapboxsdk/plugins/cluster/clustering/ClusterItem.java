// Stand-in for the Mapbox cluster plugin (needs the Maps SDK 9, not served): an item to cluster.
package com.mapbox.mapboxsdk.plugins.cluster.clustering;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.geometry.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Icon getIcon();
}
