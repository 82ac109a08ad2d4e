// Stand-in for the Mapbox cluster plugin (needs the Maps SDK 9, not served): groups items lying within
// 100 dp of each other on screen and shows one marker per group (an item's own title, snippet and icon
// when alone; the count as title at the group's centre otherwise).
package com.mapbox.mapboxsdk.plugins.cluster.clustering;

import android.content.Context;
import android.graphics.PointF;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import java.util.ArrayList;
import java.util.List;

public class ClusterManagerPlugin<T extends ClusterItem> implements MapboxMap.OnCameraIdleListener {
    private final MapboxMap map;
    private final float distancePx;
    private final List<T> items = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();

    public ClusterManagerPlugin(Context context, MapboxMap map) {
        this.map = map;
        distancePx = 100 * context.getResources().getDisplayMetrics().density;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Runs synchronously and replaces every marker at once; the plugin clusters in a background
     * task and passes results to its renderer.
     */
    public void cluster() {
        for (Marker marker : markers) {
            map.removeMarker(marker);
        }
        markers.clear();
        List<T> left = new ArrayList<>(items);
        while (!left.isEmpty()) {
            T first = left.remove(0);
            PointF at = map.getProjection().toScreenLocation(first.getPosition());
            List<T> group = new ArrayList<>();
            group.add(first);
            for (int i = left.size() - 1; i >= 0; i--) {
                PointF other = map.getProjection().toScreenLocation(left.get(i).getPosition());
                if (Math.hypot(other.x - at.x, other.y - at.y) <= distancePx) {
                    group.add(left.remove(i));
                }
            }
            MarkerOptions options = new MarkerOptions().icon(first.getIcon());
            if (group.size() == 1) {
                options.position(first.getPosition()).title(first.getTitle()).snippet(first.getSnippet());
            } else {
                double lat = 0, lng = 0;
                for (T item : group) {
                    lat += item.getPosition().getLatitude() / group.size();
                    lng += item.getPosition().getLongitude() / group.size();
                }
                options.position(new LatLng(lat, lng)).title(String.valueOf(group.size()));
            }
            markers.add(map.addMarker(options));
        }
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }
}
