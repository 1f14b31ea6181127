/*
 * Dispatches clicks from many screens through one listener. The integer type picks a branch, and
 * that branch casts owner and extra to the pair it expects, such as a fragment and its binding or
 * a binding and its adapter. Each branch reads its inputs when the click happens and hands them to
 * a view model call, an adapter callback, navigation or dismissal. The casts are not checked, so
 * whoever builds the listener must pair type with matching objects.
 */
package app.base.hilt

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.myactivities.PointTypeDetailItem
import com.prirezo.sdk.model.pnr.isExtraBaggage
import com.prirezo.sdk.model.pnr.isExtraBaggageBought
import com.prirezo.sdk.model.pnr.isPassengerInfant
import com.prirezo.sdk.ui.TestFragment
import com.prirezo.sdk.ui.auth.forgot.ForgotPasswordFragment
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment
import com.prirezo.sdk.util.SpinAdapterItem
import app.ui.hideKeyboard
import app.ui.showErrorDialog
import app.ui.FragmentAnalytics.logInsiderEvent
import app.base.ProfileErrorState
import app.velroro.VelroRoFragment
import app.velroro.exchangerPoint
import app.changepassword.listeners.changePassword
import app.toppoint.PaymentWebViewFragment
import jh.PinTopUpFragment
import jh.buyPoint
import app.auth.forgot.registerCoroutine
import app.baggage.choose.ChooseBaggageSheet
import app.baggage.choose.BaggageAmountAdapter as BaggagePerGuestAdapter
import app.baggage.choose.DoneActionRef as BaggageNotDoneAction
import app.dashboard.adapters.HighlightAdapter
import app.myactivities.detail.PointTypeAdapter
import app.databinding2.ChooseBaggageBinding
import app.databinding2.PassengerFormBinding
import app.databinding2.BaggagePerGuestBinding
import app.databinding2.SearchProfileBinding
import app.databinding2.TextInputFormBinding
import app.databinding2.WebViewBinding
import app.databinding2.FormInputBinding2
import app.databinding2.OutstandingItemBinding

/**
 * owner and extra have no fixed meaning: what each one holds depends on type. extra may be null
 * only where the branch allows it, as in type 4.
 */
