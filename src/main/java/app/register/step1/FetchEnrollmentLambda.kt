/*
 * Queries findPromotionNoteUseCase for the "enrollment" key only; FindPromotionLambda calls this
 * on ioDispatcher and reads the first note.
 */
package app.register.step1

import app.rewards.FindPromotionNote
import app.model.params.FindPromotionNoteParam
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1ViewModel

internal suspend fun RegisterStep1ViewModel.`FetchEnrollmentLambda`(): FindPromotionNote {
    return findPromotionNoteUseCase.execute(FindPromotionNoteParam(listOf("enrollment")))
}
