package app.repository

import app.bbc.model.CommonDataBbc
import app.model.request.EnrollMemberRequestParam
import app.model.request.LoginParam
import app.model.request.ResetPasswordParam
import app.pref.AppPref
import app.pref.CommonBookingPref
import app.pref.LoyaltyCommonDataPref
import app.pref.SessionPref
import com.prirezo.data.model.request.auth.EnrollMemberRequestMapper
import com.prirezo.data.model.request.auth.LoginTempRequestMapper
import com.prirezo.data.model.request.auth.ResetPasswordMapper
import com.prirezo.data.model.response.auth.CommonDataBbcResponseMapper
import com.prirezo.data.model.response.auth.SessionResponseMapper
import com.prirezo.data.network.AuthApi
import ka.UserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sign-in, enrolment, password reset and the loyalty programme's common data. Each call runs on
 * Dispatchers.IO through its safe-call helper in this package.
 */
class AuthRepositoryImpl(
    val api: AuthApi,
    val cache: SessionPref,
    val loginTempMapper: LoginTempRequestMapper,
    val sessionResponseMapper: SessionResponseMapper,
    val resetPasswordMapper: ResetPasswordMapper,
    val enrollMemberMapper: EnrollMemberRequestMapper,
    val commonDataBbcResponseMapper: CommonDataBbcResponseMapper,
    val commonDataStore: LoyaltyCommonDataPref,
    val commonBookingPref: CommonBookingPref,
    val appPref: AppPref,
) : UserDataSource {

    /**
     * The loyalty common data, from the cache while it is fresh and in the app's language.
     */
    override suspend fun fetchUserSettings(): CommonDataBbc = withContext(Dispatchers.IO) {
        CommonDataLoyaltyContinuation(this@AuthRepositoryImpl, null).invoke()
    }

    /**
     * The same common data, also kept for the booking screens.
     */
    override suspend fun fetchUserProfile(): CommonDataBbc =
        fetchUserSettings().also { commonBookingPref.setCommonData(it, appPref.getLanguageCode2()) }

    override suspend fun fetchUserByToken(token: String): Any = withContext(Dispatchers.IO) {
        checkDuplicateEmailSafely(this@AuthRepositoryImpl, null, token) ?: Unit
    }

    override suspend fun updateUserProfile(params: ResetPasswordParam): Any = withContext(Dispatchers.IO) {
        forgotPassword(null, params)
    }

    override suspend fun updateUserPreference(params: EnrollMemberRequestParam): Any = withContext(Dispatchers.IO) {
        register(params, null)
    }

    override suspend fun updateUserPassword(params: LoginParam) {
        withContext(Dispatchers.IO) { login(params, null) }
    }
}
