/*
 * Holds a trail-progress record (distance, elapsed time, points and two lists of completed
 * indices) in private fields reached only through getter and setter pairs.
 */
package com.dortalia.android.model

class TrailPointProgress(
    private var distance: Double = 0.0,
    private var elapsedTime: Long = 0,
    private var points: Int = 0,
    private var completedPoints: MutableList<Int> = mutableListOf(),
    private var completedSubPoints: MutableList<Int> = mutableListOf()
) {
    fun getDistance() = distance
    fun getElapsedTime() = elapsedTime
    fun getPoints() = points
    /**
     * Returns the stored list itself rather than a copy, and the list setters keep the caller's
     * list, so changes made through either reference show up in both places.
     */
    fun getCompletedPoints() = completedPoints
    fun getCompletedSubPoints() = completedSubPoints

    fun setDistance(distance: Double) {
        this.distance = distance
    }

    fun setElapsedTime(elapsedTime: Long) {
        this.elapsedTime = elapsedTime
    }

    fun setPoints(points: Int) {
        this.points = points
    }

    fun setCompletedPoints(points: MutableList<Int>) {
        this.completedPoints = points
    }

    fun setCompletedSubPoints(points: MutableList<Int>) {
        this.completedSubPoints = points
    }
}
