/*
 * Routes every click to one of many screen-specific actions, chosen by an integer code fixed when
 * the listener is built, with the stored target cast to the type that code expects. Each branch
 * works directly on the target's fragment, view model, binding or helper: it navigates, dismisses,
 * toggles visibility or a flag, or starts a network request. No check pairs the code with the
 * target, so a mismatched pair throws ClassCastException only when the view is clicked. Codes 0 to
 * 26 have their own branches, and any other value falls through to the password show/hide toggle.
 */
package app.fingerprint

import kotlinx.coroutines.Dispatchers
import app.notification2.NotificationDialog
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.booking.filter.FilterBottomSheet
import app.clicks.getViewModel
import app.checkin.passenger.CheckInFragment
import app.dialog.di.BoardingPassNoticeFragment
import app.farerule.view.FareRuleInfoSheet
import app.injection.base.ChooseLoungeSheet
import app.personalinfo.SaveValueCallback
import app.register.step1.PromotionDialogFragment
import app.ui.common.ViewHelper
import app.ui.wallet2.WalletBaseViewModel
import app.ui.wallet2.WalletCurrencyFragment
import app.tasks.setVisible
import app.util4.AppUtil
import app.wallet.WalletBambooFragment
import app.wallet.deposit.BaseDepositActivity
import airport.search.AirportSearchFragment
import config.ApiConfig
import com.prirezo.app.R
import com.prirezo.app.model.StateData
import com.prirezo.app.ui.login.business.LoginBusinessFragment
import com.prirezo.app.ui.login.register.RegisterFragment
import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyFragment
import com.prirezo.app.ui.main.wallet.wallet_register.GarveTixFragment
import com.prirezo.app.ui.personal_information.PersonalInformationFragment
import com.prirezo.app.ui.personal_information.personal_processing.SymeMexFragment
import com.prirezo.app.ui.wallet.base.cash.dialog_confirm.AlviFenDialog
import com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel
import com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialog
import com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialogViewModel
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialog
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.TestFragment
import com.prirezo.sdk.ui.auth.ForgotActivity
import com.prirezo.sdk.ui.auth.login.LoginFragment
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.prirezo.sdk.ui.topuppoint.result.TransactionErrorFragment
import draronor.BaseDraroNorFragment
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import app.navigation.NavGraphProvider
import navigation.NavigationUtils

/**
 * Both fields are read on every click and never change. The caller must pass a target whose class
 * matches the branch for type. For example, type 3 needs a WalletBambooFragment, and type 26 needs
 * a co.e_2.
 */
