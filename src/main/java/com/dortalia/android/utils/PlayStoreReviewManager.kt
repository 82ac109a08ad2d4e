/*
 * Counts review-worthy actions in shared Prefs and asks Google Play's in-app review API for a
 * review once the count reaches a minimum. A stored marker of 214 in `reviewBuildNo` blocks later
 * requests after one has been made.
 */
package com.dortalia.android.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

class PlayStoreReviewManager {
    companion object {
        val minimumReviewWorthyActionCount = 2

        fun requestReviewIfAppropriate(activity: Activity) {
            var count = Prefs.getInstance(activity).reviewWorthyActionCount
            // The count is increased and saved before any checks, so each call is counted even
            // when no review follows.
            count += 1
            Prefs.getInstance(activity)
                .reviewWorthyActionCount = count

            // With a minimum of 2, the first call only saves count 1, and the second reaches 2 and
            // goes on.
            if (count < minimumReviewWorthyActionCount) {
                return
            }

            val buildNo = Prefs.getInstance(activity).reviewBuildNo
            // This check stops the request whenever the stored value is exactly 214.
            if (buildNo != 0 && buildNo == 214) {
                return
            }

            requestReview(activity)
            // The count is reset and 214 is stored right after the review flow starts, without
            // waiting for its asynchronous result.
            Prefs.getInstance(activity)
                .reviewWorthyActionCount = 0
            Prefs.getInstance(activity).reviewBuildNo = 214
        }

        private fun requestReview(activity: Activity) {
            val reviewManager = ReviewManagerFactory.create(activity)
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                var reviewInfo: ReviewInfo? = null
                // A failed `requestReviewFlow` leaves `reviewInfo` null, so no review screen is
                // launched.
                if (task.isSuccessful) {
                    reviewInfo = task.result
                } else {
                    reviewInfo = null
                }
                reviewInfo?.let {
                    val flow = reviewManager.launchReviewFlow(activity, it)
                    flow.addOnCompleteListener {

                    }
                }
            }
        }
    }
}