class MultiActionClickListener(
    private val type: (Int),
    private val owner: Any,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Values 0 to 10 each have their own branch. Any other value, negative ones included,
        // falls through to the top-up branch at the end.
        when (type) {

            0 -> {
                val fragment = owner as TestFragment
                val view = extra as View
                // The navigation goes through requireLogin and carries the view passed as extra,
                // not the clicked view v.
                fragment.requireLogin(TestFragment.NavigateToExchangePoint(view))
            }

            1 -> {
                val binding = owner as BaggagePerGuestBinding
                val adapter = extra as BaggagePerGuestAdapter

                if (binding.item != null) {
                    // Runs only when the row is bound to an item. It reports the adapter's
                    // passenger position, the row's guest index and the literal 1 to the adapter's
                    // callback.
                    adapter.onBaggageChanged.invoke(adapter.passengerPosition, binding.guestIndex, 1)
                }
            }

            2 -> {
                val fragment = owner as ChooseBaggageSheet
                val binding = extra as ChooseBaggageBinding

                val params = listOf("MANAGE_BOOKING", "MANAGE_BOOKING_ANCILLARY", "CHECK_IN_ANCILLARY")
                // A null label matches none of the three values, so no event is logged for it.
                if (fragment.viewModel.allowanceLabelData.value in params) {

                    val serviceType = "luggage"
                    val data = Bundle()
                    data.putString("ancillary_type", serviceType)

                    logInsiderEvent(fragment, AnalyticsEvent("ins_ancillary_sellect", data))
                }

                // This label cannot also be one of the three above, so at most one of the two
                // analytics events fires per click.
                val isNormalBooking = fragment.viewModel.allowanceLabelData.value == "NORMAL_BOOKING"
                if (isNormalBooking) {
                    logInsiderEvent(fragment, AnalyticsEvent("anci_luggage_selected"))
                }

                val viewModel = binding.viewModel
                // A missing view model gives false here. isDoneAllGuest then stays false, so the
                // click shows the error dialog instead of dismissing.
                val isNoBaggageToChoose = viewModel?.hasNoBaggageToChoose() == true
                if (isNoBaggageToChoose) {
                    // dismiss
                    fragment.dismiss()
                } else {
                    var isDoneAllGuest = false
                    if (viewModel != null) {
                        // Only passengers with baggage to choose are checked. If the result data
                        // is absent, the list is empty and all returns true, so the sheet counts
                        // as complete.
                        val listAllGuest = viewModel.baggageResultData.value?.content?.getOrNull()
                            ?.filter { it.listBaggageForChoose.isNotEmpty() }
                            ?.map { it.passenger } ?: emptyList()


                        // allow to proceed only if every guest is done with baggage
                        isDoneAllGuest = listAllGuest.all {
                            // A passenger counts as done when any one of these holds; for example,
                            // an infant with no extra baggage passes.
                            it.isExtraBaggage() || it.isExtraBaggageBought() || it.isPassengerInfant()
                        }
                    }

                    if (isDoneAllGuest) {
                        val selectedSegment = fragment.viewModel.buildSelectedSegment()
                        // The segment is only passed on when one could be built; the sheet is
                        // flagged as changed either way before dismissing, so it reports onDismissed.
                        selectedSegment?.let { fragment.onSegmentChanged(selectedSegment) }

                        fragment.baggageChanged = true
                        fragment.dismiss()
                    } else {
                        // The sheet stays open, and the dialog's positive button runs
                        // BaggageNotDoneAction with this sheet.
                        fragment.showErrorDialog(
                            ProfileErrorState(
                                title = fragment.getString(R.string.notice),
                                message = fragment.getString(R.string.baggage_amount_not_done_message),
                                denyLabel = fragment.getString(R.string.ancillary_cancel),
                                actionLabel = fragment.getString(R.string.baggage_amount_not_done_positive)
                            ),
                            positiveButtonCallback = BaggageNotDoneAction(fragment)
                        )
                    }
                }
            }

            3 -> {
                val fragment = owner as ForgotPasswordFragment
                val binding = extra as TextInputFormBinding
                fragment.hideKeyboard()

                val email = binding.inputText.text.toString().trim()
                fragment.viewModel.registerCoroutine(email)
            }

            4 -> {
                val dialog = owner as AlertDialog
                // extra may be null, in which case the click only dismisses the dialog.
                val positiveAction = extra as (() -> Unit)?
                dialog.dismiss()

                positiveAction?.invoke()
            }

            5 -> {
                val binding = owner as OutstandingItemBinding
                val adapter = extra as HighlightAdapter

                val item = binding.item
                // A click on an unbound row, or on an adapter with no callback set, does nothing.
                if (item != null) {
                    adapter.onItemClick?.invoke(item)
                }
            }

            6 -> {
                val fragment = owner as VelroRoFragment
                val binding = extra as FormInputBinding2

                // The pin is taken as typed, without trimming, and the fragment's title is passed
                // in the image position.
                val pin = binding.pinInput.text.toString()
                val image = fragment.title
                val packagePoint = fragment.packagePoint
                val viettelPoint = fragment.viettelPoint

                // exchanger point to viettel
                fragment.viewModel.exchangerPoint(pin, image, packagePoint, viettelPoint)
            }

            7 -> {
                val adapter = owner as PointTypeAdapter
                val item = extra as PointTypeDetailItem

                // Here item is not null-checked, and a missing callback makes the click a no-op.
                adapter.onItemClick?.invoke(item)
            }

            8 -> {
                val fragment = owner as ManagerFamilyFragment
                val binding = extra as SearchProfileBinding

                val data = binding.searchProfile
                // With no bound profile, membershipNumber is null and is still passed to
                // addFamilyMember.
                val membershipNumber = data?.membershipNumber

                // The spinner must have a selected item of type SpinAdapterItem, and its key is
                // sent as the relationship.
                val selectedItem = binding.spinnerRelation.selectedItem as SpinAdapterItem
                val selectedRelationship = selectedItem.key

                // request add family member
                fragment.viewModel.addFamilyMember(membershipNumber, selectedRelationship)
            }

            9 -> {
                val fragment = owner as ChangePasswordPinFragment
                val binding = extra as PassengerFormBinding
                fragment.hideKeyboard()

                val emailSms = binding.emailInput.text.toString()
                val lastName = binding.lastNameInput.text.toString()
                val phone = binding.phoneInput.text.toString()
                fragment.viewModel.changePassword(emailSms, lastName, phone)
            }

            10 -> {
                val binding = owner as WebViewBinding
                val fragment = extra as PaymentWebViewFragment

                // Steps back through web history first, and dismisses the fragment only when there
                // is nothing left to go back to.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    fragment.dismiss()
                }
            }

            else -> {
                // Reached for any unmatched type, so those listeners must pass a PinTopUpFragment
                // and a FormInputBinding2.
                val fragment = owner as PinTopUpFragment
                val binding = extra as FormInputBinding2

                val pinCode = binding.pinInput.text.toString()
                val buyPointPaymentParam = fragment.buyPointPaymentParam
                fragment.viewModel.buyPoint(pinCode, buyPointPaymentParam)
            }
        }
    }
}
