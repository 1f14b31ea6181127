/*
 * Implements the insurance data source on top of the profile API. Each override switches to the IO
 * dispatcher and delegates to a helper or call object, passing either this repository or a null
 * fallback handler so the helper can reach the API, the profile store and the mappers. Most calls
 * pass a null fallback handler. The nested upload call object sends a profile image as multipart
 * form data. When a call is unauthorized and a handler is present, it refreshes the session and
 * retries once.
 */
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
import app.member.MemberAddressParam
import app.member.MemberCodeParam
import app.member.MemberNameParam
import app.member.UpdatePreferenceParam
import app.member.UpdateProfileParam
import app.model2.ChangePass
import app.model2.GetProvinceNew
import app.error.toAppError
import logging.Logger
import app.error3.ErrorCode
import ka.AddressDataSource

/**
 * Constructor fields are public so that the helpers and call objects, which receive this
 * repository, can reach the API, the profile store and the mappers.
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
     * Like most overrides here, this passes null as the fallback handler, so no session refresh
     * handler is offered to the call.
     */
    override suspend fun fetchInsurancePlans() = withContext(Dispatchers.IO) {
        LorneToSafeApiCall(this@ProfileRepository, null).invoke()
    }

    /** The provinces of the country named by the param's code. */
    override suspend fun purchaseInsurance(params: MemberCodeParam) =
        withContext(Dispatchers.IO) {
            // The cast fails if the helper returns null or any type other than GetProvinceNew.
            getProvinceSuspend(null, params) as GetProvinceNew
        }

    /**
     * With a null fallback handler, an UNAUTHORIZED error is rethrown instead of retried, and a
     * null status, including the case of no file to send, becomes false.
     */
    override suspend fun isInsuranceEligible(params: UploadProfileImageParam): Boolean =
        withContext(Dispatchers.IO) {
            UploadProfileImageSafeApiCall(
                this@ProfileRepository,
                null,
                params
            ).invoke()
        } ?: false

    /** The secret questions to choose from. */
    override suspend fun fetchInsuranceDetail() = withContext(Dispatchers.IO) {
        getSecretQuestionsSafe(null)
    }

    /** Changes the PIN. */
    override suspend fun cancelInsurance(params: MemberAddressParam) =
        withContext(Dispatchers.IO) {
            // The cast lets null through but fails on any non-String result.
            changePinRunSafeApi(params, null) as String?
        }

    /** The member's profile image. */
    override suspend fun fetchInsuranceHistory() = withContext(Dispatchers.IO) {
        ProfileImageContinuation(null)
    }

    /** Updates the member's profile. */
    override suspend fun claimInsurance(params: UpdateProfileParam) =
        withContext(Dispatchers.IO) {
            updateProfileSafeApi(null, params)
        }

    /** Changes the password. */
    override suspend fun fetchInsuranceQuote(params: MemberNameParam) = withContext(Dispatchers.IO) {
        // The cast lets null through but fails on a result of any other type.
        changePasswordSafeApi(null, params) as ChangePass?
    }

    override suspend fun updateInsurance(
        params: UpdatePreferenceParam
    ) = withContext(Dispatchers.IO) {
        updatePreferenceSafeCall(null, params)
    }

    /** The preference questions. */
    override suspend fun fetchInsuranceTerms() = withContext(Dispatchers.IO) {
        // A missing preferences list yields an empty list rather than an error, and each entry is
        // mapped to the domain model.
        runSafeApi { unwrapResponse(api.getPreferenceList()).preferences.orEmpty().map(preferenceResponseMapper::mapToDomain) }
    }

    /** The member's profile, kept in the profile store. */
    override suspend fun fetchInsuranceDocuments(): Any = withContext(Dispatchers.IO) {
        getProfile(null)
    }

    /**
     * Uploads the param's file as the profile image. A failure is logged as an app error, and when
     * it is UNAUTHORIZED with a fallback handler present, the session is refreshed and saved
     * before one retry.
     */
    private class UploadProfileImageSafeApiCall(
        private val repository: ProfileRepository,
        private val fallbackHandler: AddressDataSource?,
        private val uploadProfileImageParam: UploadProfileImageParam
    ) {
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
                        handler.saveSession(session)
                        // A failure on retry escapes without conversion, and a null result
                        // rethrows the first error, so invoke can return null only from the first
                        // attempt.
                        callApi() ?: throw appError
                    }
                }
            }
        }

        private suspend fun callApi(): Boolean? {
            // With no file, no request is sent and the result is null.
            return uploadProfileImageParam.file?.let { file ->
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The file goes in a form part named avatar, under its own file name.
                val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
                unwrapResponse(repository.api.uploadProfileImage(body))
                    ?.status
            } ?: run { null }
        }
    }
}
