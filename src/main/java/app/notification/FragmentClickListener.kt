/*
 * Routes clicks from many screens through one View.OnClickListener: the integer clickType picks a
 * branch, and that branch casts target to the screen type it expects and works directly on that
 * screen's view model, binding, dialogs or navigation. Because of this, clickType and target must
 * be paired correctly when the listener is built, or the cast throws ClassCastException on the
 * click. The longest branch checks an OTP's length, then chooses an endpoint and request shape
 * from the fragment's keyFrom nav argument and hands the call to the view model. Any clickType
 * outside 0 to 18 falls to the rebook flight list branch.
 */
package app.notification

import app.notification2.NotificationDialog
import android.app.Activity
import android.os.Bundle
import android.view.View
import calendar.CalendarCellState
import app.booking.changeflight.MoreFlightsMcBottomSheet
import com.prirezo.app.R
import com.prirezo.app.ui.login.notification.ResultRequestFragment
import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment
import com.prirezo.app.ui.main.contact.ContactFragment
import com.prirezo.app.ui.main.notify.NotiFragment
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import com.prirezo.sdk.ui.exchangepoint.result.ExchangeSuccessFragment
import com.prirezo.sdk.ui.rebook.flightlist.FlightListFragment
import config.ApiConfig
import app.preference.CongratulationDialogFragment
import app.booking.date.DateSelectionSheet
import app.base.ProfileErrorState as DialogContent
import app.dialogs.ErrorDialogs.showErrorDialog
import app.ui.showConfirmDialog
import app.booking.filter.FilterBottomSheet
import app.history.monthpicker.MonthYearPickerDialog
import navigation.NavigationUtils
import app.hilt.notify.NotiClearAction
import org.json.JSONObject
import bindinghelper.PassengerNumberFragment
import app.base.sdk.PnrNotifySheet
import app.util4.AppUtil
import app.verification.SaveMbResCallback as LinkWalletConfirmCallback
import app.verification.SaveTokenAndMbResCallback as WalletRegisterConfirmCallback
import androidx.navigation.Navigation

/**
 * clickType chooses the branch in onClick and target is cast to that branch's type, so the two are
 * set together and never change.
 */
