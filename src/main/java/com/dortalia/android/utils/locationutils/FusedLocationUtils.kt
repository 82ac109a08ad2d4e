/*
 * Gets the device location from the fused location provider for one Activity, and can also add up
 * the distance moved. Construction builds one high-accuracy request and one callback, then starts
 * an asynchronous settings check. If the check is satisfied, getLocation either asks the listener
 * for permission or starts updates; if not, the system resolution dialog is shown or no location
 * is reported. The callback stores each fix, adds to the tracked distance while tracking is on,
 * and forwards usable fixes to the listener. It stops after the first delivery unless repeats were
 * requested, so the listener must be set before the check reports.
 */
package com.dortalia.android.utils.locationutils

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.dortalia.android.utils.AppConstants

/**
 * It registers itself on its own settings-check Task, so onSuccess and onFailure receive the
 * settings outcome as well as any Location passed to them.
 */
class FusedLocationUtils(var activity: Activity) : OnSuccessListener<Any>,
    OnFailureListener {

    val TAG = "FusedLocationUtils"
    /**
     * Update interval in milliseconds; it stays 1000 unless the four-argument
     * setCurrentLocationListener replaces it.
     */
    private var mIntervalTime: Long = 1000
    /**
     * Fastest interval is fixed at 1000 ms, and no setter changes it.
     */
    private val mFastIntervalTime: Long = 1000

    private var mLocationPriority: Int = LocationRequest.PRIORITY_HIGH_ACCURACY

    private var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest.Builder? = null

    private var mFusedLocationClient: FusedLocationProviderClient? = null

    private var mCurrentLocation: Location? = null
    private var mLocationCallback: LocationCallback? = null

    /**
     * Null until a setter runs; every path except gpsAccessDenied checks it before use.
     */
    private var currentLocationListener: CurrentLocationListener? = null

    // Checks if the location updates should be called continuously
    private var mIsRepeat: Boolean = false

    // Should the app track the distance the user has moved
    private var trackingDistance: Boolean = false

    // Total distance user has moved since startTrackDistance was called
    private var trackedDistance: Double = 0.0

    // Previous location, used to calculate distance user has moved
    private var previousLocation: Location? = null

    init {
        initData(activity)
    }

    companion object {

        fun getInstance(activity: Activity): FusedLocationUtils {

            // The constructor already starts the settings check.
            return FusedLocationUtils(activity)

        }

        fun getInstance(fragment: Fragment): FusedLocationUtils {

            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only after attachment.
            val activity: Activity = fragment.requireActivity()
            return getInstance(activity)
        }
    }

    // Begin tracking the distance the user has moved
    fun startTrackDistance() {
        // Clearing the previous fix makes the first fix after this call a starting point that adds
        // no distance.
        previousLocation = null
        trackedDistance = 0.0
        trackingDistance = true
    }

    // Stop tracking the distance the user has moved and return the distance the user
    // has moved since startTrackDistance was called
    fun stopTrackDistance(): Double {
        if (!trackingDistance) {
            Log.d(TAG, "stopTrackDistance called with no call to startTrackDistance")
        }

        // The reset happens even when tracking was off, and then the result is 0.0 because
        // trackedDistance only grows while tracking.
        trackingDistance = false
        previousLocation = null
        val distance = trackedDistance
        trackedDistance = 0.0
        return distance
    }

    fun setCurrentLocationListener(
        currentLocationListener: CurrentLocationListener,
        needRepeatedUpdates: Boolean
    ) {
        // The request keeps its current interval and priority; only mIsRepeat changes here.
        this.currentLocationListener = currentLocationListener
        this.mIsRepeat = needRepeatedUpdates
    }

    fun setCurrentLocationListener(
        currentLocationListener: CurrentLocationListener,
        needRepeatedUpdates: Boolean,
        interval: Int,
        locationPriority: Int
    ) {
        this.currentLocationListener = currentLocationListener
        this.mIsRepeat = needRepeatedUpdates
        // interval is in milliseconds, and the fastest interval stays at 1000 ms whatever is
        // passed.
        this.mIntervalTime = interval.toLong()
        this.mLocationPriority = locationPriority
        // The request was built on construction, so it takes the new values here.
        locationRequest?.interval = mIntervalTime
        locationRequest?.priority = mLocationPriority
    }

    private fun initData(activity: Activity) {

        // The request must exist before the settings request is built from it, and the callback
        // must exist before a successful check can start updates.
        locationRequest = LocationRequest.create()
        locationRequest!!.priority = mLocationPriority
        locationRequest!!.interval = mIntervalTime
        locationRequest!!.fastestInterval = mFastIntervalTime

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        createLocationCallback()

        locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)

        // The check runs asynchronously, and its result arrives later in this object's onSuccess
        // or onFailure.
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(locationSettingsRequest!!.build())
            .addOnSuccessListener(this)
            .addOnFailureListener(this)

    }

    private fun createLocationCallback() {
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                mCurrentLocation = locationResult.lastLocation

                // Each fix adds the straight-line distance in meters from the fix before it; for
                // example, steps of 10 m and then 5 m give 15.0.
                if (trackingDistance) {
                    if (previousLocation != null)
                        trackedDistance += (previousLocation!!.distanceTo(mCurrentLocation!!)).toDouble()

                    previousLocation = mCurrentLocation
                }

                // A fix whose longitude is exactly 0.0 still counts toward distance, but it is not
                // delivered and does not stop one-shot updates.
                if (currentLocationListener != null && mCurrentLocation != null && mCurrentLocation!!.longitude != 0.0) {
                    currentLocationListener!!.onLocationUpdate(mCurrentLocation)

                    if (!mIsRepeat) stopLocationUpdate()
                }
            }
        }
    }


    override fun onSuccess(`object`: Any) {
        // After a satisfied settings check, the next step is the permission check in getLocation.
        if (`object` is LocationSettingsResponse) {
            //All setting are satisfied
            getLocation()

        } else if (`object` is Location) {
            // A Location received here follows the same delivery rule as callback fixes, but it
            // does not add to the tracked distance.
            if (currentLocationListener != null && `object`.longitude != 0.0) {
                currentLocationListener!!.onLocationUpdate(`object`)
                if (!mIsRepeat) stopLocationUpdate()
            }
        }
    }

    fun getLocation() {
        // Either fine or coarse permission is enough; with neither, the listener is asked to
        // request permission and no updates start.
        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            currentLocationListener?.onRequestPermission()
        } else {
            startLocationUpdate()
        }
    }

    override fun onFailure(e: Exception) {
        // Only resolvable failures can show a dialog; if launching it throws, the listener is told
        // that no location was found.
        if (e is ResolvableApiException) {
            try {
                // Shows the system dialog for changing location settings. The outcome returns to
                // the activity with request code GPS_REQUEST_CODE.
                e.startResolutionForResult(activity, AppConstants.GPS_REQUEST_CODE)

            } catch (e1: IntentSender.SendIntentException) {
                e1.printStackTrace()
                currentLocationListener?.onNoLocationFound()
            }

        } else {
            // Settings that cannot be resolved give no location, so the listener goes on without one.
            currentLocationListener?.onNoLocationFound()
        }
    }

    fun startLocationUpdate() {

        // Removing first keeps the single callback registered at most once when this runs again,
        // for example after a permission grant.
        mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)

        if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // It returns without notifying the listener when neither permission is held.
            return
        }

        // Results are delivered on the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; otherwise myLooper() is null and the !! throws.
        mFusedLocationClient!!.requestLocationUpdates(
            locationRequest!!, mLocationCallback!!,
            Looper.myLooper()!!
        )

    }

    fun stopLocationUpdate() {
        if (mFusedLocationClient != null && mLocationCallback != null) {
            // Unregistering the shared callback ends both one-shot and repeated updates, and also
            // stops distance accumulation.
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
    }

    fun gpsAccessDenied() {
        // Requires a listener to have been set, and reports no location to it.
        currentLocationListener!!.onNoLocationFound()
    }


}
