/*
 * Wraps points in VerifyPackagePointParam for bonusPointSource.execute; verifyPackagePoint reads
 * the response's status.
 */
package app.hilt.bonuspoint

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel
import loyalty.param.VerifyPackagePointParam

internal suspend fun UseBonusPointFragmentViewModel.verifyPackagePointLoader(points: Int) =
    bonusPointSource.execute(VerifyPackagePointParam(points))
