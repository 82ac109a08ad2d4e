/*
 * Draws one sub-trail on a Mapbox map: it builds the route's points, frames the camera on them,
 * draws the route as a dashed line, and adds a marker per trail point as a source, image and
 * symbol layer whose ids carry the point's index. Markers are numbered, completed or image
 * markers, and the completed kind removes whatever numbered or image marker was added under the
 * same index, so callers must pass matching indexes. Image markers share sizes and icons built
 * lazily in fields, show a placeholder until Glide delivers the photo, and keep two layers that
 * toggleTrailMarkerWithImage switches between. Style work goes through map.style and is skipped
 * while it is null.
 */
package com.dortalia.android.ui.game.trails

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineDasharray
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.dortalia.android.R
import com.dortalia.android.model.SubTrail
import com.dortalia.android.model.TrailsPoint
import com.dortalia.android.utils.AppUtils

/**
 * Source, layer and image ids are fixed strings plus the point index, so they stay distinct only
 * while each index is added once per style.
 */
class TrailsGameMapUtils(val context: Context, val map: MapboxMap, val subTrail: SubTrail) {

    private val TAG = "TrailsGameMapUtils"

    /**
     * Pixel sizes computed on the first image marker from 6 dp and 20 dp; zero means not yet
     * computed.
     */
    private var borderSize = 0
    private var iconRadius = 0

    /**
     * Built once and reused by every image marker, so the icon keeps the sub-trail colour it was
     * first drawn with.
     */
    var placeHolderBitmap: Bitmap? = null
    var placeHolderIcon: Bitmap? = null

    /**
     * Small white dot with a coloured border shown for an unselected image marker, at half the
     * highlighted icon's radius and border.
     */
    var notHighlightedIcon: Bitmap? = null

    /**
     * Uses fixed_point_latlng when fixed_point is 1 and that list has entries, otherwise
     * trails_points; points are built longitude first, the order GeoJSON uses.
     */
    fun initCoordinates(): List<Point> {
        val routeCoordinates = ArrayList<Point>()

        if (subTrail.fixed_point == 1 && subTrail.fixed_point_latlng.isNotEmpty()) {
            subTrail.fixed_point_latlng.forEach {
                routeCoordinates.add(Point.fromLngLat(it.lng, it.lat))
            }
        } else {
            subTrail.trails_points.forEach {
                routeCoordinates.add(Point.fromLngLat(it.longitude, it.latitude))
            }
        }

        return routeCoordinates
    }

    /**
     * Converts the GeoJSON points back to LatLng, latitude first, because the camera APIs take
     * LatLng.
     */
    fun centerOnTrail(routeCoordinates: List<Point>, durationMs: Int) {
        val latLngList = ArrayList<LatLng>()
        routeCoordinates.forEach {
            latLngList.add(LatLng(it.latitude(), it.longitude()))
        }
        // An empty route leaves the camera where it is, and a single point is centred on as bounds
        // need at least two.
        if (latLngList.size == 1) {
            // A single point jumps straight to zoom 16 with no animation, whatever durationMs is.
            map.cameraPosition = CameraPosition.Builder().target(latLngList[0]).zoom(16.0).build()
        } else if (latLngList.size > 0) {
            val latLngBounds = LatLngBounds.Builder()
                .includes(latLngList)
                .build()
            // Keeps 100 pixels of padding between the route's bounds and each map edge.
            val update = CameraUpdateFactory.newLatLngBounds(latLngBounds, 100)
            // A positive duration animates the move; zero or a negative value jumps.
            if (durationMs > 0) map.easeCamera(update, durationMs) else map.moveCamera(update)
        }
    }


    /**
     * The source and layer ids are fixed, so a second call on the same style adds ids that already
     * exist.
     */
    fun addLine(routeCoordinates: List<Point>) {
        // Add a line to the map with our route coordinates
        map.style?.addSource(
            GeoJsonSource(
                "line-source",
                FeatureCollection.fromFeatures(
                    arrayListOf(
                        Feature.fromGeometry(
                            LineString.fromLngLats(routeCoordinates)
                        )
                    )
                )
            )
        )

        // Add the LineLayer to the map. This layer will display the trail route.
        var parsedColorCode: Int
        try {
            parsedColorCode = Color.parseColor(subTrail.colour_code)
        } catch (e: Exception) {
            // Parsing problem, use default
            Log.e(TAG, "Failed to parse subtrail colour : using default")
            parsedColorCode = Color.BLACK
        }
        // Inserted below the "com.mapbox.annotations.points" layer so annotation markers draw
        // above the route; the dash pattern is in line widths, so at width 3 dashes are 6 and gaps
        // 4.5.
        map.style?.addLayerBelow(
            LineLayer("linelayer", "line-source")
                .withProperties(
                    lineDasharray(arrayOf(2f, 1.5f)),
                    lineWidth(3f),
                    lineColor(parsedColorCode)
                ),
            "com.mapbox.annotations.points"
        )
    }

