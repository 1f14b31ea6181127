package app.repository

import com.prirezo.data.model.request.profile.ChangePasswordRequestMapper
import com.prirezo.data.model.request.profile.ChangePinRequestMapper
import com.prirezo.data.model.request.profile.UpdatePreferenceRequestMapper
import com.prirezo.data.model.request.profile.UpdateProfileRequestMapper
import com.prirezo.data.model.response.profile.ChangePassResponseMapper
import com.prirezo.data.model.response.profile.GetLorneToResponseMapper
import com.prirezo.data.model.response.profile.GetProfileResponseMapper
import com.prirezo.data.model.response.profile.GetProvinceResponseMapper
import com.prirezo.data.model.response.profile.PreferenceResponseMapper
import com.prirezo.data.model.response.profile.SecretQuestionListResponseMapper
import com.prirezo.data.model.response.profile.UpdatePreferenceResponseMapper
import com.prirezo.data.network.ProfileApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ka.InsuranceDataSource
import app.pref.ProfilePref
import app.member.UploadProfileImageParam
import profile.PurchaseParam
import profile.CancelParam
import profile.ClaimParam
import profile.QuoteParam
import profile.UpdateParam
import app.error.toAppError
import logging.Logger
import app.error3.ErrorCode
import ka.AddressDataSource

/**
 * Implements InsuranceDataSource by running each call through a per-call helper on Dispatchers.IO.
 */
class ProfileRepository(
    val api: ProfileApi,
    val profileDelegate: ProfilePref,
    val changePasswordRequestMapper: ChangePasswordRequestMapper,
    val changePinRequestMapper: ChangePinRequestMapper,
    val getProfileResponseMapper: GetProfileResponseMapper,
    val getLorneToResponseMapper: GetLorneToResponseMapper,
    val preferenceResponseMapper: PreferenceResponseMapper,
    val updateProfileRequestMapper: UpdateProfileRequestMapper,
    val updatePreferenceRequestMapper: UpdatePreferenceRequestMapper,
    val secretQuestionListResponseMapper: SecretQuestionListResponseMapper,
    val updatePreferenceResponseMapper: UpdatePreferenceResponseMapper,
    val changePassResponseMapper: ChangePassResponseMapper,
    val getProvinceResponseMapper: GetProvinceResponseMapper,
) : InsuranceDataSource {
    /**
     * withContext(Dispatchers.IO) moves the network call off the caller's thread and hands the
     * result back to the caller's context.
     */
    override suspend fun fetchInsurancePlans() = withContext(Dispatchers.IO) {
        LorneToSafeApiCall(this@ProfileRepository, null).invoke()
    }

    override suspend fun purchaseInsurance(insuranceDetail: PurchaseParam) =
        withContext(Dispatchers.IO) {
            PurchaseSafeApiCall(this@ProfileRepository, null, insuranceDetail).invoke()
        }

    /**
     * Returns false when the helper yields null, for example when the param carries no file.
     */
    override suspend fun uploadProfileImage(uploadProfileImageParam: UploadProfileImageParam): Boolean =
        withContext(Dispatchers.IO) {
            // With the null handler passed here, an UNAUTHORIZED error is rethrown without
            // refreshing the session.
            UploadProfileImageSafeApiCall(
                this@ProfileRepository,
                null,
                uploadProfileImageParam
            ).invoke()
        } ?: false

    override suspend fun fetchInsuranceDetail() = withContext(Dispatchers.IO) {
        ProfileSafeApiCall(this@ProfileRepository, null).invoke()
    }

    override suspend fun cancelInsurance(cancelParam: CancelParam) =
        withContext(Dispatchers.IO) {
            CancelSafeApiCall(this@ProfileRepository, null, cancelParam).invoke()
        }

    override suspend fun fetchInsuranceHistory() = withContext(Dispatchers.IO) {
        HistorySafeApiCall(this@ProfileRepository, null).invoke()
    }

    override suspend fun claimInsurance(uploadDoc: ClaimParam) =
        withContext(Dispatchers.IO) {
            ClaimSafeApiCall(this@ProfileRepository, null, uploadDoc).invoke()
        }

    override suspend fun fetchInsuranceQuote(quoteParam: QuoteParam) = withContext(Dispatchers.IO) {
        QuoteSafeApiCall(this@ProfileRepository, null, quoteParam).invoke()
    }

    override suspend fun updateInsurance(
        updateParamModel: UpdateParam
    ) = withContext(Dispatchers.IO) {
        UpdateSafeApiCall(this@ProfileRepository, null, updateParamModel).invoke()
    }

    override suspend fun fetchInsuranceTerms() = withContext(Dispatchers.IO) {
        TermsSafeApiCall(this@ProfileRepository, null).invoke()
    }


    override suspend fun fetchInsuranceDocuments() = withContext(Dispatchers.IO) {
        DocumentsSafeApiCall(this@ProfileRepository, null).invoke()
    }

    /**
     * Uploads the profile image. On UNAUTHORIZED, it refreshes and saves the session through the
     * handler, then retries once.
     */
    private class UploadProfileImageSafeApiCall(
        private val repository: ProfileRepository,
        private val fallbackHandler: AddressDataSource?,
        private val uploadProfileImageParam: UploadProfileImageParam
    ) {
        /**
         * Errors from the first attempt leave as the converted app error. Null means nothing was
         * uploaded.
         */
        suspend operator fun invoke(): Boolean? {
            return try {
                callApi()
            } catch (t: Throwable) {
                val appError = t.toAppError()
                Logger.d(t, "[runSafeApi] $appError")
                when {
                    appError.code != ErrorCode.UNAUTHORIZED -> throw appError
                    else -> {
                        // Refresh the session once, then retry the upload
                        val handler = fallbackHandler ?: throw appError
                        val session = handler.refreshSession()
                        handler.observeAddresses(session)
                        // A failure in the retry propagates unconverted. A null retry result, such
                        // as a missing file, rethrows the first error.
                        callApi() ?: throw appError
                    }
                }
            }
        }

        private suspend fun callApi(): Boolean? {
            // A null file skips the request entirely and yields null rather than an error.
            return uploadProfileImageParam.file?.let { file ->
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The form field is named "avatar", and the filename sent is the file's own name.
                val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
                unwrapResponse(repository.api.uploadProfileImage(body))
                    .status
            } ?: run { null }
        }
    }
}
