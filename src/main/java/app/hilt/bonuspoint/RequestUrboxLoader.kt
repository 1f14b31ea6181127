/*
 * Calls memberRepository.execute with no parameter; requestUrbox publishes its result.
 */
package app.hilt.bonuspoint

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel

internal suspend fun UseBonusPointFragmentViewModel.requestUrboxLoader() = memberRepository.execute(null)
