/*
 * Holds a saved position in a video trail: which trail, the question reached, the current stage,
 * distance covered and elapsed time. All fields are mutable and can be set together through the
 * full constructor.
 */
package com.dortalia.android.model

class VideoTrailProgress {
    enum class States {
        INITIAL, MAP, VIDEO_ONE, VIDEO_TWO, QUESTION, VIDEO_THREE
    }

    var videoTrailKey: String = ""
    var questionIndex: Int = 0
    var stageIndex: States = States.INITIAL
    var distance: Double = 0.0
    var elapsedTime: Long = 0

    /**
     * Leaves every field at its default: an empty key, zero index, distance and time, and the
     * INITIAL stage.
     */
    constructor()

    constructor(videoTrailKey: String, questionIndex: Int, stageIndex: States, distance: Double, elapsedTime: Long) {
        this.videoTrailKey = videoTrailKey
        this.questionIndex = questionIndex
        this.stageIndex = stageIndex
        this.distance = distance
        this.elapsedTime = elapsedTime
    }
}
