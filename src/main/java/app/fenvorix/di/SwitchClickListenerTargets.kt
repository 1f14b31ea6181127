package app.fenvorix.di

import app.databinding2.AirportSelectBinding
import app.databinding2.PassengerBinding
import app.databinding2.ServiceItemBinding
import app.databinding2.ServiceRuleBinding

/*
 * The names under which SwitchClickListener reads views and values that its targets' bindings hold
 * under other names.
 */

/** The row's position in the passenger list (passengerCount). */
val PassengerBinding.passengerIndex get() = passengerCount

/** The fare rule row's info icon (icon_end). */
val ServiceRuleBinding.imgInfo get() = iconEnd

/** The fare rule service row's info icon (end_icon). */
val ServiceItemBinding.imgInfo get() = endIcon

/** The airports picked on the point calculator. */
val AirportSelectBinding.originAirport get() = mOriginAirport
val AirportSelectBinding.destinationAirport get() = mDestinationAirport
