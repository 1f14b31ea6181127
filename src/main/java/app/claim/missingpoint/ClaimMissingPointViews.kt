package app.claim.missingpoint

import app.databinding2.AirportSearchBinding2
import app.ui.setArrayItems as setSpinnerItems

// Views of fragment_claim_missing_point under their layout ids (the binding keeps them under
// generic names).
val AirportSearchBinding2.editFlightNumber get() = firstInput
val AirportSearchBinding2.layoutFlightNumber get() = firstLayout
val AirportSearchBinding2.editPnr get() = secondInput
val AirportSearchBinding2.layoutPnr get() = secondLayout
val AirportSearchBinding2.editTicketNumber get() = thirdInput
val AirportSearchBinding2.layoutTicketNumber get() = thirdLayout
val AirportSearchBinding2.selectDepartureDate get() = editText
val AirportSearchBinding2.spinnerAirlineCode get() = spinner
// The same inputs as ClickHandler case 12 reads them.
val AirportSearchBinding2.dateFlightPickerEditText get() = firstInput
val AirportSearchBinding2.emailEditText get() = secondInput
val AirportSearchBinding2.firstnameEditText get() = thirdInput

/** Fills the spinner with plain string items. */
fun androidx.appcompat.widget.AppCompatSpinner.setArrayItems(dataItems: Array<String>) =
    setSpinnerItems(arrayOf<Any>(*dataItems))
