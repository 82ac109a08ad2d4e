/*
 * Names two map style addresses and switches between them.
 */
package com.dortalia.android.model

enum class MapStyle(private val style: String) {
    OUTDOORS("mapbox://styles/example-user/ckcd96xmp7udr1imtjesyqs3x"),
    SATELLITE("mapbox://styles/mapbox/satellite-v9");

    fun getStyle() = style

    /**
     * Alternates between the two styles, so two calls return the starting one.
     */
    fun next() = when (this) {
        OUTDOORS -> SATELLITE
        SATELLITE -> OUTDOORS
    }
}
