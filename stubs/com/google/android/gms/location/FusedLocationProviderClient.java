// Stand-in for Play services location (needs the Play services app): hands on to android.location.LocationManager,
// using the GPS provider for high accuracy and the fused one (network where absent) otherwise.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> LISTENERS = new IdentityHashMap<>();
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    static String provider(LocationManager manager, LocationRequest request) {
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            return LocationManager.GPS_PROVIDER;
        }
        return manager.getAllProviders().contains("fused") ? "fused" : LocationManager.NETWORK_PROVIDER;
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(
                LocationResult.create(Collections.singletonList(location)));
        synchronized (LISTENERS) {
            LocationListener old = LISTENERS.put(callback, listener);
            if (old != null) {
                manager.removeUpdates(old);
            }
        }
        // Only the request's interval reaches LocationManager and the fastest interval is ignored,
        // whereas Play services never delivers updates faster than that fastest interval.
        manager.requestLocationUpdates(provider(manager, request), request.getInterval(), 0f, listener, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
