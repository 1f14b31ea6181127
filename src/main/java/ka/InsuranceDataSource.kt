/*
 * Declares suspend calls built on member and model2 types. Five take no parameter, and the results
 * range from domain models to plain String, Boolean, List and Any.
 */
package ka

import app.member.MemberAddressParam
import app.member.MemberCodeParam
import app.member.MemberNameParam
import app.member.UpdatePreferenceParam
import app.member.UpdateProfileParam
import app.member.UploadProfileImageParam
import app.model2.ChangePass
import app.model2.GetProvinceNew
import app.model2.KeyValueList
import app.model2.NamedCodeParam
import app.model2.Preference
import app.model2.UpdatePreference

/**
 * Every method suspends and returns the domain model of its response.
 */
interface InsuranceDataSource {
    suspend fun fetchInsurancePlans(): NamedCodeParam
    suspend fun purchaseInsurance(params: MemberCodeParam): GetProvinceNew
    suspend fun isInsuranceEligible(params: UploadProfileImageParam): Boolean
    suspend fun fetchInsuranceDetail(): KeyValueList
    /**
     * May return null, while claimInsurance and fetchInsuranceHistory always return a String.
     */
    suspend fun cancelInsurance(params: MemberAddressParam): String?
    suspend fun fetchInsuranceHistory(): String
    suspend fun claimInsurance(params: UpdateProfileParam): String
    suspend fun fetchInsuranceQuote(params: MemberNameParam): ChangePass?
    suspend fun updateInsurance(params: UpdatePreferenceParam): UpdatePreference
    /**
     * The list may be empty, but the type allows no null.
     */
    suspend fun fetchInsuranceTerms(): List<Preference>
    /**
     * Returns Any, so the caller must cast it.
     */
    suspend fun fetchInsuranceDocuments(): Any
}