    /**
     * Completion wins over images: a completed point that has photos still gets the completed
     * icon; otherwise a point with at least one file gets an image marker and the rest a numbered
     * one.
     */
    fun addTrailMarker(point: TrailsPoint, index: Int, completed: Boolean) {
        if (completed) {
            addTrailMarkerWithoutImageComplete(point, index)
        } else if (point.files.size > 0) {
            addTrailMarkerWithImage(point, index)
        } else {
            addTrailMarkerWithoutImage(point, index)
        }
    }

    private fun addTrailMarkerWithoutImage(point: TrailsPoint, index: Int) {
        // The drawn number is index + 1, so the point at index 0 reads 1.
        val bitmap = AppUtils.getBitmapForWaypoint(
            context,
            index + 1,
            subTrail.colour_code
        )

        val sourceId = "markerSource$index"
        val layerId = "markerLayer$index"
        val imageId = "markerImage$index"
        map.style?.addSource(
            GeoJsonSource(
                sourceId,
                FeatureCollection.fromFeature(
                    Feature.fromGeometry(
                        Point.fromLngLat(
                            point.longitude,
                            point.latitude
                        )
                    )
                )
            )
        )
        map.style?.addImage(imageId, bitmap)
        val markerLayer = SymbolLayer(layerId, sourceId).withProperties(
            iconImage(imageId), iconAllowOverlap(true)
        )
        map.style?.addLayer(markerLayer)
    }

    /**
     * Removes the index's numbered and image marker pieces first, then adds only the completed
     * pieces not yet present, so a repeated call for the same index leaves one completed marker.
     */
    private fun addTrailMarkerWithoutImageComplete(point: TrailsPoint, index: Int) {
        val bitmap = AppUtils.getBitmapForCompletedIcon(
            context, subTrail.colour_code
        )

        val sourceIdComp = "markerSourceCompleted$index"
        val layerIdComp = "markerLayerCompleted$index"
        val imageIdComp = "markerImageCompleted$index"

        val sourceId = "markerSource$index"
        val layerId = "markerLayer$index"
        val imageId = "markerImage$index"

        val style = map.style
        if (style != null) {
            style.removeLayer(layerId)
            style.removeSource(sourceId)
            style.removeImage(imageId)
            // A point with images was drawn as an image marker, whose layers and source go too.
            style.removeLayer("imageLayer$index-highlighted")
            style.removeLayer("imageLayer$index-nothighlighted")
            style.removeSource("imageSource$index")
            if (style.getSource(sourceIdComp) == null) {
                style.addSource(
                    GeoJsonSource(
                        sourceIdComp,
                        FeatureCollection.fromFeature(
                            Feature.fromGeometry(
                                Point.fromLngLat(point.longitude, point.latitude)
                            )
                        )
                    )
                )
            }
            if (style.getImage(imageIdComp) == null) {
                style.addImage(imageIdComp, bitmap)
            }
            if (style.getLayer(layerIdComp) == null) {
                val markerLayer = SymbolLayer(layerIdComp, sourceIdComp).withProperties(
                    iconImage(imageIdComp), iconAllowOverlap(true)
                )
                style.addLayer(markerLayer)
            }
        }
    }

