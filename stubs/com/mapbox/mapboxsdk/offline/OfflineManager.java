// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): lists the offline regions it keeps
// (none can be downloaded here).
package com.mapbox.mapboxsdk.offline;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class OfflineManager {
    private final List<OfflineRegion> regions = new ArrayList<>();

    private OfflineManager() {
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }

    /**
     * Reports only this in-memory list and never calls onError; the SDK reads its offline
     * database.
     */
    public void listOfflineRegions(ListOfflineRegionsCallback callback) {
        OfflineRegion[] list;
        synchronized (regions) {
            list = regions.toArray(new OfflineRegion[0]);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onList(list));
    }

    boolean remove(OfflineRegion region) {
        synchronized (regions) {
            return regions.remove(region);
        }
    }
}
