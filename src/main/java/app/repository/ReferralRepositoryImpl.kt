/*
 * Saves a referral contact for the ContactDataSource interface by handing this repository, a null
 * second argument and the referral details to referMemberRunSafeApi.
 */
package app.repository

import app.referral2.ReferralDetails
import com.prirezo.data.model.request.referral.ReferralRequestMapper
import com.prirezo.data.model.response.referral.ReferralResponseResponseMapper
import com.prirezo.data.network.ReferralApi
import ka.ContactDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferralRepositoryImpl(
    val api: ReferralApi,
    val requestMapper: ReferralRequestMapper,
    val responseMapper: ReferralResponseResponseMapper
) : ContactDataSource {

    /**
     * Runs on Dispatchers.IO, so callers may invoke it from the main thread.
     */
    override suspend fun saveContact(referral: ReferralDetails) = withContext(Dispatchers.IO) {
        referMemberRunSafeApi(this@ReferralRepositoryImpl, null, referral)
    }
}
