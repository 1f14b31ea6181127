package app.pointcalculator

import app.databinding2.AirportSelectBinding
import app.ui.setOnItemSelected
import app.ui.setupDatePicker

// Views of fragment_point_calculator under their layout ids.
val AirportSelectBinding.airlineCodeSpinner get() = typeSpinner
val AirportSelectBinding.bookingClassSpinner get() = classSpinner
val AirportSelectBinding.flightDateEdt get() = searchEdit
val AirportSelectBinding.originAirportEdt get() = originText
val AirportSelectBinding.destinationAirportEdt get() = destinationText
val AirportSelectBinding.tierNameTitle get() = tipText
val AirportSelectBinding.toggleCalculator get() = airportLayout
val AirportSelectBinding.resultAirlineCodeTxt get() = labelA
val AirportSelectBinding.resultBonusPointsTxt get() = labelB
val AirportSelectBinding.resultBookingClassTxt get() = labelC
val AirportSelectBinding.resultFlightDateTxt get() = labelE
val AirportSelectBinding.resultQualifyingPointsTxt get() = labelG

/** Runs [handler] with the listener's four arguments on each selection. */
fun androidx.appcompat.widget.AppCompatSpinner.onItemSelected(handler: app.functional.FourArgFunction<Any?, Any?, Any?, Any?, Any?>) =
    setOnItemSelected { parent, view, position, id -> handler(parent, view, position, id) }

// The same views under the names the fragment uses.
val AirportSelectBinding.spinnerAirlineCode get() = typeSpinner
val AirportSelectBinding.spinnerBookingClass get() = classSpinner
val AirportSelectBinding.editFlightDate get() = searchEdit

/** Date picker whose earliest date is [minDate] (epoch milliseconds). */
fun androidx.appcompat.widget.AppCompatEditText.setupDatePicker(minDate: Long): Unit = setupDatePicker(minDate = minDate, maxDate = null)
