/*
 * Shows each check-in passenger as one RecyclerView row with a selection checkbox (or a hint for a
 * passenger already checked in), a loyalty number, personal details (gender, birth date,
 * nationality) and identity papers (document type, number, issuing country, expiry). bindPassenger
 * fills every field from the passenger's stored values and only then attaches listeners and text
 * watchers, so filling a field reports nothing. The view holder keeps the watchers it attached,
 * and its update methods refresh the completion icons and report through onPassengerChecked. Error
 * payloads only select and focus the field in error. flightSegment, nationalities and
 * issuingCountries are read at bind time, so rows bound before they are set show the old values.
 */
package app.checkin.passenger

import android.app.DatePickerDialog
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import app.booking.passenger.toMaxBirthDate
import app.booking.passenger.toMinBirthDate
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.KeyLabel
import app.booking.pref.PassengerErrorCode
import app.databinding2.PassengerDetailBinding2
import app.ui.SpinnerUtils
import app.ui.setDebouncedClickListener
import app.ui.setupClearOnTextChange
import app.ui.common.ContextUtils
import app.util.DateUtils
import app.util.DecimalInputFilter
import app.util.NumberInputFilter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.checkInAllowStatus
import com.prirezo.sdk.model.pnr.isAllowCheckIn
import com.prirezo.sdk.model.pnr.isCheckedIn
import java.util.Calendar

/**
 * Lets the bind code read isCheckedIn as a property on a nullable PassengerItem by calling the
 * imported isCheckedIn() function.
 */
private val PassengerItem?.isCheckedIn: Boolean get() = isCheckedIn()
/**
 * Forwards to the app.ui extension, so the apply blocks below can call it with the field as an
 * argument.
 */
private fun setupClearOnTextChange(editText: AppCompatEditText) = editText.setupClearOnTextChange()

/**
 * flightSegment is read again on every bind, and onPassengerChecked receives the passenger
 * together with the row's adapter position.
 */
