/*
 * Declares one suspend call that maps ReferralDetails to a non-null Referral.
 */
package ka

import app.referral2.ReferralDetails
import app.referral2.Referral

interface ContactDataSource {
    suspend fun saveContact(params: ReferralDetails): Referral
}
