package app.validation

import android.util.Patterns
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as asApiError
import ui.base.BaseViewHolder

class ContactTypeClassifier
    : BaseViewHolder<ContactTypeClassifier.Param, Int>() {

    data class Param(val phone: String, val email: String, val nationalCode: String) : BaseViewHolder.Params()

    companion object {
        /**
         * Returns 4 for a blank national code, 3 for a blank phone, 1 for a blank email,
         * 2 when the email check rejects it, otherwise 0.
         */
        fun classify(param: Param?): Int = try {
            // A null param is thrown, converted by asApiError, rather than given a code.
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)
            val email = param.email
            // The first matching branch wins: with every field blank the result is 4, and a blank
            // email gives 1, never 2.
            when {
                param.nationalCode.isBlank() -> 4
                param.phone.isBlank() -> 3
                email.isBlank() -> 1
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> 2
                else -> 0
            }
        } catch (t: Throwable) {
            throw t.asApiError()
        }
    }
}