class PassengerAdapter(
    var flightSegment: FlightSegmentGroupItem?,
    val onPassengerChecked: ((CheckInPassengerInfo, Int) -> Unit)?,
    val onPassengerAction: ((PassengerItem) -> Unit)?,
    private val childFragmentManager: FragmentManager
) : ListAdapter<CheckInPassengerInfo, PassengerAdapter.PassengerViewHolder>(DIFF_CALLBACK) {

    // Pairs of code key and display label: bind looks up the passenger's stored code among the
    // keys and shows the matching label.
    var nationalities: List<KeyLabel> = emptyList()
    var issuingCountries: List<KeyLabel> = emptyList()
    // Read-only access to the fragment manager given at construction.
    val fragmentManager: FragmentManager get() = childFragmentManager

    // Inner, so its methods can call the adapter's onPassengerChecked callback.
    inner class PassengerViewHolder(val binding: PassengerDetailBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        // The text watchers the last bind attached, with their fields. The next bind removes them
        // before it fills the fields, so a reused row does not write into the passenger before.
        val textWatchers = mutableListOf<Pair<TextView, TextWatcher>>()

        /**
         * Every watcher attached through here is recorded, so the next bind of this holder
         * detaches it.
         */
        fun watch(field: TextView, watcher: TextWatcher) {
            textWatchers.add(field to watcher)
            field.addTextChangedListener(watcher)
        }

        /**
         * Copies the checkbox state into the passenger before reporting. With a null passengerItem
         * nothing is stored, but the callback still fires. adapterPosition is NO_POSITION (-1)
         * once the holder is no longer tied to an item.
         */
        fun notifyPassengerChanged(paxInfo: CheckInPassengerInfo) {
            val paxItem = paxInfo.passengerItem
            paxItem?.checked = binding.checkBox.isChecked
            onPassengerChecked?.invoke(paxInfo, adapterPosition)
        }

        /**
         * A checked-in passenger hides the blocks whatever visible says. Example: adult, checkbox
         * checked, not checked in, isMissingDetail false gives a visible contact block and hidden
         * personal and identity blocks.
         */
        fun updateContactVisibility(visible: Boolean, paxInfo: CheckInPassengerInfo) {
            val paxItem = paxInfo.passengerItem
            var modeVisible = visible
            if (paxItem.isCheckedIn) {
                modeVisible = false
            }
            // Only adults have their contact block shown or hidden here; for other types its
            // visibility is left as it was.
            if (paxItem?.paxType == "ADT") {
                binding.layoutPassengerContactInfo.root.visibility =
                    if (modeVisible) View.VISIBLE else View.GONE
            }
            // Personal and identity blocks appear only when the regulatory data is flagged as
            // missing detail, and are hidden in every other case, including a null regulatory.
            if (paxItem?.regulatory?.isMissingDetail == true) {
                binding.layoutPassengerPersonalInfo.root.visibility =
                    if (modeVisible) View.VISIBLE else View.GONE
                binding.layoutIdentityPapers.root.visibility =
                    if (modeVisible) View.VISIBLE else View.GONE
            } else {
                binding.layoutPassengerPersonalInfo.root.visibility = View.GONE
                binding.layoutIdentityPapers.root.visibility = View.GONE
            }
        }

        /**
         * The check icon is shown only when document number, issuing country and expiry date are
         * all non-blank; any blank field hides it.
         */
        fun updateIdentityCompleted(paxInfo: CheckInPassengerInfo) {
            val edtCardNumber: EditText = binding.layoutIdentityPapers.editIdentityNumber
            val edtIssuingCountry: TextView = binding.layoutIdentityPapers.thirdInput
            val edtIssuingDate: EditText = binding.layoutIdentityPapers.editExpireDate
            val iconFirst: ImageView = binding.layoutIdentityPapers.imgPaxIdentityNumberCompleted
            val iconVisibility: Int
            if (!edtCardNumber.text.isNullOrBlank()
                && !edtIssuingCountry.text.isNullOrBlank()
                && !edtIssuingDate.text.isNullOrBlank()
            ) {
                iconVisibility = View.VISIBLE
            } else {
                iconVisibility = View.GONE
            }
            iconFirst.visibility = iconVisibility
            // Every call also reports the checkbox state through the callback, including the call
            // made during bind.
            notifyPassengerChanged(paxInfo)
        }


        /**
         * The icon depends only on the birth date field being non-blank.
         */
        fun updatePersonalInfoCompleted(paxInfo: CheckInPassengerInfo) {
            val edtBirthDate: EditText = binding.layoutPassengerPersonalInfo.editPaxDob
            var visibilityValue: Int = View.GONE
            if (!edtBirthDate.text.isNullOrBlank()) {
                visibilityValue = View.VISIBLE
            } else {
                visibilityValue = View.GONE
            }
            binding.layoutPassengerPersonalInfo.imgPersonalInformationCompleted
                .visibility = visibilityValue

            notifyPassengerChanged(paxInfo)
        }



    }



    // attachToRoot is false because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        return PassengerViewHolder(
            PassengerDetailBinding2.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    // A bind with no payloads always redraws the whole row.
    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        bindPassenger(holder, position)
    }

    // Payload codes are checked in this fixed order, and only the first one present acts. An error
    // code marks one field selected and focuses it, leaving the rest of the row untouched. SUCCESS
    // or any other payload rebinds the whole row.
    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PassengerErrorCode.SUCCESS)) {
            bindPassenger(holder, position)
        } else if (payloads.contains(PassengerErrorCode.PASSENGER_LOYALTY_ERR)) {
            holder.binding.layoutPassengerContactInfo.editPaxLoyaltyNumber.apply {
                isSelected = true
                requestFocus()
            }

        } else if (payloads.contains(PassengerErrorCode.DOB_PASSENGER_EMPTY)) {
            holder.binding.layoutPassengerPersonalInfo.editPaxDob.apply {
                isSelected = true
                requestFocus()
            }

        } else if (payloads.contains(PassengerErrorCode.PASSENGER_DOCUMENT_NUMBER_ERR)) {
            holder.binding.layoutIdentityPapers.editIdentityNumber.apply {
                isSelected = true
                requestFocus()
            }
        } else if (payloads.contains(PassengerErrorCode.PASSENGER_DOCUMENT_EXPIRY_DATE_ERR)) {
            holder.binding.layoutIdentityPapers.editExpireDate.apply {
                isSelected = true
                requestFocus()
            }

        } else {
            bindPassenger(holder, position)
        }
    }

    private fun bindPassenger(holder: PassengerViewHolder, adapterPosition: Int) {
        val paxInfo = getItem(adapterPosition)
        val binding = holder.binding
        val context = binding.root.context
        // Must run before any setText below, because text watchers fire on programmatic text
        // changes too.
        holder.textWatchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        holder.textWatchers.clear()

        binding.passenger = paxInfo
        val passenger = paxInfo.passengerItem

        // A checked-in passenger stays selectable unless the flight has already flown
        val isFlew = flightSegment?.checkInAllowStatus == "FLEW"
        // Example: status "FLEW" with check-in not allowed gives false even for a checked-in
        // passenger. Any other status with check-in not allowed gives true only when the passenger
        // is checked in.
        val canCheckPassenger =
            (flightSegment?.isAllowCheckIn ?: false) || (!isFlew && passenger.isCheckedIn)
        binding.isChecked = canCheckPassenger

        val paxType = passenger?.paxType
        val isCheckedIn = passenger.isCheckedIn
        val isAllow = flightSegment?.isAllowCheckIn ?: false

        // Enabled only by the segment allowing check-in; checked-in state plays no part here.
        binding.detailLayout.isEnabled = isAllow

        // Any type other than "ADT" or "CHD", including a null type, is labelled infant.
        binding.labelView.text = when (paxType) {
            "ADT" -> context.getString(R.string.adult)
            "CHD" -> context.getString(R.string.child)
            else -> context.getString(R.string.infant)
        }

        // A checked-in passenger gets the hint view, wired to the passenger action, instead of a
        // checkbox, and the row tap of a reused row's last bind is taken off. Otherwise tapping the
        // row toggles the checkbox.
        if (isCheckedIn) {
            binding.hintView.visibility = View.VISIBLE
            binding.checkBox.visibility = View.GONE
            binding.hintView.setDebouncedClickListener(PassengerClickHandler(paxInfo, this))
            binding.detailLayout.setOnClickListener(null)
        } else {
            binding.hintView.visibility = View.GONE
            binding.checkBox.visibility = View.VISIBLE
            binding.detailLayout.setDebouncedClickListener(
                ToggleCheckBoxHandler(binding)
            )
        }

        binding.checkBox.apply {
            // The last bind's listener is taken off and the stored selection restored before this
            // bind's listener is attached, so restoring it reports no change, to either passenger.
            setOnCheckedChangeListener(null)
            isChecked = passenger?.checked ?: false
            // Same rule as canCheckPassenger above.
            isEnabled = (flightSegment?.isAllowCheckIn ?: false) || (!isFlew && passenger.isCheckedIn)
            setOnCheckedChangeListener(CheckedChangeListener(holder, paxInfo))
        }

        val passengerContactInfo = binding.layoutPassengerContactInfo
        passengerContactInfo.viewModel = paxInfo

        // Despite its name, holds the loyalty number text, which is put into the field; canEdit
        // alone decides whether the field can be edited.
        val isEditable = passenger?.loyaltyInfo?.loyaltyNumber
        val canEdit = passenger?.loyaltyInfo?.canEdit ?: false

        passengerContactInfo.editPaxLoyaltyNumber.apply {
            isEnabled = canEdit
            setText(isEditable)
            onFocusChangeListener = FocusCheckListener(holder = holder)
            // Assigning filters replaces the array, so repeated binds do not stack filters.
            filters = arrayOf(
                InputFilter.LengthFilter(15), DecimalInputFilter()
            )
            setupClearOnTextChange(this)
        }

        // Attached after setText, so putting the stored number in does not reach the watcher.
        holder.watch(passengerContactInfo.editPaxLoyaltyNumber,
            LoyaltyIdWatcher(paxInfo, this, holder, passengerContactInfo)
        )

        // Uses the checkbox state restored from the passenger a few lines above.
        holder.updateContactVisibility(binding.checkBox.isChecked, paxInfo)


        val personalInfo = binding.layoutPassengerPersonalInfo
        personalInfo.viewModel = paxInfo
        // Whether the block is expanded is read from the item, not the view, so a reused row shows
        // this passenger's state.
        personalInfo.emailLayout.visibility = if (paxInfo.isPersonalInfoShowing) View.VISIBLE else View.GONE
        holder.updatePersonalInfoCompleted(paxInfo)

        personalInfo.layoutTitle.setDebouncedClickListener(
            PersonalInfoToggleClick(personalInfo, holder, this, paxInfo)
        )

        val genderValue = passenger?.regulatory?.gender
        // The last bind's listener is taken off first, so checking this passenger's gender does
        // not write it into the passenger before. Anything other than "male", including a null
        // gender, selects female.
        personalInfo.loginMethodGroup.setOnCheckedChangeListener(null)
        if (genderValue == "male") {
            personalInfo.loginMethodGroup.check(R.id.radio_pax_male)
        } else {
            personalInfo.loginMethodGroup.check(R.id.radio_pax_female)
        }

        personalInfo.loginMethodGroup.setOnCheckedChangeListener(GenderSelectionListener(personalInfo, holder, this, paxInfo))

        // Today's date is the ceiling used to clamp an infant's seeded birth date.
        val maxCal = Calendar.getInstance()                       // today
        val currentCalendar = Calendar.getInstance(ContextUtils.getAppLocale(context))

        // True only when the passenger has no parseable birth date and the seeded infant date had
        // to be clamped to today. A stored date that fails to parse takes the same seeding path as
        // a missing one.
        val isFutureInfantDate = passenger?.regulatory?.birthDate?.let {
            DateUtils.parseDate(ContextUtils.getAppLocale(context), it, "yyyy-MM-dd", false)
        }?.let {
            currentCalendar.time = it
            false
        } ?: run {
            // No DOB yet → seed from paxType
            currentCalendar.toMaxBirthDate(passenger?.paxType)
            // An infant's default date must not lie in the future
            val isFuture = passenger?.paxType == "INF" &&
                currentCalendar.time > maxCal.time
            if (isFuture) {
                currentCalendar.time = maxCal.time
            }
            isFuture
        }

        personalInfo.editPaxDob.apply {

            // A new dialog is built on each bind and opens on the stored or seeded birth date.
            val dialog = DatePickerDialog(
                context,
                DatePickerListener(this, context, personalInfo),
                currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DAY_OF_MONTH)
            )
            val datePicker = dialog.datePicker
            // Every type but "ADT", including a null type, gets a lower bound on the picker.
            if (passenger?.paxType !="ADT"){
                datePicker.minDate = Calendar.getInstance(ContextUtils.getAppLocale(context)).apply {
                    this.toMinBirthDate(passenger?.paxType)
                }.timeInMillis
            }
            // The rest of the birth date and nationality setup is skipped for a future infant date
            if (!isFutureInfantDate) {
                datePicker.maxDate = Calendar.getInstance(ContextUtils.getAppLocale(context)).apply {
                    this.toMaxBirthDate(passenger?.paxType)
                }.timeInMillis

                setDebouncedClickListener(DatePickerClick(this, dialog))
                setupClearOnTextChange(this)
                holder.watch(this,
                    BirthDateWatcher(context, personalInfo, holder, this@PassengerAdapter, paxInfo)
                )
            }
        }

        // The nationality label, picker and watcher are set up only when no clamping took place.
        if (!isFutureInfantDate) {
            personalInfo.passwordInput.let { view ->
                val identifier = nationalities.find { it.key == "VNM" }?.label
                val selectedLabel = passenger?.regulatory?.nationalityCode?.let { code ->
                    nationalities.find { it.key == code }?.label
                }

                // Falls back to the label keyed "VNM" when the passenger has no code or the code
                // is not in the list. If neither is found, setText(null) leaves the field empty.
                view.setText(selectedLabel ?: identifier)

                view.setDebouncedClickListener(NationalityPickClick(context, personalInfo, holder, this, paxInfo))

                holder.watch(view, NationalityWatcher(holder, paxInfo, this))

            }
        }

        val identityPapers = binding.layoutIdentityPapers
        identityPapers.viewModel = paxInfo
        // Expansion is read from the item, as for personal info.
        identityPapers.firstLayout.visibility = if (paxInfo.isIdentityInfoShowing) View.VISIBLE else View.GONE
        // Runs before the identity fields are refilled below, so it reads whatever text they hold
        // at this point; it also fires onPassengerChecked.
        holder.updateIdentityCompleted(paxInfo)

        identityPapers.layoutTitle.setDebouncedClickListener(
            IdentityPapersToggleListener(identityPapers, holder, this, paxInfo)
        )

        val labelCitizen = context.getString(R.string.register_bbc_id_spinner)
        val labelPassport = context.getString(R.string.register_bbc_passport_spinner)

        val documentTypes = mapOf(
            "identityCard" to labelCitizen,
            "passport" to labelPassport
        )

        // If any segment is flagged international, only passport is offered; a missing segment
        // list counts as domestic.
        val hasFlightInternationFlight = flightSegment?.flightSegmentItems?.any {
            it.internationalFlight == true
        } ?: false

        val documentTypeOptions =
            if (hasFlightInternationFlight) mapOf(
                "passport" to labelPassport
            ) else documentTypes

        val documentTypeList = documentTypeOptions.map { (key, label) ->
            KeyLabel(key = key, label = label)
        }

        // The list is set first, then the stored type is selected by its label, then the listener
        // is attached. A stored type that is not among the offered options passes a null label.
        SpinnerUtils.setListItems(identityPapers.spinner, documentTypeList, false)

        passenger?.regulatory?.documentType?.let { selectedId ->

            SpinnerUtils.selectItemByText(identityPapers.spinner,
                documentTypeList.find { it.key == selectedId }?.label)
        }

        SpinnerUtils.setOnItemSelected(identityPapers.spinner, DocumentTypeSelectedListener(
            documentTypeList, holder, paxInfo, this@PassengerAdapter, context))

        identityPapers.editIdentityNumber.apply {
            // The filters are in place before the stored number is set, so they apply to it too.
            filters = arrayOf(NumberInputFilter(), InputFilter.AllCaps())
            passenger?.regulatory?.documentNumber?.let {
                this.setText(it)
            }
            setupClearOnTextChange(this)
            holder.watch(this,
                DocumentNumberWatcher(identityPapers, holder, this@PassengerAdapter, paxInfo)
            )
        }


        // Unlike nationality, the fallback here is the literal label "Vietnam", not a lookup by
        // key.
        identityPapers.thirdInput.let { view ->
            val selectedLabel = passenger?.regulatory?.issuanceCountryCode?.let { code ->
                issuingCountries.find { it.key == code }?.label
            }
            view.setText(selectedLabel ?: "Vietnam")

            view.setDebouncedClickListener(
                CountryPickerClickListener(context, identityPapers, this)
            )

            holder.watch(view,
                IssuanceCountryWatcher(holder, paxInfo, this)
            )

        }

        // This field holds the document's expiry date.
        val issuingDate = identityPapers.editExpireDate
        val expireDate = passenger?.regulatory?.expireDate?.let {
            DateUtils.parseDate(ContextUtils.getAppLocale(context), it, "yyyy-MM-dd", false)
        }

        // Opens on today when there is no expiry date or it fails to parse. No min or max date is
        // set on this dialog.
        val expireCalendar = Calendar.getInstance(ContextUtils.getAppLocale(context)).apply {
            expireDate?.let { this.time = it }
        }

        val datePickerDialog = DatePickerDialog(
            context,
            DateFormatListener(issuingDate, context, identityPapers),
            expireCalendar.get(Calendar.YEAR),
            expireCalendar.get(Calendar.MONTH),
            expireCalendar.get(Calendar.DAY_OF_MONTH)
        )

        issuingDate.apply {
            setDebouncedClickListener(DatePickerClickListener(this, datePickerDialog))
            setupClearOnTextChange(this)
            holder.watch(this,
                ExpireDateWatcher(holder, paxInfo, this@PassengerAdapter, context, identityPapers)
            )
        }
    }

    companion object {
        /**
         * Rows count as the same passenger when their paxId values are equal, so two items whose
         * passengerItem or paxId is null also match. Contents are compared with
         * CheckInPassengerInfo's equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckInPassengerInfo>() {
            override fun areItemsTheSame(
                oldItem: CheckInPassengerInfo,
                newItem: CheckInPassengerInfo
            ) =
                oldItem.passengerItem?.paxId == newItem.passengerItem?.paxId

            override fun areContentsTheSame(
                oldItem: CheckInPassengerInfo,
                newItem: CheckInPassengerInfo
            ) = oldItem == newItem
        }
    }
}
