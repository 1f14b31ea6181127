/*
 * Retrofit suspend calls for a member's profile: reading and updating the profile and its image,
 * secret questions, PIN and password changes, province lookup, preferences and a suggestion
 * lookup. Reads are GETs with no parameters except getProvince. Writes post a request model, and
 * changePin and updateProfile return a plain String payload.
 */
package com.prirezo.data.network

import com.prirezo.data.base.BaseResponse
import com.prirezo.data.model.request.profile.ChangePasswordRequest
import com.prirezo.data.model.request.profile.ChangePinRequest
import com.prirezo.data.model.request.profile.UpdatePreferenceRequest
import com.prirezo.data.model.request.profile.UpdateProfileRequest
import com.prirezo.data.model.response.profile.ChangePassResponse
import com.prirezo.data.model.response.profile.GetLorneToResponse
import com.prirezo.data.model.response.profile.GetProfileImageResponse
import com.prirezo.data.model.response.profile.GetProfileResponse
import com.prirezo.data.model.response.profile.GetProvinceResponse
import com.prirezo.data.model.response.profile.ListPreferenceResponse
import com.prirezo.data.model.response.profile.SecretQuestionListResponse
import com.prirezo.data.model.response.profile.StatusResponse
import com.prirezo.data.model.response.profile.UpdatePreferenceResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileApi {

    @GET("api/v1/member/profile")
    suspend fun getProfile(): BaseResponse<GetProfileResponse>

    @GET("api/v1/member/profile/retrieve-profile-image")
    suspend fun getProfileImage(): BaseResponse<GetProfileImageResponse>

    /**
     * Marked Multipart, so Retrofit sends a multipart/form-data body. The Part annotation gives no
     * name, so the caller must build the MultipartBody.Part with its own form name and content
     * type. The payload type is nullable.
     */
    @POST("api/v1/member/profile/upload-profile-image")
    @Multipart
    suspend fun uploadProfileImage(@Part file: MultipartBody.Part): BaseResponse<StatusResponse?>

    @GET("api/v1/member/secret-question")
    suspend fun getSecretQuestions(): BaseResponse<SecretQuestionListResponse>

    /**
     * The answer comes back as a plain String payload, not a model type.
     */
    @POST("api/v1/member/changePin")
    suspend fun changePin(@Body request: ChangePinRequest): BaseResponse<String>

    @POST("api/v1/member/updateProfile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): BaseResponse<String>

    /**
     * With encoded = true, Retrofit inserts code as given, without percent-encoding. A slash or
     * reserved character in it reaches the URL unchanged and can add path segments, so callers
     * must pass an already-encoded value.
     */
    @GET("api/v1/cms-booking/province/{code}")
    suspend fun getProvince(@Path("code", encoded = true) code: String): BaseResponse<GetProvinceResponse>

    @POST("api/v1/member/changePassword")
    suspend fun changePassword(@Body request: ChangePasswordRequest): BaseResponse<ChangePassResponse>

    @GET("api/v1/member/preference")
    suspend fun getPreferenceList(): BaseResponse<ListPreferenceResponse>

    @POST("api/v1/member/update-preference")
    suspend fun updatePreference(@Body request: UpdatePreferenceRequest): BaseResponse<UpdatePreferenceResponse>

    @GET("api/v1/member/suggest-hero-scope-and-zodiac")
    suspend fun getLorneToSuggestion(): BaseResponse<GetLorneToResponse>
}
