/*
 * Checks the step-one personal info form and publishes it as a PersonalInfoItem if it passes.
 * validatePersonalInfo launches ValidatePersonalInfoLambda in viewModelScope.
 * DateValidator.validateProfile returns a code: a non-zero code goes to mutableIntStatus and stops
 * the check, while zero wraps every field, with its label and key, into mutablePersonalInfo.
 * Failures clear loading, are logged and reach setError as an app exception.
 */
package app.register.step1

import app.binding.adapter.KeyLabel
import app.model.request.ValidatePersonalInfoParam
import app.ui.toAppException
import app.util.SingleEvent
import app.validation.DateValidator
import com.prirezo.sdk.model.register.PersonalInfoItem
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

internal suspend fun RegisterStep1ViewModel.`ValidatePersonalInfoLambda`(
    userTitle: KeyLabel?,
    firstNameSuffix: KeyLabel?,
    firstName: String,
    lastName: String,
    birthday: String,
    docType: String,
    docNumber: String,
    nationality: KeyLabel?,
    consentAContent: Boolean,
    coroutineScope: CoroutineScope
) {
    // No dispatcher switch happens here, so validateProfile runs on the context that launched this
    // call.
    try {
        // An absent spinner choice is sent as an empty key. The nationality always
        // comes from selectedNationality.
        val res = DateValidator.validateProfile(
            ValidatePersonalInfoParam(
                userTitle?.key ?: "",
                firstNameSuffix?.key ?: "",
                firstName,
                lastName,
                birthday,
                selectedNationality.key,
                docType,
                docNumber,
                nationality?.key ?: "",
                consentAContent
            )
        ) as Int
        // A non-zero result is a validation error code
        if (res != 0) {
            // For example, a result of 3 is posted as SingleEvent(3) and no PersonalInfoItem is
            // emitted.
            mutableIntStatus.value = SingleEvent<Int>(res)
            return
        }
        // Unlike the empty-key fallback used for validation, labels and keys are passed as
        // nullable here, so a missing choice stays null in the item.
        mutablePersonalInfo.setValue(
            SingleEvent(
                PersonalInfoItem(
                    userTitle?.label,
                    userTitle?.key,
                    firstNameSuffix?.label,
                    firstNameSuffix?.key,
                    firstName,
                    lastName,
                    birthday,
                    selectedNationality.label,
                    selectedNationality.key,
                    docType,
                    docNumber,
                    nationality?.label,
                    nationality?.key,
                    consentAContent
                )
            )
        )
    } catch (th: Throwable) {
        this.setLoading(false)
        Logger.error(th)
        // setError runs after logging, so observers receive the failure as an app exception.
        this.setError(th.toAppException())
    }
}

/** The check as the form's submit starts it, in the view model's scope. */
fun RegisterStep1ViewModel.validatePersonalInfo(
    userTitle: KeyLabel?, firstNameSuffix: KeyLabel?, firstName: String, lastName: String, birthday: String,
    docType: String, docNumber: String, nationality: KeyLabel?, consentAContent: Boolean
) {
    viewModelScope.launch {
        ValidatePersonalInfoLambda(userTitle, firstNameSuffix, firstName, lastName, birthday, docType, docNumber, nationality, consentAContent, this)
    }
}
