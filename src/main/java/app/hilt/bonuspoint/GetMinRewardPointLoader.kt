/*
 * Calls conversionManager.execute with no parameter; getMinRewardPoint publishes its result.
 */
package app.hilt.bonuspoint

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel

internal suspend fun UseBonusPointFragmentViewModel.getMinRewardPointLoader() = conversionManager.execute(null)
