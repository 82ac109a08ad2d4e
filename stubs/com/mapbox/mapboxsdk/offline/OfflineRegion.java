// Stand-in for the Mapbox Maps SDK 9 (native renderer, not served): a downloaded map region.
package com.mapbox.mapboxsdk.offline;

import android.os.Handler;
import android.os.Looper;

public class OfflineRegion {
    private final OfflineManager manager;

    OfflineRegion(OfflineManager manager) {
        this.manager = manager;
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    public void delete(OfflineRegionDeleteCallback callback) {
        // Only leaves the manager's list here; the SDK also erases stored resources.
        boolean removed = manager.remove(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (removed) {
                callback.onDelete();
            } else {
                callback.onError("This region has already been deleted");
            }
        });
    }
}
