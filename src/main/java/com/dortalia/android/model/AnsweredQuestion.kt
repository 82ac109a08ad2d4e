/*
 * Records one answered question, keyed by venue, game, game type and question ids. From isCorrect
 * it derives a status code (1 correct, 0 wrong) and a score (3 correct, 1 wrong), so a wrong
 * answer still earns a point.
 */
package com.dortalia.android.model

data class AnsweredQuestion (
        val venueId: Int,
        val gameId: Int,
        val gameTypeId: Int,
        val questionId: Int,
        val isCorrect: Boolean
) {
        @Status
        val status: Int
                get() = if (isCorrect) Status.CORRECT else Status.WRONG
        @Points
        val points: Int
                get() = if (isCorrect) Points.CORRECT else Points.WRONG

        @Retention(AnnotationRetention.SOURCE)
        annotation class Status {
                companion object {
                        const val WRONG = 0
                        const val CORRECT = 1
                }
        }

        @Retention(AnnotationRetention.SOURCE)
        annotation class Points {
                companion object {
                        const val WRONG = 1
                        const val CORRECT = 3
                }
        }

}
