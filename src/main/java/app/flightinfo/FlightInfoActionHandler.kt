/*
 * Maps an action type code from the flight information screen to what it triggers: advancing to a
 * numbered step, member verification, the ancillary or rebook screens, the check-in hand-off, the
 * refund web page, or confirmation and error dialogs. Each branch reads state from the fragment's
 * view model and preferences at the moment it is called, so the handler keeps nothing but the
 * fragment reference. Codes 1 and 8 share the same verify-or-advance shape and differ only in the
 * step number. Codes with no branch do nothing.
 */
package app.flightinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs
import events.sdk.CheckInSdkEvent
import app.ui.showConfirmDialog
import java.io.Serializable

class FlightInfoActionHandler(private val fragment: FlightInfoFragment) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            1 -> {
                // For flight info type 2 the step is not advanced here, and member verification
                // runs instead.
                if (fragment.viewModel.getFlightInfoType() == 2) {
                    fragment.viewModel.verifyMemberInfo()
                } else {
                    fragment.navigateToNextStep(1)
                }
            }

            2 -> {
                // When the insurance-removal preference is set, the NorviNex dialog is skipped
                // and the flow goes straight to the captcha check.
                if (fragment.bookingPref.delInsurance) {
                    fragment.handleCaptchaCheck()
                } else {
                    val list = fragment.viewModel.ancillaryItems.value
                    // Only the first NorviNex item is looked at. A null list counts as having
                    // none.
                    val norviNex = list?.firstOrNull { it.isNorviNex }
                    if (norviNex != null) {
                        // The title and the deny label use the same string. The positive button
                        // advances the step and the negative one refreshes, and both actions are
                        // bound to this fragment.
                        ErrorDialogs.showErrorDialog(
                            fragment.requireActivity(),
                            ProfileErrorState(
                                title = fragment.getString(R.string.ancillary_remove_norvinex),
                                message = fragment.getString(R.string.ancillary_remove_norvinex_content),
                                actionLabel = fragment.getString(R.string.ancillary_service_payment),
                                denyLabel = fragment.getString(R.string.ancillary_remove_norvinex)
                            ),
                            positiveClick = FlightInfoStepAdvanceAction(fragment),
                            negativeClick = FlightInfoRefreshAction(fragment)
                        )
                    } else {
                        // With no NorviNex item in the list, the flow goes to the captcha check,
                        // as when the preference is set.
                        fragment.handleCaptchaCheck()
                    }
                }
            }

            4 -> {
                with(fragment) {
                    findNavController().apply {
                        // The booking may be null here; casting null to Parcelable? or
                        // Serializable? puts a null extra instead of throwing.
                        val pnr = viewModel.pnrItem.value
                        navigate(R.id.to_ancillaryServiceFragment, Bundle().apply {
                            // The Bundle key type is chosen by checking at run time which
                            // interface PnrItem implements, with Parcelable tried first. If it
                            // implements neither, only appFeature is put and the pnrItem key is
                            // absent.
                            if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
                                putParcelable("pnrItem", pnr as Parcelable?)
                            } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                                putSerializable("pnrItem", pnr as Serializable?)
                            }
                            putString("appFeature", "MANAGE_BOOKING_ANCILLARY")
                        }, null)
                    }
                }
            }

            5 -> {
                with(fragment) {
                    findNavController().apply {
                        // isOriginalPnrHasAncillary is true when the booking has any ancillary service,
                        // NorviNex or not. A null booking gives a copy with null fields and
                        // isOriginalPnrHasAncillary false.
                        with(navArgs) {
                            // The rebook flow gets a trimmed copy of the booking passed to this screen
                            val item = PnrItem(
                                pnrNumber = pnrItem?.pnrNumber,
                                surName = pnrItem?.surName,
                                sessionId = pnrItem?.sessionId,
                                flightSegmentGroups = pnrItem?.flightSegmentGroups,
                                totalAmount = pnrItem?.totalAmount,
                                currencyCode = pnrItem?.currencyCode,
                                passengers = pnrItem?.passengers,
                                tripTypeResApi = pnrItem?.tripTypeResApi,
                                isOriginalPnrHasAncillary = !pnrItem?.ancillaryServices.isNullOrEmpty()
                            )
                            // Uses the same Parcelable-first choice as the ancillary screen; the
                            // trimmed copy itself is never null.
                            navigate(R.id.to_rebookActivity, Bundle().apply {
                                if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
                                    putParcelable("pnrItem", item as Parcelable?)
                                } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                                    putSerializable("pnrItem", item as Serializable?)
                                }
                            }, null)
                        }
                    }
                }
            }

            3 -> {
                // Check-in needs both a second booking in secondPnrItemLive and checkInAllowed
                // exactly true. A missing second booking and a null or false flag all end in the
                // same support message.
                fragment.viewModel.secondPnrItemLive.value?.let {
                    if (fragment.viewModel.checkInAllowed.value == true) {
                        // The event carries the code and surname of the main booking from pnrItem,
                        // not of the second booking, and the activity is finished right after
                        // posting it.
                        fragment.sdk.postCheckInEvent(
                            CheckInSdkEvent(
                                pnrCode = fragment.viewModel.pnrItem.value?.pnrNumber,
                                surname = fragment.viewModel.pnrItem.value?.surName
                            )
                        )
                        fragment.activity?.finish()
                    } else {
                        fragment.showConfirmDialog(fragment.getString(R.string.check_in_error_contact_to_get_support))
                    }
                } ?: run {
                    fragment.showConfirmDialog(fragment.getString(R.string.check_in_error_contact_to_get_support))
                }

            }

            7 -> {
                // The comparison is case-sensitive. A null restrictReason compared with "REBOOK"
                // gives false, so it goes on to step 3.
                if (fragment.viewModel.restrictReason.value.equals("REBOOK", ignoreCase = false)) {
                    // Only a positive action is passed, so no action is given here for the deny
                    // button.
                    ErrorDialogs.showErrorDialog(
                        fragment.requireActivity(),
                        ProfileErrorState(
                            title = fragment.getString(R.string.notice),
                            message = fragment.getString(R.string.rebook_payment_mess),
                            actionLabel = fragment.getString(R.string.agree),
                            denyLabel = fragment.getString(R.string.destroy)
                        ),
                        positiveClick = CloseFragmentAction(fragment)
                    )
                } else {
                    fragment.navigateToNextStep(3)
                }
            }

            8 -> {
                // Same check as code 1, but a type other than 2 advances to step 5 instead of step
                // 1.
                if (fragment.viewModel.getFlightInfoType() == 2) {
                    fragment.viewModel.verifyMemberInfo()
                } else {
                    fragment.navigateToNextStep(5)
                }
            }

            9 -> {
                // The refund string resource is passed unchanged to openWebView.
                fragment.getString(R.string.manage_booking_refund).run {
                    fragment.openWebView(this)
                }
            }

            10 -> {
                fragment.navigateToNextStep(2)
            }

            else -> {
                // No action
            }
        }
    }
}
