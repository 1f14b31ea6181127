/*
 * Declares suspend user calls. Four of the six return Any and need casting, only fetchUserProfile
 * returns a typed CommonDataBbc, and updateUserPassword returns nothing.
 */
package ka

import app.model.request.EnrollMemberRequestParam
import app.model.request.LoginParam
import app.model.request.ResetPasswordParam
import app.bbc.model.CommonDataBbc

interface UserDataSource {
    suspend fun fetchUserProfile(): CommonDataBbc
    suspend fun fetchUserSettings(): Any
    suspend fun fetchUserByToken(token: String): Any
    suspend fun updateUserProfile(params: ResetPasswordParam): Any
    suspend fun updateUserPreference(params: EnrollMemberRequestParam): Any
    suspend fun updateUserPassword(params: LoginParam)
}
