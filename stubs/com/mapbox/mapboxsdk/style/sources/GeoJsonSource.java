// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): a source holding GeoJSON features.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import java.util.Collections;
import java.util.List;

public class GeoJsonSource extends Source {
    private final List<Feature> features;

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        features = Collections.singletonList(feature);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        List<Feature> list = features.features();
        this.features = list != null ? list : Collections.<Feature>emptyList();
    }

    /** The features the map hit-tests in queryRenderedFeatures. */
    public List<Feature> querySourceFeatures() {
        return features;
    }
}
