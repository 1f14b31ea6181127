/*
 * Calls authRepository.execute with no parameter; calculatePackagePointOcb publishes its result.
 */
package app.hilt.bonuspoint

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel

internal suspend fun UseBonusPointFragmentViewModel.calculatePackagePointOcbLoader() = authRepository.execute(null)
