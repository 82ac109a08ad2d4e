/*
 * A read-only view of a question, so GameResultFragment can show the feedback and the correct
 * option for either game's questions.
 */
package com.dortalia.android.ui.game.common

import com.dortalia.android.model.QuestionOptions

interface IQuestionable {

    val questionableOptions: List<QuestionOptions>
    val questionableGlobalId: Int

    val questionableTitle: String
    val questionableClue: String
    val questionableImageHint: String

    val questionableCorrectFeedback: String
    val questionableWrongFeedback: String

}
