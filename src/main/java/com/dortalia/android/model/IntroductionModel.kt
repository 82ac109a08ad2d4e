/*
 * Holds one introduction entry: title and description default to empty, and both image ids are
 * required.
 */
package com.dortalia.android.model

data class IntroductionModel(
    val title: String = "",
    val description: String = "",
    val imageId: Int,
    val subImageId: Int
)
