/*
 * Drives a RecyclerView ListAdapter for a passenger booking form with title rows, one editable
 * card per passenger (personal info plus identity documents) and a contact row. A full bind first
 * detaches the text watchers a reused holder kept from its last row. It then sets input filters,
 * fills each field from the row and attaches fresh listeners and watchers built around that row.
 * Partial binds take string payloads and each handles one concern: the contact checkbox, an
 * infant's accompanying adult, the contact fields, or opening a card and focusing the field named
 * by errorCode. clearFocusOnItems undoes that focus on laid-out holders.
 */
package app.booking.passenger

import android.text.InputFilter
import app.booking.passenger.PassengerRow
import app.booking.passenger.PassengerRow as PassengerSetupPage
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.KeyLabel
import app.binding.adapter.setEnabledState
import app.databinding2.BaseContentBinding
import app.databinding2.CheckableItemBinding
import app.databinding2.FormInputBinding
import app.bbc.model.CountryBbc
import app.booking.pref.PassengerErrorCode
import app.tasks.SdkHelpers
import app.ui.common.getAppLocale
import app.ui.selectItemByText
import app.ui.setDebouncedClickListener
import app.ui.setListItems
import app.ui.setOnItemSelected
import app.ui.setupClearOnTextChange
import app.ui.setupDatePicker
import app.util.AmountInputFilter
import app.util.DateUtils
import app.util.DecimalInputFilter
import app.util.NumberInputFilter
import app.util.ZeroLeadingInputFilter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.fullName
import com.prirezo.sdk.model.pnr.isPassengerAdult
import com.prirezo.sdk.model.pnr.isPassengerInfant
import com.prirezo.sdk.model.pnr.isUpdatedInfo
import app.country.phoneCodeKeyLabels
import java.util.Calendar

/**
 * Binds a list of PassengerSetupPage rows (an alias of PassengerRow) to three holder types chosen
 * by row class, and DIFF_CALLBACK decides which rows are redrawn when a new list is submitted.
 * onPassengersChanged is handed to each contact row holder as its country code callback.
 */
