/*
 * Sets up the first registration form screen. After the base setup, onViewCreated routes the view
 * model's one-shot LiveData events and its combined loading flow to action objects that receive
 * this fragment. It then bounds the birth-date picker, applies input filters and listeners to the
 * fields, and starts the two initial loads. Personal info saved in the activity-scoped shared view
 * model comes back into the ID-type spinner through bindPersonalInfo, whose options depend on
 * whether the user is an adult.
 */
package com.prirezo.sdk.ui.auth.registerbbc.step1

import app.binding.adapter.KeyLabel
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel
import app.ui.common.ContextUtils
import app.databinding2.FormFieldsBinding
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.news.ActionClickHandler
import app.register.step1.CountryPickerClickAction
import app.register.step1.FindPromotionLambda
import app.register.step1.GenderSpinnerListener
import app.register.step1.IdTypeSpinnerListener
import app.register.step1.LoadCommonDataLambda
import app.register.step1.LuckyNumberClickAction
import app.register.step1.NavigateToStep2Action
import app.register.step1.ObserveLoadingFlowAction
import app.register.step1.RegisterHiltFragment
import app.register.step1.SetupFormAction
import app.register.step1.ShowDescriptionDialogAction
import app.register.step1.ValidationErrorHandler
import app.register.step1.ValidatePersonalInfoLambda
import app.ui.hideKeyboard
import app.sheet.BottomSheetWebView
import app.tasks.SdkHelpers
import app.ui.logInsiderEvent
import app.ui.setArrayItems
import app.ui.setDebouncedClickListener
import app.ui.setupClearOnTextChange
import app.ui.setupDatePicker
import app.util.AmountInputFilter
import app.util.DateUtils
import app.util.EventObserver
import app.util.LetterOnlyFilter
import app.util.NumberInputFilter

