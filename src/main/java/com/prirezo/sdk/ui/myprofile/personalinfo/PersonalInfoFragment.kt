/*
 * Builds and drives the personal-info profile form. It subscribes helper observers to the view
 * model's LiveData and sets length and character filters on the text inputs. It routes taps to
 * spinners or to the host activity, and fills the spinners from string resources and from session
 * data in the activity-scoped shared view model. It then seeds the form from the locally stored
 * profile and asks the view model to call the profile API. The click handlers and observers it
 * creates receive the fragment itself and call back into its companion helpers and setupSpinner.
 */
package com.prirezo.sdk.ui.myprofile.personalinfo

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.binding.adapter.KeyLabel
import app.country.picker.CountryPickerFragment
import app.databinding2.PersonalInfoBinding
import app.myprofile.personalinfo.AvatarUploadObserver
import app.myprofile.personalinfo.ContactListObserver
import app.myprofile.personalinfo.CountryFieldClick
import app.myprofile.personalinfo.*
import app.myprofile.personalinfo.LoadRegionsAction
import app.myprofile.personalinfo.PersonalInfoFragmentBase
import app.myprofile.personalinfo.ProfileFieldWatcher
import app.myprofile.personalinfo.ProfileLoadedObserver
import app.myprofile.personalinfo.ProvinceFocusHandler
import app.myprofile.personalinfo.ProvincePickerClick
import app.myprofile.personalinfo.TownSelectedHandler
import app.myprofile.personalinfo.ToastMessageObserver
import app.myprofile.personalinfo.ValidationErrorObserver
import app.tasks.removeEndIconMinSize
import app.ui.hideKeyboard
import app.ui.common.hideKeyboard
import app.ui.setArrayItems
import app.ui.setDebouncedClickListener
import app.ui.setupLeadingZeroRemoval
import app.util.DecimalInputFilter
import app.util.EventObserver
import app.util.NumberInputFilter
import app.wallet.DispatchClickListener
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel
import com.prirezo.sdk.ui.myprofile.MyProfileType
import kotlinx.coroutines.launch

class PersonalInfoFragment : PersonalInfoFragmentBase<PersonalInfoBinding, PersonalInfoViewModel>() {

