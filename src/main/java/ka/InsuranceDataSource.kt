package ka

import app.member.MemberAddressParam
import app.member.MemberCodeParam
import app.member.MemberNameParam
import app.member.UpdatePreferenceParam
import app.member.UpdateProfileParam
import app.member.UploadProfileImageParam

/**
 * Only eligibility has a concrete result, a Boolean. Everything else returns Any and must be cast.
 */
interface InsuranceDataSource {
    suspend fun fetchInsurancePlans(): Any
    suspend fun purchaseInsurance(params: MemberCodeParam): Any
    suspend fun isInsuranceEligible(params: UploadProfileImageParam): Boolean
    suspend fun fetchInsuranceDetail(): Any
    /**
     * Returns nothing, so the caller gets no result value.
     */
    suspend fun cancelInsurance(params: MemberAddressParam)
    suspend fun fetchInsuranceHistory(): Any
    suspend fun claimInsurance(params: UpdateProfileParam): Any
    suspend fun fetchInsuranceQuote(params: MemberNameParam): Any
    suspend fun updateInsurance(params: UpdatePreferenceParam): Any
    suspend fun fetchInsuranceTerms(): Any
    suspend fun fetchInsuranceDocuments(): Any
}
