package family.usecase

import androidx.activity.l_2
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import transfer3.TransferFunctionParam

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
                // returns 1 before the phone number is examined. If neither l_2.o check holds, the
                // result is 0.
                when {
                    fullName.isNullOrBlank() && phoneNumber.isNullOrBlank() ->
                        3

                    l_2.o(fullName)
                            && fullName != null
                            && !l_2.n(fullName) ->
                        1

                    l_2.o(phoneNumber) -> {
                        if(phoneNumber == null || l_2.m(phoneNumber))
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
