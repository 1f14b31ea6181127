/*
 * Calls pointRepository.execute with no parameter; loadData maps its result.
 */
package app.hilt.bonuspoint

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel

internal suspend fun UseBonusPointFragmentViewModel.loadDataLoader() = pointRepository.execute(null)
