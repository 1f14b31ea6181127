package app.usecase2

import android.text.TextUtils
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError as mapThrowable
import app.member.UpdateProfileParam
import claim.ClaimPointParam

class MandatoryFieldValidator : usecase.BaseUseCase() {

    // Validate and returns error code, Codes:
    // 0: valid
    // 4: passportNo missing
    // 8: invalid identificationNo
    suspend fun validateBooking(param: UpdateProfileParam?): Int {
        // A null param throws a mapped exception instead of returning a code.
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }

            val nationality = param.memberNationality
            val isVNM = nationality == "VNM"
            val passportNo = param.passportNo
            val identificationNo = param.identificationNo

            // VNM needs identificationNo or passportNo. Every other nationality, including a null
            // one, needs passportNo.
            if (
                (isVNM && identificationNo.isNullOrBlank() && passportNo.isNullOrBlank())
                || (!isVNM && passportNo.isNullOrBlank())
            ) {
                4  // passportNo empty
            }
            else if (isVNM && !identificationNo.isNullOrBlank() && !TextUtils.isDigitsOnly(identificationNo)) {
                8  // Invalid identificationNo
            } else {
                0  // NOERROR
            }
        }.getOrElse { throw mapThrowable(it) }
    }

    // Validate flight fields and return first invalid field as error code
    suspend fun firstMissingField(param: ClaimPointParam?): Int {
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }

            with(param) {
                // The first failing check wins and codes are not in order. For example, an empty
                // airline and an empty PNR give 7.
                when {
                    departureDate.isNullOrBlank() -> 6 // departure date empty
                    // Reached only once departureDate is present. A diffWithToday of 4 gives 8
                    // even if later fields are empty.
                    diffWithToday < 5 -> 8 // departure less than 5 days from today
                    airlineCode.isNullOrBlank() -> 7 // airline empty
                    flightNumber.isNullOrBlank() -> 2 // flight number empty
                    originCode.isNullOrBlank() -> 3 // departure airport empty
                    destinationCode.isNullOrBlank() -> 4 // destination airport empty
                    pnrCode.isNullOrBlank() -> 1 // PNR code empty
                    ticketNumber.isNullOrBlank() -> 5 // ticket number empty
                    else -> 0
                }
            }
        }.getOrElse { throw mapThrowable(it) }
    }
}
