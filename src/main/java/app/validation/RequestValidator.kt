/*
 * Validates route, rebooking and password-reset requests, each reporting the first failing check
 * as an integer code. The companion methods are static for Java callers and use non-local returns
 * out of the inline runCatching block, so an early return leaves the method directly instead of
 * producing a Result.
 */
package app.validation

import android.text.TextUtils
import android.util.Patterns
import app.tasks.SdkHelpers
import app.error3.AppException
import app.error3.ErrorCode
import app.booking.request.OriginsDestinationsParam
import app.model.request.ResetPasswordParam
import rebook.RebookFlightInfoParam

/**
 * Each check returns 0 when the request is valid, otherwise the code of the first failing check.
 * Any failure, including a null request, is rethrown through [SdkHelpers.wrapAsApiError].
 */
public class RequestValidator {

    companion object {
        @JvmStatic
        @Throws(AppException::class)
        fun validateRequest(param: OriginsDestinationsParam?): Any {
            return runCatching {
                if (param == null) {
                    throw AppException(ErrorCode.PARAM_NULL)
                }
                // Departure is checked before arrival and travel date, so a request missing all
                // three returns 4.
                if (param.departureLocationCode.isNullOrBlank()) {
                    return 4
                }

                if (param.arrivalLocationCode.isNullOrBlank()) {
                    return 5
                }

                if (param.traveldate.isNullOrBlank()) {
                    return 3
                }
                0
            }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
        }

        @JvmStatic
        fun validateItems(param: RebookFlightInfoParam?): Int? {
            runCatching {
                if (param == null) {
                    throw AppException(ErrorCode.PARAM_NULL)
                }
                val flightSegmentGroups = param.flightSegmentGroups
                if (flightSegmentGroups != null) {
                    // Groups are checked in list order and the first failing one decides the code;
                    // a null group list returns 0.
                    for (itemSource in flightSegmentGroups) {
                        val type = itemSource.rebookingType
                        val items = itemSource.flightSegments
                        // Only the last segment's arrival is checked. A null or empty segment list
                        // gives a null segment, which counts as missing and fails.
                        val segment = items?.lastOrNull()
                        // rebookingType 0 maps to code 1 and 1 maps to code 2, while groups with
                        // any other type, or with none, are skipped.
                        if (type != null && type == 0) {
                            if (segment?.arrivalLocationCode.isNullOrEmpty()) {
                                return 1
                            }
                        } else if (type != null && type == 1 &&
                            segment?.arrivalLocationCode.isNullOrEmpty()
                        ) {
                            return 2
                        }
                    }
                }
                return 0
            }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
        }
    }

    @Throws(AppException::class)
    suspend fun validateContact(param: ResetPasswordParam?): Any {
        return runCatching {
            if (param == null) {
                throw AppException(ErrorCode.PARAM_NULL)
            }
            val input = param.membershipNumber
            val proValidMemberNumber = input.isNullOrBlank()
            val inputEmail = param.emailAddress
            // Code 1 needs both a blank membership number and an email that is present but blank,
            // so a null email with a blank number does not return 1.
            if (proValidMemberNumber && inputEmail != null && inputEmail.isBlank()) {
                1
            } else if (inputEmail != null && !TextUtils.isDigitsOnly(inputEmail) &&
                !Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()
            ) {
                // A digits-only email value such as "12345" skips the address pattern, so only
                // mixed text is held to the email format.
                2
            } else if (input != null && TextUtils.isDigitsOnly(input)) {
                // A membership number must have exactly 9 characters
                if (input.length != 9) 3 else 0
            } else {
                0
            }
        }.getOrElse { throw SdkHelpers.wrapAsApiError(it) }
    }
}
