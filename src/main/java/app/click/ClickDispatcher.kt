/*
 * Routes taps from many unrelated screens through a single View.OnClickListener. The constructor
 * stores an integer case and a target object, and onClick casts the target to the type that case
 * expects before running that screen's action. The actions include submitting dialog input,
 * expanding FAQ answers, navigating between wallet, settings and account screens, sending a wallet
 * registration request through a shared Volley queue, resending an OTP, tagging Insider events,
 * biometric login, passenger contact selection, storage permission handling and a popup menu. Any
 * kind outside 0 to 22 falls to the popup menu case, so its target must be a ClickListenerHolder.
 * If kind and the target's type don't match, a ClassCastException is thrown at click time.
 */
package app.click

import ui.lifecycle.update
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.notification2.NotificationDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ancillary.AncillaryServiceAdapter
import app.base.ProfileErrorState
import app.booking.passenger.PassengerRow
import app.booking.passenger.PassengerViewHolder
import sort.SortBottomSheetFragment
import config.ApiConfig
import app.databinding.CodeVerifyBinding
import app.databinding.edtCode
import app.databinding.isValid
import app.databinding.FaqDetailBinding
import app.databinding2.PaymentNowBinding
import app.databinding2.PersonalInfoBinding
import faqdetail.FaqAdapter
import faqdetail.answerView
import faqdetail.arrowView
import app.flightinfo.BooleanNegator
import menu.MenuAdapter
import navigation.NavigationUtils
import com.android.volley.toolbox.Volley
import com.android.volley.RequestQueue
import android.content.Context
import com.android.volley.DefaultRetryPolicy
import app.notification2.YesNoNotificationDialog
import app.paymentresult.OpenAppSettingsAction
import app.paymentresult.SuccessNormalPermissionResultHandler
import app.player.ClickListenerHolder
import menu.MenuData
import app.pref.ProfilePref
import androidx.core.content.ContextCompat
import app.textinput.TapDebouncer
import app.ui.FragmentAnalytics
import app.util.AppUtils
import app.util.ImageSaver
import app.util2.navigateSafely
import app.tasks.setVisible
import app.util4.AppUtil
import app.wallet.WalletBambooFragment
import app.wallet.deposit.BaseDepositActivity
import h8.BaseDraroNorOtpFragment
import app.wallet.deposit.BaseDepositViewModel
import app.wallet.registerconfirm.AuthorizedJsonRequest
import app.wallet.registerconfirm.RegisterErrorListener
import com.prirezo.app.dispatch.AuthorizedResponseListener
import app.paymentresult.recyclerFlightSegment
import app.myprofile.personalinfo.isEditEnabled
import app.wallet.registerconfirm.RegisterResponseListener
import com.prirezo.app.R
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.WalletHistoryAction
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoFragment
import com.prirezo.app.ui.settings.SettingFragment
import com.prirezo.app.ui.settings.delete_account.DeleteAccountFragment
import com.prirezo.app.ui.wallet.base.deposit.confirm_otp.DraroNorOtpViewModel
import com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet.DetailLinkWalletFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transfer.TransferDialogType
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.ui.auth.login.LoginFragment
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.prirezo.sdk.ui.offer.OfferActivity
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity
import com.google.android.gms.internal.ads.ef0
import app.ui.showErrorDialog
import com.google.gson.Gson
import com.useinsider.insider.Insider
import fenroro.BaseFenroRoFragment
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /** The dashboard's offers header names no case: it is case 18. */
    constructor(fragment: DashboardFragment) : this(18, fragment)

    /**
     * Holds one lazily created RequestQueue that every dispatcher instance reuses, so repeated
     * registration taps don't each start a new Volley queue with its own dispatcher threads.
     */
    private companion object {
        private var sharedQueue: RequestQueue? = null

        // Returns the cached queue, or on the first call builds one from the application context
        // so the queue never keeps an Activity reachable. It is only called from onClick, which
        // runs on the main thread.
        private fun requestQueueFor(context: Context): RequestQueue =
            sharedQueue ?: Volley.newRequestQueue(context.applicationContext).also { sharedQueue = it }
    }

    /**
     * Because kind is a val fixed at construction, each dispatcher always runs the same branch.
     * Every branch casts target first, and a wrong type fails there before any side effect
     * happens.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Case 0: isSubmitting blocks repeated taps while a submission is pending. This branch
            // clears the flag only on empty input; after a successful hand-off it stays true.
            0 -> {
                val dialog = target as PasswordConfirmDialog
                if (dialog.isInputEnabled && !dialog.isSubmitting) {
                    dialog.isSubmitting = true
                    // The password stays empty when the input view is null, so a missing view is
                    // handled like an empty entry and shows the error dialog.
                    var password = ""
                    val passwordInput = dialog.passwordInput
                    if (passwordInput != null) {
                        password = passwordInput.text.toString()
                    }
                    if (password.isEmpty()) {
                        dialog.isSubmitting = false
                        val message = dialog.getString(R.string.error_please_enter_current_password)
                        NotificationDialog.newInstance(message)
                            .show(dialog.parentFragmentManager, "DialogNotification")
                    } else {
                        // The non-empty password goes to the callback and the progress bar is
                        // shown. isSubmitting is left true, so further taps do nothing until
                        // something resets it.
                        dialog.callback.onMessage(password)
                        dialog.progressBar?.setVisible(true)
                    }
                }
            }
            1 -> {
                // Case 1: the holder's binding is cast to FaqDetailBinding. The branch reads the
                // answer's current visibility, so each tap flips the state: a visible answer
                // becomes GONE with the arrow at 90 degrees, and a hidden one becomes VISIBLE with
                // the arrow at -90.
                val holder = target as FaqAdapter.FaqViewHolder
                val binding = holder.binding as FaqDetailBinding
                val answerView = binding.answerView
                val arrowView = binding.arrowView
                // Expands or collapses the answer and turns the arrow accordingly.
                if (answerView.visibility == View.VISIBLE) {
                    arrowView.rotation = 90.0f
                    answerView.visibility = View.GONE
                } else {
                    arrowView.rotation = -90.0f
                    answerView.visibility = View.VISIBLE
                }
            }
            // Case 2: tags an Insider event, then navigates to the deposit activity with a
            // "history" entry set to null. The isAssignableFrom checks choose putParcelable or
            // putSerializable based on how WalletHistoryAction is declared. If it is neither, the
            // bundle goes out empty.
            2 -> {
                val fragment = target as WalletBambooFragment
                Insider.Instance.tagEvent(ef0.n(3)).build()
                val navController = NavigationUtils.findNavController(fragment)
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
                    bundle.putParcelable("history", null)
                } else if (Serializable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
                    bundle.putSerializable("history", null)
                }
                navController.navigate(R.id.action_mainFragment_to_depositActivity, bundle, null)
            }
            3 -> {
                // Case 3: when validateGender() returns true, the select-gender notice is shown
                // and nothing else runs. Otherwise the registration is submitted and the wallet
                // item is copied to the host activity.
                val fragment = target as GarveTixConfirmInfoFragment
                if (fragment.validateGender()) {
                    val message = fragment.getString(R.string.error_please_select_gender)
                    NotificationDialog.newInstance(message)
                        .show(fragment.parentFragmentManager, "DialogNotification")
                } else {
                    val viewModel = fragment.viewModel
                    // With no walletItem, no request is built, but the copy to HomeActivity
                    // further down still runs.
                    if (viewModel.walletItem != null) {
                        val session = viewModel.session
                        val authToken = session.accessToken()
                        val resultLiveData = viewModel.submissionResult
                        // A blank access token marks the session expired and sets the result to -1
                        // without any network call.
                        if (authToken.isBlank()) {
                            viewModel.setSessionExpired()
                            resultLiveData.value = -1
                        } else {
                            val requestUrl = Ref.ObjectRef<String>()
                            val registerUrl = ApiConfig.BASE_URL + "wallet-service/api/v1/wallet/register/request"
                            requestUrl.element = registerUrl
                            // The final URL is the base URL plus the register path, passed through
                            // appendLanguageCode with the current session.
                            requestUrl.element = AppUtil.appendLanguageCode(registerUrl, session)
                            // The JSON body copies the walletItem fields under the same key names,
                            // one put per field. The !! calls rely on walletItem still being
                            // non-null, which the check above established.
                            val requestPayload = JSONObject()
                            requestPayload.put("currentAddress", viewModel.walletItem!!.currentAddress)
                            requestPayload.put("currentDistrictCode", viewModel.walletItem!!.currentDistrictCode)
                            requestPayload.put("currentStreet", viewModel.walletItem!!.currentStreet)
                            requestPayload.put("currentTownCode", viewModel.walletItem!!.currentTownCode)
                            requestPayload.put("currentWardCode", viewModel.walletItem!!.currentWardCode)
                            requestPayload.put("customerName", viewModel.walletItem!!.customerName)
                            requestPayload.put("dateOfBirth", viewModel.walletItem!!.dateOfBirth)
                            requestPayload.put("dateOfIssue", viewModel.walletItem!!.dateOfIssue)
                            requestPayload.put("emailAddress", viewModel.walletItem!!.emailAddress)
                            requestPayload.put("fileContent", "")
                            requestPayload.put("fileName", viewModel.walletItem!!.fileName)
                            requestPayload.put("gender", viewModel.walletItem!!.gender)
                            requestPayload.put("nationalID", viewModel.walletItem!!.nationalID)
                            requestPayload.put("phoneNumber", viewModel.walletItem!!.phoneNumber)
                            requestPayload.put("placeOfIssue", viewModel.walletItem!!.placeOfIssue)
                            requestPayload.put("residenceAddress", viewModel.walletItem!!.residenceAddress)
                            requestPayload.put("residenceDistrictCode", viewModel.walletItem!!.residenceDistrictCode)
                            requestPayload.put("residenceStreet", viewModel.walletItem!!.residenceStreet)
                            requestPayload.put("residenceTownCode", viewModel.walletItem!!.residenceTownCode)
                            requestPayload.put("residenceWardCode", viewModel.walletItem!!.residenceWardCode)
                            requestPayload.put("walletID", viewModel.walletItem!!.walletID)
                            val jsonBody = requestPayload.toString()
                            // Skips sending while a registration request is already running (state 1).
                            if (resultLiveData.value != 1) {
                                // State 1 is set before the request is queued, so a second tap
                                // during the request fails the check above until a listener
                                // changes the value.
                                resultLiveData.value = 1
                                try {
                                    // The shared queue is built from the view model's app, so it
                                    // is tied to the application rather than this fragment.
                                    val requestQueue = requestQueueFor(viewModel.app)
                                    // The request carries the JSON body and the bearer token.
                                    // Success goes through AuthorizedResponseListener wrapping
                                    // RegisterResponseListener, and errors go to
                                    // RegisterErrorListener with case 1.
                                    val request = AuthorizedJsonRequest(
                                        requestUrl.element,
                                        jsonBody,
                                        authToken,
                                        AuthorizedResponseListener(viewModel, RegisterResponseListener(viewModel)),
                                        RegisterErrorListener(1, viewModel),
                                    )
                                    // Volley's DefaultRetryPolicy takes a timeout, a retry count
                                    // and a backoff multiplier. Here that means a 20000 ms timeout
                                    // and 0 retries, so each tap sends the registration at most
                                    // once and a timeout is not resent.
                                    request.retryPolicy = DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                                    requestQueue.add(request)
                                } catch (e: Exception) {
                                    // Any exception while building or queueing the request sets
                                    // the result to -1, so the guard above lets the user try
                                    // again.
                                    resultLiveData.value = -1
                                }
                            }
                        }
                    }
                    // Copies the fragment's walletItem, null or not, onto the HomeActivity view
                    // model. If the host is not a HomeActivity, or the fragment is detached, the
                    // exception is swallowed and the copy is skipped.
                    try {
                        (fragment.requireActivity() as HomeActivity).viewModel.walletItem =
                            fragment.viewModel.walletItem
                    } catch (e: Exception) {
                    }
                }
            }
            4 -> {
                val fragment = target as SettingFragment
                // Case 4: navigates to the country setting screen with an empty bundle and no
                // NavOptions.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_settingFragment2_to_settingCountryFragmentV2,
                    Bundle(),
                    null,
                )
            }
            5 -> {
                val fragment = target as DeleteAccountFragment
                // Case 5: moves from the delete-account screen to its confirmation screen with an
                // empty bundle.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_deleteAccountFragment_to_deleteAccountConfirmFragment,
                    Bundle(),
                    null,
                )
            }
            6 -> {
                val fragment = target as BaseDraroNorOtpFragment<*, *, *>
                // Case 6: reads the current countdown value; a null value makes the !! throw. When
                // the countdown is at zero or below, the branch marks the code field valid, clears
                // the phone text and the entered code, sets resendFlag, and asks the deposit view
                // model for a new INHOUSE OTP.
                val secondsLeft = (fragment.viewModel as DraroNorOtpViewModel)._countDownLiveData.current()!!
                // A new code can only be requested once the countdown has run out.
                if ((secondsLeft as Number).toInt() <= 0) {
                    (fragment.binding!! as CodeVerifyBinding).isValid = true
                    (fragment.binding!! as CodeVerifyBinding).phone = ""
                    (fragment.binding!! as CodeVerifyBinding).edtCode.setCode("")
                    (fragment.viewModel as DraroNorOtpViewModel).resendFlag = true
                    (fragment.acViewModel as BaseDepositViewModel<*>).requestOtp(CashType.INHOUSE)
                }
            }
            7 -> {
                // Case 7: acts only when the deposit activity's view model already has cashData.
                // rulesLoaded then chooses between observeData() and setupListeners(); both
                // lookups return the same activity.
                val fragment = target as BaseFenroRoFragment<*, *, *>
                val activity = fragment.getTypedActivity() as BaseDepositActivity<*, *, *>
                if ((activity.viewModel as BaseDepositViewModel<*>).cashData != null) {
                    val rulesActivity = fragment.getTypedActivity() as BaseDepositActivity<*, *, *>
                    if (rulesActivity.rulesLoaded) {
                        fragment.observeData()
                    } else {
                        fragment.setupListeners()
                    }
                }
            }
            8 -> {
                // Case 8: collects the linked card's fields for an Insider event. A blank or null
                // name, account number or short bank name becomes "", and a missing date becomes
                // the current time.
                val fragment = target as DetailLinkWalletFragment
                val selectedCard = fragment.args.card
                val cardNameHolder = selectedCard.cardNameHolder
                val cardName = if (cardNameHolder.isNullOrBlank()) "" else cardNameHolder
                val bankAccount = selectedCard.numberCard
                val accountNumber = if (bankAccount.isNullOrBlank()) "" else bankAccount
                val linkDateText = selectedCard.dateLink
                val linkDate = if (linkDateText.isNullOrBlank()) {
                    Date()
                } else {
                    // The pattern has no zone, so the text is read in the device's default time
                    // zone and locale. Text that doesn't match the pattern throws, and the catch
                    // falls back to the current time.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    try {
                        val parsedDate: Date = dateFormat.parse(linkDateText)
                        parsedDate
                    } catch (e: Exception) {
                        Date()
                    }
                }
                val shortBankNameValue = selectedCard.shortName
                val shortBankNameText = if (shortBankNameValue.isNullOrBlank()) "" else shortBankNameValue

                // The event is always tagged with status "linked". It is sent before the user
                // confirms, so it fires even if the dialog is then rejected.
                Insider.Instance.tagEvent("wallet_cancel_card_linking")
                    .addParameterWithString("name", cardName)
                    .addParameterWithString("bank_account", accountNumber)
                    .addParameterWithString("status", "linked")
                    .addParameterWithDate("linking_date", linkDate)
                    .addParameterWithString("short_bank_name", shortBankNameText)
                    .build()

                // Builds the confirm dialog from string resources and passes the fragment itself
                // as the dialog's second argument.
                val dialogMessage = fragment.getString(R.string.content_dialog_cancel_link_wallet)
                val acceptText = fragment.getString(R.string.accept_btn)
                val cancelText = fragment.getString(R.string.reject)
                YesNoNotificationDialog(dialogMessage, fragment, false, acceptText, cancelText)
                    .show(fragment.parentFragmentManager, "DialogYesNoNotification")
            }
            9 -> {
                // Case 9: flips hasSelection on the view model, then calls refreshFilters() so the
                // filter UI is redrawn from the new value.
                val fragment = target as TransactionHistoryFilterFragment
                val viewModel = fragment.viewModel
                viewModel.hasSelection = !viewModel.hasSelection
                fragment.refreshFilters()
            }
            10 -> {
                // Case 10: tags an Insider event and navigates to the card-number transfer
                // destination through navigateSafely. The dialog is dismissed only after the
                // navigation call returns.
                val dialog = target as TransferDialogType
                Insider.Instance.tagEvent(ef0.n(9)).build()
                val directions = AppUtils.newTypeTransferState(TypeTransfer.CardNumber)
                NavigationUtils.findNavController(dialog).navigateSafely(directions)
                dialog.dismiss()
            }
            11 -> {
                // Case 11: forwards the tap to the adapter's stored listener without arguments.
                val adapter = target as AncillaryServiceAdapter
                adapter.onNorviNexClickListener.invoke()
            }
            12 -> {
                // Case 12: reads the stored biometric setting through the profile preference
                // delegate. The key comes from keyFor with the third entry of
                // preferenceProperties, and the delegate's default is the fallback.
                val fragment = target as LoginFragment
                val profilePref = fragment.profilePref
                val property = ProfilePref.preferenceProperties[2]
                val delegate = profilePref.biometricDelegate
                val key = delegate.keyFor(profilePref, property)
                val defaultValue = delegate.defaultValue
                // Reads the stored biometric flag; any read or cast failure falls back to the default.
                val biometricEnabled = runCatching {
                    val preferences = delegate.preferences
                    // Branches on the runtime type of the default value. Only the Boolean branch
                    // yields a Boolean directly. In the other typed branches, a stored value that
                    // is not a Boolean makes the cast throw, and runCatching turns that into the
                    // default.
                    when (defaultValue) {
                        is String -> preferences.getString(key, defaultValue) as Boolean
                        is Int -> preferences.getInt(key, defaultValue) as Boolean
                        is Boolean -> preferences.getBoolean(key, defaultValue)
                        is Float -> preferences.getFloat(key, defaultValue) as Boolean
                        is Long -> preferences.getLong(key, defaultValue) as Boolean
                        else -> {
                            // For any other default type, the stored string is parsed as JSON into
                            // a Boolean with Gson. A missing or empty string returns the default
                            // instead.
                            val json = preferences.getString(key, "")
                            if (!json.isNullOrEmpty()) Gson().fromJson(json, Boolean::class.java) else defaultValue
                        }
                    }
                }.getOrDefault(defaultValue) as Boolean
                // When enabled, the system biometric prompt opens with the fragment's promptInfo.
                // Otherwise a confirm dialog says biometric login hasn't been set up.
                if (biometricEnabled) {
                    fragment.biometricPrompt.authenticate(fragment.promptInfo)
                } else {
                    FragmentAnalytics.showConfirmDialog(
                        fragment,
                        fragment.getString(R.string.login_not_yet_setting_touch_id),
                        null,
                    )
                }
            }
            13 -> {
                val fragment = target as FlightInfoFragment
                // Case 13: applies BooleanNegator to the view model's flightData through the
                // update helper.
                fragment.viewModel.flightData.update(BooleanNegator)
            }
            14 -> {
                val holder = target as PassengerViewHolder
                // The holder's adapter position is matched against the indexes of rows. If the
                // holder isn't bound, this is RecyclerView.NO_POSITION (-1), no row matches, and
                // the loop only clears any existing contact.
                val position = holder.adapterPosition
                // Only the tapped passenger can be the contact; any other contact is cleared.
                holder.rows.forEachIndexed { index, row ->
                    if (row is PassengerRow.PassengerPage) {
                        val passenger = row.passengerItem
                        val wasContactBefore = passenger.isPassengerContact
                        if (position == index) {
                            // Tapping the current contact turns it off and syncs an empty
                            // PassengerItem. Tapping any other passenger turns it on and syncs
                            // that passenger.
                            passenger.isPassengerContact = !passenger.isPassengerContact
                            holder.syncPassengerContact(
                                if (passenger.isPassengerContact) {
                                    passenger
                                } else {
                                    PassengerItem()
                                },
                            )
                        } else if (wasContactBefore) {
                            passenger.isPassengerContact = false
                        }

                        // The callback fires only for rows whose flag actually changed. For
                        // example, if row 1 is the contact and row 3 is tapped, it fires for index
                        // 1 (cleared) and index 3 (set). Indexes count every row, not only
                        // PassengerPage rows.
                        if (wasContactBefore != passenger.isPassengerContact) {
                            holder.passengerChangeCallback
                                .invoke(index, "SELECTED_PASSENGER_CONTACT")
                        }
                    }
                }
            }
            15 -> {
                // Case 15 has three paths. If permission is granted, the flight segment list is
                // captured with "SAVE". If it is permanently denied, an error dialog is shown
                // whose negative button opens the app settings. Otherwise the permission is
                // requested with a handler for the result. A null context skips the first path.
                val fragment = target as PaymentResultSuccessNormalFragment
                val storagePermission = ImageSaver.getStoragePermission()
                val context = fragment.context
                if (context != null &&
                    ContextCompat.checkSelfPermission(context, storagePermission) == PackageManager.PERMISSION_GRANTED
                ) {
                    // viewBinding is assumed to be set while the fragment's view exists; the !!
                    // throws otherwise.
                    val recyclerFlightSegment = (fragment.viewBinding!! as PaymentNowBinding).recyclerFlightSegment
                    fragment.captureSegments(recyclerFlightSegment, "SAVE")
                } else if (fragment.isPermissionPermanentlyDenied(ImageSaver.getStoragePermission())) {
                    fragment.showErrorDialog(
                        ProfileErrorState(
                            null,
                            fragment.getString(R.string.save_image_permission_denied_permanently),
                            fragment.getString(R.string.notice),
                            fragment.getString(R.string.confirm_2),
                            fragment.getString(R.string.cancelsdk),
                        ),
                        negativeButtonCallback = OpenAppSettingsAction(fragment),
                    )
                } else {
                    fragment.permissionLauncher.launch(
                        ImageSaver.getStoragePermission(),
                        SuccessNormalPermissionResultHandler(fragment),
                    )
                }
            }
            16 -> {
                val fragment = target as SortBottomSheetFragment
                // Case 16: applies the fixed sort key "EARLIEST_DEPARTURE" through the sheet's own
                // selection method.
                fragment.selectSortOption("EARLIEST_DEPARTURE")
            }
            17 -> {
                val fragment = target as SearchFragment
                // Case 17: passes true and 0 to the search view model's setFlag.
                fragment.viewModel.setFlag(true, 0)
            }
            18 -> {
                // Case 18, used by the DashboardFragment constructor: opens OfferActivity. A
                // detached fragment has no context, and the tap then does nothing.
                val fragment = target as DashboardFragment
                fragment.context?.let { context ->
                    context.startActivity(Intent(context, OfferActivity::class.java))
                }
            }
            19 -> {
                val binding = target as PersonalInfoBinding
                // Case 19: isEditEnabled is compared to false, so requiredFlag becomes true only
                // when it is exactly false. Both true and null give false.
                binding.requiredFlag = binding.isEditEnabled == false
            }
            20 -> {
                val fragment = target as ProfileFragment
                // Case 20: builds the TopUpPointActivity intent with false as its second argument
                // and starts it through the fragment's imagePickerLauncher.
                val launchIntent = TopUpPointActivity.Launcher.createIntent(
                    fragment.requireContext(),
                    false,
                )
                fragment.imagePickerLauncher.launch(launchIntent)
            }
            21 -> {
                val activity = target as WebViewCommonActivity
                // Case 21: delegates to the activity's navigateBack().
                activity.navigateBack()
            }
            // Case 22: forwards the tap to the debouncer, which decides whether it counts.
            22 -> (target as TapDebouncer).onTap()
            else -> {
                // Any other kind: shows the holder's menu items in a popup anchored to
                // holder.anchorView.
                val holder = target as ClickListenerHolder
                val menuData = holder.menuData
                val anchor = holder.anchorView
                val context = menuData.context
                // Inflating with a null root drops the layout params of the root element, so the
                // popup's size comes from the WRAP_CONTENT values below.
                val layoutView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.ayp_player_menu,
                    null,
                )
                val recyclerView = layoutView.findViewById<RecyclerView>(R.id.recycler_view)
                // A LinearLayoutManager with only a context lays items out vertically.
                recyclerView.layoutManager = LinearLayoutManager(context)
                val menuItems = menuData.menuItems
                recyclerView.adapter = MenuAdapter(context, menuItems)
                // Fixed size lets the RecyclerView skip relayout of itself when item contents
                // change.
                recyclerView.setHasFixedSize(true)
                val popupWindow = PopupWindow(
                    layoutView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                popupWindow.contentView = layoutView
                // A focusable popup takes key and touch focus away from the window beneath it.
                popupWindow.isFocusable = true
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Both the x and y offsets are minus twelve times ayp_8dp in pixels. For example,
                // if that dimension is 16 px, the popup shifts 192 px left and 192 px up from the
                // anchor's bottom-left corner.
                popupWindow.showAsDropDown(
                    anchor,
                    -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12,
                    -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12,
                )
                // An empty list still opens the popup; this check only logs an error afterwards.
                if (menuItems.size == 0) {
                    Log.e(MenuData::class.java.name, "The menu is empty")
                }
            }
        }
    }
}
