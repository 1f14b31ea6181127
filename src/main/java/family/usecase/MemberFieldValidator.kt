package family.usecase

import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import transfer3.TransferFunctionParam
import android.text.TextUtils
import android.util.Patterns

/**
 * [type] 0 checks only the phone number; any other value checks both fields.
 */
class MemberFieldValidator(private val type: Int) {

    /**
     * [Use Case] (Domain layer):
     *  >Returns 0 if the result is valid, 1 if the FullName is invalid, 2
     *  >if the PhoneNumber is invalid and 3 if both are blank.
     *  >A null [param] fails with [ErrorCode.PARAM_NULL].
     */
    @Throws(AppException::class)
    suspend fun validate(param: TransferFunctionParam?): Int {
        return try {
            // This check sits inside the try, so PARAM_NULL leaves through wrapAsApiError rather
            // than as thrown here.
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)
            val fullName = param.optionName
            val phoneNumber = param.optionValue

            if (type == 0) {
                // With type 0, fullName is ignored: a blank phone number yields 1 and anything
                // else yields 0.
                if (phoneNumber.isNullOrBlank()) 1 else 0
            } else {
                // Order matters: both-blank returns 3 first. A full name failing its checks
                // returns 1 before the phone number is examined. If neither field is non-empty, the
                // result is 0.
                when {
                    fullName.isNullOrBlank() && phoneNumber.isNullOrBlank() ->
                        3

                    !fullName.isNullOrEmpty()
                            && fullName != null
                            && !Patterns.EMAIL_ADDRESS.matcher(fullName).matches() ->
                        1

                    !phoneNumber.isNullOrEmpty() -> {
                        if(phoneNumber == null || TextUtils.isDigitsOnly(phoneNumber))
                            0
                        else
                            2
                    }

                    else -> 0
                }
            }
        }catch (e: Throwable){
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
