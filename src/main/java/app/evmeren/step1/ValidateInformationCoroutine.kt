/*
 * Gathers the entered transfer details and the view model's current rate and profile data into a
 * TransferPointParam and stores it as the view model's transferForm. It then runs the payment
 * repository's validation on that form and posts the result as a one-time event. Any failure is
 * logged, loading is turned off and the error is passed to the view model instead.
 */
package app.evmeren.step1

import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import transfer3.TransferPointParam

/** Builds the transfer form from the entered values and publishes its validation result. */
class ValidateInformationCoroutine(
    private val viewModel: EvmeRenStep1FragmentViewModel,
    private val packageCount: String,
    private val contactEmail: String?,
    private val contactPhone: String?,
    private val isAgreementChecked: Boolean,
    private val note: String?,
    private val bankCode: String?,
    private val cardHolder: String?,
    private val cardExpiry: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The fee is maxTransferPackage times the package count, so 10 and "3" give 30; a
            // count that does not parse multiplies by 0, and missing rate data gives 0.
            val feeInPoint = viewModel.buyPointRateLiveData.value?.transferPoint?.maxTransferPackage?.times(
                packageCount.toIntOrNull() ?: 0
            ) ?: 0
            val membershipNumber = viewModel.profileLiveData.value?.membershipNumber
            // Stays null when the count isn't a whole number.
            val pointToTransfer = packageCount.toIntOrNull()
            // Falls back to 0 when the profile has no bonus points.
            val currentPoint =
                viewModel.evmeRenRepository.profile.bonusPoint?.first ?: 0
            val minTransferPoint = viewModel.buyPointRateLiveData.value?.transferPoint?.minTransferPoint
            val maxTransferPoint = viewModel.buyPointRateLiveData.value?.transferPoint?.maxTransferPoint

            viewModel.transferForm = TransferPointParam(
                membershipNumber = membershipNumber,
                pointToTransfer = pointToTransfer,
                recipient = contactEmail,
                recipientName = contactPhone,
                transactionFee = feeInPoint,
                issueVatInvoice = isAgreementChecked,
                companyName = note,
                companyAddress = bankCode,
                companyTaxID = cardHolder,
                email = cardExpiry,
                currentPoint = currentPoint,
                minPoint = minTransferPoint,
                maxPoint = maxTransferPoint,
                paymentGate = viewModel.buyPointRateLiveData.value?.paymentGateway
            )

            // Wrapped in SingleEvent so the result is handled once.
            viewModel.validateResultLiveData.value =
                SingleEvent(viewModel.checkPaymentRepository.validate(viewModel.transferForm))
        } catch (e: Throwable) {
            Logger.error(e)
            viewModel.setLoading(false)
            viewModel.setError(e.toAppException())
        }
    }
}
