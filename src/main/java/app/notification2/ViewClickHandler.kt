/*
 * Serves as one click listener for many unrelated screens: the integer type picks a branch, and
 * target is cast to the class that branch expects. NotificationDialog builds it with (0, itself),
 * and the secondary constructor pairs a DashboardFragment with 17. Branches act on state their
 * targets own, such as view bindings, view models, navigation controllers and listeners, to
 * navigate, dismiss, send a request or toggle views. Any type outside 0 to 20 lands in the
 * ClickListenerHolder branch.
 */
package app.notification2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import app.booking.filter.FilterBottomSheet
import sort.SortBottomSheetFragment
import events.sdk.NavigateHomeEvent
import config.ApiConfig as AppConfig
import app.databinding.FaqDetailBinding
import app.databinding.InputFormBinding
import app.databinding.InputProgressBinding
import app.databinding2.PersonalInfoBinding
import faqdetail.FaqAdapter
import faqdetail.contentLayout
import faqdetail.iconImage
import app.myprofile.personalinfo.spinnerDocumentType2
import app.forgotpassword.ForgotPasswordCallback
import app.injection.ActionGlobalMainFragment
import app.util.AppUtils
import app.util2.navigateSafely
import app.wallet.WalletBambooFragment
import app.widget.ClickListenerHolder
import com.prirezo.app.R
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.ui.login.business.LoginBusinessFragment
import com.prirezo.app.ui.login.forgot_password.ForgotPasswordFragment
import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyFragment
import com.prirezo.app.ui.main.web.WebFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet.DetailLinkWalletFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transfer.TransferDialogType
import com.prirezo.sdk.ui.auth.login.LoginFragment
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity
import com.prirezo.sdk.ui.booking.BookingActivity
import com.prirezo.sdk.ui.checkin.CheckInActivity
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment as SdkPersonalInfoFragment
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.prirezo.sdk.ui.promotion.PromotionActivity
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView
import com.google.android.gms.internal.ads.ef0
import com.useinsider.insider.Insider
import org.json.JSONObject

/**
 * Because target is typed Any, a wrong pairing only surfaces when a click casts it and throws
 * ClassCastException.
 */
class ViewClickHandler(val type: Int, val target: Any) : View.OnClickListener {
    /** The dashboard's promotions header names no case: it is case 17. */
    constructor(fragment: DashboardFragment) : this(17, fragment)