class PassengerSetupAdapter(
    val onAddPassenger: () -> Unit,
    val onPassengersChanged: (List<CountryBbc>?) -> Unit,
) : ListAdapter<PassengerSetupPage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Holder for title rows. Neither bind path writes to it, so what it shows comes from the
     * layout alone.
     */
    inner class TitleViewHolder(
        binding: BaseContentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Uses the layout resource id of each row class as the view type, so onCreateViewHolder can
     * switch on the same ids. The when has no else branch, so a new row subtype won't compile
     * until it gets a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PassengerRow.TitlePassenger -> R.layout.item_passenger_title
            is PassengerSetupPage.PassengerPage -> R.layout.item_passenger_info
            is PassengerSetupPage.PassengerContactPage -> R.layout.item_passenger_contact_info
        }
    }

    /**
     * Inflates the binding that matches the layout id from getItemViewType. Any other id throws
     * IllegalStateException through error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_passenger_title -> {
                val binding = BaseContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TitleViewHolder(binding)
            }
            R.layout.item_passenger_info -> {
                val binding = CheckableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Passenger holders get the live row view and a PayloadCallback built from the
                // parent view and this adapter.
                PassengerViewHolder(
                    binding = binding,
                    // Reads currentList on each use, so the holder sees the list submitted last
                    // and not the one it was made with.
                    rows = object : AbstractList<PassengerSetupPage>() {
                        override val size get() = currentList.size
                        override fun get(index: Int) = currentList[index]
                    },
                    passengerChangeCallback = PayloadCallback(parent, this)
                )
            }
            R.layout.item_passenger_contact_info -> {
                val binding = FormInputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The adapter's onPassengersChanged is passed in as the holder's
                // onCountryCodeChange.
                CountryCodeViewHolder(
                    binding = binding,
                    onCountryCodeChange = onPassengersChanged
                )
            }
            else -> error("unknown viewType $viewType")
        }
    }

    /**
     * Full bind. Title and BasePassengerViewHolder holders get no data, so only passenger and
     * contact holders are filled. The when is checked top to bottom, and the first matching type
     * wins.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BasePassengerViewHolder -> Unit
            is TitleViewHolder -> Unit
            is PassengerViewHolder -> bindViewHolderPassenger(holder, position)
            is CountryCodeViewHolder -> bindViewHolderCountryContact(holder, position)
        }
    }

    /**
     * Fills the contact row from its PassengerContactPage: enabled state, prefix spinner, name,
     * email and phone fields, and the country code label. It then attaches listeners and watchers
     * that each get this row.
     */
    private fun bindViewHolderCountryContact(
        holder: CountryCodeViewHolder,
        position: Int
    ) {
        val item = getItem(position) as PassengerSetupPage.PassengerContactPage
        val binding = holder.binding
        // A recycled holder still carries the watchers attached for its previous row. Removing
        // them here, before any setText below, keeps the refill from reaching watchers of the old
        // row. Emptying the list leaves it holding only what this bind attaches.
        holder.textWatchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        holder.textWatchers.clear()

        // Enabled when not logged in, or when logged in with toggle exactly false. isLogin=false
        // gives true, and isLogin=true with toggle=false gives true. Any other toggle value gives
        // false when logged in.
        val enabled = if (item.isLogin) {
            item.toggle == false
        } else {
            !item.isLogin
        }
        binding.setEnabled(enabled)

        val context = binding.root.context
        // Contact prefixes always use the three adult keys. Each key maps to a localized label
        // that the spinner shows.
        val labels = mapOf(
            "MR" to context.getString(R.string.adult_prefix_mr),
            "MRS" to context.getString(R.string.adult_prefix_mrs),
            "MS" to context.getString(R.string.adult_prefix_ms),
        ).map { (key, value) -> KeyLabel(key = key, label = value) }

        // Unlike binding.setEnabled above, the prefix spinner and the text fields below depend
        // only on isLogin. So a logged-in user can't edit them even when toggle is false.
        val isEnable = !item.isLogin
        binding.spinnerNameContact.apply {
            isClickable = isEnable
            isFocusable = isEnable
            isEnabled = isEnable
            isFocusableInTouchMode = isEnable
        }

        // Items are set before selecting by text, so the lookup has entries to match. prefixName
        // is passed as stored, with no key-to-label lookup.
        binding.spinnerNameContact.setListItems(labels)
        binding.spinnerNameContact.selectItemByText(item.passengerContact.prefixName)

        // The listener gets this row and the same labels list that fills the spinner.
        binding.spinnerNameContact.setOnItemSelected(PrefixSelectListener(item, labels))
        val enabled1 = !item.isLogin
        binding.editLastName.apply {
            isClickable = enabled1
            setCursorVisible(enabled1)
            isFocusable = enabled1
            isFocusableInTouchMode = enabled1
            setText(item.passengerContact.surName)
            // Assigning filters replaces the whole array, so repeated binds of a reused field
            // don't stack filters.
            filters = arrayOf(AmountInputFilter(), InputFilter.AllCaps())
            setupClearOnTextChange()
            // watch runs after setText, so the text loaded for this row doesn't pass through the
            // new watcher. The same order holds for every watched field below.
            holder.watch(this, SurnameTextWatcher(this, item))
        }

        binding.editFirstName.apply {
            isClickable = enabled1
            setCursorVisible(enabled1)
            isFocusable = enabled1
            isFocusableInTouchMode = enabled1
            setText(item.passengerContact.givenName)
            filters = arrayOf(AmountInputFilter(), InputFilter.AllCaps())
            setupClearOnTextChange()
            holder.watch(this, GivenNameTextWatcher(this, item))
        }

        binding.editEmail.apply {
            isClickable = enabled1
            setCursorVisible(enabled1)
            isFocusable = enabled1
            isFocusableInTouchMode = enabled1
            setText(item.passengerContact.emailAddress)
            setupClearOnTextChange()
            holder.watch(this, EmailTextWatcher(this, item))
        }

        binding.editPhone.apply {
            isClickable = enabled1
            setCursorVisible(enabled1)
            isFocusable = enabled1
            isFocusableInTouchMode = enabled1
            setText(item.passengerContact.phoneNumber)
            // LengthFilter caps the phone number at 15 characters. The other two filters run after
            // it, in array order.
            filters = arrayOf(
                InputFilter.LengthFilter(15),
                DecimalInputFilter(),
                ZeroLeadingInputFilter(),
            )
            setupClearOnTextChange()
            holder.watch(this, PhoneTextWatcher(this, item))
        }

        // Maps the row's country list to KeyLabels and shows the label whose key equals the stored
        // code. An unmatched code falls back to the label of an empty KeyLabel, and a null code
        // leaves the text as it is.
        val countries = phoneCodeKeyLabels(item.listCountryBbc)
        item.passengerContact.phoneNumberCountryCode?.let { code ->
            binding.textCountryCode.text = (countries.find { it.key == code } ?: KeyLabel()).label
        }
        // Each tap opens the country dialog through the holder for this row, using the debounced
        // click helper.
        binding.textCountryCode.setDebouncedClickListener {
            holder.showSelectCountryDialog(item)
        }
    }

    /**
     * Fills a passenger card from its PassengerPage. The listeners and watchers are built around
     * passengerItem, and some also take the holder or the row, so each bind hands them the
     * passenger this holder shows now.
     */
    private fun bindViewHolderPassenger(
        holder: PassengerViewHolder,
        position: Int
    ) {
        val item = getItem(position) as PassengerSetupPage.PassengerPage
        val binding = holder.binding
        // Same watcher reset as the contact row. Watchers from the holder's previous passenger are
        // detached before the fields are refilled.
        holder.textWatchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        holder.textWatchers.clear()
        val context = binding.root.context
        val passenger = item.passengerItem

        // Checked for every booking that isn't logged in. When logged in, only the first card
        // (numericalOrder 0) can be unchecked, and only when toggle isn't false. For example,
        // logged in with order 0 and toggle true gives false, while order 2 gives true whatever
        // toggle is.
        val itemIsChecked = if (!item.isLogin) {
            true
        } else {
            item.numericalOrder != 0 || item.toggle == false
        }
        binding.setChecked(itemIsChecked)

        val personalInfo = binding.layoutPassengerPersonalInfo
        val identityPapers = binding.layoutIdentityPapers

        personalInfo.apply {
            editFirstName.apply {
                // First name is capped at 50 characters before the other filters see the text.
                filters = arrayOf(
                    InputFilter.LengthFilter(50),
                    AmountInputFilter(),
                    InputFilter.AllCaps(),
                )
                setupClearOnTextChange()
            }

            editLastName.apply {
                filters = arrayOf(AmountInputFilter(), InputFilter.AllCaps())
                setupClearOnTextChange()
            }

            editMemberNumber.apply {
                // The member number allows at most 15 characters.
                filters = arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter())
                setupClearOnTextChange()
            }
            SdkHelpers.removeEndIconMinSize(
                layoutEditFirstName
            )
            SdkHelpers.removeEndIconMinSize(
                layoutEditLastName
            )
            SdkHelpers.removeEndIconMinSize(
                layoutEditMemberNumber
            )
        }

        identityPapers.apply {
            editIdentityPapersNumber.apply {
                // The document number allows at most 20 characters.
                filters = arrayOf(
                    InputFilter.LengthFilter(20),
                    NumberInputFilter(),
                    InputFilter.AllCaps(),
                )
                setupClearOnTextChange()
            }
            SdkHelpers.removeEndIconMinSize(
                layoutEditIdentityPapersNumber
            )
        }

        // numericalOrder is zero-based, so the first passenger (0) is shown as 1.
        binding.textPersonTitle.text =
            binding.textPersonTitle.context.getString(
                R.string.booking_passenger_item_position,
                item.numericalOrder + 1
            )

        // ADT, CHD and INF each get their own label, and any other code falls back to the adult
        // label. A null paxType leaves the text unchanged.
        passenger.paxType?.let { typeOfPassenger ->
            binding.textPersonDetail.text = when (typeOfPassenger) {
                "ADT" -> binding.textPersonDetail.context.getString(R.string.baggage_passenger_adult)
                "CHD" -> binding.textPersonDetail.context.getString(R.string.baggage_passenger_child)
                "INF" -> binding.textPersonDetail.context.getString(R.string.baggage_passenger_infant)
                else -> binding.textPersonDetail.context.getString(R.string.baggage_passenger_adult)
            }
        }

        // The header listener gets the binding, passenger, holder and row together, and is built
        // fresh on each bind.
        binding.layoutHeader.setOnClickListener(
            PassengerExpandClickListener(
                binding,
                passenger,
                holder,
                item
            )
        )

        // Expands or collapses the personal info section
        personalInfo.textPersonalInfo.setOnClickListener {
            personalInfo.layoutPersonalInfoExtend.isVisible =
                !personalInfo.layoutPersonalInfoExtend.isVisible
        }

        // Prefix keys depend on paxType. ADT gets MR/MRS/MS and CHD gets MSTR/MISS with child
        // labels. Every other value, INF and null included, gets MSTR/MISS with infant labels.
        val namePrefixes = when (passenger.paxType) {
            "ADT" -> mapOf(
                "MR" to context.getString(R.string.adult_prefix_mr),
                "MRS" to context.getString(R.string.adult_prefix_mrs),
                "MS" to context.getString(R.string.adult_prefix_ms),
            )
            "CHD" -> mapOf(
                "MSTR" to context.getString(R.string.child_prefix_mstr),
                "MISS" to context.getString(R.string.child_prefix_miss),
            )
            else -> mapOf(
                "MSTR" to context.getString(R.string.infant_prefix_mstr),
                "MISS" to context.getString(R.string.infant_prefix_miss),
            )
        }.map { (key, value) -> KeyLabel(key = key, label = value) }

        // The spinner selects by visible text, so the stored namePrefixCode is first turned into
        // its label. A code not in the list gives null, and nothing is selected.
        val currentPrefixName = namePrefixes.find { title ->
            title.key == passenger.namePrefixCode
        }?.label

        personalInfo.spinnerNamePrefix.setListItems(namePrefixes)
        personalInfo.spinnerNamePrefix.selectItemByText(currentPrefixName)
        // NamePrefixSelectedListener gets the passenger, the holder and the same prefix list shown
        // in the spinner.
        personalInfo.spinnerNamePrefix.setOnItemSelected(
            NamePrefixSelectedListener(passenger, holder, namePrefixes)
        )

        personalInfo.editLastName.apply {
            setText(passenger.lastName)
            holder.watch(
                this,
                LastNameTextWatcher(this, passenger, holder)
            )
        }

        personalInfo.editFirstName.apply {
            setText(passenger.firstName)
            holder.watch(
                this,
                FirstNameTextWatcher(this, passenger, holder)
            )
            // The editor action listener gets the whole personal info binding, not just this
            // field.
            setOnEditorActionListener(PassengerEditorActionListener(personalInfo))
        }

        personalInfo.editDateOfBirth.apply {
            // The stored dob text is shown as it is, even when it doesn't parse as dd/MM/yyyy
            // below.
            val dob = passenger.dob
            if (dob != null) {
                setText(dob)
            }
            // now is read once, so the infant check and its correction compare against the same
            // moment.
            val now = Calendar.getInstance()
            // The start date begins at the current time in the app locale. It moves to the
            // departure time when the row has one.
            val initialCalendar = Calendar.getInstance(context.getAppLocale()).apply {
                item.timeDeparture?.let { time = it }
            }
            var hasInitialValue = false
            // A stored dob that parses as dd/MM/yyyy becomes the picker's start; for example,
            // 05/03/2020 sets 5 March 2020. A null result from parseDate leaves hasInitialValue
            // false.
            passenger.dob?.let { dobText ->
                DateUtils.parseDate(
                    context.getAppLocale(),
                    dobText,
                    "dd/MM/yyyy",
                    false
                )?.let { parsedInitialDate ->
                    initialCalendar.time = parsedInitialDate
                    hasInitialValue = true
                }
            }
            // Only reached when no stored date of birth could be parsed. The departure-based start
            // is moved to the latest allowed birth date for the passenger type. For an infant, if
            // that date lies after the current moment, the start is pulled back to now.
            var mustCorrectInfantOverCurrentDate = false
            if (!hasInitialValue) {
                initialCalendar.toMaxBirthDate(passenger.paxType)
                mustCorrectInfantOverCurrentDate =
                    passenger.paxType == "INF" &&
                        initialCalendar.time > now.time
                if (mustCorrectInfantOverCurrentDate) {
                    initialCalendar.time = now.time
                }
            }
            // Only non-adults get a lower bound (passed as minDate), taken from the departure time
            // and moved by toMinBirthDate. Adults get null, which passes no minimum.
            val maxCalendar = if (passenger.paxType != "ADT") {
                Calendar.getInstance(context.getAppLocale()).apply {
                    item.timeDeparture?.let { time = it }
                    this.toMinBirthDate(passenger.paxType)
                }.timeInMillis
            } else {
                null
            }
            // When the infant start was pulled back to now, this calendar is left at the current
            // moment and becomes the upper bound (maxDate). Otherwise it starts from the departure time (or
            // now when there is none) and is moved by toMaxBirthDate.
            val minCalendar = Calendar.getInstance(context.getAppLocale()).apply {
                // Adults and children always take this branch, because
                // mustCorrectInfantOverCurrentDate can only be true for INF.
                if (!mustCorrectInfantOverCurrentDate) {
                    item.timeDeparture?.let { time = it }
                    this.toMaxBirthDate(passenger.paxType)
                }
            }.timeInMillis
            // Both bounds are epoch milliseconds, while the start is passed as a Calendar. The
            // chosen date goes to DateOfBirthSelectedListener with this passenger.
            setupDatePicker(
                initialCalendar,
                maxCalendar,
                minCalendar,
                DateOfBirthSelectedListener(passenger)
            )
        }

        // The member number field and its label show only for ADT, and the accompanying adult
        // field only for INF. CHD and null hide all three.
        personalInfo.layoutEditMemberNumber.visibility = if (passenger.paxType == "ADT")
            View.VISIBLE
        else View.GONE

        personalInfo.textMemberNumberLabel.visibility = if (passenger.paxType == "ADT")
            View.VISIBLE
        else View.GONE

        personalInfo.layoutBelongTo.visibility = if (passenger.paxType == "INF")
            View.VISIBLE
        else View.GONE

        // For infants, the candidates for the accompanying adult come from every passenger card in
        // the adapter's current list, not only the cards on screen.
        if (passenger.isPassengerInfant()) {
            val list = holder.rows
                .filterIsInstance<PassengerSetupPage.PassengerPage>()
                .map { it.passengerItem }
            // The linked adult is the first adult whose paxId equals parentPaxId, whether or not
            // isUpdatedInfo holds. So the shown name can belong to an adult who is missing from
            // the spinner.
            val parent = list
                .filter { it.isPassengerAdult() }
                .firstOrNull { it.paxId == passenger.parentPaxId }

            // Only adults for which isUpdatedInfo holds are offered for selection.
            val listAdult = holder.rows
                .filterIsInstance<PassengerSetupPage.PassengerPage>()
                .map { it.passengerItem }
                .filter { it.isPassengerAdult() && it.isUpdatedInfo() }
            // Tapping the label runs performClick on the spinner, which opens its list.
            personalInfo.textSpinnerBelongTo.setDebouncedClickListener {
                personalInfo.spinnerBelongTo.performClick()
            }

            // Adults without a paxId are skipped. After the entry inserted at index 0, the adults
            // sit at spinner positions 1 to n; with two adults, positions 1 and 2 hold them.
            val adultItems = listAdult.mapNotNullTo(ArrayList()) { adult ->
                adult.paxId?.let { paxId -> KeyLabel(key = paxId, label = adult.fullName) }
            }
            // Empty header entry shown first in the spinner
            adultItems.add(0, KeyLabel())
            personalInfo.spinnerBelongTo.setListItems(adultItems)
            // Shows the linked adult's full name, or an empty string when no adult matches
            // parentPaxId.
            personalInfo.textSpinnerBelongTo.text =
                parent?.fullName.orEmpty()

            // AdultSelectedListener gets listAdult, not adultItems, along with the holder,
            // passenger, context and personal info binding.
            personalInfo.spinnerBelongTo.setOnItemSelected(
                AdultSelectedListener(
                    listAdult,
                    holder,
                    passenger,
                    context,
                    personalInfo
                )
            )
        }

        // The nationality spinner is filled only when the row has a non-empty list. The current
        // value is found by key and selected by its label.
        val listNational = item.listNational
        if (!listNational.isNullOrEmpty()) {
            val currentNationalName =
                listNational.firstOrNull { it.key == passenger.nationalityCode }
            personalInfo.spinnerTextNational.setListItems(listNational)
            personalInfo.spinnerTextNational.selectItemByText(currentNationalName?.label)
        }

        // The listener is attached even when no list was set above.
        personalInfo.spinnerTextNational.setOnItemSelected(
            NationalitySelectedListener(
                passenger,
                item
            )
        )

        personalInfo.editMemberNumber.apply {
            this.setText(passenger.memberNumber)
            holder.watch(this, MemberNumberTextWatcher(this, passenger))
        }

        val cmnd = context.getString(R.string.register_bbc_id_spinner)
        val passport = context.getString(R.string.register_bbc_passport_spinner)
        // International trips offer only a passport. Otherwise an identity card comes first and a
        // passport second.
        val listDocument = if (item.isContainsInternationalFlights) {
            mapOf("passport" to passport)
        } else {
            mapOf("identityCard" to cmnd, "passport" to passport)
        }.map { (key, value) -> KeyLabel(key = key, label = value) }

        identityPapers.spinnerIdentityPapers.apply {
            // The document spinner gets !isContainsInternationalFlights for both arguments, so it
            // is off for international trips, where the passport is the only choice.
            setEnabledState(!item.isContainsInternationalFlights, !item.isContainsInternationalFlights)
        }
        // documentType is matched by key. A missing or unknown type gives a null label, so nothing
        // is selected by text.
        val currentDocumentType = listDocument.find {
            it.key == passenger.regulatoryDocuments?.documentType
        }
        identityPapers.spinnerIdentityPapers.setListItems(listDocument)
        identityPapers.spinnerIdentityPapers.selectItemByText(currentDocumentType?.label)
        identityPapers.spinnerIdentityPapers.setOnItemSelected(
            DocumentTypeSelectedListener(passenger, listDocument, identityPapers)
        )

        identityPapers.editIdentityPapersNumber.apply {
            // The input type follows the list size, not the chosen document. Two entries
            // (domestic) give a number keyboard, and one entry (international) gives text.
            inputType = if (listDocument.size > 1) {
                InputType.TYPE_CLASS_NUMBER
            } else {
                InputType.TYPE_CLASS_TEXT
            }
            setText(passenger.regulatoryDocuments?.documentNumber)
            holder.watch(this, DocumentNumberTextWatcher(this, passenger))
        }

        // Place of issue uses the same nationality list, matched on issuanceCountryCode.
        identityPapers.spinnerPlaceOfIssue.apply {
            if (!listNational.isNullOrEmpty()) {
                val currentIssuanceCount = listNational.firstOrNull {
                    it.key == passenger.regulatoryDocuments?.issuanceCountryCode
                }
                setListItems(listNational)
                selectItemByText(currentIssuanceCount?.label)
            }

            setOnItemSelected(
                IssuanceCountrySelectedListener(
                    passenger,
                    item
                )
            )
        }

        // The stored expiry date is in yyyy-MM-dd form and is shown as dd/MM/yyyy; for example,
        // 2030-07-15 becomes 15/07/2030. A null date leaves the field as it is.
        val expiryDate = passenger.regulatoryDocuments?.expiryDate
        identityPapers.editPlaceOfIssueExpires.apply {
            if (expiryDate != null) {
                setText(
                    DateUtils.formatDateTime(
                        context.getAppLocale(),
                        expiryDate,
                        "yyyy-MM-dd",
                        "dd/MM/yyyy",
                        false
                    )
                )
            }

            // This picker gets no start date or bounds, only ExpiryDateSelectedListener with the
            // passenger.
            setupDatePicker(
                onDateSelected = ExpiryDateSelectedListener(passenger)
            )
        }

        // The papers arrow is set to 180 degrees on every bind. The error path below uses the same
        // angle when it opens this section.
        identityPapers.imageIdentityPapersArrow.apply {
            rotation = 180f
        }

        identityPapers.layoutPassengerPapersExtend.apply {
            // Rows that require an identity document open the papers section on bind.
            if (item.isRequiredIdentityDocument) {
                identityPapers.imageIdentityPapersArrow.rotation = 180f
                visibility = View.VISIBLE
            }
        }

        // Expands or collapses the identity papers section
        identityPapers.textIdentityPapersTitle.setOnClickListener {
            identityPapers.layoutPassengerPapersExtend.isVisible =
                !identityPapers.layoutPassengerPapersExtend.isVisible
        }
        // The contact checkbox mirrors isPassengerContact before updateCheckBox runs with the
        // login state and card order.
        val isChecked = passenger.isPassengerContact
        binding.checkboxContact.isChecked = isChecked

        PassengerViewHolder.updateCheckBox(
            binding.checkboxContact,
            passenger,
            item.isLogin,
            item.numericalOrder
        )
    }

    /**
     * Partial bind. An empty payload list means a full bind. Otherwise string payloads update one
     * concern without rebuilding listeners, watchers or spinner lists.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is BasePassengerViewHolder, is TitleViewHolder -> {
                // Title and BasePassengerViewHolder rows take the full bind path whatever the
                // payloads are.
                onBindViewHolder(holder, position)
            }

            is PassengerViewHolder -> {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {

                    // Branches are tried in order, and only the first matching payload runs. For
                    // example, a batch with both HANDLE_ERROR_INPUT and SELECTED_PASSENGER_CONTACT
                    // only refreshes the checkbox.
                    when {
                        // Refreshes only the contact checkbox, from isPassengerContact and the
                        // login state.
                        payloads.contains("SELECTED_PASSENGER_CONTACT") -> {
                            val item = currentList[position] as PassengerSetupPage.PassengerPage
                            holder.binding.checkboxContact.apply {
                                isChecked = item.passengerItem.isPassengerContact
                                if (item.isLogin) {
                                    // When logged in, position 0 shows a dimmed, disabled checkbox
                                    // at alpha 0.5, and every other position hides it.
                                    if (position == 0) {
                                        visibility = View.VISIBLE
                                        isEnabled = false
                                        alpha = 0.5f
                                    } else {
                                        visibility = View.GONE
                                    }
                                } else {
                                    // When not logged in, the checkbox shows only on ADT cards.
                                    // The null-safe String equals gives false for a null type.
                                    visibility = if (item.passengerItem.paxType.equals("ADT"))
                                        View.VISIBLE else View.GONE
                                }
                            }
                        }

                        // Updates the accompanying adult name on an infant card. Cards that aren't
                        // infants get no change.
                        payloads.contains("CHANGE_PASSENGER_ADULT") -> {
                            val item = currentList[position] as PassengerSetupPage.PassengerPage
                            holder.binding.layoutPassengerPersonalInfo.apply {
                                val passenger = item.passengerItem
                                if (passenger.isPassengerInfant()) {
                                    // This lookup matches parentPaxId against every passenger, not
                                    // only against adults as the full bind does.
                                    val parent = currentList
                                        .filterIsInstance<PassengerSetupPage.PassengerPage>()
                                        .map { it.passengerItem }
                                        .firstOrNull { it.paxId == passenger.parentPaxId }
                                    textSpinnerBelongTo.text = parent?.fullName.orEmpty()
                                    // Returns from onBindViewHolder right after setting the text.
                                    return
                                }
                            }
                        }

                        // Opens the card and focuses the field named by errorCode. Two when blocks
                        // run in sequence: the first expands sections and the second selects the
                        // field.
                        payloads.contains("HANDLE_ERROR_INPUT") -> {
                            val item = currentList[position] as PassengerSetupPage.PassengerPage
                            holder.binding.apply {
                                // Personal info errors show the card body, hide the collapsed full
                                // name, reset both arrows to 0 and open the personal info section.
                                when (item.errorCode) {
                                    PassengerErrorCode.FIRST_NAME_PASSENGER_EMPTY,
                                    PassengerErrorCode.LAST_NAME_PASSENGER_EMPTY,
                                    PassengerErrorCode.DOB_PASSENGER_EMPTY,
                                    PassengerErrorCode.DOB_PASSENGER_INVALID,
                                    PassengerErrorCode.NATIONAL_PASSENGER_INVALID,
                                    PassengerErrorCode.ADULTS_ACCOMPANY_INFANT_EMPTY -> {
                                        imageArrow.rotation = 0f
                                        separator.isVisible = true
                                        layoutPassengerPersonalInfo.root.isVisible = true
                                        layoutIdentityPapers.root.isVisible = true
                                        checkboxContact.isVisible = true
                                        textFullName.isVisible = false
                                        layoutPassengerPersonalInfo.imagePersonalInfoArrow.rotation = 0f
                                        layoutPassengerPersonalInfo.layoutPersonalInfoExtend.isVisible = true
                                    }

                                    // Document errors show the card body the same way but open the
                                    // identity papers section, with its arrow at 180.
                                    PassengerErrorCode.PASSENGER_DOCUMENT_NUMBER_ERR,
                                    PassengerErrorCode.PASSENGER_DOCUMENT_PLACE_OF_ISSUE_ERR,
                                    PassengerErrorCode.PASSENGER_DOCUMENT_EXPIRY_DATE_ERR -> {
                                        separator.isVisible = true
                                        layoutPassengerPersonalInfo.root.isVisible = true
                                        layoutIdentityPapers.root.isVisible = true
                                        checkboxContact.isVisible = true
                                        textFullName.isVisible = false
                                        imageArrow.rotation = 0f
                                        layoutIdentityPapers.imageIdentityPapersArrow.rotation = 180f
                                        layoutIdentityPapers.layoutPassengerPapersExtend.isVisible = true
                                    }

                                    else -> Unit
                                }

                                // isSelected marks the field and requestFocus moves focus to it.
                                // clearFocusOnItems undoes both.
                                when (item.errorCode) {
                                    PassengerErrorCode.FIRST_NAME_PASSENGER_EMPTY -> {
                                        layoutPassengerPersonalInfo.editFirstName.isSelected = true
                                        layoutPassengerPersonalInfo.editFirstName.requestFocus()
                                    }

                                    PassengerErrorCode.LAST_NAME_PASSENGER_EMPTY -> {
                                        layoutPassengerPersonalInfo.editLastName.isSelected = true
                                        layoutPassengerPersonalInfo.editLastName.requestFocus()
                                    }

                                    PassengerErrorCode.DOB_PASSENGER_EMPTY,
                                    PassengerErrorCode.DOB_PASSENGER_INVALID -> {
                                        layoutPassengerPersonalInfo.editDateOfBirth.isSelected = true
                                        layoutPassengerPersonalInfo.editDateOfBirth.requestFocus()
                                    }

                                    PassengerErrorCode.NATIONAL_PASSENGER_INVALID -> {
                                        layoutPassengerPersonalInfo.spinnerTextNational.isSelected = true
                                        layoutPassengerPersonalInfo.spinnerTextNational.requestFocus()
                                    }

                                    // Focuses the belong-to field only on infant cards. Other
                                    // cards with this code get the expanded section only.
                                    PassengerErrorCode.ADULTS_ACCOMPANY_INFANT_EMPTY -> {
                                        if (item.passengerItem.isPassengerInfant()) {
                                            layoutPassengerPersonalInfo.textSpinnerBelongTo.isSelected = true
                                            layoutPassengerPersonalInfo.textSpinnerBelongTo.requestFocus()
                                        }
                                    }

                                    PassengerErrorCode.PASSENGER_DOCUMENT_NUMBER_ERR -> {
                                        layoutIdentityPapers.editIdentityPapersNumber.isSelected = true
                                        layoutIdentityPapers.editIdentityPapersNumber.requestFocus()
                                    }

                                    PassengerErrorCode.PASSENGER_DOCUMENT_PLACE_OF_ISSUE_ERR -> {
                                        layoutIdentityPapers.spinnerPlaceOfIssue.isSelected = true
                                        layoutIdentityPapers.spinnerPlaceOfIssue.requestFocus()
                                    }

                                    PassengerErrorCode.PASSENGER_DOCUMENT_EXPIRY_DATE_ERR -> {
                                        layoutIdentityPapers.editPlaceOfIssueExpires.isSelected = true
                                        layoutIdentityPapers.editPlaceOfIssueExpires.requestFocus()
                                    }

                                    else -> Unit
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }

            is CountryCodeViewHolder -> {
                // Contact rows take a full bind on an empty payload list.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    when {
                        // Refreshes the names, prefix and country code label from the contact
                        // without touching email or phone.
                        payloads.contains("CHANGE_PASSENGER_CONTACT") -> {
                            val item = currentList[position] as PassengerSetupPage.PassengerContactPage
                            holder.binding.apply {
                                // The watchers from the last full bind are still attached, so
                                // these setText calls reach them.
                                editFirstName.setText(item.passengerContact.givenName)
                                editLastName.setText(item.passengerContact.surName)
                                spinnerNameContact.selectItemByText(item.passengerContact.prefixName)
                                val countries = phoneCodeKeyLabels(item.listCountryBbc)
                                item.passengerContact.phoneNumberCountryCode?.let { code ->
                                    textCountryCode.text = (countries.find { it.key == code } ?: KeyLabel()).label
                                }
                            }
                        }

                        // Selects and focuses the contact field named by errorCode. Codes without
                        // a branch change nothing.
                        payloads.contains("HANDLE_ERROR_INPUT") -> {
                            val item = currentList[position] as PassengerSetupPage.PassengerContactPage
                            holder.binding.apply {
                                when (item.errorCode) {
                                    PassengerErrorCode.FIRST_NAME_CONTACT_EMPTY -> {
                                        editFirstName.isSelected = true
                                        editFirstName.requestFocus()
                                    }

                                    PassengerErrorCode.LAST_NAME_CONTACT_EMPTY -> {
                                        editLastName.isSelected = true
                                        editLastName.requestFocus()
                                    }

                                    PassengerErrorCode.EMAIL_CONTACT_EMPTY,
                                    PassengerErrorCode.EMAIL_CONTACT_PATTERN_ERR -> {
                                        editEmail.isSelected = true
                                        editEmail.requestFocus()
                                    }

                                    PassengerErrorCode.PHONE_CONTACT_EMPTY -> {
                                        editPhone.isSelected = true
                                        editPhone.requestFocus()
                                    }

                                    PassengerErrorCode.PHONE_CONTACT_CODE_EMPTY -> {
                                        textCountryCode.isSelected = true
                                        textCountryCode.requestFocus()
                                        // A missing country code also runs the view's click
                                        // handling, which the full bind set to open the country
                                        // dialog.
                                        textCountryCode.performClick()
                                    }

                                    else -> Unit
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Resets focus and the selected state set by HANDLE_ERROR_INPUT on every passenger and contact
     * field. It walks every adapter position but acts only on holders the RecyclerView has for
     * that position.
     */
    fun clearFocusOnItems(recyclerView: RecyclerView) {
        val count = itemCount
        for (position in 0 until count) {
            // findViewHolderForAdapterPosition gives null for rows that aren't laid out, and title
            // holders match no branch, so both are skipped.
            when (val holder = recyclerView.findViewHolderForAdapterPosition(position)) {
                is PassengerViewHolder -> {
                    val hd = holder.binding
                    hd.layoutPassengerPersonalInfo.apply {
                        spinnerNamePrefix.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editLastName.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editFirstName.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editDateOfBirth.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        spinnerTextNational.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editMemberNumber.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        textSpinnerBelongTo.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                    }

                    hd.layoutIdentityPapers.apply {
                        editIdentityPapersNumber.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        spinnerPlaceOfIssue.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editPlaceOfIssueExpires.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                    }
                }

                is CountryCodeViewHolder -> {
                    val hd = holder.binding

                    hd.apply {
                        spinnerNameContact.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editLastName.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editFirstName.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editEmail.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        textCountryCode.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                        editPhone.apply {
                            this.clearFocus()
                            this.isSelected = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the DiffUtil callback passed to the ListAdapter constructor.
     */
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PassengerSetupPage>() {
            // Rows of the same class count as the same item only when equals says they are equal,
            // and rows of different classes never do. An edited row therefore shows up as a
            // removed row plus an inserted one, not as a changed one.
            override fun areItemsTheSame(
                oldItem: PassengerSetupPage,
                newItem: PassengerSetupPage
            ): Boolean {
                return when {
                    oldItem is PassengerRow.TitlePassenger &&
                        newItem is PassengerRow.TitlePassenger -> {
                        oldItem == newItem
                    }

                    oldItem is PassengerSetupPage.PassengerPage &&
                        newItem is PassengerSetupPage.PassengerPage -> {
                        oldItem == newItem
                    }

                    oldItem is PassengerSetupPage.PassengerContactPage &&
                        newItem is PassengerSetupPage.PassengerContactPage -> {
                        oldItem == newItem
                    }

                    else -> false
                }
            }

            // Uses the same equality as areItemsTheSame. So any pair that reaches this method as
            // the same item returns true.
            override fun areContentsTheSame(
                oldItem: PassengerSetupPage,
                newItem: PassengerSetupPage
            ): Boolean {
                return when {
                    oldItem is PassengerRow.TitlePassenger &&
                        newItem is PassengerRow.TitlePassenger -> {
                        oldItem == newItem
                    }

                    oldItem is PassengerSetupPage.PassengerPage &&
                        newItem is PassengerSetupPage.PassengerPage -> {
                        oldItem == newItem
                    }

                    oldItem is PassengerSetupPage.PassengerContactPage &&
                        newItem is PassengerSetupPage.PassengerContactPage -> {
                        oldItem == newItem
                    }

                    else -> false
                }
            }

        }
    }
}
