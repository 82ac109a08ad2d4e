/*
 * Holds an offline size value, which is carried as a string.
 */
package com.dortalia.android.model

data class OfflineResult(
    val size: String
)
