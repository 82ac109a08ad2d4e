/*
 * Splits a route into sub points spaced 100 m apart along its legs, then matches a live location
 * to the nearest of them and can draw them on a Mapbox map. create or createFromPoints must run
 * first: they rebuild the shared subPoints list that check, count and drawOnMap all read. Each leg
 * hands its leftover distance to the next, so the 100 m spacing is measured along the whole path
 * rather than restarting at each route point.
 */
package com.dortalia.android.ui.game.trails

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.util.Log

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.dortalia.android.R

class SubPoints(val context: Context) {

    /**
     * In metres. check reports a sub point only when the location is strictly closer than this.
     */
    private val distanceTolerance = 20.0
    private val subPoints = arrayListOf<Location>()

    val count get() = subPoints.size

    fun createFromPoints(points: List<Point>): List<Location> {
        return create(points.map { pointToLocation(it) })
    }

    /**
     * Throws on an empty list because of first(). A single point yields just that point, since the
     * loop range 0..-1 is empty. The returned list is the internal one, so a later create changes
     * it too.
     */
    fun create(points: List<Location>): List<Location> {
        subPoints.clear()
        subPoints.add(points.first())
        var remainder = 0f
        // Remainder starts at 0, so the first leg begins stepping from its own start point.
        for (i in 0..points.size-2) {
            remainder = createSubPointsLeg(points[i], points[i+1], remainder)
        }
        return subPoints
    }

    /**
     * Scans every sub point for the nearest one, keeping the earlier one on ties, and returns its
     * index if it lies within distanceTolerance. Returns -1 when none is near enough or the list
     * is empty.
     */
    fun check(location: Location): Int {
        var closestLocation = subPoints.iterator().takeIf { it.hasNext() }?.run {
            var first = next()
            var firstDistance = first.distanceTo(location)
            while (hasNext()) {
                val next = next()
                val nextDistance = next.distanceTo(location)
                if (firstDistance > nextDistance) {
                    first = next
                    firstDistance = nextDistance
                }
            }
            first
        }

        closestLocation?.takeIf {
            it.distanceTo(location) < distanceTolerance
        }?.run {
            return subPoints.indexOf(this)
        }

        return -1
    }

    /**
     * Adds one red line through all sub points, placed below the annotation points layer, plus one
     * dot per sub point.
     */
    fun drawOnMap(map: MapboxMap) {
        val pathPoints = subPoints.map { locationToPoint(it) }

        map.style?.addSource(
            GeoJsonSource("subpoints-line-source", FeatureCollection.fromFeatures(arrayListOf(
                Feature.fromGeometry(LineString.fromLngLats(pathPoints))
            )))
        )

        map.style?.addLayerBelow(
            LineLayer("subpoints-linelayer", "subpoints-line-source").withProperties(
                PropertyFactory.lineWidth(2f),
                PropertyFactory.lineColor(Color.RED)
            ), "com.mapbox.annotations.points"
        )

        subPoints.forEachIndexed { index, location -> addSubtrailDot(map, index, location) }

    }

    /**
     * Add a red dot for the given location
     */

    private fun addSubtrailDot(map: MapboxMap, index: Int, location: Location) {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.red_circle)
        val sourceId = "redSource$index"
        val layerId = "redLayer$index"

        // Nothing is added when the map has no style. Ids come from the index, so each dot has its
        // own source and layer. The null checks skip anything already present, and the icon image
        // is registered once and shared by all dots.
        map.style?.run {
            if (getImage("redIcon") == null) {
                addImage(
                    "redIcon",
                    bitmap
                )
            }

            if (getSource(sourceId) == null) {
                addSource(
                    GeoJsonSource(
                        sourceId,
                        FeatureCollection.fromFeature(
                            Feature.fromGeometry(
                                Point.fromLngLat(
                                    location.longitude,
                                    location.latitude
                                )
                            )
                        )
                    )
                )
            }

            if (getLayer(layerId) == null) {
                addLayer(
                    SymbolLayer(
                        layerId,
                        sourceId
                    ).withProperties(
                        PropertyFactory.iconImage("redIcon"),
                        PropertyFactory.iconAllowOverlap(true)
                    )
                )
            }
        }
    }


    private fun pointToLocation(point: Point): Location {
        // Only latitude and longitude are set; the provider string is just a label.
        val location = Location("SubPoints")
        location.longitude = point.longitude()
        location.latitude = point.latitude()
        return location
    }

    private fun locationToPoint(location: Location): Point {
        return Point.fromLngLat(location.longitude, location.latitude)
    }


    /**
     * Adds a sub point every 100 m along the leg from location1 to location2, the first one
     * [remainder] m after location1.
     *
     * @return the distance still to cover into the next leg before the next sub point
     */
    private fun createSubPointsLeg(location1: Location, location2: Location, remainder: Float): Float {

        // bearingTo gives degrees, while locationWithBearing needs radians.
        val bearingRadians = location1.bearingTo(location2) * Math.PI / 180
        val distance = location1.distanceTo(location2) // In m

        var nextPoint = location1

        // Example: with remainder 50 and a leg of 30 m, no point is added and 20 m carries into
        // the next leg.
        if (distance < remainder) { // remainder is greater than leg so wait until next leg
            return remainder - distance
        }

        // A leg's first sub point sits remainder metres past its start. On the first leg remainder
        // is 0, so stepping starts from the start point, which is already in the list.
        if (remainder > 0) {
            nextPoint = locationWithBearing(nextPoint, bearingRadians, remainder.toDouble())
            subPoints.add(nextPoint)
        }

        // Steps 100 m along the leg's starting bearing until less than 100 m remain. Example: a
        // first leg of 250 m adds points at 100 m and 200 m, leaving 50 m.
        while (subPoints.last().distanceTo(location2) >= 100) {
            Log.d("SJC","Distance : ${subPoints.last().distanceTo(location2)}")
            nextPoint = locationWithBearing(subPoints.last(), bearingRadians, 100.0)
            subPoints.add(nextPoint)
        }

        // Continuing that example, 100 − 50 returns 50, so the next leg's first point lands 50 m
        // in. The result is always above 0, since the loop exits with under 100 m left.
        return 100 - subPoints.last().distanceTo(location2)
    }

    /**
     * Returns the location reached from [start] when moving [distanceMeters] meters on the
     * bearing [bearingRadians] (in radians).
     */
    private fun locationWithBearing(start: Location, bearingRadians: Double, distanceMeters: Double): Location {
        // The distance becomes an angle in radians, which the trigonometry below works with.
        val distanceRadians = distanceMeters / 6372797.6

        val startLatRad = Math.PI * start.latitude / 180.0
        val startLongRad = Math.PI * start.longitude / 180.0

        // The end latitude and longitude come from spherical trigonometry on the start point, the
        // bearing and the angular distance. Both are converted back to degrees at the end.
        val endLatRads = Math.asin(
            Math.sin(startLatRad) * Math.cos(distanceRadians) + Math.cos(startLatRad) * Math.sin(distanceRadians) * Math.cos(
                bearingRadians
            )
        )
        val endLongRads = startLongRad + Math.atan2(
            Math.sin(bearingRadians) * Math.sin(distanceRadians) * Math.cos(startLatRad), Math.cos(distanceRadians)
                    - Math.sin(startLatRad) * Math.sin(endLatRads)
        )

        val loc = Location("calculated")
        loc.latitude = 180.0 * endLatRads / Math.PI
        loc.longitude = 180.0 * endLongRads / Math.PI
        return loc
    }



}