class ClickHandler(
    @JvmField val type: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    /**
     * The clicked view v is never read, so one instance can serve any view, and its behaviour
     * depends only on type and target.
     */
    override fun onClick(v: View) {
        when (type) {
            // FingerprintDialogFragment
            0 -> (target as FingerprintDialogFragment).dismiss()

            // LoginBusinessFragment
            1 -> {
                val fragment = target as LoginBusinessFragment
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_loginBusinessFragment_to_registerFragment, Bundle(), null)
            }

            // RegisterFragment
            2 -> {
                val fragment = target as RegisterFragment
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_registerFragment_to_loginBusinessFragment, Bundle(), null)
            }

            // WalletBambooFragment
            3 -> {
                val fragment = target as WalletBambooFragment
                // The flag is flipped before onChangeHideBalance runs, so that call already sees
                // the new visibility value.
                fragment.isBalanceVisible = !fragment.isBalanceVisible
                fragment.onChangeHideBalance()
            }

            // GarveTixNotifyFragment
            4 -> {
                val vm = (target as GarveTixNotifyFragment).getViewModel()
                // Only a typeSubmitBtn of 0 leads to the cancel path, which hides the OK button,
                // shows the progress view, then calls cancelRegistration(true). Any other value
                // makes the click do nothing.
                if (vm.typeSubmitBtn == 0) {
                    (target as GarveTixNotifyFragment).apply {
                        binding.btnOk.setVisible(false)
                        binding.progressCancel.setVisible(true)
                    }
                    (target as GarveTixNotifyFragment).getViewModel().cancelRegistration(true)
                }
            }

            // GarveTixFragment
            5 -> {
                val fragment = target as GarveTixFragment
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_garveTixFragment_to_guildTakePhotoFragment, Bundle(), null)
            }

            // PersonalInformationFragment
            6 -> {
                val fragment = target as PersonalInformationFragment
                // Nothing happens until selectedDate is true, so no validation error is shown
                // before that.
                if (!fragment.selectedDate) return
                val emailFragment = fragment.binding.phoneInput.text.toString()
                var processNext = true
                // Checks run in a fixed order and the first failure wins: a blank field, then an
                // email equal to the one in the stored profile, then the format regex. Each
                // failure shows its own NotificationDialog and clears processNext so no request is
                // sent.
                if (emailFragment.isBlank()) {
                    processNext = false
                    val message = fragment.getString(R.string.error_please_enter_email)
                    NotificationDialog.newInstance(message)
                        .show(fragment.parentFragmentManager, "onRequestPermissionsResult")
                } else if ((fragment.getPreference().getUserProfile().email as String) == emailFragment) {
                    processNext = false
                    val message = fragment.getString(R.string.error_email_has_not_changed)
                    NotificationDialog.newInstance(message)
                        .show(fragment.parentFragmentManager, "onRequestPermissionsResult")
                } else if (emailFragment?.isNotEmpty() == true) {
                    val p = Pattern.compile("^([\\w\\.\\-]+)@([\\w\\-]+)((\\.(\\w){2,9})+)\$")
                    val emailmatch: Matcher = p.matcher(emailFragment)
                    if (!emailmatch.find()) {
                        processNext = false
                        val message = fragment.getString(R.string.des_invalid_email)
                        NotificationDialog.newInstance(message)
                            .show(fragment.parentFragmentManager, "DialogNotification")
                    }
                }
                if (processNext) {
                    val svm = fragment.getViewModel()
                    // The loading state is the guard against double submits. A value of 1 means a
                    // request is already running, so the click returns, and it is set to 1 before
                    // any request starts.
                    val dataLoadingState = svm.getLoadingState()
                    // 1 = request đang chạy
                    if (dataLoadingState.value == 1) return
                    dataLoadingState.value = 1
                    // The endpoint is ApiConfig.baseUrl with the profile path appended, then
                    // passed through AppUtil.buildUrl together with the view model's preference
                    // object.
                    var urlBase = ApiConfig.baseUrl
                    urlBase += "user-service/api/v1/user/profile"
                    val requestToken = AppUtil.buildUrl(urlBase, svm.preference11)
                    val accessToken: String = svm.preference11.getAccessToken()
                    // When the access token is blank, no request is sent. The session is marked
                    // expired and the loading state becomes -1, which leaves the value-1 guard.
                    if (accessToken.isBlank()) {
                        svm.setSessionExpired()
                        dataLoadingState.value = -1
                    } else {
                        val body = org.json.JSONObject()
                        body.put("email", emailFragment)
                        val bodyRequest = body.toString()
                        svm.requestWithBody(
                            requestToken, bodyRequest, accessToken,
                            SaveValueCallback(svm, emailFragment)
                        )
                    }
                }
            }

            // SymeMexFragment
            7 -> {
                val fragment = target as SymeMexFragment
                val action = NavGraphProvider.createDirections()
                NavigationUtils.findNavController(fragment).navigate(action)
            }

            // AlviFenDialog
            8 -> {
                val fragment = target as AlviFenDialog
                NavigationUtils.findNavController(fragment)
                    .navigate(R.id.action_alviFenDialog_to_solreNorFragment, Bundle(), null)
            }

            // BaseDraroNorFragment
            9 -> {
                val fragment = target as BaseDraroNorFragment<*, *, *>
                // isTextEmpty is null when the field's text is null, so only a non-null blank text
                // stops the click here. A view model already in Loading also makes it return
                // early.
                val isTextEmpty: Boolean? = fragment.mBinding.inputText.text?.let { it ->
                    it.toString().isBlank()
                }
                if (isTextEmpty == true) return
                if ((fragment.getViewModel() as DraroNorPasswordViewModel).state.value == StateData.Loading) return

                val passwordValue = fragment.mBinding.inputText.text.toString()
                if (passwordValue.isBlank()) {
                    (fragment.getBaseActivity() as BaseDepositActivity<*, *, *>).showError(
                        fragment.getString(R.string.error_please_enter_password)
                    )
                    return
                }
                ViewHelper.hideKeyboard(fragment.mBinding.root)
                val sharedVM = fragment.getViewModel() as DraroNorPasswordViewModel
                // Loading is checked again together with checkConnection(false). The state is set
                // to Loading before the coroutine is launched, so a second click during the
                // request hits the early return above. confirmPassword runs on the IO dispatcher,
                // and its Job is kept in sharedVM.job.
                if (sharedVM.state.value != StateData.Loading && sharedVM.checkConnection(false)) {
                    sharedVM.state.setValue(StateData.Loading)
                    sharedVM.job = sharedVM.viewModelScope.launch(Dispatchers.IO) {
                        sharedVM.confirmPassword(passwordValue)
                    }
                }
            }

            // DepositFeeDialog
            10 -> {
                // The dialog's view model is taken from a holder's value and cast before
                // selectedOption is set to option 1.
                val fragment = target as DepositFeeDialog
                (fragment.getViewModel().value as DepositFeeDialogViewModel).selectedOption.setValue(1)
            }

            // WalletCurrencyFragment
            11 -> {
                val fragment = target as WalletCurrencyFragment<*, *, *, *, *>
                val vm = fragment.viewModel as WalletBaseViewModel
                // The current value is read as a Boolean and the opposite is written back, so each
                // click flips the loading state.
                val current = vm.loadingState.value as Boolean
                val toggled = !current
                vm.loadingState.setValue(toggled)
            }

            // TransactionHistoryFilterFragment
            12 -> {
                val fragment = target as TransactionHistoryFilterFragment
                fragment.getViewModel().apply {
                    // All three wallet filters are switched on together, and only after that does
                    // updateFilterViews redraw the filter UI from the view model.
                    paymentWallet = true
                    withdrawWallet = true
                    transferWallet = true
                }
                fragment.updateFilterViews()
            }

            // TransferContactDialog
            13 -> {
                val fragment = target as TransferContactDialog
                fragment.getViewModel().showContacts.setValue(true)
            }

            // TestFragment
            14 -> {
                val fragment = target as TestFragment
                // Each click posts the same fixed recent-search item with departure HAN and
                // arrival SGN through the fragment's SDK instance.
                fragment.prireZoSdk.postRecentSearchItem(
                    RecentSearchItem(departureAirportCode = "HAN", arrivalAirportCode = "SGN")
                )
            }

            // ChooseLoungeSheet
            15 -> {
                val fragment = target as ChooseLoungeSheet
                // confirmed is cleared before dismissWithConfirm runs, so that path sees an
                // unconfirmed selection.
                fragment.confirmed = false
                fragment.dismissWithConfirm()
            }

            // LoginFragment
            16 -> {
                val fragment = target as LoginFragment
                val intent = Intent(fragment.requireContext(), ForgotActivity::class.java)
                fragment.startActivity(intent)
            }

            // PromotionDialogFragment
            17 -> (target as PromotionDialogFragment).dismiss()

            // FlightInfoFragment
            18 -> {
                val fragment = target as app.databinding2.FormBinding
                // The icon's rotation is the only expand/collapse state. At 0 it turns to 180 and
                // hides the promotion-code layout. At 180 it turns back to 0 and shows the layout.
                // Any other angle leaves the rotation as it is and shows the layout. The target
                // here is the binding itself, not a fragment.
                val visibility = if (fragment.searchIcon.rotation == 0f) {
                    fragment.searchIcon.rotation = 180f
                    View.GONE
                } else {
                    if (fragment.searchIcon.rotation == 180f) {
                        fragment.searchIcon.rotation = 0f
                    }
                    View.VISIBLE
                }
                fragment.layoutExpandPromotionCode.visibility = visibility
            }

            // FareRuleInfoSheet
            19 -> {
                val fragment = target as FareRuleInfoSheet
                fragment.dismiss()
            }

            // FilterBottomSheet
            20 -> {
                val fragment = target as FilterBottomSheet
                val vm = fragment.getViewModel()
                vm.sortType.value = "DEPARTURE_TIME"
            }

            // AirportSearchFragment
            21 -> {
                val fragment = target as AirportSearchFragment
                fragment.dismiss()
            }

            // BoardingPassFragment
            22 -> {
                val fragment = target as BoardingPassFragment
                // A new notice fragment is created on each click and shown in the child fragment
                // manager, tagged with its class name.
                BoardingPassNoticeFragment()
                    .show(fragment.childFragmentManager, BoardingPassNoticeFragment::class.java.name)
            }

            // CheckInFragment
            23 -> {
                val fragment = target as CheckInFragment
                // Routes through the activity's back handling, so this behaves like the system
                // Back button.
                fragment.requireActivity().onBackPressed()
            }

            // ProfileFragment
            24 -> {
                val fragment = target as ProfileFragment

                // Five fields are set on the object built from the fragment before it branches,
                // including i = 1024 * 1024 = 1,048,576 and g and h both 200. When b equals
                // ek.a_2.BOTH, a picker dialog is shown; for any other value, a(101) is called.
                dk.b_2(fragment).apply {
                    d = 1f
                    e = 1f
                    f = true
                    i = 1024 * 1024L
                    g = 200
                    h = 200
                    if (b == ek.a_2.BOTH) {
                        // Dialog cho chọn camera hoặc gallery
                        val listener = dk.a_2(this)
                        val activity = j
                        // The layout is inflated without a parent because AlertDialog hosts it
                        // through setView.
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null)
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(R.string.title_choose_image_provider)
                        builder.setView(view)
                        builder.setOnCancelListener(hk.c_2(listener))
                        builder.setNegativeButton(R.string.action_cancel, hk.d_2(listener))
                        builder.setOnDismissListener(hk.e_2())
                        // builder.show() must come before the two row listeners are attached,
                        // because each listener is given the shown dialog instance along with the
                        // shared listener.
                        val dialog = builder.show()
                        view.findViewById<View>(R.id.lytCameraPick).setOnClickListener(hk.a_2(listener, dialog))
                        view.findViewById<View>(R.id.lytGalleryPick).setOnClickListener(hk.b_2(listener, dialog))
                    } else {
                        a(101)
                    }
                }
            }

            // TransactionErrorFragment
            25 -> {
                val fragment = target as TransactionErrorFragment
                // When activity is null nothing happens. Otherwise RESULT_OK is set before finish() so
                // the caller receives it.
                fragment.activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // Clear text
            26 -> {
                val delegate = target as co.e_2
                // When i is null, nothing happens: the text is not cleared and q() is not called.
                // A null Editable skips only the clear, and q() still runs.
                val editText = delegate.i
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    delegate.q()
                }
            }

            else -> {
                // Ẩn/hiện mật khẩu, giữ nguyên vị trí con trỏ
                val delegate = target as co.u_2
                val editText = delegate.f
                if (editText != null) {
                    // selectionEnd is saved before the transformation method is swapped, and then
                    // restored, so the cursor stays in place when the text switches between hidden
                    // and plain.
                    val selection = delegate.f!!.selectionEnd
                    // A PasswordTransformationMethod is replaced with null, which shows the plain
                    // text. Any other state, including null, gets the password transformation, so
                    // each click alternates between the two.
                    if (delegate.f != null && delegate.f!!.transformationMethod is PasswordTransformationMethod) {
                        delegate.f!!.transformationMethod = null
                    } else {
                        delegate.f!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // A negative selectionEnd means there is no cursor, so setSelection is skipped
                    // in that case. q() is still called after each toggle.
                    if (selection >= 0) {
                        delegate.f!!.setSelection(selection)
                    }
                    delegate.q()
                }
            }
        }
    }
}
