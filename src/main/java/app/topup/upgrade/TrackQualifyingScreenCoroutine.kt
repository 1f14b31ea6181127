/*
 * Requests the terms and conditions for the fixed "BBC_Purchase_Qualifying" key through the view
 * model's repository.
 */
package app.topup.upgrade

import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingViewModel
import loyalty.param.TermAndConditionParam

internal suspend fun UpgradeQualifyingViewModel.trackQualifyingScreen() =
    repository.execute(TermAndConditionParam("BBC_Purchase_Qualifying"))
