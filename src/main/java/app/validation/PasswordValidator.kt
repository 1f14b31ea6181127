/*
 * Checks a member-name request against a password pattern, and an enrollment request's terms and
 * linked-account fields, returning 0 or the first failing code. checkPasswordStrength returns its
 * codes as strings, while checkAccountState returns integers. Both send a null argument and any
 * exception through SdkHelpers.wrapAsApiError.
 */
package app.validation

import app.tasks.SdkHelpers
import app.error3.AppException
import app.error3.ErrorCode
import app.member.MemberNameParam
import app.model.request.EnrollMemberRequestParam
import java.util.regex.Pattern

public class PasswordValidator {

    @Throws(AppException::class)
    suspend fun checkPasswordStrength(param: MemberNameParam?): String {
        return runCatching {
            if (param != null) {
                val title = param.title
                if (title.isNullOrEmpty()) {
                    "1"
                } else {
                    val givenName = param.givenName
                    // givenName must hold 8 to 20 characters from the allowed set, with at least
                    // one lowercase letter, one uppercase letter, one digit and one of the listed
                    // symbols. A miss returns 5, and only a match goes on to be compared with
                    // familyName and title.
                    if (givenName.isNullOrEmpty()) {
                        "4"
                    } else if (Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[`~!@#\$%^&*()\u2212_=+\\\u2758{};:'\", <.>?])[A-Za-z\\d`~!@#\$%^&*()\u2212_=+\\\u2758{};:'\", <.>?]{8,20}\$")
                            .matcher(givenName).matches()
                    ) {
                        val familyName = param.familyName
                        if (familyName.isNullOrEmpty()) {
                            "3"
                        } else if (familyName != givenName) {
                            "2"
                        } else if (title == givenName) {
                            "6"
                        } else {
                            "0"
                        }
                    } else {
                        "5"
                    }
                }
            } else {
                throw AppException(ErrorCode.PARAM_NULL)
            }
        }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
    }

    @Throws(AppException::class)
    suspend fun checkAccountState(param: EnrollMemberRequestParam?): Any {
        if (param == null) {
            return runCatching {
                throw AppException(ErrorCode.PARAM_NULL)
            }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
        }
        val useSecondAcc = param.airlineMemberByNumber
        return runCatching {
            // Only an explicit true accepts the terms, so null and false both return 1 before the
            // linked-account fields are read.
            if (param.termAndCondition != true) {
                1
            } else {
                val secondEmpty = param.airlineMemberNumber.isNullOrBlank()
                val emailEmpty = param.airlineMemberLevel.isNullOrBlank()
                when {
                    // The linked-account fields matter only when airlineMemberByNumber is true;
                    // otherwise blank values still return 0.
                    useSecondAcc == true && secondEmpty -> 2
                    useSecondAcc == true && emailEmpty -> 3
                    else -> 0
                }
            }
        }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
    }
}
