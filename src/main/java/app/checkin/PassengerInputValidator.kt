/*
 * Validates input for PNR retrieval, member address, loyalty payment and manage-booking search.
 * Each method returns a status code or a set of errors. Each method wraps its checks in
 * runCatching, so the PARAM_NULL error for a null parameter, and any other thrown error, is
 * converted by ExceptionMapper before it is rethrown. Three of the methods test rules in a fixed
 * order and report only the first one that fails.
 */
package app.checkin

import usecase.BaseUseCase
import app.booking.params2.ManageBookingSearchParam
import app.error3.AppException
import app.error3.ErrorCode
import app.member.MemberAddressParam
import booking.param.RetrievePnrParam
import booking.pnr2.PnrValidationError
import loyalty.param.ValidatePaymentParam
import mapper.ExceptionMapper

class PassengerInputValidator : BaseUseCase() {

    suspend fun determineDocumentCode(param: RetrievePnrParam?): Int {
        return runCatching {
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)
            // Stays 0 when no check matches; for example, type 2 with code " " gives 1, while type
            // 2 with code "ABC" falls through to the first-name check.
            var status = 0

            val code = param.code
            val typeDocument = param.type

            if (typeDocument == 2 && code != null && code.isBlank()){
                status = 1
            }
            else if (typeDocument == 1 && code != null && code.isBlank()){
                status = 2
            }
            else if (param.firstName != null && param.firstName!!.isBlank()){
                status = 3
            }

            status
        }.getOrElse { throw ExceptionMapper.map(it) }
    }

    suspend fun validateNameCode(param: MemberAddressParam?): String {
        return runCatching {
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)

            val add1 = param.addressLine1
            val add2 = param.addressLine2
            val city = param.city
            val state = param.state
            val country = param.country

            // The first matching branch wins, so an empty addressLine1 gives "1" even when every
            // other field is empty too.
            val status = when{
                add1.isNullOrEmpty()            -> "1"
                add2.isNullOrEmpty()            -> "4"
                // addressLine2 must pass the format check and be exactly 4 characters long
                add2 != null && !(android.text.TextUtils.isDigitsOnly(add2) && add2.length == 4) -> "6"
                city.isNullOrEmpty()            -> "3"
                // City must equal addressLine2 exactly: "1234" for both moves on to the state
                // check, while city "ABCD" gives "2".
                city!=add2                      -> "2"
                state.isNullOrEmpty()           -> "5"
                country.isNullOrEmpty()         -> "7"
                else -> "0"
            }

            status
        }.getOrElse { throw ExceptionMapper.map(it) }
    }

    // Loyalty
    fun determineBonusCode(param: ValidatePaymentParam?): Int {
        return runCatching {
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)

            val isPointTypeBonus = param.pointType == "BONUS"
            val pointBonus = param.bonusPackage

            // Status 6 is returned when no rule below fires and isAcceptTerm is false; 0 is set
            // only when every earlier check passes and the terms are accepted.
            var status = 6
            val isVat = param.isVatEnabled
            val companyName = param.companyName
            val companyAddress = param.companyAddress
            val companyId = param.companyId
            val companyEmail = param.companyEmail

            if (isPointTypeBonus && pointBonus.isBlank()){
                status = 7
            }
            else if (param.pointType == "BONUS" && param.minBuyPoint != null && pointBonus.toInt() < param.minBuyPoint!!){
                status = 9
            }
            else if (param.pointType == "BONUS" && param.maxBuyPoint != null && pointBonus.toInt() > param.maxBuyPoint!!){
                status = 10
            }
            else if (param.pointType == "BONUS" && pointBonus.toInt() % 100 != 0){
                status = 8
            }
            else if (isVat && (companyName == null || companyName.isBlank())){
                status = 1
            }
            else if (isVat && (companyAddress == null || companyAddress.isBlank())){
                status = 4
            }
            else if (isVat && (companyId == null || companyId.isBlank())){
                status = 3
            }
            else if (isVat && companyEmail.isNullOrBlank()){
                status = 2
            }
            else if (isVat && companyEmail != null && !android.util.Patterns.EMAIL_ADDRESS.matcher(companyEmail).matches()){
                status = 5
            }
            else if (param.isAcceptTerm) {
                status = 0
            }

            status
        }.getOrElse { throw ExceptionMapper.map(it) }
    }

    // ManageBooking
    suspend fun collectNameErrors(param: ManageBookingSearchParam?): Set<PnrValidationError> {
        return runCatching {
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)
            // Both checks run independently, so a blank code and a blank surname return both
            // errors; an empty set means both fields are filled.
            val errors = mutableSetOf<PnrValidationError>()

            if (param.code.isNullOrBlank()){
                errors += PnrValidationError.CODE_EMPTY
            }

            if (param.surName.isNullOrBlank()){
                errors += PnrValidationError.SUR_NAME_EMPTY
            }

            errors
        }.getOrElse { throw ExceptionMapper.map(it) }
    }
}