class FragmentClickListener(
    @JvmField val clickType: Int,
    @JvmField val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // The bare cast smart-casts target for the call below and throws if target has
                // another type.
                target as ResultRequestFragment
                target.submit()
            }

            1 -> {
                val fragment = target as VerificationCodesFragment
                // The submitting flag is cleared before validation, so a rejected code still
                // leaves the view model ready for a new attempt.
                fragment.viewModel.submitting = false

                val isWalletFlow =
                    fragment.navArgs.keyFrom == "KEY_FROM_WALLET_REGISTER_FRAGMENT"
                            || fragment.navArgs.keyFrom == "KEY_FROM_LINK_WALLET_TO_BANK"
                // The two wallet keys read the codeInputRepeat field; every other key reads
                // codeInput.
                val otpCode = if (isWalletFlow) {
                    fragment.binding.codeInputRepeat.code.toString()
                } else {
                    fragment.binding.codeInput.code.toString()
                }

                // wallet flows use an 8-digit OTP, the others a 6-digit one
                val requireLength = if (isWalletFlow) 8 else 6
                // Example: in a wallet flow "1234567" has length 7, not 8, so it shows the length
                // message, while "12345678" goes on. A keyFrom that matches none of the branches
                // below passes this check but sends no request.
                if (!otpCode.isBlank() && otpCode.length == requireLength) {
                    when (fragment.navArgs.keyFrom) {
                        "KEY_FROM_FORGOT_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT" -> {
                            val url = AppUtil.buildUrl(
                                ApiConfig.baseUrl
                                        + "user-service/api/v1/user/verify-pass-otp",
                                fragment.preferences
                            )
                            // The code goes to verifyOtp as an Int, together with the requestId
                            // the view model already holds.
                            fragment.viewModel.verifyOtp(
                                otpCode.toInt(),
                                url, fragment.viewModel.requestId
                            )
                        }

                        "KEY_FROM_REGISTER_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT" -> {
                            val url = AppUtil.buildUrl(
                                ApiConfig.baseUrl
                                        + "user-service/api/v1/user/verify-phone",
                                fragment.preferences
                            )
                            fragment.viewModel.verifyOtp(
                                otpCode.toInt(),
                                url, fragment.viewModel.requestId
                            )
                        }

                        "KEY_FROM_WALLET_REGISTER_FRAGMENT" -> {
                            val url = AppUtil.buildUrl(
                                ApiConfig.baseUrl + "wallet-service/api/v1/wallet/register/confirm",
                                fragment.preferences
                            )
                            // Wallet register takes its requestId from the data manager's wallet
                            // info, while the link flow below takes it from nav args.
                            val viewModel = fragment.viewModel
                            val token = fragment.preferences.getAccessToken()
                            val jsonBody = JSONObject()
                            jsonBody.put("otp", otpCode)
                            jsonBody.put("requestId", viewModel.dataManager.getWalletInfo().requestId)
                            // The body is a JSON string that carries the OTP as text, and it is
                            // posted with the access token and a confirm callback built on the
                            // view model.
                            viewModel.postRequest(
                                url,
                                jsonBody.toString(),
                                token,
                                WalletRegisterConfirmCallback(viewModel)
                            )
                        }

                        "KEY_FROM_LINK_WALLET_TO_BANK" -> {
                            val url = AppUtil.buildUrl(
                                ApiConfig.baseUrl + "wallet-service/api/v1/wallet/link/confirm",
                                fragment.preferences
                            )
                            val viewModel = fragment.viewModel
                            // The link-to-bank confirm takes its requestId from the navigation
                            // arguments and not from the view model.
                            val requestId = fragment.navArgs.requestId
                            val token = fragment.preferences.getAccessToken()
                            val jsonBody = JSONObject()
                            jsonBody.put("otp", otpCode)
                            jsonBody.put("requestId", requestId)
                            viewModel.postRequest(
                                url,
                                jsonBody.toString(),
                                token,
                                LinkWalletConfirmCallback(viewModel)
                            )
                        }
                    }
                } else if (otpCode.isBlank()) {
                    // Blank input is tested before length, so an empty field shows the enter-OTP
                    // message rather than the length one.
                    val message = fragment.getString(R.string.error_please_enter_otp)
                    NotificationDialog.newInstance(message)
                        .show(fragment.parentFragmentManager, "DialogNotification")
                } else if (otpCode.length != requireLength) {
                    // The message string is formatted with requireLength, so it reports 8 or 6 to
                    // match the current flow.
                    val message = fragment.getString(
                        R.string.eror_please_enter_all_6_characters_of_otp,
                        requireLength
                    )
                    NotificationDialog.newInstance(message)
                        .show(fragment.parentFragmentManager, "DialogNotification")
                }
            }

            2 -> {
                target as ContactFragment
                val viewModel = target.viewModel
                // Switches to tab 0 only when another tab is currently selected.
                if (viewModel.selectedTab.value != 0) {
                    viewModel.selectedTab.value = 0
                }
            }

            3 -> {
                target as NotiFragment
                val context = target.requireContext()
                val title = target.getString(R.string.confirm)
                val message = target.getString(R.string.are_you_sure_delete_multi_noti)
                val positiveText = target.getString(R.string.delete)
                val negativeText = target.getString(R.string.cancel)
                // Shows a confirm dialog for deleting several notifications. ProfileErrorState,
                // imported as DialogContent, gets null, the message, the title and the two button
                // texts by position, and the positive button runs NotiClearAction on the fragment.
                showErrorDialog(
                    context,
                    DialogContent(null, message, title, positiveText, negativeText),
                    positiveClick = NotiClearAction(target)
                )
            }

            4 -> {
                target as GarveTixTypeOfPaperFragment
                // Commits the pending paper type as the selection, then refreshes the option UI to
                // match.
                target.viewModel.selectedType = target.viewModel.pendingType
                target.checkSelectedOption()
            }

            5 -> {
                target as PersonalInformationFragment
                // Flips email editing and passes the new value to setEditMode, so the flag and the
                // UI stay in step.
                target.isEditingEmail = !target.isEditingEmail
                target.setEditMode(target.isEditingEmail)
            }

            6 -> {
                target as TransactionHistoryFilterFragment
                // Toggles the checked flag first so that applyFilter sees the new value.
                target.viewModel.isChecked = !target.viewModel.isChecked
                target.applyFilter()
            }

            7 -> {
                target as MonthYearPickerDialog
                target.dismiss()
            }

            8 -> {
                // In this branch target is a View, and the nav controller is looked up from that
                // view.
                target as View
                Navigation.findNavController(target)
                    .navigate(R.id.to_recentSearchActivity, Bundle(), null)
            }

            9 -> {
                target as RegisterStep3Fragment
                NavigationUtils.findNavController(target).popBackStack()
            }

            10 -> {
                target as PnrNotifySheet
                target.dismiss()
            }

            11 -> {
                target as ResultFlightDepartureFragment
                // Closes the departure tooltip and hides its background overlay.
                target.tooltipBalloon.dismiss()
                target.viewBinding.viewBgTooltip.visibility = View.GONE
            }

            12 -> {
                target as ResultFlightReturnFragment
                // Same as the departure screen, but for the return result screen's tooltip.
                target.tooltipView.dismiss()
                target.viewBinding.viewBgTooltip.visibility = View.GONE
            }

            13 -> {
                target as FilterBottomSheet
                val viewModel = target.viewModel
                // The item is captured once; the setters below copy the view model's current
                // plane, transit, departure time and arrival time lists and the time type into
                // whatever item filterItem holds.
                val filterItem = viewModel.filterItem.value
                viewModel.filterItem.value?.setLstPlane(viewModel.planes.value)
                viewModel.filterItem.value?.setLstTransit(viewModel.transits.value)
                viewModel.filterItem.value?.setLstDepartureTime(viewModel.departureTimes.value)
                viewModel.filterItem.value?.setLstArrivalTime(viewModel.arrivalTimes.value)
                viewModel.filterItem.value?.setTypeTime(viewModel.typeTime.value)

                // With no filter item the sheet stays open and no callback runs; otherwise it
                // closes and then reports the item.
                filterItem?.let {
                    target.dismiss()
                    target.onFilterSelected(it)
                }
            }

            14 -> {
                target as MoreFlightsMcBottomSheet
                val viewModel = target.viewModel
                // Finds the first selected row in the adapter, then looks in moreFlightMc for the
                // offer with the same offerId. selectedOffer becomes null when moreFlightMc or its
                // offers are null or when no offer matches.
                val selectedItem = target.changeFlightMCAdapter.currentList.firstOrNull { it.isSelected }
                val selectedOfferId = selectedItem?.offerId
                viewModel.selectedOffer.value =
                    viewModel.moreFlightMc?.offers?.firstOrNull { it.offerId == selectedOfferId }
            }

            15 -> {
                target as DateSelectionSheet
                val calendarView = target.binding.calendarPicker
                val calendarCells = calendarView.cells
                // Each cell's state is cleared before the selection is reset and the view redrawn,
                // so no highlighted range is left behind.
                for (i in calendarCells) {
                    i.state = CalendarCellState.NONE
                }
                calendarView.resetSelectionState()
                calendarView.refreshView()

                // Clears both dates, updates the label, marks no date as selected and puts a fresh
                // DateLogicItem in place.
                target.viewModel.startDate = null
                target.viewModel.endDate = null
                target.updateSelectedDatesText()
                target.viewModel.setDateSelected(false)
                target.viewModel.setDateLogic(DateLogicItem())
            }

            16 -> {
                target as PassengerNumberFragment
                // The sheet is dismissed before the counts are reported. Null counts default to 1
                // adult, 0 children and 0 infants; for example, a null adult count and 2 children
                // give ADT 1, CHD 2, INF 0.
                target.dismiss()
                val adult = target.viewModel.adultCount.value ?: 1
                val child = target.viewModel.childCount.value ?: 0
                val infant = target.viewModel.infantCount.value ?: 0
                val info = mapOf(
                    "ADT" to adult,
                    "CHD" to child,
                    "INF" to infant
                )
                target.onPassengersSelected(info)
            }

            17 -> {
                target as ExchangeSuccessFragment
                // When the fragment has no activity, nothing happens; otherwise the activity
                // returns RESULT_OK and finishes.
                target.activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            18 -> {
                target as CongratulationDialogFragment
                // Runs the optional onDismiss callback only if one is set.
                target.onDismiss?.invoke()
            }

            else -> {
                // Default branch: every clickType other than 0 to 18 ends up here.
                target as FlightListFragment

                // Only a checkedState of true moves on to flight search; false or null shows a
                // dialog asking the user to choose a flight.
                if (target.flightListViewModel.checkedState.value == true) {
                    NavigationUtils.findNavController(target)
                        .navigate(R.id.to_flightSearchFragment, Bundle(), null)
                } else {
                    target.showConfirmDialog(target.getString(R.string.rebook_flight_chose_flight))
                }
            }
        }
    }
}
