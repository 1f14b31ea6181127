/*
 * Validates identity text, a date range and personal profile fields, each returning 0 when all
 * checks pass or else the code of the first failing check. Every check runs inside runCatching, so
 * a null argument, a parse failure or any other exception is rethrown through
 * SdkHelpers.wrapAsApiError. validateProfile calls isTooYoung as its final step, and both are
 * static so Java callers can reach them without an instance.
 */
package app.validation

import android.text.TextUtils
import app.tasks.SdkHelpers
import app.error3.AppException
import app.error3.ErrorCode
import app.model.request.ValidatePersonalInfoParam
import app.data.dto.TitledText
import activity.ActivityParam
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

public class DateValidator {

    @Throws(AppException::class)
    suspend fun validateIdentity(param: TitledText?): Any {
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            val title = param.title
            when {
                title.isNullOrBlank() -> 1
                param.description.isNullOrBlank() -> 2
                else -> 0
            }
        }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
    }

    @Throws(AppException::class)
    suspend fun validateSchedule(param: ActivityParam?): Any {
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            val fromDate = param.fromDate
            when {
                // fromDate is checked before toDate, so a range missing both returns 2, not 1.
                fromDate.isNullOrBlank() -> 2
                param.toDate.isNullOrBlank() -> 1
                // A null fromDateValidate skips this check, because == true treats null as passing.
                param.fromDateValidate?.after(param.toDateValidate) == true -> 3
                else -> 0
            }
        }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
    }

    companion object {
        @JvmStatic
        @Throws(AppException::class)
        fun validateProfile(param: ValidatePersonalInfoParam?): Any {
            return runCatching {
                if (param == null) {
                    throw AppException(ErrorCode.PARAM_NULL)
                }
                val appellation = param.appellation
                val lastName = param.lastName
                val idPassport = param.idPassport
                val isPassport = param.isPassport
                val dob = param.dob
                // The order fixes which code wins: an empty appellation returns 2 even when the
                // date of birth would also fail.
                when {
                    appellation.isNullOrBlank() -> 2
                    param.firstName.isBlank() -> 1
                    lastName.isBlank() -> 6
                    idPassport.isBlank() -> 5
                    // Only non-passport identifiers go through the digits-only check. Passport values only need to
                    // be non-blank.
                    !isPassport && !TextUtils.isDigitsOnly(idPassport) -> 7
                    dob.isBlank() -> 3
                    // This is reached only with a non-blank dob, so isTooYoung never receives an
                    // empty string from this path.
                    isTooYoung(dob) -> 4
                    else -> 0
                }
            }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
        }

        /**
         * Returns true when the date of birth (dd/MM/yyyy) plus 14 years lies after today.
         */
        @JvmStatic
        @Throws(AppException::class)
        fun isTooYoung(dob: String): Boolean {
            return Result.runCatching {
                // A new formatter is built on each call, and a string that does not match
                // dd/MM/yyyy makes parse throw, which is then rethrown through wrapAsApiError.
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val birthDate: Date = dateFormat.parse(dob) ?: return@runCatching false

                val cal1 = Calendar.getInstance()
                val cal2 = Calendar.getInstance()
                cal1.time = birthDate
                cal1.add(Calendar.YEAR, 14) // birthDate + 14 years
                // cal2 holds the current time while cal1 holds midnight of the 14th birthday, so
                // on that birthday the same-day test makes the result false and exactly 14 counts
                // as old enough. A birthday one day later still lies after today and gives true.
                val sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                val sameMonth = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                val sameDay = cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE)
                val isSameDate = sameYear && sameMonth && sameDay
                !isSameDate && cal1.compareTo(cal2) >= 0
            }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
        }
    }
}
