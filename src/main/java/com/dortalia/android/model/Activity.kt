/*
 * Holds one activity's title, venue, points and completion as deserialised by Gson, with time kept
 * in seconds and distance in metres, as the JSON keys name them.
 */
package com.dortalia.android.model

import com.google.gson.annotations.SerializedName

class Activity (
        @SerializedName("title")
        val title: String,
        @SerializedName("venue_name")
        val venueName: String,
        @SerializedName("points")
        val points: Int,
        @SerializedName("time_taken_seconds")
        val time: Int,
        @SerializedName("distance_travelled_metres")
        val distance: Int,
        @SerializedName("complete")
        val complete: Boolean
)
