/*
 * Stores the session in preferences and renews it through the auth API with the stored refresh
 * token. The retry helpers call refresh and then pass its result to observeAddresses.
 */
package app.repository

import ka.AddressDataSource
import app.error3.AppException
import app.error3.ErrorCode
import app.pref.SessionPref
import com.prirezo.data.model.request.auth.RefreshTokenRequest
import com.prirezo.data.model.response.auth.SessionResponseMapper
import com.prirezo.data.network.AuthApi
import model.session.Session

class TokenRepositoryImpl(
    private val api: AuthApi,
    private val tokenStore: SessionPref,
    private val sessionMapper: SessionResponseMapper
) : AddressDataSource {

    override fun observeAddresses(session: Session) {
        // Overwrites the stored session with no comparison to the previous one.
        tokenStore.session = session
    }

    override suspend fun refresh(): Session {
        val result = runCatching {
            val response = api.refreshToken(
                RefreshTokenRequest(refreshToken = tokenStore.session.refreshToken)
            )
            response.data?.let { sessionMapper.mapToDomain(it) }
        }

        // Network failures, mapping errors and missing data all become one unauthorized exception,
        // so the original cause is lost.
        return result.getOrNull() ?: throw AppException(ErrorCode.UNAUTHORIZED)
    }
}
