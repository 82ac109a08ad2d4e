// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): keeps a style's sources, layers and images.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();

    private final String uri;

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            // A duplicate id throws IllegalStateException here, whereas the SDK throws
            // CannotAddSourceException.
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    /** False while a layer still uses the source, as in the SDK. */
    public boolean removeSource(String id) {
        for (Layer layer : layers) {
            if (id.equals(layer.getSourceId())) {
                return false;
            }
        }
        return sources.remove(id) != null;
    }

    public void addLayer(Layer layer) {
        addLayerAt(layer, layers.size());
    }

    public void addLayerBelow(Layer layer, String below) {
        int index = indexOf(below);
        addLayerAt(layer, index < 0 ? layers.size() : index);
    }

    public Layer getLayer(String id) {
        int index = indexOf(id);
        return index < 0 ? null : layers.get(index);
    }

    public boolean removeLayer(String id) {
        int index = indexOf(id);
        if (index >= 0) {
            layers.remove(index);
        }
        return index >= 0;
    }

    public void addImage(String id, Bitmap image) {
        images.put(id, image);
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }

    public void removeImage(String id) {
        images.remove(id);
    }

    /** Bottom to top. */
    List<Layer> getLayers() {
        return layers;
    }

    private void addLayerAt(Layer layer, int index) {
        if (indexOf(layer.getId()) >= 0) {
            // A duplicate layer id throws IllegalStateException here, whereas the SDK throws
            // CannotAddLayerException.
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.add(index, layer);
    }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