	override val layoutId: Int = R.layout.fragment_my_personal_info
	/**
	 * The fragment-scoped view model holds this screen's form state, while sharedViewModel is
	 * scoped to the activity so its sessionState comes from the host.
	 */
	override val viewModel by viewModels<PersonalInfoViewModel>()
	val sharedViewModel by activityViewModels<MyProfileSharedViewModel>()
	/** The host activity when it opens the profile's detail screens. */
	val fragmentListener get() = activity as? com.prirezo.sdk.ui.myprofile.MyProfileFragmentListener

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(viewModel) {
			// SingleEvent streams use EventObserver so each message is handled once, but the
			// profile item is plain state and uses a normal Observer that receives every value.
			stringResult.observe(viewLifecycleOwner, EventObserver(ToastMessageObserver(this@PersonalInfoFragment)))
			profileItemState.observe(viewLifecycleOwner, Observer(ProfileLoadedObserver(this@PersonalInfoFragment)))
			optionsResult.observe(viewLifecycleOwner, EventObserver(ContactListObserver(this@PersonalInfoFragment)))
			intResult.observe(viewLifecycleOwner, EventObserver(ValidationErrorObserver(this@PersonalInfoFragment)))
			mutableErrorData.observe(viewLifecycleOwner, EventObserver(AvatarUploadObserver(this@PersonalInfoFragment)))
		}
		with(binding) {
			// The same end-icon size adjustment is applied to every text input layout in the form.
			binding.layoutEditBusinessPhone.removeEndIconMinSize()
			binding.layoutEditEmail.removeEndIconMinSize()
			binding.layoutEditHomePhone.removeEndIconMinSize()
			binding.layoutEditId.removeEndIconMinSize()
			binding.layoutEditPassport.removeEndIconMinSize()
			binding.layoutEditPhone.removeEndIconMinSize()
			binding.layoutEditStreet.removeEndIconMinSize()
			binding.layoutEditWard.removeEndIconMinSize()
			binding.layoutEditZipCode.removeEndIconMinSize()

			// These are data-binding variables on the layout, so the form starts with required
			// markers, editing and verify controls all turned off.
			binding.isRequiredVisible = false
			binding.isEditEnabled = false
			binding.isVerifyVisible = false
			// Each phone field is capped at 15 characters and filtered by DecimalInputFilter, plus
			// leading-zero handling.
			editPhone.filters = arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter())
			editPhone.setupLeadingZeroRemoval()
			editHomePhone.filters = arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter())
			editHomePhone.setupLeadingZeroRemoval()
			editBusinessPhone.filters = arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter())
			editBusinessPhone.setupLeadingZeroRemoval()
			// Passport and ID take up to 20 characters through NumberInputFilter, and zip code
			// takes up to 20 through DecimalInputFilter.
			editPassport.filters = arrayOf(InputFilter.LengthFilter(20), NumberInputFilter())
			editZipCode.filters = arrayOf(InputFilter.LengthFilter(20), DecimalInputFilter())
			editId.filters = arrayOf(InputFilter.LengthFilter(20), NumberInputFilter())
			// Hiding the keyboard comes before navigation, and the safe call makes the tap do
			// nothing when the activity is not a MyProfileFragmentListener.
			containerRight.setOnClickListener {
				containerRight.hideKeyboard()
				fragmentListener?.openMyProfileDetail(MyProfileType.PERSONAL_INFO)
			}
			containerLeft.setOnClickListener {
				containerLeft.hideKeyboard()
				fragmentListener?.openMyProfileDetail(MyProfileType.ADDITIONAL_DOCUMENTS)
			}
			// These containers forward taps to their spinners so the whole row opens the
			// drop-down.
			containerBottom.setOnClickListener {
				spinnerHomeOrBusiness.performClick()
			}
			containerTop.setOnClickListener {
				spinnerBusinessPhone.performClick()
			}
			containerMiddle.setOnClickListener {
				spinnerCellPhone.performClick()
			}
			// A new DispatchClickListener is built on each tap with the fragment and a fixed code
			// of 10, and the click is handed to it.
			updateButton.setOnClickListener {
				DispatchClickListener(10, this@PersonalInfoFragment).onClick(it)
			}
		}

		with(binding) {
			// Debounced listeners keep repeated taps from opening the country picker or starting a
			// region load more than once.
			spinnerCountry.setDebouncedClickListener(CountryFieldClick(this, this@PersonalInfoFragment))
			spinnerState.setDebouncedClickListener(LoadRegionsAction(this@PersonalInfoFragment))
		}
		val commonData = sharedViewModel.sessionState
		// The cell-phone and business-phone arrays each hold one entry, so setupSpinner gives them
		// the no-arrow layout, and the two-entry home/business array keeps the default layout.
		val contactDataType = arrayOf(getString(R.string.personal_info_cell_phone))
		val phoneDataType = arrayOf(getString(R.string.personal_info_home_phone), getString(R.string.personal_info_business_phone))
		val phoneDataType1 = arrayOf(getString(R.string.personal_info_business_phone))
		binding.spinnerCellPhone.setupSpinner(contactDataType)
		binding.spinnerHomeOrBusiness.setupSpinner(phoneDataType)
		binding.spinnerBusinessPhone.setupSpinner(phoneDataType1)
		// Null codes or names become empty strings, and a null language list gives an empty
		// spinner.
		binding.spinnerLanguage.setArrayItems(
			commonData.languageBbc?.map { KeyLabel(it.code ?: "", it.name ?: "") }.orEmpty().toTypedArray()
		)
		val genderDataType = arrayOf(getString(R.string.personal_info_id_type), getString(R.string.personal_info_passport_type))
		binding.spinnerDocumentType1.setupSpinner(genderDataType)

		// The nationality list always uses the no-arrow item layout, whatever its size.
		val nationalityAdapter =
			ArrayAdapter(requireContext(), R.layout.item_spinner_not_arrow, commonData.countryBbc.toKeyLabels().toTypedArray())
		binding.spinnerNationality.setAdapter(nationalityAdapter)

		with(viewModel) {
			// Converts the locally stored profile into the presentation model first, so the form
			// has data before the API answers. Missing contact info leaves the cell code and
			// country keys empty.
			val item = profileMapper.mapToPresentation(profileLocalSource.profile)
			profileItemData.value = item
			selectedCellCode = KeyLabel(item.memberContactInfoItem?.cellPhoneCountryCode.orEmpty())
			selectedCountry = KeyLabel(item.memberContactInfoItem?.country.orEmpty())
			item.memberContactInfoItem?.state
			item.memberContactInfoItem?.city
		}
		// The call runs in the view model's scope, so it is tied to the view model's lifetime and
		// not to the fragment's view.
		viewModel.viewModelScope.launch { viewModel.callProfileApi() }
	}

	// A single entry is shown without the drop-down arrow
	fun AppCompatSpinner.setupSpinner(dataType: Array<String>) {
		if (dataType.size == 1) {
			setArrayItems(arrayOf<Any>(*dataType), R.layout.item_spinner_not_arrow)
		} else {
			setArrayItems(arrayOf<Any>(*dataType))
		}
	}

	/** The two-argument form the profile's click handlers and observers call. */
	@JvmName("setupSpinnerOf")
	fun setupSpinner(spinner: AppCompatSpinner, dataType: Array<String>) = spinner.setupSpinner(dataType)

	/**
	 * These static helpers take the fragment as an argument so the handler classes can call them
	 * directly.
	 */
	companion object {
		const val DEFAULT_INDEX = 0
		@JvmStatic
		fun showStatePicker(fragment: PersonalInfoFragment, dataList: List<KeyLabel>) {
			val binding = fragment.binding
			val title = fragment.getString(R.string.pick_state)
			// The picker preselects the text currently in spinnerState and passes the chosen item
			// to TownSelectedHandler.
			val pickerFragment = CountryPickerFragment(
				title,
				binding.spinnerState.text.toString(),
				dataList,
				TownSelectedHandler(binding, fragment)
			)

			// Tagging by class name lets the parent fragment manager identify the picker dialog.
			pickerFragment.show(
				fragment.parentFragmentManager,
				CountryPickerFragment::class.java.name
			)
		}

		// Vietnam picks the town from a list, other countries type it in
		@JvmStatic
		fun configureStateField(fragment: PersonalInfoFragment) {
			val binding = fragment.binding
			val viewModel = fragment.viewModel

			// Only an exact key match turns on list mode, so an empty selectedCountry key falls to
			// the typed-text branch.
			val isVietnam = viewModel.selectedCountry.key == "VNM"

			with(binding.spinnerTown) {
				if (isVietnam) {
					// With focus disabled, a tap opens the picker instead of the keyboard, and the
					// chevron marks the field as a list.
					isFocusable = false
					isFocusableInTouchMode = false
					setCompoundDrawablesWithIntrinsicBounds(
						0,
						0,
						R.drawable.ic_chevron_down,
						0
					)
					setDebouncedClickListener(ProvincePickerClick(binding, fragment))
				} else {
					// Typed mode restores focus, clears the chevron and attaches a
					// ProfileFieldWatcher that reports every edit to the fragment.
					isFocusable = true
					isFocusableInTouchMode = true
					setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
					setDebouncedClickListener(ProvinceFocusHandler(binding))
					addTextChangedListener(ProfileFieldWatcher(fragment))
				}
			}
		}
	}
}
