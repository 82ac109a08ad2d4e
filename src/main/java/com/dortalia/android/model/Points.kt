/*
 * Models a named points score in two ways: Average divides total points by pupil count, and Total
 * returns the total as it is.
 */
package com.dortalia.android.model

import com.google.gson.annotations.SerializedName

sealed class Points(
    val name: String,
    @SerializedName("total_points")
    val totalPoints: Double
) {

    abstract fun getPoints(): Double

    class Average(
        name: String,
        totalPoints: Double,
        @SerializedName("number_of_pupil")
        val numberOfPupil: Double
    ) : Points(name, totalPoints) {
        override fun getPoints(): Double {
            // A count of zero or below yields 0.0 instead of dividing; for example, 30 points over
            // 4 pupils gives 7.5.
            return if (numberOfPupil > 0) {
                totalPoints / numberOfPupil
            } else {
                0.0
            }
        }
    }

    class Total(
        name: String,
        totalPoints: Double
    ) : Points(name, totalPoints) {

        override fun getPoints(): Double {
            return totalPoints
        }
    }
}
