package app.fenvorix.di

import app.databinding2.PassengerBinding
import app.databinding2.ServiceItemBinding
import app.databinding2.ServiceRuleBinding

// The names under which SwitchClickListener reads its targets' bindings.

val PassengerBinding.passengerIndex get() = passengerCount
val ServiceRuleBinding.imgInfo get() = iconEnd
val ServiceItemBinding.imgInfo get() = endIcon
