/*
 * Limits Int parameters annotated with it to four game-type constants; SOURCE retention means lint
 * checks it and it is dropped from the compiled code.
 */
package com.dortalia.android.utils

import androidx.annotation.IntDef

@IntDef(
    GameType.TREASURE_HUNT,
    GameType.QUIZ,
    GameType.TRAIL,
    GameType.VIDEO_TRAIL
)
@Retention(AnnotationRetention.SOURCE)
annotation class GameType {
    companion object {
        const val TREASURE_HUNT = 1
        const val QUIZ: Int = 4
        const val TRAIL = 5
        const val VIDEO_TRAIL = 6
    }
}
