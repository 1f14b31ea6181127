/*
 * Runs getCommonDataBbcUseCase with a null parameter and casts its result to CommonDataBbc.
 */
package app.register.step1

import app.bbc.model.CommonDataBbc
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1ViewModel

internal suspend fun RegisterStep1ViewModel.`FetchCommonDataLambda`(): CommonDataBbc {
    return getCommonDataBbcUseCase.execute(null) as CommonDataBbc
}