    /**
     * Requires point.files to be non-empty with a non-null first entry; only that entry's small
     * image is loaded.
     */
    fun addTrailMarkerWithImage(point: TrailsPoint, index: Int) {
        val smallImageUrl = point.files[0]!!.file_small
        // An unreadable colour falls back to black, as for the line.
        val colour = try { Color.parseColor(subTrail.colour_code) } catch (e: Exception) { Color.BLACK }
        // Dimensions are converted from dp with the current display metrics; at density 3 the
        // border is 18 px and the radius 60 px.
        if (borderSize == 0) {
            borderSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6F, context.resources.displayMetrics
            ).toInt()
        }
        if (iconRadius == 0) {
            iconRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20F, context.resources.displayMetrics
            ).toInt()
        }
        if (placeHolderBitmap == null) {
            placeHolderBitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.image_placeholder
            )
        }

        // Drawn at full radius, so 120 × 120 px at density 3.
        if (placeHolderIcon == null) {
            placeHolderIcon = getCircularBitmap(
                placeHolderBitmap!!,
                iconRadius,
                colour,
                borderSize, context
            )
        }
        if (notHighlightedIcon == null) {
            notHighlightedIcon = getCircularBitmap(
                Color.WHITE,
                iconRadius / 2,
                colour, borderSize / 2,
                context
            )
        }

        val sourceId = "imageSource$index"
        val layerIdHighlighted = "imageLayer$index-highlighted"
        val layerIdNotHighlighted = "imageLayer$index-nothighlighted"
        val imageIdHighlighted = "imageImage$index-highlighted"
        val imageIdNotHighlighted = "imageImage$index-nothighlighted"

        val feature = Feature.fromGeometry(
            Point.fromLngLat(
                point.longitude,
                point.latitude
            )
        )
        // Tags the feature with its index under POINT_WITH_IMAGE_ID, so a rendered feature read
        // from the map can be traced back to its point.
        feature.addNumberProperty(POINT_WITH_IMAGE_ID, index)
        val source = GeoJsonSource(
            sourceId,
            FeatureCollection.fromFeature(
                feature
            )
        )
        map.style?.addSource(source)

        map.style?.addImage(imageIdNotHighlighted, notHighlightedIcon!!)

        val markerLayerNH = SymbolLayer(layerIdNotHighlighted, sourceId).withProperties(
            iconImage(imageIdNotHighlighted), iconAllowOverlap(true)
        )
        // Both layers share one source; a new image marker starts with only the highlighted layer
        // visible, so it appears selected.
        markerLayerNH.setProperties(PropertyFactory.visibility(Property.NONE))
        map.style?.addLayer(markerLayerNH)

        map.style?.addImage(imageIdHighlighted, placeHolderIcon!!)

        // Highlighted layer, showing the placeholder icon until the image is loaded
        val markerLayerHighlighted = SymbolLayer(layerIdHighlighted, sourceId).withProperties(
            iconImage(imageIdHighlighted), iconAllowOverlap(true)
        )
        markerLayerHighlighted.setProperties(PropertyFactory.visibility(Property.VISIBLE))
        map.style?.addLayer(markerLayerHighlighted)

        // Loads asynchronously with a 120000 ms (two-minute) timeout; until it finishes the
        // highlighted layer shows the placeholder.
        Glide.with(context)
            .asBitmap()
            .load(smallImageUrl)
            .timeout(120000)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Drawn at the same radius and border as the placeholder, so the icon's size
                    // does not change when the photo arrives.
                    val circularBitmap = getCircularBitmap(
                        resource, iconRadius,
                        colour,
                        borderSize, context
                    )

                    // Replace the placeholder icon with the loaded image
                    map.style?.removeImage(imageIdHighlighted)

                    // Reuses the highlighted image id, so the existing layer shows the photo
                    // without being rebuilt.
                    map.style?.addImage(imageIdHighlighted, circularBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    /* Not used */
                }
            })
    }

    /**
     * Shows exactly one of the two layers for the index; if the layers are not in the style, the
     * safe calls do nothing.
     */
    fun toggleTrailMarkerWithImage(index: Int, selected: Boolean) {
        val layerIdHighlighted = "imageLayer$index-highlighted"
        val layerIdNotHighlighted = "imageLayer$index-nothighlighted"
        val layerNH = map.style?.getLayer(layerIdNotHighlighted)
        val layerH = map.style?.getLayer(layerIdHighlighted)
        if (selected) {
            layerNH?.setProperties(PropertyFactory.visibility(Property.NONE))
            layerH?.setProperties(PropertyFactory.visibility(Property.VISIBLE))
        } else {
            layerNH?.setProperties(PropertyFactory.visibility(Property.VISIBLE))
            layerH?.setProperties(PropertyFactory.visibility(Property.NONE))
        }
    }


    /**
     * Makes a 2·radius square bitmap holding the source cropped to a circle with a border ring; a
     * non-square source is stretched into the square, not trimmed.
     */
    fun getCircularBitmap(
        bitmap: Bitmap,
        radius: Int,
        color: Int,
        border: Int, context: Context
    ): Bitmap {
        val diameter = radius * 2
        val dstBitmap = Bitmap.createBitmap(diameter, diameter, ARGB_8888)
        val canvas = Canvas(dstBitmap)
        val paint = Paint()
        val rectSrc = Rect(0, 0, bitmap.width, bitmap.height)
        val rectDst = Rect(0, 0, diameter, diameter)

        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL

        // Clears the new bitmap to fully transparent so everything outside the circle stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)

        // SRC_IN keeps the bitmap's pixels only where the white circle was drawn, which cuts the
        // image to the circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(
            bitmap, rectSrc,
            rectDst, paint
        )

        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = border.toFloat()
        // The stroke is centred on the circle's edge, so the outer half of the border falls
        // outside the bitmap and is clipped.
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)

        return dstBitmap
    }

    /**
     * Draws a plain dot: a fill of radius radius − border − 1 under a ring centred at radius −
     * border; with radius 30 and border 9 the fill reaches 20 and the ring spans 16.5 to 25.5,
     * inside the 60 px bitmap.
     */
    fun getCircularBitmap(
        centerColor: Int,
        radius: Int,
        borderColor: Int,
        border: Int, context: Context
    ): Bitmap {
        val diameter = radius * 2
        val dstBitmap = Bitmap.createBitmap(diameter, diameter, ARGB_8888)
        val canvas = Canvas(dstBitmap)
        val paint = Paint()
        paint.color = centerColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = border.toFloat()
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), (radius - border - 1).toFloat(), paint)

        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = border.toFloat()
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), (radius - border).toFloat(), paint)
        return dstBitmap
    }

    companion object {
        /**
         * Property key stored on image-marker features, holding the point index.
         */
        val POINT_WITH_IMAGE_ID = "point with image id"
    }
}
