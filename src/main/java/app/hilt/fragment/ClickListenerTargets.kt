package app.hilt.fragment

import app.baggage.choose.BaggagePerPersonAdapter
import app.dashboard.adapters.EarnPointPromotionAdapter
import app.databinding2.BaggagePerPersonBinding
import app.databinding2.FlightSegmentItemBinding2
import app.databinding2.PassengerFormBinding
import rebooklist.FlightListAdapter

// The names under which HomeClickListener and DialogClickListener read their targets' members.

val BaggagePerPersonBinding.item get() = mBaggageList
val BaggagePerPersonAdapter.onPersonClick get() = onPassengerClick
val EarnPointPromotionAdapter.onItemClick get() = onEarnPointClick

// The change-PIN form (fragment_change_password_pin).
val PassengerFormBinding.passwordInput get() = editCurrentPin
val PassengerFormBinding.pinInput get() = editNewPin
val PassengerFormBinding.confirmPinInput get() = editConfirmNewPin
val PassengerFormBinding.secretQuestionSpinner get() = securityQuestionSpinner
val PassengerFormBinding.answerInput get() = editEnterAnswer

// The rebook list's row (its flight and position) and selection callback.
val FlightSegmentItemBinding2.item get() = segmentGroup
val FlightSegmentItemBinding2.position get() = segmentIndex
val FlightListAdapter.onSelectionChanged get() = onCheckedChanged
