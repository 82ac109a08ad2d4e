/*
 * Puts amenities and IOIs on a Mapbox map, either as plain markers or as items in a
 * ClusterManagerPlugin, and reports each result through MarkerListener or ClusterListener. When an
 * item has a non-empty remote icon URL, Glide loads it as a bitmap and the marker or item is
 * created inside the load callback. It is therefore created after the add method has returned.
 * Without a URL, or when the load fails, a bundled drawable converted by AppUtils.drawableToIcon
 * is used instead. Cluster items get a key made from the item's id and its runtime class name.
 */
package com.dortalia.android.ui.maputils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.cluster.clustering.ClusterManagerPlugin
import com.dortalia.android.model.Amenity
import com.dortalia.android.model.ClusterItemsModel
import com.dortalia.android.model.IOI
import com.dortalia.android.utils.AppUtils

/**
 * Holds no instance state: all work is in the companion object's functions, and the two nested
 * interfaces are the only way callers learn of the created marker or cluster item.
 */
class MapUtils {
    companion object{

        /**
         * Returns immediately in both branches; with a URL, the marker is added and markerAdded
         * fires later from Glide's callback, so callers must not expect the marker to exist when
         * this returns.
         */
        fun addAmenityMarker(context: Context, map:MapboxMap, amenity: Amenity, listener:MarkerListener){
            // A null or empty URL skips Glide and adds the marker synchronously with the bundled
            // icon.
            if (amenity.amenity_icon != null && amenity.amenity_icon!!.isNotEmpty()) {
                Glide.with(context)
                    .asBitmap()
                    .load(amenity.amenity_icon)
                    .into(object : CustomTarget<Bitmap?>() {
                        // Does nothing on clear; if the request is cleared before a result
                        // arrives, neither onResourceReady nor onLoadFailed runs, so no marker is
                        // added and the listener is not called.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        // Falls back to the bundled icon when the remote one can't be loaded
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showAmenityIcon(context, map, amenity, listener)
                        }
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // The bitmap is multiplied by screen density and then divided by
                            // three: a 90x60 bitmap at density 2.0 becomes 180x120, then 60x40
                            // pixels; at density 3.0 it stays 90x60.
                            val displayMetrics = context.resources.displayMetrics
                            val width = resource.width * displayMetrics.density
                            val height = resource.height * displayMetrics.density

                            // toInt truncates the fractional part, and filter=false scales without
                            // bilinear filtering.
                            val icon = IconFactory.getInstance(context)
                                .fromBitmap(
                                    Bitmap.createScaledBitmap(
                                        resource,
                                        (width / 3).toInt(),
                                        (height / 3).toInt(),
                                        false
                                    )
                                )
                            val markerOptions = MarkerOptions()
                                .position(LatLng(amenity.amenity_lat, amenity.amenity_lng))
                                .icon(icon)
                            // The marker goes straight onto the map, and the listener receives it
                            // paired with the amenity so the caller can map taps back to the
                            // model.
                            val marker = map.addMarker(markerOptions)
                            listener.markerAdded(marker, amenity)
                        }
                    })
            } else
                showAmenityIcon(context, map, amenity, listener)
        }

        /**
         * Shared fallback for the no-URL branch and for a failed load; it reads amenityIcon, a
         * different property from the URL field amenity_icon, and completes synchronously.
         */
        private fun showAmenityIcon(context: Context, map:MapboxMap, amenity: Amenity, listener:MarkerListener){
            val icon = AppUtils.drawableToIcon(context, amenity.amenityIcon)
            val markerOptions = MarkerOptions()
                .position(LatLng(amenity.amenity_lat, amenity.amenity_lng))
                .icon(icon)
            val marker = map.addMarker(markerOptions)
            listener.markerAdded(marker, amenity) }



        /**
         * Same flow as addAmenityMarker, but the result is a ClusterItemsModel added to the
         * cluster plugin instead of a marker added to the map directly.
         */
        fun addAmenityClusteredMarker(context: Context, clusterPlugin: ClusterManagerPlugin<ClusterItemsModel>,
                                amenity: Amenity, listener:ClusterListener){
            if (amenity.amenity_icon != null && amenity.amenity_icon!!.isNotEmpty()) {
                Glide.with(context)
                    .asBitmap()
                    .load(amenity.amenity_icon)
                    .into(object : CustomTarget<Bitmap?>() {
                        // As in the plain-marker version, a clear before completion leaves the
                        // amenity with no cluster item and no modelAdded call.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        // Falls back to the bundled icon when the remote one can't be loaded
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showAmenityClusteredIcon(context, clusterPlugin, amenity, listener)
                        }
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // Same density-then-divide-by-three sizing as the marker path, so
                            // clustered and unclustered icons come out the same size.
                            val displayMetrics = context.resources.displayMetrics
                            val width = resource.width * displayMetrics.density
                            val height = resource.height * displayMetrics.density

                            val icon = IconFactory.getInstance(context)
                                .fromBitmap(
                                    Bitmap.createScaledBitmap(
                                        resource,
                                        (width / 3).toInt(),
                                        (height / 3).toInt(),
                                        false
                                    )
                                )
                            // The key is "<amenity_id>_<runtime class name>", e.g. id 12 gives
                            // "12_com.dortalia.android.model.Amenity", which keeps an amenity and
                            // an IOI with the same id apart; a subclass of Amenity would yield a
                            // different key.
                            val clusterItem = ClusterItemsModel("${amenity.amenity_id}_" + amenity.javaClass.name,
                                LatLng(amenity.amenity_lat, amenity.amenity_lng),
                                amenity.amenity_name,
                                icon,
                                amenity)

                            // The item is added to the plugin before the listener runs, so
                            // modelAdded sees an item already held by the plugin.
                            clusterPlugin.addItem(clusterItem)
                            listener.modelAdded(clusterItem, amenity)
                        }
                    })
            } else
                showAmenityClusteredIcon(context, clusterPlugin, amenity, listener)
        }

        /**
         * Unlike the public caller, this takes a nullable plugin; with null the item is built and
         * passed to the listener but never added to any plugin.
         */
        private fun showAmenityClusteredIcon(context: Context, clusterPlugin: ClusterManagerPlugin<ClusterItemsModel>?, amenity: Amenity,
                                             listener:ClusterListener){
            val icon = AppUtils.drawableToIcon(context, amenity.amenityIcon)
            val clusterItem = ClusterItemsModel("${amenity.amenity_id}_" + amenity.javaClass.name,
                LatLng(amenity.amenity_lat, amenity.amenity_lng),
                amenity.amenity_name,
                icon,
                amenity)
            if (clusterPlugin != null)
                clusterPlugin.addItem(clusterItem)
            listener.modelAdded(clusterItem, amenity) }




        /**
         * As in the amenity versions, a remote icon that fails to load is replaced by the bundled
         * one, so modelAdded is called once per IOI either way.
         */
        fun addIOIClusteredMarker(context: Context, clusterPlugin: ClusterManagerPlugin<ClusterItemsModel>,
                                      ioi: IOI, listener:ClusterListener){
            // Only a non-null, non-empty ioi_icon goes through Glide; otherwise the else branch
            // below builds the item synchronously.
            if (ioi.ioi_icon != null && ioi.ioi_icon!!.isNotEmpty()) {
                Glide.with(context)
                    .asBitmap()
                    .load(ioi.ioi_icon)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        // Falls back to the bundled icon when the remote one can't be loaded
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Inline copy of the else-branch fallback, keyed the same way, so a
                            // failed load and a missing URL produce identical items.
                            val clusterItem = ClusterItemsModel("${ioi.ioi_id}_" + ioi.javaClass.name,
                                LatLng(ioi.ioi_latitude, ioi.ioi_longitude), ioi.ioi_name,
                                AppUtils.drawableToIcon(context, ioi.ioiIcon), ioi)
                            clusterPlugin.addItem(clusterItem)
                            listener.modelAdded(clusterItem, ioi)
                        }
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // Same sizing as the amenity paths: density times bitmap size, divided
                            // by three, truncated to whole pixels.
                            val displayMetrics = context.resources.displayMetrics
                            val width = resource.width * displayMetrics.density
                            val height = resource.height * displayMetrics.density

                            val icon = IconFactory.getInstance(context)
                                .fromBitmap(
                                    Bitmap.createScaledBitmap(
                                        resource,
                                        (width / 3).toInt(),
                                        (height / 3).toInt(),
                                        false
                                    )
                                )
                            // Key format matches the fallback branches, "<ioi_id>_<runtime class
                            // name>", so the key does not depend on whether the remote icon
                            // loaded.
                            val clusterItem = ClusterItemsModel(
                                "${ioi.ioi_id}_" + ioi.javaClass.name,
                                LatLng(ioi.ioi_latitude, ioi.ioi_longitude),
                                ioi.ioi_name,
                                icon,
                                ioi
                            )
                            clusterPlugin.addItem(clusterItem)
                            listener.modelAdded(clusterItem, ioi)
                        }
                    })
            } else {
                // Bundled icon from ioiIcon, not the URL field ioi_icon.
                val icon = AppUtils.drawableToIcon(context, ioi.ioiIcon)
                val clusterItem = ClusterItemsModel(
                    "${ioi.ioi_id}_" + ioi.javaClass.name,
                    LatLng(ioi.ioi_latitude, ioi.ioi_longitude),
                    ioi.ioi_name,
                    icon,
                    ioi
                )
                clusterPlugin.addItem(clusterItem)
                listener.modelAdded(clusterItem, ioi)
            }
        }

        /**
         * As in addIOIClusteredMarker, a failed remote load falls back to the bundled icon, so
         * markerAdded is called once per IOI either way.
         */
        fun addIOIMarker(context: Context, map:MapboxMap, ioi: IOI, listener:MarkerListener){
            if (ioi.ioi_icon != null && ioi.ioi_icon!!.isNotEmpty()) {
                Glide.with(context)
                    .asBitmap()
                    .load(ioi.ioi_icon)
                    .into(object : CustomTarget<Bitmap?>() {
                        // A clear before completion means no marker is added and markerAdded is
                        // not called for this IOI.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        // Falls back to the bundled icon when the remote one can't be loaded
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Fallback builds and adds the marker in one expression, matching the
                            // no-URL branch at the bottom of this function.
                            val marker = map.addMarker(MarkerOptions()
                                .position(LatLng(ioi.ioi_latitude, ioi.ioi_longitude))
                                .icon(AppUtils.drawableToIcon(context, ioi.ioiIcon)))
                            listener.markerAdded(marker, ioi)
                        }
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // Same sizing rule as every other remote path in this object.
                            val displayMetrics = context.resources.displayMetrics
                            val width = resource.width * displayMetrics.density
                            val height = resource.height * displayMetrics.density

                            val icon = IconFactory.getInstance(context)
                                .fromBitmap(
                                    Bitmap.createScaledBitmap(
                                        resource,
                                        (width / 3).toInt(),
                                        (height / 3).toInt(),
                                        false
                                    )
                                )
                            val markerOptions = MarkerOptions()
                                .position(LatLng(ioi.ioi_latitude, ioi.ioi_longitude))
                                .icon(icon)
                            // Added straight to the map; unlike the cluster variants, there is no
                            // item key here, only the returned Marker.
                            val marker = map.addMarker(markerOptions)
                            listener.markerAdded(marker, ioi)
                        }
                    })
            } else {
                // Synchronous path: the marker exists and markerAdded has run by the time this
                // function returns.
                val icon = AppUtils.drawableToIcon(context, ioi.ioiIcon)
                val marker = map.addMarker(MarkerOptions()
                    .position(LatLng(ioi.ioi_latitude, ioi.ioi_longitude))
                    .icon(icon))
                listener.markerAdded(marker, ioi)
            }
        }

    }

    /**
     * The two overloads differ only in the second parameter's type, so the compiler picks the one
     * matching Amenity or IOI at each call; an implementer must handle both to receive every
     * marker this object creates.
     */
    interface MarkerListener { fun markerAdded(marker: Marker, amenity: Amenity)
        fun markerAdded(marker: Marker, ioi: IOI) }

    /**
     * Mirrors MarkerListener for the clustered paths; clusterModel is the same instance passed to
     * addItem, except in the fallback with a null plugin, where it was never added.
     */
    interface ClusterListener { fun modelAdded(clusterModel: ClusterItemsModel, amenity: Amenity)
        fun modelAdded(clusterModel: ClusterItemsModel, ioi: IOI) }

}