class RegisterStep1Fragment : RegisterHiltFragment<FormFieldsBinding, RegisterStep1ViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_register_step1

    /**
     * Scoped to this fragment. sharedViewModel below is scoped to the host activity, so the
     * registerForm it holds outlives this fragment and is shared with other fragments of that
     * activity.
     */
    override val viewModel: RegisterStep1ViewModel by viewModels()

    val vm: RegisterStep1ViewModel
        get() = viewModel

    val sharedViewModel: RegisterSharedViewModel by activityViewModels()

    var spinnerOptions: List<KeyLabel> = emptyList()
    var selectedOptions: List<KeyLabel> = emptyList()
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException. Each new view replaces it with a fresh sheet that
     * loads its page again.
     */
    lateinit var webHelper: BottomSheetWebView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.intStatus.observe(viewLifecycleOwner, EventObserver(ValidationErrorHandler(this)))
        viewModel.personalInfo.observe(viewLifecycleOwner, EventObserver(NavigateToStep2Action(this)))
        viewModel.errors.observe(viewLifecycleOwner, EventObserver(SetupFormAction(this)))
        viewModel.message.observe(viewLifecycleOwner, EventObserver(ShowDescriptionDialogAction(this)))
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection after that. Because loadDataStatus combines StateFlows, a restart receives
        // the current value again.
        viewModel.loadDataStatus
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(ObserveLoadingFlowAction(this)::onLoading)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Birth dates run from 1 January 1900 up to the current moment. If parsing fails and
        // minBirthDate is null, minDate receives null.
        val nowDate = Date().time
        val minBirthDate = DateUtils.parseDate(
            ContextUtils.getAppLocale(requireContext()),
            "1/1/1900",
            "dd/MM/yyyy",
            false
        )
        binding.pickDate.setupDatePicker(minDate = minBirthDate?.time, maxDate = nowDate)

        // TextView applies the filters in array order, each one to the output of the previous, so
        // the 50-character cap is checked before the other filters and the upper-casing.
        binding.editFirstName.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(50),
            AmountInputFilter(),
            InputFilter.AllCaps()
        )

        binding.editLastName.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(50),
            LetterOnlyFilter(),
            InputFilter.AllCaps()
        )

        binding.editMidName.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(50),
            AmountInputFilter(),
            InputFilter.AllCaps()
        )

        binding.editIdPassport.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(20),
            NumberInputFilter(),
            InputFilter.AllCaps()
        )

        SdkHelpers.removeEndIconMinSize(binding.layoutEditLastName)
        SdkHelpers.removeEndIconMinSize(binding.layoutEditFirstName)
        SdkHelpers.removeEndIconMinSize(binding.layoutEditIdPassport)
        SdkHelpers.removeEndIconMinSize(binding.layoutEditMidName)
        binding.editFirstName.setupClearOnTextChange()
        binding.editLastName.setupClearOnTextChange()
        binding.editMidName.setupClearOnTextChange()
        binding.editIdPassport.setupClearOnTextChange()
        binding.pickDate.setupClearOnTextChange()
        binding.spinnerNational.setupClearOnTextChange()

        binding.submitButton.setOnClickListener(ActionClickHandler(3, this, binding))

        binding.spinnerNational.setDebouncedClickListener(CountryPickerClickAction(binding, this))

        binding.txtRegisterRegister.setDebouncedClickListener(LuckyNumberClickAction(this))

        webHelper = BottomSheetWebView(requireContext())
        webHelper.loadUrl(getString(R.string.url_lucky_number))

        binding.firstSpinner.onItemSelectedListener = GenderSpinnerListener(this)
        binding.spinnerPickId.onItemSelectedListener = IdTypeSpinnerListener(binding, this)

        // Launched in viewModelScope rather than the view's lifecycleScope, so the loads keep
        // running when the view is destroyed. Every onViewCreated, including a return from the
        // back stack, starts both loads again.
        viewModel.viewModelScope.launch { viewModel.LoadCommonDataLambda(this) }
        viewModel.viewModelScope.launch { viewModel.FindPromotionLambda(this) }
        logInsiderEvent(AnalyticsEvent("sign_up_pageview"))
    }

    /**
     * Example: an adult gets two items and the default layout, while a minor gets only the
     * passport item, laid out with item_spinner_not_arrow.
     */
    fun setupPickerSpinner(spinner: AppCompatSpinner, items: Array<String>) {
        // A single option is shown without the dropdown arrow
        if (items.size > 1) {
            spinner.setArrayItems(items as Array<Any>)
        } else {
            spinner.setArrayItems(items as Array<Any>, R.layout.item_spinner_not_arrow)
        }
    }

    /**
     * Rebuilds the ID-type options for the age group. If the shared form flags a pending restore,
     * it then refills the ID/passport text and the selection once and clears the flag, so later
     * calls keep the user's current choice.
     */
    fun bindPersonalInfo(isAdult: Boolean) {
        val idStr = getString(R.string.register_bbc_id_spinner)
        val passport = getString(R.string.register_bbc_passport_spinner)
        val spinner = binding.spinnerPickId

        if (isAdult) {
            val spinnerItems: Array<String> = listOf(idStr, passport).toTypedArray()
            setupPickerSpinner(spinner, spinnerItems)
        } else {
            val spinnerItems: Array<String> = listOf(passport).toTypedArray()
            setupPickerSpinner(spinner, spinnerItems)
        }

        val personalInfo = sharedViewModel.registerForm.personalInfo
        if (personalInfo?.isBlockSpinnerSelected == true) {
            binding.editIdPassport.setText(personalInfo.idPassport)
            val isPassport = personalInfo.isPassport == true
            // Index 1 exists only in the adult list, where it is the passport; in a minor's list,
            // index 0 is already the passport. Example: an adult with isPassport true selects 1,
            // and an adult without it selects 0, the ID option.
            if (isPassport && isAdult) {
                spinner.setSelection(1)
            } else {
                spinner.setSelection(0)
            }
            personalInfo.isBlockSpinnerSelected = false
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