    /**
     * The clicked view v is never read; each branch works from target alone.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                with(target as NotificationDialog) {
                    onOkClick?.invoke()
                    dismiss()
                }
            }
            1 -> {
                with(target as LoginBusinessFragment) {
                    // While canClick is false the click does nothing at all.
                    if (canClick) {
                        val code: String = (binding!! as InputFormBinding).firstInput.text.toString()
                        var phoneNumber = (binding!! as InputFormBinding).secondInput.text.toString()
                        // For a returning user the stored phone replaces the typed one when it is
                        // not blank: typed "111" with saved "222" sends "222", while a new user
                        // always sends the typed number.
                        if (!isNewUser) {
                            if (savedUser != null && !(savedUser!!.phone as String).isBlank()) {
                                phoneNumber = savedUser!!.phone as String
                            }
                        }
                        // activateService is called only when validateLoginInput accepts this
                        // phone and code; otherwise the click ends here.
                        if (validateLoginInput(
                                phoneNumber,
                                code
                            )
                        ) {
                            viewModel.activateService(phoneNumber, code, false)
                        }
                    }
                }
            }
            2 -> {
                with(target as ForgotPasswordFragment) {
                    if (canClick) {
                        val phone = (binding!! as InputProgressBinding).input.text.toString()
                        // A blank phone, including one of only spaces, never reaches the server
                        // and shows an error through NotificationDialog instead.
                        if (!phone.isBlank()) {
                            val model = viewModel
                            // The POST body is a JSON object with one field, so phone "0123" is
                            // sent as {"phone":"0123"}, and ForgotPasswordCallback receives the
                            // same view model that sent it.
                            val url = "${AppConfig.BASE_URL}user-service/api/v1/user/req-reset-pass"
                            val jsonBody = JSONObject()
                            jsonBody.put("phone", phone)
                            model.postRequest(url, jsonBody.toString(), ForgotPasswordCallback(model))
                        } else {
                            val dialog =
                                NotificationDialog.newInstance(getString(R.string.error_please_enter_phone))
                            dialog.show(parentFragmentManager, "DialogNotification")
                        }
                    }
                }
            }
            3 -> {
                with(target as FaqAdapter.FaqViewHolder) {
                    val itemBinding = binding as FaqDetailBinding
                    // The content's visibility is the only open-or-closed state: VISIBLE collapses
                    // to GONE with the arrow at 90 degrees, and anything else, including
                    // INVISIBLE, expands with the arrow at -90.
                    if (itemBinding.contentLayout.visibility == View.VISIBLE) {
                        itemBinding.iconImage.rotation = 90f
                        itemBinding.contentLayout.visibility = View.GONE
                    } else {
                        itemBinding.iconImage.rotation = -90f
                        itemBinding.contentLayout.visibility = View.VISIBLE
                    }
                }
            }
            4 -> {
                with(target as WalletBambooFragment) {
                    // An Insider event is tagged first, then the link-wallet graph opens with an
                    // empty Bundle and no navigation options.
                    Insider.Instance.tagEvent(ef0.n(2)).build()
                    findNavController().navigate(
                        R.id.action_mainFragment_to_link_wallet_nav,
                        Bundle(),
                        null
                    )
                }
            }
            5 -> {
                with(target as GarveTixNotifyFragment) {
                    // The main-fragment action carries TO_TAB_WALLET as its argument.
                    val action = ActionGlobalMainFragment("TO_TAB_WALLET")
                    findNavController().navigateSafely(
                        action
                    )
                }
            }
            6 -> {
                with(target as WebFragment) {
                    // Both !! reads sit inside the try, so a null title or url, or a failing
                    // navigate, is logged together with the url and leaves the screen where it is.
                    try {
                        val titleToolbar = viewModel.title!!
                        val url = viewModel.url!!
                        val navController = findNavController()
                        val bundle = Bundle()
                        bundle.putString("title_toolbar", titleToolbar)
                        bundle.putString("url", url)
                        navController.navigate(R.id.action_webFragment_to_webUrlFragment, bundle, null)
                    } catch (e: Exception) {
                        val message = "link error: ${viewModel.url}"
                        Log.e("ViewClickHandler", message, e)
                    }
                }
            }
            7 -> {
                with(target as PersonalInformationFragment) {
                    val navController = findNavController()
                    val bundle = Bundle()
                    bundle.putString("from", "FROM_USER_MANUAL")
                    navController.navigate(R.id.action_personalInformationFragment_to_termFragment2, bundle, null)
                }
            }
            8 -> {
                with(target as DetailLinkWalletFragment) {
                    // As in case 4, the Insider event is tagged before the bank-selection screen
                    // opens.
                    Insider.Instance.tagEvent(ef0.n(11)).build()
                    findNavController().navigate(R.id.action_detailLinkWalletFragment_to_selectBankFragment, Bundle(), null)
                }
            }
            9 -> {
                with(target as TransactionHistoryFilterFragment) {
                    // Each click inverts the view model's flag before resetListAll runs, so two
                    // clicks return it to where it started.
                    val isSelectAll = !viewModel.isSelectAll
                    viewModel.isSelectAll = isSelectAll
                    resetListAll()
                }
            }
            10 -> {
                with(target as TransferDialogType) {
                    // Navigation to the account-number transfer state comes before dismiss, so the
                    // nav controller is looked up while the dialog is still showing.
                    Insider.Instance.tagEvent(ef0.n(8)).build()
                    val destination =
                        AppUtils.newTypeTransferState(TypeTransfer.AccNumber)
                    findNavController().navigateSafely(
                                destination
                            )
                    dismiss()
                }
            }
            11 -> {
                with(target as LoginFragment) {
                    // When the fragment has no context nothing happens; otherwise RegisterActivity
                    // starts through signInLauncher, so its result comes back to this fragment's
                    // launcher.
                    context?.let {
                        val intent = Intent(it, RegisterActivity::class.java)
                        signInLauncher.launch(intent)
                    }
                }
            }
            12 -> {
                with(target as BookingActivity) {
                    val currentDestination = navController.currentDestination
                    // Only the departure-results screen with a selected departure flight asks
                    // first: there a non-empty selection shows the reselect confirmation instead
                    // of going back, while a null or empty selection goes straight back, as does
                    // every other screen.
                    if (currentDestination != null && currentDestination.id == R.id.resultFlightDepartureFragment) {
                        val selectedItems = baseViewModel.selectedDepartureFlightItem.value
                        if (!selectedItems.isNullOrEmpty()) {
                            val content =
                                getString(R.string.booking_result_confirm_reselect_title)
                            showNoticeDialog(content)
                        } else {
                            onBackPressed()
                        }
                    } else {
                        onBackPressed()
                    }
                }
            }
            13 -> {
                with(target as FilterBottomSheet) {
                    // Item flags are cleared in place, which observers of the live data do not
                    // see, so each list is assigned back to its own value to publish the change; a
                    // null list is skipped and stays null.
                    viewModel.planes.value?.forEach { item -> item.aircraftSelect = false }
                    viewModel.planes.value = viewModel.planes.value
                    viewModel.transits.value?.forEach { item -> item.transitSelect = false }
                    viewModel.transits.value = viewModel.transits.value
                    viewModel.departureTimes.value?.forEach { item -> item.timeSelect = false }
                    viewModel.departureTimes.value = viewModel.departureTimes.value
                    viewModel.arrivalTimes.value?.forEach { item -> item.timeSelect = false }
                    viewModel.arrivalTimes.value = viewModel.arrivalTimes.value
                }
            }
            14 -> {
                with(target as SortBottomSheetFragment) {
                    // DEFAULT is the option picked to reset the sort.
                    selectSortOption("DEFAULT")
                }
            }
            15 -> {
                with(target as CheckInActivity) {
                    onBackPressed()
                }
            }
            16 -> {
                with(target as BoardingPassFragment) {
                    // The back event goes to sdk before the activity finishes.
                    sdk.postCheckInBackEvent(NavigateHomeEvent)
                    requireActivity().finish()
                }
            }
            17 -> {
                with(target as DashboardFragment) {
                    // Without a context, as when the fragment is detached, the click is dropped;
                    // PromotionActivity starts with no extras.
                    context?.let { context ->
                        val intent = Intent(context, PromotionActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
            18 -> {
                with(target as SdkPersonalInfoFragment) {
                    val infoBinding = binding!! as PersonalInfoBinding
                    // This runs only while the passport group is hidden, so it acts once: after
                    // the group shows, later clicks change nothing.
                    if (infoBinding.groupPassport.visibility != View.VISIBLE) {
                        infoBinding.groupPassport.visibility = View.VISIBLE
                        infoBinding.containerLeft.visibility = View.GONE
                        // The two spinners get opposite document types: if genderSpinner currently
                        // shows the ID type, spinnerDocumentType2 gets passport and genderSpinner
                        // keeps ID; otherwise spinnerDocumentType2 gets ID and genderSpinner gets
                        // passport.
                        if (infoBinding.genderSpinner.selectedItem.toString() == getString(R.string.personal_info_id_type)) {
                            setupSpinner(
                                infoBinding.spinnerDocumentType2,
                                arrayOf(getString(R.string.personal_info_passport_type))
                            )
                            setupSpinner(
                                infoBinding.genderSpinner,
                                arrayOf(getString(R.string.personal_info_id_type))
                            )
                        } else {
                            setupSpinner(
                                infoBinding.spinnerDocumentType2,
                                arrayOf(getString(R.string.personal_info_id_type))
                            )
                            setupSpinner(
                                infoBinding.genderSpinner,
                                arrayOf(getString(R.string.personal_info_passport_type))
                            )
                        }
                    }
                }
            }
            19 -> {
                with(target as ProfileFragment) {
                    findNavController().navigate(R.id.to_preferenceListFragment, Bundle(), null)
                }
            }
            20 -> {
                with(target as BambooToolbarView) {
                    // A null closeListener makes the click do nothing.
                    closeListener?.invoke()
                }
            }
            else -> {
                // Reached by every type not listed above, including negatives; the click flips the
                // owner's state between active and inactive.
                with(target as ClickListenerHolder) {
                    val func = this.owner.state
                    if (func.isActive) {
                        func.deactivate()
                    } else {
                        func.activate()
                    }
                }
            }
        }
    }
}
