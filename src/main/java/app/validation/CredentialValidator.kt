/*
 * Checks a contact's fields and a login request in a fixed order and reports the first failure as
 * a small integer code, with 0 meaning the input passed. Both methods run their checks inside
 * runCatching, so a null argument or any exception raised while checking goes to
 * SdkHelpers.wrapAsApiError and is rethrown rather than returned. The methods share no state and
 * can be called in any order.
 */
package app.validation

import android.text.TextUtils
import android.util.Patterns
import app.tasks.SdkHelpers
import app.error3.AppException
import app.error3.ErrorCode
import booking.ContactInfo
import app.model.request.LoginParam

public class CredentialValidator {

    @Throws(AppException::class)
    suspend fun validateFields(contact: ContactInfo?): Any {
        // Names are tested first, then email, then phone and nationality, so a contact whose first
        // name is blank returns 1 even if every other field is also blank.
        return runCatching {
            if (contact == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            val firstName = contact.firstName
            if (firstName.isNullOrBlank()) {
                1
            } else {
                val lastName = contact.lastName
                if (lastName.isNullOrBlank()) {
                    2
                } else {
                    val email = contact.email
                    if (email.isNullOrBlank()) {
                        3
                    } else {
                        val phone = contact.phone
                        val phoneEmpty = phone.isNullOrBlank()
                        val nationality = contact.nationality
                        // 6 when both values are equal
                        when {
                            phoneEmpty -> 4
                            nationality.isNullOrBlank() -> 5
                            phone != nationality -> 0
                            else -> 6
                        }
                    }
                }
            }
        }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
    }

    @Throws(AppException::class)
    suspend fun validateLogin(param: LoginParam?): Any {
        return runCatching {
            if (param != null) {
                val loginId = param.loginId
                // Branch order matters: a digits-only loginId but has the wrong length gives
                // 3 before 2 is tested, and the password is checked only after loginId passes.
                when {
                    loginId.isNullOrBlank() -> 1
                    // A 9-digit loginId such as "123456789" goes straight on to the password check
                    // without any email match, while an 8-digit one returns 3.
                    TextUtils.isDigitsOnly(loginId) && loginId.length != 9 -> 3
                    !TextUtils.isDigitsOnly(loginId) && !Patterns.EMAIL_ADDRESS.matcher(loginId).matches() -> 2
                    param.password.isNullOrBlank() -> 4
                    else -> 0
                }
            } else {
                throw AppException(ErrorCode.PARAM_NULL)
            }
        }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
    }
}
